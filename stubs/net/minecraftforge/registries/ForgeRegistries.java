// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	/** The registries, in the order the loader fills them. */
	public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, ITEMS, ENTITY_TYPES);

	static {
		// the vanilla sound the mod looks up by id
		ResourceLocation shieldBlock = new ResourceLocation("item.shield.block");
		SOUND_EVENTS.register(shieldBlock, SoundEvent.m_262824_(shieldBlock));
	}
}
