package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.mcreator.ebswildfire.procedures.PlayerShieldEntityDiesProcedure;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Body shared by shield_player_1 to shield_player_4, the shields that ride a helm's wearer. A
 * dying one runs PlayerShieldEntityDiesProcedure at its position.
 */
public abstract class PlayerShieldEntity extends AnimatedMob {
	protected PlayerShieldEntity(EntityType<? extends Mob> type, Level world, String texture) {
		super(type, world, texture);
	}

	@Override
	protected SoundEvent m_5592_() {
		return EbsWildfireModSounds.ENTITY_WILDFIRE_SHIELDBREAK.get();
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		PlayerShieldEntityDiesProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
