// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/** Posted when an entity is added to a level, whether it is new or loaded from a save. */
public class EntityJoinLevelEvent extends Event {
	private final Entity entity;

	public EntityJoinLevelEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
