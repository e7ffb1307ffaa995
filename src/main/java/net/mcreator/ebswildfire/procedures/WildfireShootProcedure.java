/*
 * Drives a ranged attack for WildfireEntity mobs. When a mob picks a new attack target, the
 * handler passes the target as entity and the mob as sourceentity into execute, which queues
 * delayed server work. After a delay of 100 the shot is armed by setting the mob's firing flag and
 * the target's debristarget flag. At delay 24 the mob is turned toward the marked target and fires
 * a small fireball, and at 25 both flags are cleared. The shotsfired counter in the mob's
 * persistent data caps a volley at 10, after which later tasks reset it.
 */
package net.mcreator.ebswildfire.procedures;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.EbsWildfireMod;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WildfireShootProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The original target becomes entity and the mob changing target becomes sourceentity; the
		// mob's level and position become world and x, y, z, which the facing command later uses
		// as its origin.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getOriginalTarget(), event.getEntity());
	}

	// The delayed tasks are kept only in memory, so flags saved while a shot was pending are
	// dropped when the entity is loaded again. Otherwise a shooter would never fire again.
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		event.getEntity().getPersistentData().m_128473_("firing");
		event.getEntity().getPersistentData().m_128473_("debristarget");
	}

	/**
	 * Public entry without an event; it behaves like the handler path, since event is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Nothing is queued when the target is a player whose abilities flag f_35937_ is set; the
		// same check is repeated before firing because the player can change during the delay.
		if ((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
			return;
		}
		if (sourceentity instanceof WildfireEntity) {
			// Below the cap of 10 shots, m_20254_ is called with 1 on each new target; at 10 or
			// more that call is skipped.
			if (sourceentity.getPersistentData().m_128459_("shotsfired") < 10) {
				sourceentity.m_20254_(1);
			}
			EbsWildfireMod.queueServerWork(100, () -> {
				// Every condition is checked again after the delay because the mob or target may
				// have died or changed meanwhile. A true firing flag means a shot is already
				// pending, so overlapping target changes don't arm a second one. A missing
				// shockwaving objective reads as score 0, which allows firing.
				if (sourceentity.m_6084_() && (!sourceentity.getPersistentData().m_128471_("firing")) && new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("shockwaving", sourceentity) == 0 && sourceentity.getPersistentData().m_128459_("shotsfired") < 10 && entity.m_6084_()
						&& (sourceentity instanceof Mob _mobT ? _mobT.m_5448_() : null) != null) {
					// The tp command below finds the target through this debristarget flag in an
					// NBT selector, and firing blocks any other armed shot until both are cleared
					// at delay 25.
					entity.getPersistentData().m_128379_("debristarget", true);
					sourceentity.getPersistentData().m_128379_("firing", true);
					EbsWildfireMod.queueServerWork(24, () -> {
						if (!((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
							if (sourceentity.m_6084_()
									&& new Object() {
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("shockwaving", sourceentity) == 0 && (sourceentity instanceof Mob _mobT ? _mobT.m_5448_() : null) != null) {
								// turn the nearest wildfire to face the marked target
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), sourceentity).m_81324_(),
											"execute as @s positioned as @s run tp @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] ~ ~ ~ facing entity @e[limit=1,sort=nearest,nbt={ForgeData:{debristarget:1b}}] feet");
								// Two sounds play at the mob's position with pitch drawn between
								// 0.9 and 1.1; which call plays them depends on m_5776_.
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.shoot")), SoundSource.HOSTILE, 5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
									else
										_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.shoot")), SoundSource.HOSTILE, 5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.shoot2")), SoundSource.HOSTILE, 5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
									else
										_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire:entity.wildfire.shoot2")), SoundSource.HOSTILE, 5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
								}
								if (world instanceof ServerLevel projectileLevel) {
									// Acceleration is the offset from the spawn point to the
									// target divided by 200, so a target 20 blocks east gives an x
									// acceleration of 0.1.
									Projectile _entityToSpawn = new Object() {
										public Projectile getFireball(Level level, Entity shooter, double ax, double ay, double az) {
											AbstractHurtingProjectile entityToSpawn = new SmallFireball(EntityType.f_20527_, level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.f_36813_ = ax;
											entityToSpawn.f_36814_ = ay;
											entityToSpawn.f_36815_ = az;
											return entityToSpawn;
										}
									}.getFireball(projectileLevel, sourceentity, (entity.m_20185_() - sourceentity.m_20185_()) / 200, (entity.m_20186_() - (sourceentity.m_20186_() + 1.75)) / 200, (entity.m_20189_() - sourceentity.m_20189_()) / 200);
									// The spawn point sits 1.75 above the mob's position, the same
									// height used for the y offset in the acceleration.
									_entityToSpawn.m_6034_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.75, sourceentity.m_20189_());
									// Velocity follows the mob's look vector, which the tp command
									// has just turned toward the target, with 1.5 and 0 as the
									// last two arguments.
									_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_, 1.5f, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
								// Counted only when a fireball was spawned; the tenth shot sends
								// later target changes into the else branch.
								sourceentity.getPersistentData().m_128347_("shotsfired", sourceentity.getPersistentData().m_128459_("shotsfired") + 1);
							}
						}
					});
					// Runs one step after the shot so debristarget is still set when the tp
					// selector needs it; if the shot was skipped, the flags are cleared anyway.
					EbsWildfireMod.queueServerWork(25, () -> {
						sourceentity.getPersistentData().m_128379_("firing", false);
						entity.getPersistentData().m_128379_("debristarget", false);
					});
				} else if (sourceentity.getPersistentData().m_128459_("shotsfired") >= 10) {
					EbsWildfireMod.queueServerWork(100, () -> {
						sourceentity.m_20254_(5);
					});
					EbsWildfireMod.queueServerWork(200, () -> {
						// Resetting to 0 reopens the volley; until then every new target only
						// reaches this branch.
						sourceentity.getPersistentData().m_128347_("shotsfired", 0);
					});
				}
			});
		}
	}
}
