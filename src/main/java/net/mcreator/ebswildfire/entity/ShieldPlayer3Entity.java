/*
 * The player-worn shield shield_player_3, textured "shield3" like shield_3. The packet constructor
 * ignores the packet and builds from the registered SHIELD_PLAYER_3 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ShieldPlayer3Entity extends PlayerShieldEntity {
	public ShieldPlayer3Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_PLAYER_3.get(), world);
	}

	public ShieldPlayer3Entity(EntityType<ShieldPlayer3Entity> type, Level world) {
		super(type, world, "shield3");
	}
}
