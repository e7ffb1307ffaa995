/*
 * The mod's two items are declared in a deferred register under ebs_wildfire: a spawn egg for the
 * WILDFIRE entity type and a helmet from WildfireHelmItem.
 */
package net.mcreator.ebswildfire.init;

import net.mcreator.ebswildfire.item.WildfireHelmItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EbsWildfireModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ebs_wildfire");
	/**
	 * The egg receives the RegistryObject itself, not a resolved type, so it can be created before
	 * WILDFIRE resolves.
	 */
	public static final RegistryObject<Item> WILDFIRE_SPAWN_EGG = REGISTRY.register("wildfire_spawn_egg",
			() -> new ForgeSpawnEggItem(EbsWildfireModEntities.WILDFIRE, -609791, -11534336, new Item.Properties()));
	public static final RegistryObject<Item> WILDFIRE_HELM_HELMET = REGISTRY.register("wildfire_helm_helmet", () -> new WildfireHelmItem.Helmet());
}
