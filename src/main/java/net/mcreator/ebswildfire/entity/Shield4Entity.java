/*
 * The wildfire's shield shield_4, textured "shield4". The packet constructor ignores the packet
 * and builds from the registered SHIELD_4 type.
 */
package net.mcreator.ebswildfire.entity;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Shield4Entity extends WildfireShieldEntity {
	public Shield4Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(EbsWildfireModEntities.SHIELD_4.get(), world);
	}

	public Shield4Entity(EntityType<Shield4Entity> type, Level world) {
		super(type, world, "shield4");
	}
}
