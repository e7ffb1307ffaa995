/*
 * Damages shield entities that stay inside either of two block types. After a first delay of 200 a
 * "frozen" flag is set, and on each tick that finds it set the entity takes 10 damage and a new
 * delay of 40 is queued to set it again. The state lives in the entity's persistent data as the
 * "freezing" and "frozen" flags and a "thaws" counter, which the tick handler and the queued tasks
 * share. Every queued task compares the counter with the value it captured, so leaving the blocks,
 * which raises the counter, voids any task still pending.
 */
package net.mcreator.ebswildfire.procedures;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.EbsWildfireMod;
import net.mcreator.ebswildfire.entity.Shield1Entity;
import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WildfireFreezeProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs for every living entity on each tick with its current position. The block checks
		// below look only at the block that contains that position.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	// The delayed tasks are kept only in memory, so flags saved while they were pending are
	// dropped when the entity is loaded again, and a stay in the blocks starts over.
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		event.getEntity().getPersistentData().m_128473_("freezing");
		event.getEntity().getPersistentData().m_128473_("frozen");
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry without an event; the event argument is never read by the logic below.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Shield1Entity || entity instanceof Shield2Entity || entity instanceof Shield3Entity || entity instanceof Shield4Entity)
				&& (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152499_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152478_)) {
			// This branch runs on every tick spent in the blocks, so the "freezing" flag keeps the
			// 200 delay to one queued task per stay.
			if (!entity.getPersistentData().m_128471_("freezing")) {
				entity.getPersistentData().m_128379_("freezing", true);
				{
					// An absent "thaws" value reads as 0, so the first stay captures 0, and its
					// task sets the flag only if no thaw has been counted by then.
					final double _thaws = entity.getPersistentData().m_128459_("thaws");
					// After a delay of 200, "frozen" is set, which starts the damage pulses below,
					// unless the entity has left the blocks since.
					EbsWildfireMod.queueServerWork(200, () -> {
						if (entity.getPersistentData().m_128459_("thaws") == _thaws)
							entity.getPersistentData().m_128379_("frozen", true);
					});
				}
			}
		} else if ((entity instanceof Shield1Entity || entity instanceof Shield2Entity || entity instanceof Shield3Entity || entity instanceof Shield4Entity)
				&& !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152499_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152478_)
				&& entity.getPersistentData().m_128471_("freezing")) {
			// Leaving the blocks clears both flags and counts a thaw, which voids the tasks still
			// pending, so entering again starts the 200 delay over.
			entity.getPersistentData().m_128379_("freezing", false);
			entity.getPersistentData().m_128379_("frozen", false);
			entity.getPersistentData().m_128347_("thaws", entity.getPersistentData().m_128459_("thaws") + 1);
		}
		if ((entity instanceof Shield1Entity || entity instanceof Shield2Entity || entity instanceof Shield3Entity || entity instanceof Shield4Entity)
				&& (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152499_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152478_)) {
			// Clearing "frozen" before the damage limits each pulse to one hit, and only the task
			// queued below sets the flag again. A stay that starts at entry therefore gives hits
			// at about 200, 240 and 280 after entry, and so on.
			if (entity.getPersistentData().m_128471_("frozen")) {
				entity.getPersistentData().m_128379_("frozen", false);
				entity.m_6469_(new DamageSource(entity.f_19853_.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), 10);
				{
					final double _thaws = entity.getPersistentData().m_128459_("thaws");
					EbsWildfireMod.queueServerWork(40, () -> {
						if (entity.getPersistentData().m_128459_("thaws") == _thaws)
							entity.getPersistentData().m_128379_("frozen", true);
					});
				}
			}
		}
	}
}
