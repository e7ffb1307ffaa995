/*
 * ShieldHolsterEntity uses the wildfireshieldsplayer geometry and animation, the same pair used by
 * the four ShieldPlayer models, not the wildfireshields pair. Its texture comes from the entity's
 * getTexture().
 */
package net.mcreator.ebswildfire.entity.model;

import net.mcreator.ebswildfire.entity.ShieldHolsterEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShieldHolsterModel extends GeoModel<ShieldHolsterEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShieldHolsterEntity entity) {
		return new ResourceLocation("ebs_wildfire", "animations/wildfireshieldsplayer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShieldHolsterEntity entity) {
		return new ResourceLocation("ebs_wildfire", "geo/wildfireshieldsplayer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShieldHolsterEntity entity) {
		// The getTexture() name becomes the file stem, so fire resolves to
		// ebs_wildfire:textures/entities/fire.png.
		return new ResourceLocation("ebs_wildfire", "textures/entities/" + entity.getTexture() + ".png");
	}

}
