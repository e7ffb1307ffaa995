/*
 * Defines the boss mob. Its only goal picks a nearby player as its target, and it plays its own
 * idle, step, hurt and death sounds. After each base tick it hands its level, position and itself
 * to WildfireOnEntityTickUpdateProcedure. Its own createAttributes raises the second attribute to
 * 100 and adds a third value, 32.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.mcreator.ebswildfire.procedures.WildfireOnEntityTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PlayMessages;

/**
 * The boss. It targets players, so the procedures that listen for a changed target (shoot and
 * shockwave) run, and each tick it runs WildfireOnEntityTickUpdateProcedure.
 */
public class WildfireEntity extends AnimatedMonster {
	public WildfireEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.WILDFIRE.get(), world);
	}

	public WildfireEntity(EntityType<WildfireEntity> type, Level world) {
		super(type, world, "wildfire");
	}

	@Override
	protected void m_8099_() {
		// Target selection only, at priority 1; no movement or attack goals are added here. The
		// false means the player need not be in sight to be chosen.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	protected SoundEvent m_7515_() {
		return EbsWildfireModSounds.ENTITY_WILDFIRE_IDLE.get();
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		// Played at volume 0.15 and pitch 1 on every step, instead of returning a sound from a
		// getter as the other sounds do.
		this.m_5496_(EbsWildfireModSounds.ENTITY_WILDFIRE_STEP.get(), 0.15f, 1);
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		return EbsWildfireModSounds.ENTITY_WILDFIRE_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return EbsWildfireModSounds.ENTITY_WILDFIRE_DEATH.get();
	}

	@Override
	public void m_6075_() {
		// super runs first, so the procedure sees the position and state left by this tick's base
		// update.
		super.m_6075_();
		WildfireOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets 0.3, 100 and 32, where AnimatedMonster sets only two values, with 20 as the second.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 100).m_22268_(Attributes.f_22277_, 32);
	}
}
