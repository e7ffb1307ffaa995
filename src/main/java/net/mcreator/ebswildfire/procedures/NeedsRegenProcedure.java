/*
 * On each living tick, a WildfireEntity with a "shields" score of 0 and a "regen" flag that is not
 * true looks for any WildfireEntity near it that stands in a Blocks.f_50083_ block. If none is
 * found, it checks the 27 cells around its own position and, for each cell holding that block,
 * sets m_20256_ to a vector pointing toward it. The boolean result is true only when that cell
 * search ran; the tick handler drops it, and direct callers of execute(world, entity) receive it.
 */
package net.mcreator.ebswildfire.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NeedsRegenProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        execute(event, event.getEntity().f_19853_, event.getEntity());
    }

    public static boolean execute(LevelAccessor world, Entity entity) {
        return execute(null, world, entity);
    }

    private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return false;
        double sx = 0;
        double sy = 0;
        double sz = 0;
        boolean otherregen = false;
        if (entity instanceof WildfireEntity && new Object() {
            public int getScore(String score, Entity _ent) {
                // A missing "shields" objective yields 0, so an entity without one also passes the
                // score test.
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null)
                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("shields", entity) == 0 && !entity.getPersistentData().m_128471_("regen")) {
            otherregen = false;
            {
                Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                // The box reaches 1.75 blocks each way from the entity's position, so the entity
                // itself can be among the results; sorting by distance does not change the outcome
                // because the loop only ever sets the flag to true.
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                for (Entity entityiterator : _entfound) {
                    if (entityiterator instanceof WildfireEntity && world.m_8055_(
                            BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() == Blocks.f_50083_) {
                        otherregen = true;
                    }
                }
            }
            if (otherregen == false) {
                sx = -1;
                // Each of sx, sy and sz runs -1, 0, 1, giving the 3x3x3 block of cells centred on
                // the entity.
                for (int index0 = 0; index0 < 3; index0++) {
                    sy = -1;
                    for (int index1 = 0; index1 < 3; index1++) {
                        sz = -1;
                        for (int index2 = 0; index2 < 3; index2++) {
                            if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + sx, entity.m_20186_() + sy, entity.m_20189_() + sz)).m_60734_() == Blocks.f_50083_) {
                                // The vector comes down to the offset divided by 10, e.g. a match
                                // at offset (1, 0, -1) gives (0.1, 0, -0.1); later matches
                                // overwrite earlier ones, so the last one in sx, sy, sz loop order
                                // wins.
                                entity.m_20256_(new Vec3((entity.m_20185_() + sx - entity.m_20185_()) / 10, (entity.m_20186_() + sy - entity.m_20186_()) / 10, (entity.m_20189_() + sz - entity.m_20189_()) / 10));
                            }
                            sz = sz + 1;
                        }
                        sy = sy + 1;
                    }
                    sx = sx + 1;
                }
                // True is returned even when no cell matched.
                return true;
            }
        }
        return false;
    }
}
