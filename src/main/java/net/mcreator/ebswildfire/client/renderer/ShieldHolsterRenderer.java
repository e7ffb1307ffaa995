/*
 * Renders the holster entity through GeckoLib, pairing the renderer context with a new
 * ShieldHolsterModel; ClientTest checks that the dispatcher hands this type a renderer holding
 * that model class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.ShieldHolsterEntity;
import net.mcreator.ebswildfire.entity.model.ShieldHolsterModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShieldHolsterRenderer extends GeoEntityRenderer<ShieldHolsterEntity> {
	public ShieldHolsterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShieldHolsterModel());
	}
}
