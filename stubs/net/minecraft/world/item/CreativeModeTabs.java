// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
	public static final CreativeModeTab f_256869_ = new CreativeModeTab(); // building blocks
	public static final CreativeModeTab f_256797_ = new CreativeModeTab(); // combat
	public static final CreativeModeTab f_256731_ = new CreativeModeTab(); // spawn eggs

	public static List<CreativeModeTab> m_257388_() {
		return List.of(f_256869_, f_256797_, f_256731_);
	}
}
