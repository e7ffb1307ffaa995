/*
 * Renders ShieldPlayer1Entity through GeckoLib with its own ShieldPlayer1Model, not shield_1's
 * model, although both use the shield1 texture name; ClientTest checks the model class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer1Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShieldPlayer1Renderer extends GeoEntityRenderer<ShieldPlayer1Entity> {
	public ShieldPlayer1Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShieldPlayer1Model());
	}
}
