// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

/** Holds the one data registry the mod reads, the damage types, each made on first lookup. */
public class RegistryAccess {
	private final Map<ResourceKey<?>, Holder.Reference<DamageType>> damageTypes = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
		return key -> (Holder.Reference<E>) (Holder.Reference<?>) damageTypes.computeIfAbsent(key, k -> new Holder.Reference<>(new DamageType(k.m_135782_().m_135815_())));
	}
}
