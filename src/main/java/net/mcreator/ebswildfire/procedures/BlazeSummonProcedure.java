/*
 * On each living tick, a wildfire that has no Blaze near it and no pending summon sets a "summon"
 * flag in its persistent data and queues delayed work through EbsWildfireMod.queueServerWork. When
 * that work runs, it rechecks entity.m_6084_() and that no Blaze is near. It then chooses one of
 * three spawn patterns using up to three random draws and places a Blaze at each offset spot whose
 * block is Blocks.f_50016_, with particles at each one. The flag is cleared when the work finishes
 * and also whenever an entity joins a level, so the tick handler, the join handler and the queued
 * work all share that single flag.
 */
package net.mcreator.ebswildfire.procedures;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.EbsWildfireMod;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so both handlers listen on the Forge event bus, where tick and join events are
 * posted.
 */
@Mod.EventBusSubscriber
public class BlazeSummonProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Runs for every living entity on every tick. The entity's f_19853_ is passed as the
        // world, and the event itself is never read further.
        execute(event, event.getEntity().f_19853_, event.getEntity());
    }

    /**
     * The delayed check is kept only in memory, so a "summon" flag saved while one was pending is
     * dropped when the entity is loaded again. Otherwise it would never summon again.
     */
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Applies to every entity that joins, not only wildfires, so any other entity holding a
        // "summon" key loses it as well.
        event.getEntity().getPersistentData().m_128473_("summon");
    }

    /**
     * Entry point for callers without an event. It passes null for the event, which the private
     * method does not read.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    // When a wildfire has no blazes nearby, schedules a delayed check that summons blazes in free spots around it
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // A null entity ends the call before any persistent data or world access.
        if (entity == null)
            return;
        // Only entities whose "summon" flag is not set continue. While a delayed check is pending
        // the flag is true, so each wildfire has at most one queued check at a time.
        if (!entity.getPersistentData().m_128471_("summon")) {
            // Both tests must hold: no Blaze in the AABB made from the entity's current x, y, z
            // with the three 48 values, and the entity is a WildfireEntity. The Blaze query is
            // evaluated first, for every entity that lacks the flag.
            if ((world.m_6443_(Blaze.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 48, 48, 48), e -> true).isEmpty())
                    && (entity instanceof WildfireEntity)) {
                // The flag is set before queueing, so the following ticks reach this method again
                // but skip scheduling until the queued work clears it.
                entity.getPersistentData().m_128379_("summon", (true));
                // The work is queued with 1200 and captures this entity and world. Position,
                // m_6084_() and the Blaze count are all read again when the work runs, not taken
                // from this moment.
                EbsWildfireMod.queueServerWork(1200, () -> {
                    // Rechecks at run time. If a Blaze arrived during the delay or m_6084_() is
                    // false, nothing spawns, but the flag is still cleared at the end so a later
                    // tick can queue again.
                    if (entity.m_6084_() && (world.m_6443_(Blaze.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 48, 48, 48), e -> true).isEmpty())) {
                        // Picks a pattern using up to three draws, each a fresh call of
                        // Mth.m_216271_ with bounds 2 and 4. A first draw of 2 tries two spots
                        // (x+2, x-2). Otherwise, a second draw of 2 tries three spots (adding
                        // z+2). Otherwise, a third draw of 2 tries all four (adding z-2). If no
                        // draw equals 2, nothing is summoned this time.
                        if (Mth.m_216271_(RandomSource.m_216327_(), 2, 4) == 2) {
                            // A spot is used only when the block at that offset position is
                            // Blocks.f_50016_. Otherwise it is skipped with no other spot tried
                            // instead, so a wildfire in a crowded place may summon fewer blazes
                            // than its pattern allows.
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
                                // Spawning needs a ServerLevel. On any other LevelAccessor, this
                                // spot gets neither a Blaze nor particles.
                                if (world instanceof ServerLevel _level) {
                                    // Each Blaze is built with EntityType.f_20551_ and placed at
                                    // the same offset coordinates that were just checked. m_6518_
                                    // runs with MobSpawnType.MOB_SUMMONED before m_7967_ adds the
                                    // Blaze to the level.
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_() + 2), entity.m_20186_(), entity.m_20189_(), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                // The particles go to y + 1 at the same spot and only where the
                                // block check passed, so each one marks a spot that was used.
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_() + 2), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                            // Mirror of the previous spot: x - 2 instead of x + 2, with the same
                            // block test and spawn steps.
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_() - 2), entity.m_20186_(), entity.m_20189_(), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_() - 2), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                        } else if (Mth.m_216271_(RandomSource.m_216327_(), 2, 4) == 2) {
                            // Second pattern, reached only when the first draw was not 2 and this
                            // fresh draw is. It uses the first pattern's two spots plus z + 2, for
                            // up to three blazes.
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_() + 2), entity.m_20186_(), entity.m_20189_(), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_() + 2), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_() - 2), entity.m_20186_(), entity.m_20189_(), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_() - 2), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                            // The z + 2 spot keeps the entity's x and y. Its particles again go
                            // one block higher at that spot.
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2)).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_()), entity.m_20186_(), (entity.m_20189_() + 2), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() + 2), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                        } else if (Mth.m_216271_(RandomSource.m_216327_(), 2, 4) == 2) {
                            // Third pattern, reached when both earlier draws missed and this one
                            // hits. It tries all four sides, x ± 2 and z ± 2, for up to four
                            // blazes.
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_() + 2), entity.m_20186_(), entity.m_20189_(), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_() + 2), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_() - 2), entity.m_20186_(), entity.m_20189_(), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_() - 2), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2)).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_()), entity.m_20186_(), (entity.m_20189_() + 2), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() + 2), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                            // The z - 2 spot is tried only in this third pattern.
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2)).m_60734_() == Blocks.f_50016_) {
                                if (world instanceof ServerLevel _level) {
                                    Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level);
                                    entityToSpawn.m_7678_((entity.m_20185_()), entity.m_20186_(), (entity.m_20189_() - 2), 0.0f, 0.0f);
                                    entityToSpawn.m_5618_(0);
                                    entityToSpawn.m_5616_(0);
                                    entityToSpawn.m_20334_(0, 0, 0);
                                    if (entityToSpawn instanceof Mob _mobToSpawn)
                                        _mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                                    _level.m_7967_(entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_() - 2), 20, 0.1, 0.5, 0.1, 0.05);
                            }
                        }
                    }
                    // Runs whether or not anything spawned and whether or not the recheck passed.
                    // After each queued check, the wildfire can therefore schedule a new one on a
                    // later tick while no Blaze is near.
                    entity.getPersistentData().m_128379_("summon", (false));
                });
            }
        }
    }
}
