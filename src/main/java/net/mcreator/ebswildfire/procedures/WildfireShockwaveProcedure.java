/*
 * Gives the wildfire mob a timed shockwave attack when it picks a target close enough on every
 * axis. A target-change event feeds execute, which uses a per-entity "shockwaving" scoreboard
 * score as a lock and starts the shockwave animation. It then chains queued server work: a sound,
 * then invulnerability commands, damage to the target, an effect on nearby living entities and an
 * explosion, then a final step that clears invulnerability. A separate delayed task clears the
 * lock at 40, and the join handler clears it for wildfires loaded while it is still set.
 */
package net.mcreator.ebswildfire.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.EbsWildfireMod;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WildfireShockwaveProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The entity changing its target becomes sourceentity and the original target becomes
		// entity, so the shockwave is judged from the attacker's side; the event's own level field
		// is passed as the world.
		execute(event, event.getEntity().f_19853_, event.getOriginalTarget(), event.getEntity());
	}

	// The reset at 40 is kept only in memory, so a wildfire loaded again while its saved
	// "shockwaving" score is 1 has it reset. Otherwise it would never shockwave or shoot again.
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// The scoreboard comes from the joining entity's own level, the same one execute reads, so
		// the lock it clears is the one execute checks.
		Scoreboard _sc = event.getEntity().m_9236_().m_6188_();
		Objective _so = _sc.m_83477_("shockwaving");
		// If the objective has never been created there is nothing to clear, and getScore already
		// treats a missing objective as 0.
		if (event.getEntity() instanceof WildfireEntity && _so != null)
			_sc.m_83471_(event.getEntity().m_6302_(), _so).m_83402_(0);
	}

	/**
	 * Entry point for callers without an event; it passes a null event, which the private execute
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Does nothing unless sourceentity is a wildfire, its score is 0, the target lies strictly
	 * within 5 of it on x, y and z, and sourceentity passes a final check; it then locks and
	 * schedules the whole shockwave.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A target change can report no target, so a null target or source ends the call before
		// any position is read.
		if (entity == null || sourceentity == null)
			return;
		// the "shockwaving" score marks a shockwave already in progress
		if ((sourceentity instanceof WildfireEntity) && (new Object() {
					// Returns 0 when the objective is missing, so in a new world the first
					// wildfire counts as not shockwaving.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("shockwaving", sourceentity) == 0) && (entity.m_20185_() - sourceentity.m_20185_() < 5 && entity.m_20185_() - sourceentity.m_20185_() > -5)
				&& (entity.m_20186_() - sourceentity.m_20186_() < 5 && entity.m_20186_() - sourceentity.m_20186_() > -5)
				&& (entity.m_20189_() - sourceentity.m_20189_() < 5 && entity.m_20189_() - sourceentity.m_20189_() > -5) && sourceentity.m_6084_()) {
			{
				// Reached only inside a box, not a sphere: a target offset by 4.9 on every axis
				// passes (about 8.5 away in a straight line), while an offset of exactly 5 on any
				// one axis fails.
				Scoreboard _sc = sourceentity.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("shockwaving");
				if (_so == null)
					_so = _sc.m_83436_("shockwaving", ObjectiveCriteria.f_83588_, Component.m_237113_("shockwaving"), ObjectiveCriteria.RenderType.INTEGER);
				// Setting the score to 1 right away blocks further target changes from starting a
				// second shockwave until the reset at 40.
				_sc.m_83471_(sourceentity.m_6302_(), _so).m_83402_(1);
			}
			// Both casts always succeed here, because the guard above already requires a
			// WildfireEntity; "empty" is set first and then "shockwave".
			if (sourceentity instanceof WildfireEntity _datEntL0)
				_datEntL0.setAnimation("empty");
			if (sourceentity instanceof WildfireEntity _datEntL1)
				_datEntL1.setAnimation("shockwave");
			// Timeline by queueServerWork's count, if each delay counts from when it is queued:
			// sound at 8, strike at 8+19=27, invulnerability cleared at 28, lock reset at 40.
			EbsWildfireMod.queueServerWork(8, () -> {
				if (world instanceof Level _level) {
					// The server plays the sound to nearby players at volume 3, pitch 1, placed at
					// the block containing the wildfire; the client branch plays it locally only.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.shockwave")), SoundSource.HOSTILE, 3, 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.shockwave")), SoundSource.HOSTILE, 3, 1, false);
					}
				}
				EbsWildfireMod.queueServerWork(19, () -> {
					// The check is repeated at strike time. If it fails, nothing below runs,
					// neither the invulnerability nor its removal, so no entity is left
					// invulnerable.
					if (sourceentity.m_6084_()) {
						// make the wildfire and its shields invulnerable while the shockwave fires
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
									"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] {Invulnerable:1b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
						// Each shield type is matched only within 0.5 of the nearest wildfire, so
						// only shields sitting on that wildfire are changed; a missing shield
						// simply matches nothing.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_1,limit=1,sort=nearest,distance=..0.5] {Invulnerable:1b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_2,limit=1,sort=nearest,distance=..0.5] {Invulnerable:1b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_3,limit=1,sort=nearest,distance=..0.5] {Invulnerable:1b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_4,limit=1,sort=nearest,distance=..0.5] {Invulnerable:1b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
						{
							// Damage area: a box reaching 3 from the wildfire on each axis. The
							// target must still be inside it at strike time, even though it was
							// within 5 when the shockwave began.
							Vec3 _center = new Vec3((sourceentity.m_20185_()), (sourceentity.m_20186_()), (sourceentity.m_20189_()));
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator
											.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Every entity in the box is visited, but only the original target
								// is acted on; the distance sort does not change the result.
								if (entityiterator == entity) {
									// A target passing this LivingEntity check hears the
									// shield-block sound at its own position and takes no damage.
									if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21254_())) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1, false);
											}
										}
									} else {
										{
											// Otherwise the target takes 2 damage, with a damage
											// type looked up from the level's registry.
											entity.m_6469_(new DamageSource(
													entity.f_19853_.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268576_)), 2);
										}
									}
								}
							}
						}
						{
							// A wider box reaching 5 on each axis, applied to every living entity
							// in it, including the wildfire itself.
							Vec3 _center = new Vec3((sourceentity.m_20185_()), (sourceentity.m_20186_()), (sourceentity.m_20189_()));
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator
											.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof LivingEntity _entity) {
									// Applied only on the server: 10 duration, amplifier 127,
									// ambient true, no particles.
									if (!_entity.f_19853_.m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 127, (true), (false)));
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Explosion 0.5 above the wildfire's position, with strength -4
								// and ExplosionInteraction.NONE, so no blocks are affected.
								_level.m_254849_(null, sourceentity.m_20185_(), (sourceentity.m_20186_() + 0.5), sourceentity.m_20189_(), -4f, Level.ExplosionInteraction.NONE);
							}
						}
						// Removal waits one more step so that the damage and explosion above
						// happen while the wildfire and shields are still invulnerable.
						EbsWildfireMod.queueServerWork(1, () -> {
							// Same selectors as before, with Invulnerable:0b; knockback resistance
							// stays at base 1 and is not put back.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] {Invulnerable:0b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4,
												"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_1,limit=1,sort=nearest,distance=..0.5] {Invulnerable:0b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4,
												"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_2,limit=1,sort=nearest,distance=..0.5] {Invulnerable:0b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4,
												"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_3,limit=1,sort=nearest,distance=..0.5] {Invulnerable:0b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4,
												"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"execute as @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] positioned as @s run data merge entity @e[type=ebs_wildfire:shield_4,limit=1,sort=nearest,distance=..0.5] {Invulnerable:0b,Attributes:[{Name:generic.knockback_resistance,Base:1}]}");
						});
					}
				});
			});
			// Queued straight from execute, so the reset at 40 happens whether or not the strike
			// chain ran, for example when the check at 27 failed.
			EbsWildfireMod.queueServerWork(40, () -> {
				{
					Scoreboard _sc = sourceentity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("shockwaving");
					if (_so == null)
						_so = _sc.m_83436_("shockwaving", ObjectiveCriteria.f_83588_, Component.m_237113_("shockwaving"), ObjectiveCriteria.RenderType.INTEGER);
					// If the objective was removed in the meantime it is created again first, so
					// the reset never fails for lack of it.
					_sc.m_83471_(sourceentity.m_6302_(), _so).m_83402_(0);
				}
			});
		}
	}
}
