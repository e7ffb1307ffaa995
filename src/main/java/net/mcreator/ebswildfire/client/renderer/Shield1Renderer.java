/*
 * Renders Shield1Entity through GeckoLib, pairing the renderer context with a new Shield1Model;
 * ClientTest checks that the registered renderer holds exactly that model class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.Shield1Entity;
import net.mcreator.ebswildfire.entity.model.Shield1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Shield1Renderer extends GeoEntityRenderer<Shield1Entity> {
	public Shield1Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Shield1Model());
	}
}
