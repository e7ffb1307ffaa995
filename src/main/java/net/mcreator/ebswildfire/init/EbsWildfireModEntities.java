/*
 * The ten entity types are declared in one deferred register under the ebs_wildfire namespace, and
 * two mod-bus events finish their setup. Each field passes a configured EntityType.Builder through
 * register, which defers building until the register fires. On common setup, every entity class's
 * static init runs as queued work. On attribute creation, each type is paired with the attributes
 * from its class. Both handlers call get() on the fields, so they only work after REGISTRY has
 * been filled.
 */
package net.mcreator.ebswildfire.init;

import net.mcreator.ebswildfire.entity.Shield1Entity;
import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.mcreator.ebswildfire.entity.ShieldHolsterEntity;
import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer2Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes the static handlers to the mod event bus, where FMLCommonSetupEvent and
 * EntityAttributeCreationEvent are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EbsWildfireModEntities {
	/**
	 * The RegistryObject fields below stay unresolved until this register fires, so get() on them
	 * fails before then.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ebs_wildfire");
	/**
	 * Every type here shares tracking range 64, update interval 3 and velocity updates. Each type
	 * uses the same constructor reference for server and client creation.
	 */
	public static final RegistryObject<EntityType<WildfireEntity>> WILDFIRE = register("wildfire",
			EntityType.Builder.<WildfireEntity>m_20704_(WildfireEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WildfireEntity::new).m_20699_(1.3f, 3f));
	/**
	 * The four shield types differ only in class and in the float pair given to m_20699_. That
	 * pair shrinks by 0.1 per step, from 3.3/3.4 down to 3.0/3.1. Unlike WILDFIRE, they also call
	 * m_20719_().
	 */
	public static final RegistryObject<EntityType<Shield1Entity>> SHIELD_1 = register("shield_1",
			EntityType.Builder.<Shield1Entity>m_20704_(Shield1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Shield1Entity::new).m_20719_().m_20699_(3.3f, 3.4f));
	public static final RegistryObject<EntityType<Shield2Entity>> SHIELD_2 = register("shield_2",
			EntityType.Builder.<Shield2Entity>m_20704_(Shield2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Shield2Entity::new).m_20719_().m_20699_(3.2f, 3.3f));
	public static final RegistryObject<EntityType<Shield3Entity>> SHIELD_3 = register("shield_3",
			EntityType.Builder.<Shield3Entity>m_20704_(Shield3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Shield3Entity::new).m_20719_().m_20699_(3.1f, 3.2f));
	public static final RegistryObject<EntityType<Shield4Entity>> SHIELD_4 = register("shield_4",
			EntityType.Builder.<Shield4Entity>m_20704_(Shield4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Shield4Entity::new).m_20719_().m_20699_(3.0f, 3.1f));
	/**
	 * The holster and the four player shields use MobCategory.MISC rather than MONSTER. The
	 * holster passes 0.1 for both m_20699_ values, while each player shield passes 0.1 and 1.
	 */
	public static final RegistryObject<EntityType<ShieldHolsterEntity>> SHIELD_HOLSTER = register("shield_holster",
			EntityType.Builder.<ShieldHolsterEntity>m_20704_(ShieldHolsterEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShieldHolsterEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<ShieldPlayer1Entity>> SHIELD_PLAYER_1 = register("shield_player_1",
			EntityType.Builder.<ShieldPlayer1Entity>m_20704_(ShieldPlayer1Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShieldPlayer1Entity::new).m_20719_().m_20699_(0.1f, 1f));
	public static final RegistryObject<EntityType<ShieldPlayer2Entity>> SHIELD_PLAYER_2 = register("shield_player_2",
			EntityType.Builder.<ShieldPlayer2Entity>m_20704_(ShieldPlayer2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShieldPlayer2Entity::new).m_20719_().m_20699_(0.1f, 1f));
	public static final RegistryObject<EntityType<ShieldPlayer3Entity>> SHIELD_PLAYER_3 = register("shield_player_3",
			EntityType.Builder.<ShieldPlayer3Entity>m_20704_(ShieldPlayer3Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShieldPlayer3Entity::new).m_20719_().m_20699_(0.1f, 1f));
	public static final RegistryObject<EntityType<ShieldPlayer4Entity>> SHIELD_PLAYER_4 = register("shield_player_4",
			EntityType.Builder.<ShieldPlayer4Entity>m_20704_(ShieldPlayer4Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShieldPlayer4Entity::new).m_20719_().m_20699_(0.1f, 1f));

	/**
	 * Takes the configured builder rather than a built type, so one name string serves both as the
	 * register key and as the argument to m_20712_.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures builder and name, so building happens only when the register invokes
		// the supplier.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the init calls on the main thread after the parallel common-setup
		// phase, rather than on a worker thread.
		event.enqueueWork(() -> {
			WildfireEntity.init();
			Shield1Entity.init();
			Shield2Entity.init();
			Shield3Entity.init();
			Shield4Entity.init();
			ShieldHolsterEntity.init();
			ShieldPlayer1Entity.init();
			ShieldPlayer2Entity.init();
			ShieldPlayer3Entity.init();
			ShieldPlayer4Entity.init();
		});
	}

	/**
	 * Each type gets its class's createAttributes() result, finished with m_22265_(). A new entity
	 * type needs a field above, a put here and an init call.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(WILDFIRE.get(), WildfireEntity.createAttributes().m_22265_());
		event.put(SHIELD_1.get(), Shield1Entity.createAttributes().m_22265_());
		event.put(SHIELD_2.get(), Shield2Entity.createAttributes().m_22265_());
		event.put(SHIELD_3.get(), Shield3Entity.createAttributes().m_22265_());
		event.put(SHIELD_4.get(), Shield4Entity.createAttributes().m_22265_());
		event.put(SHIELD_HOLSTER.get(), ShieldHolsterEntity.createAttributes().m_22265_());
		event.put(SHIELD_PLAYER_1.get(), ShieldPlayer1Entity.createAttributes().m_22265_());
		event.put(SHIELD_PLAYER_2.get(), ShieldPlayer2Entity.createAttributes().m_22265_());
		event.put(SHIELD_PLAYER_3.get(), ShieldPlayer3Entity.createAttributes().m_22265_());
		event.put(SHIELD_PLAYER_4.get(), ShieldPlayer4Entity.createAttributes().m_22265_());
	}
}
