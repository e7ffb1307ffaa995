/*
 * Each of the ten entity types in EbsWildfireModEntities is bound to its renderer's constructor
 * when the client posts the renderer registration event. The types are resolved with get(), so
 * this handler depends on the entity register having been filled before the event fires.
 */
package net.mcreator.ebswildfire.init;

import net.mcreator.ebswildfire.client.renderer.Shield1Renderer;
import net.mcreator.ebswildfire.client.renderer.Shield2Renderer;
import net.mcreator.ebswildfire.client.renderer.Shield3Renderer;
import net.mcreator.ebswildfire.client.renderer.Shield4Renderer;
import net.mcreator.ebswildfire.client.renderer.ShieldHolsterRenderer;
import net.mcreator.ebswildfire.client.renderer.ShieldPlayer1Renderer;
import net.mcreator.ebswildfire.client.renderer.ShieldPlayer2Renderer;
import net.mcreator.ebswildfire.client.renderer.ShieldPlayer3Renderer;
import net.mcreator.ebswildfire.client.renderer.ShieldPlayer4Renderer;
import net.mcreator.ebswildfire.client.renderer.WildfireRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber, and with it the renderer class references, from being
 * registered on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EbsWildfireModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Renderers are passed as constructor references, so they are built later from the
		// renderer context, not here. A type added to EbsWildfireModEntities needs a matching line
		// here.
		event.registerEntityRenderer(EbsWildfireModEntities.WILDFIRE.get(), WildfireRenderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_1.get(), Shield1Renderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_2.get(), Shield2Renderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_3.get(), Shield3Renderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_4.get(), Shield4Renderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_HOLSTER.get(), ShieldHolsterRenderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_PLAYER_1.get(), ShieldPlayer1Renderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_PLAYER_2.get(), ShieldPlayer2Renderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_PLAYER_3.get(), ShieldPlayer3Renderer::new);
		event.registerEntityRenderer(EbsWildfireModEntities.SHIELD_PLAYER_4.get(), ShieldPlayer4Renderer::new);
	}
}
