/*
 * ShieldPlayer4Entity uses the wildfireshieldsplayer geometry and animation shared with the
 * holster and the other player shields. Its texture is built per entity from getTexture().
 */
package net.mcreator.ebswildfire.entity.model;

import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShieldPlayer4Model extends GeoModel<ShieldPlayer4Entity> {
	@Override
	public ResourceLocation getAnimationResource(ShieldPlayer4Entity entity) {
		return new ResourceLocation("ebs_wildfire", "animations/wildfireshieldsplayer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShieldPlayer4Entity entity) {
		return new ResourceLocation("ebs_wildfire", "geo/wildfireshieldsplayer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShieldPlayer4Entity entity) {
		// The getTexture() value becomes the file stem, so a name of fire yields
		// ebs_wildfire:textures/entities/fire.png.
		return new ResourceLocation("ebs_wildfire", "textures/entities/" + entity.getTexture() + ".png");
	}

}
