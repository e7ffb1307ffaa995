// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** A server with levels, a scoreboard and commands; tick() runs one server tick as Forge does. */
public class MinecraftServer {
	private final Commands commands = new Commands();
	private final Scoreboard scoreboard = new Scoreboard();
	private final RegistryAccess registryAccess = new RegistryAccess();
	final List<ServerLevel> levels = new ArrayList<>();

	public Commands m_129892_() {
		return commands;
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	public void addLevel(ServerLevel level) {
		levels.add(level);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		levels.forEach(ServerLevel::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
