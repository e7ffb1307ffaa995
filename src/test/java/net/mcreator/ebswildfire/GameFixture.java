/*
 * Builds the world each test runs in. Loading the class brings the mod up once. Each instance gets
 * its own server and its own level with a 25 by 25 floor at y 0. Helpers add entities, advance
 * ticks, read and write scoreboard values, and read back what the server and level recorded.
 * Entities go through load, so their persistent flags are in place before the level sees them.
 * Recorded commands, sounds and particles only change when tick runs the server.
 */
package net.mcreator.ebswildfire;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded once by the stand-in loader (client side, so both sides register), and a fresh level on a stone floor. */
final class GameFixture {
	static {
		// A failure is rethrown as ExceptionInInitializerError, so the class fails to initialise
		// and every later use of the fixture fails instead of running against a half-loaded mod.
		try {
			ModLoader.load("net.mcreator.ebswildfire", Dist.CLIENT);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Static, so it is shared by every fixture in the JVM and generated player names stay
	 * distinct: player0, then player1, and so on.
	 */
	private static int players;
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = new ServerLevel(server);

	/**
	 * Lays blocks at y 0 for x and z from -12 to 12 inclusive, 625 positions, so entities placed
	 * at y 1 stand on it; tests that need a gap or an obstacle overwrite single blocks with set.
	 */
	GameFixture() {
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				set(x, 0, z, Blocks.f_50069_);
	}

	void set(int x, int y, int z, Block block) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	<T extends Entity> T spawn(Supplier<EntityType<T>> type, double x, double y, double z) {
		// Creates the entity in this level from the registered type, then places and adds it
		// through load with no flags.
		return load(type.get().m_20615_(level), x, y, z);
	}

	/** The entity as a save brings it back: placed, with these persistent flags set, then added. */
	<T extends Entity> T load(T entity, double x, double y, double z, String... flags) {
		// Position and flags are set before the entity is added, so whatever reacts when it joins
		// the level already sees both.
		entity.m_7678_(x, y, z, 0, 0);
		for (String flag : flags)
			entity.getPersistentData().m_128379_(flag, true);
		level.m_7967_(entity);
		return entity;
	}

	ServerPlayer player(double x, double y, double z) {
		return load(new ServerPlayer(level, "player" + players++), x, y, z);
	}

	DamageSource damage() {
		// Builds a new source of one registered damage type on each call; tests use it for every
		// hit, from 1 point on a wearer to 100 on a shield.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268576_));
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	/**
	 * Returns 0 when no objective of that name exists yet, so reading a score that was never set
	 * needs no setup.
	 */
	int score(Entity entity, String name) {
		Objective objective = level.m_6188_().m_83477_(name);
		return objective == null ? 0 : level.m_6188_().m_83471_(entity.m_6302_(), objective).m_83400_();
	}

	void setScore(Entity entity, String name, int value) {
		Objective objective = level.m_6188_().m_83477_(name);
		// Creates the objective on first use, with the name as its display text, so tests can set
		// scores without declaring objectives first.
		if (objective == null)
			objective = level.m_6188_().m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
		level.m_6188_().m_83471_(entity.m_6302_(), objective).m_83402_(value);
	}

	<T extends Entity> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<>();
		// Matching is by runtime class with isInstance, so subclasses of the requested type are
		// included.
		level.m_8583_().forEach(entity -> {
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		});
		return found;
	}

	List<String> commands() {
		// Command strings in the order the server performed them; tests note the size before a
		// tick and take the sublist after it to see only that tick's commands.
		return server.m_129892_().performed.stream().map(Commands.Performed::command).toList();
	}

	List<SoundEvent> sounds() {
		// Sound events in the order the level recorded them, repeats kept.
		return level.sounds.stream().map(Level.Sound::sound).toList();
	}

	int particles(ParticleOptions type) {
		// Types are compared by identity and counts are summed, so one send of 10 particles and
		// two sends of 5 both give 10.
		return level.particles.stream().filter(sent -> sent.type() == type).mapToInt(ServerLevel.Particles::count).sum();
	}
}
