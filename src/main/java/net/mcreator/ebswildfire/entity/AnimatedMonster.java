/*
 * Gives the mod's monster types the same synced names and controller as AnimatedMob. TEXTURE is
 * set in the constructor once super has defined the keys, and both names get defaults in
 * defineSynchedData. The controller from AnimatedMob.procedureController plays whatever
 * animationprocedure holds. Only the base class and the second attribute value differ from
 * AnimatedMob.
 */
package net.mcreator.ebswildfire.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Body shared by the mod's monster types (the wildfire and shield_1 to shield_4): the synced
 * texture and animation names, and the GeckoLib controller that plays animationprocedure.
 */
public abstract class AnimatedMonster extends Monster implements GeoEntity {
	/**
	 * Keyed on AnimatedMonster.class, so these ids belong to this hierarchy and do not clash with
	 * AnimatedMob's.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AnimatedMonster.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AnimatedMonster.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Read by the controller through a supplier; "empty" and "undefined" both mean play nothing.
	 */
	public String animationprocedure = "empty";

	protected AnimatedMonster(EntityType<? extends Monster> type, Level world, String texture) {
		super(type, world);
		// Only valid after super, since that is where defineSynchedData gives TEXTURE its key.
		setTexture(texture);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The second override is 20, twice AnimatedMob's 10; WildfireEntity declares its own
		// createAttributes instead of using this one.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 20);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Shares AnimatedMob's builder, so both hierarchies treat animation names the same way.
		data.add(AnimatedMob.procedureController(this, () -> animationprocedure));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
