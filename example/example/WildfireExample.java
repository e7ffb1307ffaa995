/*
 * Drives the mod end to end and reports what it did. It loads the mod, places a floor and one
 * block, and adds a wildfire with a player three blocks away. It then runs 300 server ticks and
 * prints several tallies: entities, the wildfire's shields score and persistent data, the player's
 * health, sounds, particles and commands. Each tally goes into a TreeMap, so its keys print sorted
 * and two runs with the same outcome print identically.
 */
package example;

import java.util.Map;
import java.util.TreeMap;

import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part, and no more: loads the mod through the stand-in loader, builds a small
 * level with a wildfire standing in fire and a player nearby, runs it and prints what the mod did.
 */
public class WildfireExample {
	public static void main(String[] args) throws Exception {
		// Loading comes first because EbsWildfireMod's constructor is where the entity, item and
		// sound registries are attached to the mod bus, and WILDFIRE is read from them below.
		ModLoader.load("net.mcreator.ebswildfire", Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		// A 17 by 17 floor, x and z each from -8 to 8 inclusive, at y=0, so the entities placed at
		// y=1 stand on it.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
		// The one block at y=1 is the block the wildfire is placed in, at (0, 1, 0).
		level.m_7731_(new BlockPos(0, 1, 0), Blocks.f_50083_.m_49966_(), 3);
		WildfireEntity wildfire = EbsWildfireModEntities.WILDFIRE.get().m_20615_(level);
		// The 0.5 offsets centre it in block (0, 1, 0); yaw and pitch are 0.
		wildfire.m_7678_(0.5, 1, 0.5, 0, 0);
		level.m_7967_(wildfire);
		ServerPlayer player = new ServerPlayer(level, "Player");
		// Same height and z as the wildfire, three blocks further along x.
		player.m_7678_(3.5, 1, 0.5, 0, 0);
		level.m_7967_(player);
		// Sets the target at once instead of waiting for NearestAttackableTargetGoal to pick the
		// player, so the procedures that react to a changed target can act from the first tick.
		wildfire.m_6710_(player);
		// Nothing is read back until all 300 ticks have run; every tally below is the state after
		// the last one.
		for (int tick = 0; tick < 300; tick++)
			server.tick();

		Map<String, Integer> entities = new TreeMap<>();
		// Counts the entities still in the level per type, so shields spawned during the run show
		// up under their own types.
		level.m_8583_().forEach(entity -> entities.merge(entity.m_6095_().toString(), 1, Integer::sum));
		System.out.println("entities by type: " + entities);
		// Looks up the objective named shields and reads the wildfire's score in it, keyed by the
		// wildfire's scoreboard name.
		System.out.println("wildfire \"shields\" score: " + level.m_6188_().m_83471_(wildfire.m_6302_(), level.m_6188_().m_83477_("shields")).m_83400_());
		System.out.println("wildfire persistent data: " + wildfire.getPersistentData());
		System.out.println("player health: " + player.m_21223_());
		System.out.println("sounds:");
		for (Level.Sound sound : level.sounds)
			System.out.println("  " + sound.sound() + " at " + sound.pos());
		Map<String, Integer> particles = new TreeMap<>();
		// Sums each send's particle count per type, so a send of 20 and one of 5 print as 25, not
		// as 2 sends.
		level.particles.forEach(sent -> particles.merge(sent.type().toString(), sent.count(), Integer::sum));
		System.out.println("particles sent, by type: " + particles);
		Map<String, Integer> commands = new TreeMap<>();
		for (Commands.Performed performed : server.m_129892_().performed) {
			// The entity behind the command's source, or null when the server itself issued it.
			Entity source = performed.source().m_81373_();
			// Keys on issuer plus command text, so the same command from two issuers counts
			// separately; merge adds 1 per run.
			commands.merge((source == null ? "server" : source.m_6095_().toString()) + ": " + performed.command(), 1, Integer::sum);
		}
		System.out.println("commands performed (times each):");
		commands.forEach((command, times) -> System.out.println("  " + times + " x " + command));
	}
}
