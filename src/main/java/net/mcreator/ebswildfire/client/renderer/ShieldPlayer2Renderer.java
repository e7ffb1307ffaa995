/*
 * Renders ShieldPlayer2Entity through GeckoLib with its own ShieldPlayer2Model, separate from
 * shield_2's model though the texture name matches; ClientTest checks that class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.ShieldPlayer2Entity;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShieldPlayer2Renderer extends GeoEntityRenderer<ShieldPlayer2Entity> {
	public ShieldPlayer2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShieldPlayer2Model());
	}
}
