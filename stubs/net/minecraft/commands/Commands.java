// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/** The command engine is not rebuilt: each command is recorded, in order, and not run. */
public class Commands {
	public record Performed(CommandSourceStack source, String command) {
	}

	public final List<Performed> performed = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		performed.add(new Performed(source, command));
		return 0;
	}
}
