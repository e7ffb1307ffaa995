/*
 * The wildfire's shield shield_2, textured "shield2". The packet constructor ignores the packet
 * and builds from the registered SHIELD_2 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Shield2Entity extends WildfireShieldEntity {
	public Shield2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_2.get(), world);
	}

	public Shield2Entity(EntityType<Shield2Entity> type, Level world) {
		super(type, world, "shield2");
	}
}
