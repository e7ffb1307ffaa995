// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** A server-side level. Particles sent are recorded in order; entities do not move on their own. */
public class ServerLevel extends Level implements ServerLevelAccessor {
	public record Particles(ParticleOptions type, double x, double y, double z, int count) {
	}

	public final List<Particles> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(server);
		server.addLevel(this);
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		particles.add(new Particles(type, x, y, z, count));
		return count;
	}

	public Iterable<Entity> m_8583_() {
		return new ArrayList<>(entities);
	}

	/** Ticks each entity in the level; riders are set on their vehicle first. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.m_213877_())
				continue;
			Entity vehicle = entity.m_20202_();
			if (vehicle != null)
				entity.m_6034_(vehicle.m_20185_(), vehicle.m_20186_(), vehicle.m_20189_());
			entity.f_19797_++;
			entity.m_8119_();
		}
	}
}
