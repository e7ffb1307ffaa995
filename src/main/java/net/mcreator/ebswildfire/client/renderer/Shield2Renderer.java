/*
 * Renders Shield2Entity through GeckoLib with a new Shield2Model per renderer; ClientTest checks
 * that the dispatcher's renderer for this type holds that model class.
 */
package net.mcreator.ebswildfire.client.renderer;

import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.model.Shield2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Shield2Renderer extends GeoEntityRenderer<Shield2Entity> {
	public Shield2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Shield2Model());
	}
}
