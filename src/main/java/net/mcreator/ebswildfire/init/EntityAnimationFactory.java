/*
 * Copies one-shot animation requests into animatable mod entities on every living tick. For each
 * of the ten entity types checked, a value other than "undefined" returned by getSyncedAnimation
 * is moved into the entity's animationprocedure field, and the synced value is set back to
 * "undefined". The synced value works as a mailbox that is written elsewhere and emptied here, so
 * each request is applied once.
 */
package net.mcreator.ebswildfire.init;

import net.mcreator.ebswildfire.entity.Shield1Entity;
import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.mcreator.ebswildfire.entity.ShieldHolsterEntity;
import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer2Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so the handler listens on the Forge event bus, where LivingTickEvent is posted,
 * and not on the mod bus.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
    // Moves a pending synced animation into the entity's animation field and clears the synced value
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // A null event or entity skips every type test, and nothing changes.
        if (event != null && event.getEntity() != null) {
            // Each type has its own block with identical steps. The blocks are separate ifs, not
            // else-if, so a new animatable entity type needs another block like these, or its
            // requests are never applied.
            if (event.getEntity() instanceof WildfireEntity animatable) {
                String animationName = animatable.getSyncedAnimation();
                // "undefined" is the empty marker. When getSyncedAnimation returns it, no request
                // is pending and animationprocedure keeps its current value. Example: a synced
                // "attack" becomes animationprocedure "attack" on this tick and is not copied
                // again afterwards.
                if (!animationName.equals("undefined")) {
                    // The name is already held in animationName, so resetting first loses nothing.
                    // Dropping either line would make the request repeat on every tick or never
                    // reach animationprocedure.
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            // Same steps for Shield1Entity. The marker must match "undefined" exactly, because
            // equals is case-sensitive.
            if (event.getEntity() instanceof Shield1Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            if (event.getEntity() instanceof Shield2Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            if (event.getEntity() instanceof Shield3Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            if (event.getEntity() instanceof Shield4Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            // Same steps for ShieldHolsterEntity.
            if (event.getEntity() instanceof ShieldHolsterEntity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            if (event.getEntity() instanceof ShieldPlayer1Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            if (event.getEntity() instanceof ShieldPlayer2Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            if (event.getEntity() instanceof ShieldPlayer3Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
            // ShieldPlayer4Entity is the last of the ten types handled.
            if (event.getEntity() instanceof ShieldPlayer4Entity animatable) {
                String animationName = animatable.getSyncedAnimation();
                if (!animationName.equals("undefined")) {
                    animatable.setAnimation("undefined");
                    animatable.animationprocedure = animationName;
                }
            }
        }
    }
}
