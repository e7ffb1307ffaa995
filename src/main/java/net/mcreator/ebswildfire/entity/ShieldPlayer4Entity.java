/*
 * The player-worn shield shield_player_4, textured "shield4" like shield_4. The packet constructor
 * ignores the packet and builds from the registered SHIELD_PLAYER_4 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ShieldPlayer4Entity extends PlayerShieldEntity {
	public ShieldPlayer4Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_PLAYER_4.get(), world);
	}

	public ShieldPlayer4Entity(EntityType<ShieldPlayer4Entity> type, Level world) {
		super(type, world, "shield4");
	}
}
