/*
 * Checks what loading the mod leaves behind: registry entries and their properties, the timing of
 * the server work queue, and that every resource the code names exists on the test classpath under
 * assets. Resource checks go through open, which looks files up as classpath resources. A missing
 * file therefore shows up as a null stream and fails an assertion that names its location.
 */
package net.mcreator.ebswildfire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.ebswildfire.entity.AnimatedMob;
import net.mcreator.ebswildfire.entity.AnimatedMonster;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.mcreator.ebswildfire.init.EbsWildfireModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class LoadingTest {
	private final GameFixture game = new GameFixture();

	@Test
	void registersTypesSoundsItemsAttributesAndTabs() {
		// Each row holds a registry path under ebs_wildfire, the expected mob category, a boolean
		// and two floats read from the type, and a float read from a freshly created entity; the
		// path doubles as the assertion message so a failure names its row.
		Object[][] types = { { "wildfire", MobCategory.MONSTER, false, 1.3f, 3f, 100f }, { "shield_1", MobCategory.MONSTER, true, 3.3f, 3.4f, 20f },
				{ "shield_2", MobCategory.MONSTER, true, 3.2f, 3.3f, 20f }, { "shield_3", MobCategory.MONSTER, true, 3.1f, 3.2f, 20f },
				{ "shield_4", MobCategory.MONSTER, true, 3.0f, 3.1f, 20f }, { "shield_holster", MobCategory.MISC, true, 0.1f, 0.1f, 10f },
				{ "shield_player_1", MobCategory.MISC, true, 0.1f, 1f, 10f }, { "shield_player_2", MobCategory.MISC, true, 0.1f, 1f, 10f },
				{ "shield_player_3", MobCategory.MISC, true, 0.1f, 1f, 10f }, { "shield_player_4", MobCategory.MISC, true, 0.1f, 1f, 10f } };
		for (Object[] row : types) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("ebs_wildfire", (String) row[0]));
			assertNotNull(type, (String) row[0]);
			assertEquals(row[1], type.m_20674_(), (String) row[0]);
			assertEquals(row[2], type.m_20672_(), (String) row[0]);
			assertEquals(row[3], type.m_20678_(), (String) row[0]);
			assertEquals(row[4], type.m_20679_(), (String) row[0]);
			assertEquals(row[5], ((LivingEntity) type.m_20615_(game.level)).m_21223_(), (String) row[0]);
		}
		// Each of the ten wildfire sounds must be registered under entity.wildfire.<name> and
		// report that same location.
		for (String sound : List.of("step", "hurt", "death", "shoot", "shockwave", "shieldbreak", "idle", "regenshield", "burn", "shoot2"))
			assertEquals(new ResourceLocation("ebs_wildfire", "entity.wildfire." + sound),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire", "entity.wildfire." + sound)).m_11660_());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ebs_wildfire", "item.armor.equip_wildfire")));
		// Three creative tabs are checked: one lists only the helm, another only the spawn egg,
		// and the third must be empty.
		assertEquals(List.of(EbsWildfireModItems.WILDFIRE_HELM_HELMET.get()), CreativeModeTabs.f_256797_.m_261235_().stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(EbsWildfireModItems.WILDFIRE_SPAWN_EGG.get()), CreativeModeTabs.f_256731_.m_261235_().stream().map(ItemStack::m_41720_).toList());
		assertTrue(CreativeModeTabs.f_256869_.m_261235_().isEmpty());
	}

	@Test
	void queuedWorkRunsThatManyTicksLaterAndCountsNestedWorkFromThen() {
		List<String> ran = new ArrayList<>();
		// Work queued for 3 ticks queues more work for 2 ticks; the nested job counts from the
		// tick it was queued on, so it runs at tick 5, not at tick 3 or 4.
		EbsWildfireMod.queueServerWork(3, () -> {
			ran.add("a");
			EbsWildfireMod.queueServerWork(2, () -> ran.add("nested"));
		});
		EbsWildfireMod.queueServerWork(3, () -> ran.add("b"));
		game.tick(2);
		assertEquals(List.of(), ran);
		game.tick(1);
		// Both 3-tick jobs run on the same tick, in the order they were queued.
		assertEquals(List.of("a", "b"), ran);
		game.tick(1);
		assertEquals(List.of("a", "b"), ran);
		game.tick(1);
		assertEquals(List.of("a", "b", "nested"), ran);
	}

	/** Every file that a model, the helm or a sound event names ships in the resources. */
	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void shipsEveryFileTheCodeNames() throws Exception {
		for (RegistryObject<? extends EntityType<?>> type : List.of(EbsWildfireModEntities.WILDFIRE, EbsWildfireModEntities.SHIELD_1, EbsWildfireModEntities.SHIELD_2,
				EbsWildfireModEntities.SHIELD_3, EbsWildfireModEntities.SHIELD_4, EbsWildfireModEntities.SHIELD_HOLSTER, EbsWildfireModEntities.SHIELD_PLAYER_1,
				EbsWildfireModEntities.SHIELD_PLAYER_2, EbsWildfireModEntities.SHIELD_PLAYER_3, EbsWildfireModEntities.SHIELD_PLAYER_4)) {
			Entity entity = type.get().m_20615_(game.level);
			GeoModel model = ((GeoEntityRenderer) Minecraft.m_91087_().m_91290_().m_114382_(entity)).getGeoModel();
			// Starts with the entity's own current texture, then adds shield1 to shield4 and
			// pshield1 to pshield4, so every renderer must also resolve all eight shield names,
			// whatever type it draws.
			List<String> textures = new ArrayList<>(List.of(entity instanceof AnimatedMonster monster ? monster.getTexture() : ((AnimatedMob) entity).getTexture()));
			for (int i = 1; i <= 4; i++)
				textures.addAll(List.of("shield" + i, "pshield" + i));
			for (String texture : textures) {
				if (entity instanceof AnimatedMonster monster)
					monster.setTexture(texture);
				else
					((AnimatedMob) entity).setTexture(texture);
				// The texture is resolved after each setTexture call, so the model has to read the
				// texture from the entity every time.
				assertShips(model.getTextureResource((GeoAnimatable) entity));
			}
			assertShips(model.getModelResource((GeoAnimatable) entity));
			assertShips(model.getAnimationResource((GeoAnimatable) entity));
		}
		// The helm's armour texture is requested with every argument null, so its path cannot
		// depend on them.
		assertShips(new ResourceLocation(EbsWildfireModItems.WILDFIRE_HELM_HELMET.get().getArmorTexture(null, null, null, null)));
		try (InputStream sounds = open(new ResourceLocation("ebs_wildfire", "sounds.json"))) {
			Map<String, ?> keys = JsonParser.parseReader(new InputStreamReader(sounds)).getAsJsonObject().asMap();
			for (ResourceLocation sound : List.of("step", "hurt", "death", "shoot", "shockwave", "shieldbreak", "idle", "regenshield", "burn", "shoot2").stream()
					.map(name -> new ResourceLocation("ebs_wildfire", "entity.wildfire." + name)).toList())
				assertTrue(keys.containsKey(sound.m_135815_()), sound.toString());
			assertTrue(keys.containsKey("item.armor.equip_wildfire"));
			for (Object entry : keys.values())
				assertShips(new ResourceLocation(((JsonObject) entry).getAsJsonArray("sounds").get(0).getAsString().replace(":", ":sounds/") + ".ogg"));
		}
		try (InputStream animations = open(new ResourceLocation("ebs_wildfire", "animations/wildfire.animation.json"))) {
			// The shockwave animation that WildfireTest sets must exist in the wildfire animation
			// file.
			assertTrue(JsonParser.parseReader(new InputStreamReader(animations)).getAsJsonObject().getAsJsonObject("animations").has("shockwave"));
		}
	}

	private static InputStream open(ResourceLocation location) {
		// Builds /assets/<namespace>/<path>; getResourceAsStream returns null when no such
		// resource exists.
		return LoadingTest.class.getResourceAsStream("/assets/" + location.m_135827_() + "/" + location.m_135815_());
	}

	private static void assertShips(ResourceLocation location) throws Exception {
		// try-with-resources accepts a null resource and skips closing it, so a missing file
		// reaches assertNotNull instead of throwing.
		try (InputStream file = open(location)) {
			assertNotNull(file, location.toString());
		}
	}
}
