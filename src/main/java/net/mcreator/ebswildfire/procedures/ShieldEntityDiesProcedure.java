/*
 * When a shield entity dies, plays a particle effect at it, lowers by one the "shields" scoreboard
 * score of the nearest WildfireEntity in a small box around it, and then removes the dying entity
 * on the server side. The owner is found by filtering the level for WildfireEntity inside the box
 * and sorting them by distance. The same search runs again to read the score, so the read and the
 * write both use that nearest entity.
 */
package net.mcreator.ebswildfire.procedures;

import java.util.Comparator;

import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class ShieldEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 30, 1, 0.75, 1, 0.1);
		// The box is built around the dying entity's position with size 1 on each axis, so only a
		// Wildfire close to it counts. With none found, no score changes, but the entity is still
		// removed below.
		if (!world.m_6443_(WildfireEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true).isEmpty()) {
			Entity _owner = world.m_6443_(WildfireEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null);
			// Creating the objective when it is absent lets the score be set. On a fresh objective
			// the score read below is 0, so the owner ends at -1; a score of 3 becomes 2.
			Scoreboard _sc = _owner.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("shields");
			if (_so == null)
				_so = _sc.m_83436_("shields", ObjectiveCriteria.f_83588_, Component.m_237113_("shields"), ObjectiveCriteria.RenderType.INTEGER);
			_sc.m_83471_(_owner.m_6302_(), _so).m_83402_(new Object() {
				public int getScore(String id, Entity _owner) {
					Scoreboard _sc = _owner.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(id);
					if (_so != null)
						return _sc.m_83471_(_owner.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("shields", world.m_6443_(WildfireEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1, 1, 1), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null)) - 1);
		}
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
	}
}
