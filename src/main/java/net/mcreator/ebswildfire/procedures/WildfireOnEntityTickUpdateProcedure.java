/*
 * Drives a wildfire entity on each call: particles, a facing correction while its "shockwaving"
 * score is 1, and pulling its shield entities onto it according to its "shields" score. Scores are
 * read through small anonymous helpers that return 0 when the objective does not exist. Shields
 * are first teleported by server commands, then every matching shield found within half a block is
 * given a long effect and full health, so the teleports must run before that search. A "crackle"
 * flag in persistent data limits how often the burn sound plays; a queued task clears it later,
 * and the join handler clears it after a reload.
 */
package net.mcreator.ebswildfire.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.ebswildfire.EbsWildfireMod;
import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onEntityJoin runs for every entity that joins a level, not
 * only wildfires; removing a key that is absent does no harm.
 */
@Mod.EventBusSubscriber
public class WildfireOnEntityTickUpdateProcedure {
	// The task that clears "crackle" is kept only in memory, so a flag saved while it was pending
	// is dropped when the entity is loaded again. Otherwise the burn sound would never play again.
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		event.getEntity().getPersistentData().m_128473_("crackle");
	}

	/**
	 * x, y and z are used only as the source position of the shockwave command; every other step
	 * reads the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Particles go out only through a server level, centred one block above the entity's
		// position.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 6, 0.2, 0.5, 0.2, 0);
		// A missing "shockwaving" objective reads as 0, so the facing command runs only while the
		// score is exactly 1.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("shockwaving", entity) == 1) {
			// Runs at permission level 4 as this wildfire from (x, y, z). Because it is first
			// positioned at itself, sort=nearest normally selects that same wildfire, so it is
			// teleported in place and only its facing changes.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), entity)
										.m_81324_(),
								"execute as @s positioned as @s run tp @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] ~ ~ ~ facing ^ ^ ^");
		}
		// The "shields" branches are exclusive, and each higher score attaches more shields: 4
		// moves shield_1 to shield_4, 3 moves shield_2 to shield_4, 2 moves shield_3 and shield_4,
		// and 1 moves only shield_4. Any other value, including 0 from a missing objective, moves
		// none.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("shields", entity) == 4) {
			{
				// Runs only when the level is not client-side and a server exists, at permission
				// level 4, from the wildfire's position and rotation. Because of this,
				// sort=nearest picks the shield_1 closest to this wildfire, and "~ ~ ~ 0 0" places
				// it on the wildfire with yaw and pitch 0.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_1,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_2,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_3,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_4,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				// The search box is built only after the teleports, so shields just moved onto the
				// wildfire fall inside it.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Expanding a zero-size box by 0.5 gives a 1x1x1 cube around the centre, so only
				// entities within half a block on each axis are found. The sort by distance does
				// not change the result, because every match gets the same treatment.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// With a score of 4, shield classes 2 to 4 are refreshed; the lower branches
					// narrow this to 3 and 4, then to 4 alone, and a score of 1 refreshes none.
					if ((entityiterator instanceof Shield4Entity || entityiterator instanceof Shield3Entity || entityiterator instanceof Shield2Entity)) {
						// The effect lasts 999999999 ticks at amplifier 1, is ambient and shows no
						// particles, and is added only on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999999, 1, (true), (false)));
						// Health is set back to the entity's own maximum on every call, so a
						// shield standing on its wildfire ends each call at full health.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					}
				}
			}
		} else if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("shields", entity) == 3) {
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_2,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_3,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_4,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The same half-block search as in the score-4 branch, but it refreshes only
				// shield classes 3 and 4, matching the shields this branch moved.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Shield4Entity || entityiterator instanceof Shield3Entity)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999999, 1, (true), (false)));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					}
				}
			}
		} else if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("shields", entity) == 2) {
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_3,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_4,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// With a score of 2 only Shield4Entity is refreshed, although shield_3 is also
				// teleported above.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Shield4Entity) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999999, 1, (true), (false)));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					}
				}
			}
		} else if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("shields", entity) == 1) {
			{
				// A score of 1 moves only shield_4 and runs no search, so no shield is refreshed.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.f_19853_.m_7654_(), entity),
							"execute as @s run tp @e[type=ebs_wildfire:shield_4,limit=1,sort=nearest] ~ ~ ~ 0 0");
			}
		}
		// While "crackle" is true the sound is skipped, so at most one burn sound starts per delay
		// window of the queued reset.
		if (!entity.getPersistentData().m_128471_("crackle") && entity.m_6084_()) {
			// The flag is set before the sound and before the queued task, so a second call before
			// the reset sees it as true and stays silent.
			entity.getPersistentData().m_128379_("crackle", true);
			if (world instanceof Level _level) {
				// A server level broadcasts the sound with a null player, so every nearby client
				// hears it; a client level plays it locally, with distance delay off.
				if (!_level.m_5776_()) {
					// Volume is 1, and pitch is drawn uniformly between 0.9 and 1.1 from a fresh
					// random source each time the sound plays.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.burn")), SoundSource.HOSTILE, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.burn")), SoundSource.HOSTILE, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// The reset waits 110 units of queueServerWork's delay. If the entity is unloaded
			// first, the saved true flag is removed on join.
			EbsWildfireMod.queueServerWork(110, () -> {
				entity.getPersistentData().m_128379_("crackle", false);
			});
		}
		// Applied on the server side on every call, lasting Integer.MAX_VALUE ticks at amplifier
		// 1, ambient and with no particles, so the effect is renewed continually.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, Integer.MAX_VALUE, 1, (true), (false)));
		// Only vertical speed is scaled, by 0.7 per call; for example, -1.0 becomes -0.7 and then
		// -0.49, while horizontal speed is kept as it is.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() * 0.7, entity.m_20184_().m_7094_()));
		// f_19789_ is set to 0 on every call, whichever branch ran above.
		entity.f_19789_ = 0;
	}
}
