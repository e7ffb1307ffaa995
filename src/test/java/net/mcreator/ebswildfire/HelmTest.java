/*
 * Checks the helmet item and the shield entities that ride whoever wears it. Each test equips the
 * helmet, advances ticks and reads back persistent flags, the pshield count and the rider list.
 * Timings follow a step of 104 ticks after the first tick: one shield level by tick 106, and one
 * more after each further 104 ticks. Every test builds its own fixture, so recorded sounds,
 * commands and riders start empty.
 */
package net.mcreator.ebswildfire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.ebswildfire.entity.ShieldHolsterEntity;
import net.mcreator.ebswildfire.entity.ShieldPlayer1Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer2Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer3Entity;
import net.mcreator.ebswildfire.entity.ShieldPlayer4Entity;
import net.mcreator.ebswildfire.init.EbsWildfireModItems;
import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.commands.Commands;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/** Jobs 12 to 15: the Wildfire Helm and the player shields riding its wearer. */
class HelmTest {
	private final GameFixture game = new GameFixture();

	/**
	 * Puts the helmet in the head slot and returns the same entity, so it can wrap a spawn call;
	 * the equip sound checked in the first test comes from this call.
	 */
	private LivingEntity wearer(LivingEntity entity) {
		entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(EbsWildfireModItems.WILDFIRE_HELM_HELMET.get()));
		return entity;
	}

	/**
	 * Collects rider classes in the order m_146897_ yields them; the four-shield test sorts them
	 * by simple name instead of relying on that order.
	 */
	private static List<Class<?>> riders(Entity wearer) {
		List<Class<?>> riders = new ArrayList<>();
		wearer.m_146897_().forEach(rider -> riders.add(rider.getClass()));
		return riders;
	}

	@Test
	void helmIsAHeadPieceWithItsEquipSoundAndItsOwnArmourModel() {
		ArmorItem helm = (ArmorItem) EbsWildfireModItems.WILDFIRE_HELM_HELMET.get();
		assertEquals(EquipmentSlot.HEAD, helm.m_40402_());
		ServerPlayer player = (ServerPlayer) wearer(game.player(0.5, 1, 0.5));
		// Equipping is the only sound so far, so the list holds exactly the wildfire equip sound.
		assertEquals(List.of(EbsWildfireModSounds.ITEM_ARMOR_EQUIP_WILDFIRE.get()), game.sounds());
		List<IClientItemExtensions> extensions = new ArrayList<>();
		// initializeClient hands its extensions to the consumer; the first one supplies the armour
		// model, whose head part must equal the single cube built from those six numbers.
		helm.initializeClient(extensions::add);
		HumanoidModel<?> model = extensions.get(0).getHumanoidArmorModel(player, player.m_6844_(EquipmentSlot.HEAD), EquipmentSlot.HEAD, null);
		assertEquals(List.of(new ModelPart.Cube(-4, -8, -4, 4, 0, 4)), model.f_102808_.cubes);
	}

	@Test
	void wearingTheHelmGivesARidingHolsterAndTakingItOffKillsTheShields() {
		LivingEntity player = wearer(game.player(0.5, 1, 0.5));
		// A blaze wears the helm too: after one tick the player is flagged shielded and the blaze
		// is not.
		LivingEntity blaze = wearer(EntityType.f_20551_.m_20615_(game.level));
		game.level.m_7967_(blaze);
		game.tick(1);
		assertTrue(player.getPersistentData().m_128471_("shielded"));
		assertFalse(blaze.getPersistentData().m_128471_("shielded"));
		assertEquals(List.of(ShieldHolsterEntity.class), riders(player));
		// 1 plus 105 ticks makes 106, enough for the first step, so a ShieldPlayer1Entity joins
		// the holster as a rider.
		game.tick(105);
		assertEquals(List.of(ShieldHolsterEntity.class, ShieldPlayer1Entity.class), riders(player));
		Entity shield = game.all(ShieldPlayer1Entity.class).get(0);
		// One tick with an empty head slot must kill the shield through a /kill @s run as that
		// shield, remove the holster, and clear both shielded and pshield.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		game.tick(1);
		Commands.Performed kill = game.server.m_129892_().performed.get(game.server.m_129892_().performed.size() - 1);
		assertEquals("/kill @s", kill.command());
		assertSame(shield, kill.source().m_81373_());
		assertEquals(List.of(), game.all(ShieldHolsterEntity.class));
		assertFalse(player.getPersistentData().m_128471_("shielded"));
		assertEquals(0, player.getPersistentData().m_128459_("pshield"));
		assertFalse(blaze.getPersistentData().m_128471_("shielded"));
	}

	@Test
	void wearerGainsAShieldLevelEvery104TicksUnlessHurtInBetween() {
		LivingEntity player = wearer(game.player(0.5, 1, 0.5));
		game.tick(50);
		// Without this hit, 106 ticks would already give one level, as the riding test shows; the
		// hit at tick 50 keeps pshield at 0 at tick 106, and level 1 only comes by tick 210.
		player.m_6469_(game.damage(), 1);
		game.tick(56);
		assertEquals(0, player.getPersistentData().m_128459_("pshield"));
		game.tick(104);
		assertEquals(1, player.getPersistentData().m_128459_("pshield"));
		// 312 ticks is three steps of 104, taking pshield from 1 to 4, with one regenshield sound
		// for each level gained.
		game.tick(312);
		assertEquals(4, player.getPersistentData().m_128459_("pshield"));
		assertEquals(List.of(ShieldHolsterEntity.class, ShieldPlayer1Entity.class, ShieldPlayer2Entity.class, ShieldPlayer3Entity.class, ShieldPlayer4Entity.class),
				riders(player).stream().sorted((a, b) -> a.getSimpleName().compareTo(b.getSimpleName())).toList());
		assertEquals(4, game.sounds().stream().filter(sound -> sound == EbsWildfireModSounds.ENTITY_WILDFIRE_REGENSHIELD.get()).count());
	}

	@Test
	void wearerLoadedWithAStepPendingGrowsShieldsAgain() {
		// Loaded with shielded and healing already set, as a saved wearer part way through a step
		// would be; 105 ticks later it still reaches level 1, so the pending step starts again
		// after the load.
		LivingEntity player = game.load(wearer(new ServerPlayer(game.level, "loaded")), 0.5, 1, 0.5, "shielded", "healing");
		game.tick(105);
		assertEquals(1, player.getPersistentData().m_128459_("pshield"));
	}

	@Test
	void noShieldGrowsBesideAnotherWearerOrInTheRain() {
		LivingEntity first = wearer(game.player(0.5, 1, 0.5));
		// The second wearer is 0.3 blocks from the first, so each has another wearer beside it;
		// the rain lives in a separate fixture so it cannot affect this pair.
		LivingEntity second = wearer(game.player(0.5, 1, 0.8));
		GameFixture rainy = new GameFixture();
		rainy.level.raining = true;
		LivingEntity wet = wearer(rainy.player(0.5, 1, 0.5));
		game.tick(210);
		rainy.tick(210);
		assertEquals(0, first.getPersistentData().m_128459_("pshield"));
		assertEquals(0, second.getPersistentData().m_128459_("pshield"));
		assertEquals(0, wet.getPersistentData().m_128459_("pshield"));
		// In the rain the wearer stays flagged shielded although no level grows.
		assertTrue(wet.getPersistentData().m_128471_("shielded"));
	}

	@Test
	void dyingPlayerShieldTakesOneFromItsWearer() {
		LivingEntity player = wearer(game.player(0.5, 1, 0.5));
		game.tick(210);
		assertEquals(2, player.getPersistentData().m_128459_("pshield"));
		ShieldPlayer2Entity shield = game.all(ShieldPlayer2Entity.class).get(0);
		// 100 damage removes the shield outright; its death lowers pshield from 2 to 1 and sends
		// 10 particles, against 30 for a wildfire's shield.
		shield.m_6469_(game.damage(), 100);
		assertEquals(1, player.getPersistentData().m_128459_("pshield"));
		assertTrue(shield.m_213877_());
		assertEquals(10, game.particles(ParticleTypes.f_123756_));
		assertTrue(game.sounds().contains(EbsWildfireModSounds.ENTITY_WILDFIRE_SHIELDBREAK.get()));
	}

	@Test
	void crouchingSwapsTheShieldTextures() {
		ServerPlayer player = (ServerPlayer) wearer(game.player(0.5, 1, 0.5));
		game.tick(106);
		ShieldPlayer1Entity shield = game.all(ShieldPlayer1Entity.class).get(0);
		// Crouching switches the rider to the pshield texture of its own number on the next tick,
		// and standing up switches it back.
		player.m_20260_(true);
		game.tick(1);
		assertEquals("pshield1", shield.getTexture());
		player.m_20260_(false);
		game.tick(1);
		assertEquals("shield1", shield.getTexture());
	}
}
