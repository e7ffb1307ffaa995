/*
 * Renders ShieldPlayer4Entity through GeckoLib with its own ShieldPlayer4Model, separate from
 * shield_4's model though the texture name matches; ClientTest checks that class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer4Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShieldPlayer4Renderer extends GeoEntityRenderer<ShieldPlayer4Entity> {
	public ShieldPlayer4Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShieldPlayer4Model());
	}
}
