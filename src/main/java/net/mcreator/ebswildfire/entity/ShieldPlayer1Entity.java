/*
 * The player-worn shield shield_player_1, textured "shield1" like shield_1. The packet constructor
 * ignores the packet and builds from the registered SHIELD_PLAYER_1 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ShieldPlayer1Entity extends PlayerShieldEntity {
	public ShieldPlayer1Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_PLAYER_1.get(), world);
	}

	public ShieldPlayer1Entity(EntityType<ShieldPlayer1Entity> type, Level world) {
		super(type, world, "shield1");
	}
}
