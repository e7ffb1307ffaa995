/*
 * Renders the wildfire boss through GeckoLib with a new WildfireModel, the model ClientTest also
 * drives directly to check how the head turns.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.mcreator.ebswildfire.entity.model.WildfireModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WildfireRenderer extends GeoEntityRenderer<WildfireEntity> {
	public WildfireRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WildfireModel());
	}
}
