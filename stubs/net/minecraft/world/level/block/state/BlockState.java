// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, boolean canOcclude) {
	public Block m_60734_() {
		return block;
	}

	public boolean m_60815_() {
		return canOcclude;
	}
}
