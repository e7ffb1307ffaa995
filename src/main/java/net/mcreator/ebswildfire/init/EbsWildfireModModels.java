/*
 * On the client, the baked layer definition of ModelWildfireHelm is registered under its
 * LAYER_LOCATION.
 */
package net.mcreator.ebswildfire.init;

import net.mcreator.ebswildfire.client.model.ModelWildfireHelm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EbsWildfireModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference defers building the layer until Forge requests it.
		event.registerLayerDefinition(ModelWildfireHelm.LAYER_LOCATION, ModelWildfireHelm::createBodyLayer);
	}
}
