// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of());

	public PartDefinition m_171576_() {
		return root;
	}
}
