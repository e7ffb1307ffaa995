/*
 * The player-worn shield shield_player_2, textured "shield2" like shield_2. The packet constructor
 * ignores the packet and builds from the registered SHIELD_PLAYER_2 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ShieldPlayer2Entity extends PlayerShieldEntity {
	public ShieldPlayer2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_PLAYER_2.get(), world);
	}

	public ShieldPlayer2Entity(EntityType<ShieldPlayer2Entity> type, Level world) {
		super(type, world, "shield2");
	}
}
