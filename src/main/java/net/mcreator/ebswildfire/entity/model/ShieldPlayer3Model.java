/*
 * ShieldPlayer3Entity is rendered with the same wildfireshieldsplayer geometry and animation as
 * the other player shields. Only the texture, taken from getTexture(), differs per entity.
 */
package net.mcreator.ebswildfire.entity.model;

import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShieldPlayer3Model extends GeoModel<ShieldPlayer3Entity> {
	@Override
	public ResourceLocation getAnimationResource(ShieldPlayer3Entity entity) {
		return new ResourceLocation("ebs_wildfire", "animations/wildfireshieldsplayer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShieldPlayer3Entity entity) {
		return new ResourceLocation("ebs_wildfire", "geo/wildfireshieldsplayer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShieldPlayer3Entity entity) {
		// The getTexture() name is wrapped as textures/entities/<name>.png, so fire gives
		// ebs_wildfire:textures/entities/fire.png.
		return new ResourceLocation("ebs_wildfire", "textures/entities/" + entity.getTexture() + ".png");
	}

}
