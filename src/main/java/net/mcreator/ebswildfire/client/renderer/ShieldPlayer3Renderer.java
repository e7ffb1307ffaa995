/*
 * Renders ShieldPlayer3Entity through GeckoLib with its own ShieldPlayer3Model, separate from
 * shield_3's model though the texture name matches; ClientTest checks that class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer3Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShieldPlayer3Renderer extends GeoEntityRenderer<ShieldPlayer3Entity> {
	public ShieldPlayer3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShieldPlayer3Model());
	}
}
