/*
 * ShieldPlayer1Entity is rendered with the wildfireshieldsplayer geometry and animation, which it
 * shares with the holster and the other player shields. Its texture is chosen per entity through
 * getTexture().
 */
package net.mcreator.ebswildfire.entity.model;

import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShieldPlayer1Model extends GeoModel<ShieldPlayer1Entity> {
	@Override
	public ResourceLocation getAnimationResource(ShieldPlayer1Entity entity) {
		return new ResourceLocation("ebs_wildfire", "animations/wildfireshieldsplayer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShieldPlayer1Entity entity) {
		return new ResourceLocation("ebs_wildfire", "geo/wildfireshieldsplayer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShieldPlayer1Entity entity) {
		// The getTexture() result fills the stem, so a name of fire gives
		// ebs_wildfire:textures/entities/fire.png.
		return new ResourceLocation("ebs_wildfire", "textures/entities/" + entity.getTexture() + ".png");
	}

}
