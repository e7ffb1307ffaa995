/*
 * Shield4Entity uses the same wildfireshields geometry and animation files as Shield1Entity
 * through Shield3Entity. Its texture is resolved per entity from getTexture().
 */
package net.mcreator.ebswildfire.entity.model;

import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Shield4Model extends GeoModel<Shield4Entity> {
	@Override
	public ResourceLocation getAnimationResource(Shield4Entity entity) {
		return new ResourceLocation("ebs_wildfire", "animations/wildfireshields.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Shield4Entity entity) {
		return new ResourceLocation("ebs_wildfire", "geo/wildfireshields.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Shield4Entity entity) {
		// For example, a getTexture() value of fire yields
		// ebs_wildfire:textures/entities/fire.png.
		return new ResourceLocation("ebs_wildfire", "textures/entities/" + entity.getTexture() + ".png");
	}

}
