package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * Rides a helm's wearer while the helm is on; the wearer's player shields are spawned beside it.
 */
public class ShieldHolsterEntity extends AnimatedMob {
	public ShieldHolsterEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_HOLSTER.get(), world);
	}

	public ShieldHolsterEntity(EntityType<ShieldHolsterEntity> type, Level world) {
		super(type, world, "shield_holster");
	}
}
