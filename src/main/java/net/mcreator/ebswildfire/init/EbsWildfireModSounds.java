/*
 * Declares the mod's sound events in one Forge DeferredRegister under the ebs_wildfire namespace,
 * with one RegistryObject per sound. For each entry, the registry name is the same string as the
 * path of the ResourceLocation passed to SoundEvent.m_262824_, so the sound's key and its own
 * location agree. The suppliers run only after REGISTRY has been attached to the mod event bus and
 * the registry event fires.
 */
package net.mcreator.ebswildfire.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EbsWildfireModSounds {
    /**
     * Every entry below attaches to this register. Calling get() on any of them before
     * registration has completed throws, so other code must resolve them when it uses them, not
     * while classes load.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ebs_wildfire");
    /**
     * The registration name and the ResourceLocation path must stay the same string. Registering
     * "entity.wildfire.step" while building ebs_wildfire:entity.wildfire.stepx would give a sound
     * whose key and location differ.
     */
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_STEP = REGISTRY.register("entity.wildfire.step",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.step")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_HURT = REGISTRY.register("entity.wildfire.hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.hurt")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_DEATH = REGISTRY.register("entity.wildfire.death",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.death")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_SHOOT = REGISTRY.register("entity.wildfire.shoot",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.shoot")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_SHOCKWAVE = REGISTRY.register("entity.wildfire.shockwave",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.shockwave")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_SHIELDBREAK = REGISTRY.register("entity.wildfire.shieldbreak",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.shieldbreak")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_IDLE = REGISTRY.register("entity.wildfire.idle",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.idle")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_REGENSHIELD = REGISTRY.register("entity.wildfire.regenshield",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.regenshield")));
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_BURN = REGISTRY.register("entity.wildfire.burn",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.burn")));
    /**
     * The shoot2 sound has its own key, separate from entity.wildfire.shoot, so each can be played
     * on its own.
     */
    public static final RegistryObject<SoundEvent> ENTITY_WILDFIRE_SHOOT2 = REGISTRY.register("entity.wildfire.shoot2",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "entity.wildfire.shoot2")));
    /**
     * Uses the item.armor prefix instead of entity.wildfire but keeps the same rule: the key and
     * the location path are the same string.
     */
    public static final RegistryObject<SoundEvent> ITEM_ARMOR_EQUIP_WILDFIRE = REGISTRY.register("item.armor.equip_wildfire",
            () -> SoundEvent.m_262824_(new ResourceLocation("ebs_wildfire", "item.armor.equip_wildfire")));
}
