package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.mcreator.ebswildfire.procedures.ShieldEntityDiesProcedure;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Body shared by shield_1 to shield_4, the wildfire's own shields. They have no goals; a dying one
 * runs ShieldEntityDiesProcedure.
 */
public abstract class WildfireShieldEntity extends AnimatedMonster {
	protected WildfireShieldEntity(EntityType<? extends Monster> type, Level world, String texture) {
		super(type, world, texture);
	}

	@Override
	protected SoundEvent m_5592_() {
		return EbsWildfireModSounds.ENTITY_WILDFIRE_SHIELDBREAK.get();
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		ShieldEntityDiesProcedure.execute(this.f_19853_, this);
	}
}
