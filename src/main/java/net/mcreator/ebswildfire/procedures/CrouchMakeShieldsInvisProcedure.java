/*
 * On every living tick event, a ServerPlayer whose persistent boolean "shielded" is true has each
 * ShieldPlayer1Entity to ShieldPlayer4Entity among the entities returned by its m_146897_ given a
 * new texture. The texture follows m_6144_ on that tick: true gives "pshieldN" and false gives
 * "shieldN", where N matches the shield class number. No state is kept between ticks, so the
 * texture is worked out and set again on every tick while the flag stays true.
 */
package net.mcreator.ebswildfire.procedures;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer2Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CrouchMakeShieldsInvisProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // The event's own entity is passed, with its f_19853_ level as the world.
        execute(event, event.getEntity().f_19853_, event.getEntity());
    }

    /**
     * Entry for callers outside the event bus; the null event makes it run the same logic.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // This branch is chosen when the "shielded" flag is true and m_6144_ is true; the
        // instanceof checks keep out every entity that is not a player.
        if (entity.getPersistentData().m_128471_("shielded") && entity.m_6144_() && entity instanceof Player && entity instanceof ServerPlayer) {
            // Only entities returned by m_146897_ are changed; any that are not one of the four
            // shield classes are skipped.
            for (Entity entityiterator : entity.m_146897_()) {
                if (entityiterator instanceof ShieldPlayer1Entity) {
                    if (entityiterator instanceof ShieldPlayer1Entity animatable)
                        animatable.setTexture("pshield1");
                } else if (entityiterator instanceof ShieldPlayer2Entity) {
                    if (entityiterator instanceof ShieldPlayer2Entity animatable)
                        animatable.setTexture("pshield2");
                } else if (entityiterator instanceof ShieldPlayer3Entity) {
                    if (entityiterator instanceof ShieldPlayer3Entity animatable)
                        animatable.setTexture("pshield3");
                } else if (entityiterator instanceof ShieldPlayer4Entity) {
                    if (entityiterator instanceof ShieldPlayer4Entity animatable)
                        animatable.setTexture("pshield4");
                }
            }
        } else if (entity.getPersistentData().m_128471_("shielded") && !entity.m_6144_() && entity instanceof Player && entity instanceof ServerPlayer) {
            for (Entity entityiterator : entity.m_146897_()) {
                if (entityiterator instanceof ShieldPlayer1Entity) {
                    if (entityiterator instanceof ShieldPlayer1Entity animatable)
                        animatable.setTexture("shield1");
                } else if (entityiterator instanceof ShieldPlayer2Entity) {
                    if (entityiterator instanceof ShieldPlayer2Entity animatable)
                        animatable.setTexture("shield2");
                } else if (entityiterator instanceof ShieldPlayer3Entity) {
                    if (entityiterator instanceof ShieldPlayer3Entity animatable)
                        animatable.setTexture("shield3");
                } else if (entityiterator instanceof ShieldPlayer4Entity) {
                    if (entityiterator instanceof ShieldPlayer4Entity animatable)
                        animatable.setTexture("shield4");
                }
            }
        }
    }
}
