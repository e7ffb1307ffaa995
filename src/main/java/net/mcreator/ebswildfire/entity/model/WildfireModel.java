/*
 * The wildfire geometry, animation and per-entity texture are supplied to GeckoLib, and the head
 * bone's rotation is set from the entity's look direction. setCustomAnimations reads head pitch
 * and net head yaw from the entity model data GeckoLib passes in the animation state. It writes
 * them onto the bone named head.
 */
package net.mcreator.ebswildfire.entity.model;

import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class WildfireModel extends GeoModel<WildfireEntity> {
	@Override
	public ResourceLocation getAnimationResource(WildfireEntity entity) {
		return new ResourceLocation("ebs_wildfire", "animations/wildfire.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WildfireEntity entity) {
		return new ResourceLocation("ebs_wildfire", "geo/wildfire.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WildfireEntity entity) {
		return new ResourceLocation("ebs_wildfire", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(WildfireEntity animatable, long instanceId, AnimationState<WildfireEntity> animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// A geometry file with no bone named head simply skips the head tracking instead of
		// failing.
		if (head != null) {
			// unpausedFactor is 1 when m_91104_() returns false and 0 when it returns true, and at
			// 0 both head rotations are zeroed.
			int unpausedFactor = !Minecraft.m_91087_().m_91104_() ? 1 : 0;
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw arrive in degrees, while bone rotation is in radians. For example, 90
			// degrees times PI/180 gives about 1.571, which is then multiplied by unpausedFactor.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * unpausedFactor);
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * unpausedFactor);
		}
	}
}
