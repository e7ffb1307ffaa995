/*
 * The wildfire's shield shield_3, textured "shield3". The packet constructor ignores the packet
 * and builds from the registered SHIELD_3 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Shield3Entity extends WildfireShieldEntity {
	public Shield3Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_3.get(), world);
	}

	public Shield3Entity(EntityType<Shield3Entity> type, Level world) {
		super(type, world, "shield3");
	}
}
