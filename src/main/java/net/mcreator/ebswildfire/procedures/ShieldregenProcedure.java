/*
 * Rebuilds the shield layers of wildfire entities one layer at a time, using the "shields" and
 * "noregen" scoreboard scores and a "regen" persistent flag as shared state. Every living tick, a
 * wildfire with a "shields" score below four and no round pending can start a round, but only
 * while it stands in the checked block type with a qualifying block below. Starting a round
 * applies a long effect to the wildfire, sets the flag and queues a task for 205 ticks later. That
 * task counts the wildfires around the entity and, if only the entity itself was counted, swaps
 * the shield entities at its feet for a set one layer larger and adds one to "shields". The task
 * then clears the flag and resets "noregen", and the join handler clears a flag left over from a
 * saved entity.
 */
package net.mcreator.ebswildfire.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.EbsWildfireMod;
import net.mcreator.ebswildfire.entity.Shield1Entity;
import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ShieldregenProcedure {
	/**
	 * Called for every living entity on each tick on whichever side it ticks, so execute must
	 * filter out everything that is not an idle wildfire.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own level is passed as the world, so every block and entity lookup below
		// happens in the dimension the entity is in.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	// The delayed task is kept only in memory, so a "regen" flag saved while a round was pending
	// is dropped when the entity is loaded again. Otherwise no round would ever start again.
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// This runs for every entity that joins a level, not only wildfires; for other entities,
		// removing the absent key changes nothing.
		event.getEntity().getPersistentData().m_128473_("regen");
	}

	/**
	 * Entry point for callers without an event. The body never reads the event, so passing null
	 * gives the same behaviour as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each inline getScore reads a score and returns 0 when the objective does not exist yet,
		// so a new wildfire reads 0 shields and passes the below-four test. All four conditions
		// must hold: below four shields, a WildfireEntity, no round pending, and the block
		// property check below the feet together with the block type check at the feet.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("shields", entity) < 4 && (entity instanceof WildfireEntity) && !entity.getPersistentData().m_128471_("regen") && world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60815_()
				&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50083_) {
			// The block at the feet is set again to the default state of the same block type, with
			// flag 3 so neighbours are updated and clients are told.
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Blocks.f_50083_.m_49966_(), 3);
			// Applied only on the server. The 210-tick duration outlasts the 205-tick delay by 5
			// ticks, so the effect is still active when the task runs. The amplifier is 127, the
			// effect is marked ambient, and its particles are hidden.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 210, 127, true, false));
			// Set before queueing so later ticks fail the "regen" check above. It is cleared at the
			// end of the delayed task or when the entity is loaded again, so each entity has at most
			// one round pending.
			entity.getPersistentData().m_128379_("regen", true);
			// Regenerate one shield after a delay, unless more than one wildfire is close by
			EbsWildfireMod.queueServerWork(205, () -> {
				{
					// The centre is read when the task runs, not when it was queued, so it uses
					// the entity's position after the delay.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// A zero-size box at the centre grown by 1.75 on each side gives a 3.5-block
					// cube. The entity itself is inside this cube, so it is counted along with any
					// other wildfire.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Each wildfire found adds one to "noregen". A lone wildfire ends at 1,
						// and with a second wildfire in range it ends at 2, which blocks every
						// branch below.
						if ((entityiterator instanceof WildfireEntity)) {
							{
								Scoreboard _sc = entity.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_("noregen");
								// The objective is created when it is missing because a score can
								// only be written to an existing objective.
								if (_so == null) {
									_so = _sc.m_83436_("noregen", ObjectiveCriteria.f_83588_, Component.m_237113_("noregen"), ObjectiveCriteria.RenderType.INTEGER);
								}
								_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("noregen", entity) + 1);
							}
						}
					}
				}
				// The current "shields" value picks at most one branch: 0, 1, 2 or 3. Each branch
				// also needs the entity alive, "noregen" below 2 and the same block type still at
				// the feet. A value of 4 or more, possible if the score changed during the delay,
				// runs no branch. For example, with "shields" at 2 and the wildfire alone, the
				// third branch runs, three shield entities result and the score becomes 3.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("shields", entity) == 0 && entity.m_6084_() && new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("noregen", entity) < 2 && world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50083_) {
					// As in the start step, the block at the feet is rewritten with its default
					// state and flag 3.
					world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Blocks.f_50083_.m_49966_(), 3);
					// Spawn sequence used in every branch: place the new shield at the wildfire's
					// feet with zero rotation and zero velocity, run the Mob spawn setup when it
					// is a Mob, then add it to the world. Only a ServerLevel can add entities.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield4Entity(EbsWildfireModEntities.SHIELD_4.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					// The server plays the sound for nearby players, while the client branch plays
					// it only locally. Volume is 3 and pitch is 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1, false);
						}
					}
					// Sends 30 particles from one block above the feet, spread 1, 0.75 and 1 on
					// the three axes with zero speed. Only a ServerLevel sends them.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 30, 1, 0.75, 1, 0);
					{
						// The score is read and written back plus one, so 0 becomes 1. The
						// objective is created first if it is missing.
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("shields");
						if (_so == null) {
							_so = _sc.m_83436_("shields", ObjectiveCriteria.f_83588_, Component.m_237113_("shields"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("shields", entity) + 1);
					}
				} else if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("shields", entity) == 1 && entity.m_6084_() && new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("noregen", entity) < 2 && world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50083_) {
					// The block at the feet is rewritten here too, before the old shields are
					// cleared.
					world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Blocks.f_50083_.m_49966_(), 3);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The 0.5 growth makes a one-block cube around the feet, so only shield
						// entities that are still at the feet are found. Here only Shield4
						// entities are removed, before a Shield4 and a Shield3 are spawned.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Discarding happens only on the server. Any other entity type in the
							// box is left untouched.
							if ((entityiterator instanceof Shield4Entity) && !entityiterator.f_19853_.m_5776_()) {
								entityiterator.m_146870_();
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 30, 1, 0.75, 1, 0);
					// Spawns the two-layer set, a Shield4 and a Shield3, in the same way as the
					// single shield of the first branch.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield4Entity(EbsWildfireModEntities.SHIELD_4.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield3Entity(EbsWildfireModEntities.SHIELD_3.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					{
						// The score goes from 1 to 2, matching the two shield entities just
						// spawned.
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("shields");
						if (_so == null) {
							_so = _sc.m_83436_("shields", ObjectiveCriteria.f_83588_, Component.m_237113_("shields"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("shields", entity) + 1);
					}
				} else if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("shields", entity) == 2 && entity.m_6084_() && new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("noregen", entity) < 2 && world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50083_) {
					world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Blocks.f_50083_.m_49966_(), 3);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Shield3 and Shield4 entities are both cleared, so the three-layer set
						// below replaces them and does not stack on them.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (((entityiterator instanceof Shield3Entity) || (entityiterator instanceof Shield4Entity)) && !entityiterator.f_19853_.m_5776_()) {
								entityiterator.m_146870_();
							}
						}
					}
					// Spawns Shield4, Shield3 and Shield2 in turn. This is the full three-layer
					// set, not just the missing layer.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield4Entity(EbsWildfireModEntities.SHIELD_4.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield3Entity(EbsWildfireModEntities.SHIELD_3.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield2Entity(EbsWildfireModEntities.SHIELD_2.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 30, 1, 0.75, 1, 0);
					{
						// The score goes from 2 to 3.
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("shields");
						if (_so == null) {
							_so = _sc.m_83436_("shields", ObjectiveCriteria.f_83588_, Component.m_237113_("shields"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("shields", entity) + 1);
					}
				} else if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("shields", entity) == 3 && entity.m_6084_() && new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("noregen", entity) < 2 && world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50083_) {
					world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Blocks.f_50083_.m_49966_(), 3);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Shield2, Shield3 and Shield4 entities found in the one-block box are all
						// removed, so the four-layer set spawned next replaces them.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (((entityiterator instanceof Shield3Entity) || (entityiterator instanceof Shield4Entity) || (entityiterator instanceof Shield2Entity)) && !entityiterator.f_19853_.m_5776_()) {
								entityiterator.m_146870_();
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.regenshield")), SoundSource.HOSTILE, 3, 1, false);
						}
					}
					// Spawns all four layers, from Shield4 down to Shield1.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield4Entity(EbsWildfireModEntities.SHIELD_4.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield3Entity(EbsWildfireModEntities.SHIELD_3.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield2Entity(EbsWildfireModEntities.SHIELD_2.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Shield1Entity(EbsWildfireModEntities.SHIELD_1.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 30, 1, 0.75, 1, 0);
					{
						// The score goes from 3 to 4, and a score of 4 fails the below-four check
						// in execute, so no further rounds start until the score drops.
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("shields");
						if (_so == null) {
							_so = _sc.m_83436_("shields", ObjectiveCriteria.f_83588_, Component.m_237113_("shields"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("shields", entity) + 1);
					}
				}
				// The flag is cleared whether or not a branch ran, even when the entity died or
				// left the block. A later tick can then start a new round.
				entity.getPersistentData().m_128379_("regen", false);
				{
					// "noregen" is reset to 0 after every round. Without the reset, a lone
					// wildfire would reach 1 after one round and 2 after two, and 2 blocks every
					// branch.
					Scoreboard _sc = entity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("noregen");
					if (_so == null) {
						_so = _sc.m_83436_("noregen", ObjectiveCriteria.f_83588_, Component.m_237113_("noregen"), ObjectiveCriteria.RenderType.INTEGER);
					}
					_sc.m_83471_(entity.m_6302_(), _so).m_83402_(0);
				}
			});
		}
	}
}
