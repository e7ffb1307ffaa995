/*
 * Builds the helm as an ArmorItem whose material is an anonymous ArmorMaterial, created anew in
 * each constructor call. Helmet is the only concrete subclass. It fixes the slot to HELMET,
 * supplies a client model baked from ModelWildfireHelm's layer, and gives every render the same
 * texture file.
 */
package net.mcreator.ebswildfire.item;

import java.util.function.Consumer;

import net.mcreator.ebswildfire.client.model.ModelWildfireHelm;
import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The Wildfire Helm. Its material sounds ITEM_ARMOR_EQUIP_WILDFIRE when put on; the rest of the
 * material is plain.
 */
public abstract class WildfireHelmItem extends ArmorItem {
	public WildfireHelmItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The same 165 for every armour type, since the type argument is never read.
				return 165;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Likewise 2 whatever the type.
				return 2;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// Fetched on each call, so the sound's registry object has to be registered by the
				// time the helm is equipped.
				return EbsWildfireModSounds.ITEM_ARMOR_EQUIP_WILDFIRE.get();
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			@Override
			public String m_6082_() {
				return "wildfire_helm";
			}

			@Override
			public float m_6651_() {
				// This float is 0, and so is the one below, so the material adds nothing beyond
				// the per-type values.
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends WildfireHelmItem {
		public Helmet() {
			// Default properties, so stack size and the other item settings keep the Item
			// defaults.
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// Builds a new HumanoidModel on each call from the baked layer;
					// ModelWildfireHelm defines head, hat, body, arm and leg parts, so every part
					// the model looks up is present.
					return new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelWildfireHelm.LAYER_LOCATION));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The same file for every slot and layer type, since slot and type are not read.
			return "ebs_wildfire:textures/models/armor/wildfire_helm_layer_1.png";
		}
	}
}
