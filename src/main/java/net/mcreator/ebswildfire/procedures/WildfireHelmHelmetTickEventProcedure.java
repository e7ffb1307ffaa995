/*
 * Gives living wearers of the Wildfire helm a shield holster entity and takes it away when the
 * helm comes off, checked on every living tick for the listed zombie, piglin, skeleton and
 * villager kinds and for players. The "shielded" flag in persistent data marks that a holster was
 * handed out, so spawning and removal each happen once per change of the helm. Removal walks the
 * wearer's passengers, killing ShieldPlayer entities by command and discarding the holster, then
 * clears the flag. "pshield" is reset to 0 on both changes.
 */
package net.mcreator.ebswildfire.procedures;

import javax.annotation.Nullable;

import net.mcreator.ebswildfire.entity.ShieldHolsterEntity;
import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer2Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.mcreator.ebswildfire.init.EbsWildfireModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WildfireHelmHelmetTickEventProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Zombie) || (entity instanceof ZombifiedPiglin) || (entity instanceof Piglin) || (entity instanceof PiglinBrute) || (entity instanceof Husk)
				|| (entity instanceof Stray) || (entity instanceof WitherSkeleton) || (entity instanceof Villager) || (entity instanceof ZombieVillager) || (entity instanceof Player)
				|| (entity instanceof ServerPlayer))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EbsWildfireModItems.WILDFIRE_HELM_HELMET.get()
					&& !entity.getPersistentData().m_128471_("shielded")) {
				// The flag is set before spawning, so the next tick sees it and spawns no second
				// holster.
				entity.getPersistentData().m_128379_("shielded", true);
				if (world instanceof ServerLevel _level) {
					// The holster is placed at the wearer's position with zero rotation and
					// motion, and prepared as a summoned mob if it is one. It is then added to the
					// level and attached to the wearer, which is how the removal loop finds it
					// again among the wearer's passengers.
					Entity entityToSpawn = new ShieldHolsterEntity(EbsWildfireModEntities.SHIELD_HOLSTER.get(), _level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					_level.m_7967_(entityToSpawn);
					entityToSpawn.m_7998_(entity, true);
				}
				entity.getPersistentData().m_128347_("pshield", 0);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != EbsWildfireModItems.WILDFIRE_HELM_HELMET.get()
					&& entity.getPersistentData().m_128471_("shielded")) {
				// The loop also reaches passengers of passengers, so ShieldPlayer entities are
				// found even when they ride the holster rather than the wearer.
				for (Entity entityiterator : entity.m_146897_()) {
					if (entityiterator instanceof ShieldPlayer1Entity || entityiterator instanceof ShieldPlayer2Entity || entityiterator instanceof ShieldPlayer3Entity
							|| entityiterator instanceof ShieldPlayer4Entity) {
						{
							// The kill command runs as the shield entity itself, with permission
							// level 4, on the server only. @s therefore targets exactly that
							// entity, and it dies rather than being silently removed like the
							// holster.
							if (!entityiterator.f_19853_.m_5776_() && entityiterator.m_20194_() != null) {
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
												entityiterator.f_19853_.m_7654_(), entityiterator),
										"/kill @s");
							}
						}
					} else if (entityiterator instanceof ShieldHolsterEntity) {
						if (!entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					}
				}
				// The flag is cleared whether or not any passengers were found, so putting the
				// helm back on spawns a fresh holster.
				entity.getPersistentData().m_128379_("shielded", false);
				entity.getPersistentData().m_128347_("pshield", 0);
			}
		}
	}
}
