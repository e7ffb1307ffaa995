/*
 * The wildfire's shield shield_1, textured "shield1". The packet constructor ignores the packet
 * and builds from the registered SHIELD_1 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Shield1Entity extends WildfireShieldEntity {
	public Shield1Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_1.get(), world);
	}

	public Shield1Entity(EntityType<Shield1Entity> type, Level world) {
		super(type, world, "shield1");
	}
}
