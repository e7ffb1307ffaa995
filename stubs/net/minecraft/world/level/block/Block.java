// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState;

	public Block(boolean canOcclude) {
		this.defaultState = new BlockState(this, canOcclude);
	}

	public BlockState m_49966_() {
		return defaultState;
	}
}
