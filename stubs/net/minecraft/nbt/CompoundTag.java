// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Number> tags = new TreeMap<>();

	public boolean m_128471_(String key) {
		return tags.containsKey(key) && tags.get(key).byteValue() != 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public double m_128459_(String key) {
		return tags.containsKey(key) ? tags.get(key).doubleValue() : 0;
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	/**
	 * Prints the sorted map here, not the SNBT text Minecraft gives.
	 */
	@Override
	public String toString() {
		return tags.toString();
	}
}
