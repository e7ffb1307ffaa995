/*
 * Spawns 10 particles at the given point, takes one off the wearer's double "pshield" counter when
 * its "shielded" flag is true, then calls m_146870_ on the entity unless its level's m_5776_ is
 * true.
 */
package net.mcreator.ebswildfire.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerShieldEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 0.5, 0.5, 0.5, 0.1);
		// The wearer is the entity the shield rides, which may itself ride a mount.
		Entity _wearer = entity.m_20202_() != null ? entity.m_20202_() : entity;
		if (_wearer.getPersistentData().m_128471_("shielded")) {
			// For example, a stored 3.0 becomes 2.0.
			_wearer.getPersistentData().m_128347_("pshield", (_wearer.getPersistentData().m_128459_("pshield") - 1));
		}
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
	}
}
