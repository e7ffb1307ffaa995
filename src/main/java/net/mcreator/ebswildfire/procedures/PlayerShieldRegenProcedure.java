/*
 * Rebuilds up to four shield entities for any living entity whose persistent data has "shielded"
 * set, one more shield per delayed step. Every living tick calls execute. When "pshield" counts
 * fewer than four shields and no step is pending, execute sets "healing" and queues a step through
 * EbsWildfireMod.queueServerWork. The step raises the wearer's "stopregen" score once for each
 * shielded entity found next to it, then re-checks the start conditions plus "hurt" and that
 * score; if they pass, it respawns the shields with one more than before. Afterwards it zeroes
 * "stopregen" and clears "healing" and "hurt", so a later tick can queue the next step.
 */
package net.mcreator.ebswildfire.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.EbsWildfireMod;
import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer2Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerShieldRegenProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs the regen check for each living entity on every tick the event fires, with the
		// entity's f_19853_ as the world.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	// A hit on a shielded entity sets "hurt", which holds back its pending regen step.
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		// Set on any hit, not only while a step is pending. Since only a finished step clears it,
		// a hit with no step queued still blocks the growth of the next step.
		if (event.getEntity().getPersistentData().m_128471_("shielded"))
			event.getEntity().getPersistentData().m_128379_("hurt", true);
	}

	// The regen step is kept only in memory, so a "healing" flag saved while one was pending is
	// dropped when the entity is loaded again (its tick count starts at 0). Otherwise the wearer
	// would never regrow shields again. A player changing dimension keeps its pending step.
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		if (event.getEntity().f_19797_ == 0)
			event.getEntity().getPersistentData().m_128473_("healing");
	}

	/**
	 * Entry point without an event for other callers; the event argument is not read, so this
	 * behaves like the tick path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Returns quietly on null, so the handlers above need no check of their own.
		if (entity == null)
			return;
		// A step starts only when fewer than four shields are recorded, the entity is "shielded",
		// no step is pending, m_6084_ holds, m_20071_ does not, and the block at its position is
		// not Blocks.f_152499_. The "healing" test keeps just one step per entity in flight,
		// although this runs every tick.
		if ((entity.getPersistentData().m_128459_("pshield")) < 4 && entity.getPersistentData().m_128471_("shielded")
				&& !(entity.getPersistentData().m_128471_("healing")) && entity.m_6084_() && !entity.m_20071_()
				&& !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_152499_)) {
			// Set before queueing so the following ticks fail the check above until the step
			// clears it at its end.
			entity.getPersistentData().m_128379_("healing", true);
			// The step runs after a delay of 104 and reads all state afresh when it runs. Example:
			// going from 0 to 4 shields takes four passing steps, so at least 4 × 104 = 416 of
			// delay in total.
			EbsWildfireMod.queueServerWork(104, () -> {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Collects the entities in a box grown by 0.55 around the wearer's position.
					// Only how many of them are shielded matters below, so the sort order does not
					// change the result.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.55), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Each shielded entity found adds one to the wearer's score, not to its
						// own.
						if (entityiterator.getPersistentData().m_128471_("shielded")) {
							Scoreboard _sc = entity.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("stopregen");
							// The objective is created on first use, so the increment always has
							// an objective to write to.
							if (_so == null)
								_so = _sc.m_83436_("stopregen", ObjectiveCriteria.f_83588_, Component.m_237113_("stopregen"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
								// Reads the current score, giving 0 when the objective is absent;
								// the value written is that plus one.
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("stopregen", entity) + 1);
						}
					}
				}
				// Only one branch runs per step, picked by the exact "pshield" count of 0 to 3.
				// Each branch repeats the start checks (apart from "healing") because they may
				// have changed during the delay. It also requires "hurt" to be unset and a
				// "stopregen" score under 2. Example: two shielded entities found above give a
				// score of 2, so no shield is added this step.
				if (entity.getPersistentData().m_128471_("shielded") && (entity.getPersistentData().m_128459_("pshield")) == 0 && entity.m_6084_() && !(entity.getPersistentData().m_128471_("hurt"))
						&& !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_152499_)
						&& (new Object() {
							// Same lookup as in the increment: a missing objective reads as 0,
							// which passes the under-2 test.
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("stopregen", entity) < 2) && !entity.m_20071_()) {
					// Spawning needs a ServerLevel. On any other world no shield is made, but
					// "pshield" is still raised to 1 below.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer1Entity(EbsWildfireModEntities.SHIELD_PLAYER_1.get(), _level);
						// Placed at the wearer's position, with every angle and motion argument
						// set to 0.
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// A Mob also gets m_6518_ with what m_6436_ gives for its block position,
						// and MOB_SUMMONED, before it joins the level.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						// Added to the level first, then linked to the wearer through m_7998_ with
						// true.
						entityToSpawn.m_7998_(entity, true);
					}
					// Records one shield; the next step reads this value to choose its branch.
					entity.getPersistentData().m_128347_("pshield", 1);
					if (world instanceof Level _level) {
						// A server level plays the sound with a null player argument; a client
						// level plays it locally through m_7785_.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					// Ten particles at one above the wearer's y, spread 0.5 on each axis, at speed
					// 0.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, 0.5, 0.5, 0.5, 0);
				} else if (entity.getPersistentData().m_128471_("shielded") && (entity.getPersistentData().m_128459_("pshield")) == 1 && entity.m_6084_() && !(entity.getPersistentData().m_128471_("hurt"))
						&& !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_152499_)
						&& (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("stopregen", entity) < 2) && !entity.m_20071_()) {
					// Each step rebuilds the whole set. Entities listed by m_146897_ that are
					// ShieldPlayer1Entity and not on a client level are removed with m_146870_.
					// Types 1 and 2 are then spawned fresh, so the old shield is replaced rather
					// than doubled.
					for (Entity entityiterator : entity.m_146897_()) {
						if (entityiterator instanceof ShieldPlayer1Entity && !entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					}
					// Same spawn sequence as in the first branch, repeated once for each shield
					// type.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer1Entity(EbsWildfireModEntities.SHIELD_PLAYER_1.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer2Entity(EbsWildfireModEntities.SHIELD_PLAYER_2.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					// Two shields now; the next passing step moves to the branch for 2.
					entity.getPersistentData().m_128347_("pshield", 2);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, 0.5, 0.5, 0.5, 0);
				} else if (entity.getPersistentData().m_128471_("shielded") && (entity.getPersistentData().m_128459_("pshield")) == 2 && entity.m_6084_() && !(entity.getPersistentData().m_128471_("hurt"))
						&& !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_152499_)
						&& (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("stopregen", entity) < 2) && !entity.m_20071_()) {
					// Clears types 1 and 2 before spawning types 1, 2 and 3.
					for (Entity entityiterator : entity.m_146897_()) {
						if ((entityiterator instanceof ShieldPlayer1Entity || entityiterator instanceof ShieldPlayer2Entity) && !entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer1Entity(EbsWildfireModEntities.SHIELD_PLAYER_1.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer2Entity(EbsWildfireModEntities.SHIELD_PLAYER_2.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer3Entity(EbsWildfireModEntities.SHIELD_PLAYER_3.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					// Three shields; one more passing step completes the set.
					entity.getPersistentData().m_128347_("pshield", 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, 0.5, 0.5, 0.5, 0);
				} else if (entity.getPersistentData().m_128471_("shielded") && (entity.getPersistentData().m_128459_("pshield")) == 3 && entity.m_6084_() && !(entity.getPersistentData().m_128471_("hurt"))
						&& !(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_152499_)
						&& (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("stopregen", entity) < 2) && !entity.m_20071_()) {
					// Clears types 1 to 3, then spawns all four.
					for (Entity entityiterator : entity.m_146897_()) {
						if ((entityiterator instanceof ShieldPlayer1Entity || entityiterator instanceof ShieldPlayer2Entity || entityiterator instanceof ShieldPlayer3Entity) && !entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer1Entity(EbsWildfireModEntities.SHIELD_PLAYER_1.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer2Entity(EbsWildfireModEntities.SHIELD_PLAYER_2.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer3Entity(EbsWildfireModEntities.SHIELD_PLAYER_3.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ShieldPlayer4Entity(EbsWildfireModEntities.SHIELD_PLAYER_4.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
						entityToSpawn.m_7998_(entity, true);
					}
					// With "pshield" at 4 the outer "< 4" test fails, so no further step is queued
					// until the count drops.
					entity.getPersistentData().m_128347_("pshield", 4);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, 0.5, 0.5, 0.5, 0);
				}
				{
					// Runs after any branch, or none, so each step starts its neighbour count at
					// 0. Without this reset, earlier counts would pile up past 2 and block regen
					// from then on.
					Scoreboard _sc = entity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("stopregen");
					if (_so == null)
						_so = _sc.m_83436_("stopregen", ObjectiveCriteria.f_83588_, Component.m_237113_("stopregen"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(entity.m_6302_(), _so).m_83402_(0);
				}
				// Clearing "healing" lets a later tick queue another step. Clearing "hurt" here
				// means a hit counts only against the step in flight or the next one queued.
				entity.getPersistentData().m_128379_("healing", false);
				entity.getPersistentData().m_128379_("hurt", false);
			});
		}
	}
}
