/*
 * Renders Shield3Entity through GeckoLib, built around a new Shield3Model; ClientTest checks that
 * the renderer registered for this type holds exactly that model class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.model.Shield3Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Shield3Renderer extends GeoEntityRenderer<Shield3Entity> {
	public Shield3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Shield3Model());
	}
}
