// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Here only bounds and children; real parts also carry a pose.
 */
public class ModelPart {
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}

	public final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}
}
