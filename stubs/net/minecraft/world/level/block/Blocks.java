// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(false); // air
	public static final Block f_50069_ = new Block(true); // stone
	public static final Block f_50083_ = new Block(false); // fire
	public static final Block f_152499_ = new Block(false); // powder snow
	public static final Block f_152478_ = new Block(false); // powder snow cauldron
}
