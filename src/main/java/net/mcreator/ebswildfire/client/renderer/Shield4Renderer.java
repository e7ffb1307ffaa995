/*
 * Renders Shield4Entity through GeckoLib, built around a new Shield4Model; ClientTest checks that
 * the renderer registered for this type holds exactly that model class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.mcreator.ebswildfire.entity.model.Shield4Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Shield4Renderer extends GeoEntityRenderer<Shield4Entity> {
	public Shield4Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Shield4Model());
	}
}
