/*
 * Checks the wildfire by spawning it on the fixture floor, placing blocks and players around it,
 * and advancing exact tick counts. It then reads back health, effects, motion, scoreboard values,
 * persistent flags, and the commands, sounds, particles and explosions the fixture recorded.
 * Several behaviours run as rounds kept in persistent flags and scores, such as regen, firing,
 * summon, shockwaving and debristarget. Tests count ticks from spawn or load to the step where a
 * round ends: a shield at 205, a fireball at 124 and blazes at 1200.
 */
package net.mcreator.ebswildfire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.ebswildfire.entity.AnimatedMob;
import net.mcreator.ebswildfire.entity.AnimatedMonster;
import net.mcreator.ebswildfire.entity.Shield1Entity;
import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.Shield4Entity;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/** Jobs 3 to 6 and 9 to 11: the wildfire's animations, ticks, regen, shockwave, shots and blazes. */
class WildfireTest {
	private final GameFixture game = new GameFixture();

	/**
	 * Sounds are matched by identity, so callers pass the registered event object itself.
	 */
	private long count(Object sound) {
		return game.sounds().stream().filter(played -> played == sound).count();
	}

	@Test
	void syncedAnimationIsHandedOnOnceAndPlayedByTheController() {
		List<RegistryObject<? extends EntityType<?>>> types = List.of(EbsWildfireModEntities.WILDFIRE, EbsWildfireModEntities.SHIELD_1, EbsWildfireModEntities.SHIELD_2,
				EbsWildfireModEntities.SHIELD_3, EbsWildfireModEntities.SHIELD_4, EbsWildfireModEntities.SHIELD_HOLSTER, EbsWildfireModEntities.SHIELD_PLAYER_1,
				EbsWildfireModEntities.SHIELD_PLAYER_2, EbsWildfireModEntities.SHIELD_PLAYER_3, EbsWildfireModEntities.SHIELD_PLAYER_4);
		for (int i = 0; i < types.size(); i++) {
			Entity entity = types.get(i).get().m_20615_(game.level);
			// Each type gets its own spot along x, from -10 to 8, so no two entities share a
			// position.
			entity.m_7678_(i * 2 - 10, 1, 10, 0, 0);
			game.level.m_7967_(entity);
			AnimationController<GeoAnimatable> controller = ((GeoAnimatable) entity).getAnimatableInstanceCache().<GeoAnimatable>getManagerForId(i).getAnimationControllers()
					.values().iterator().next();
			// Before any animation is set, the controller stops.
			assertEquals(PlayState.STOP, controller.process(new AnimationState<>((GeoAnimatable) entity, 0, 0, 0, false)));
			if (entity instanceof AnimatedMonster monster)
				monster.setAnimation("shockwave");
			else
				((AnimatedMob) entity).setAnimation("shockwave");
			// One tick moves the requested animation into animationprocedure and resets the synced
			// value to undefined, so it is handed on only once; after that the controller
			// continues and plays shockwave.
			game.tick(1);
			assertEquals("shockwave", entity instanceof AnimatedMonster monster ? monster.animationprocedure : ((AnimatedMob) entity).animationprocedure);
			assertEquals("undefined", entity instanceof AnimatedMonster monster ? monster.getSyncedAnimation() : ((AnimatedMob) entity).getSyncedAnimation());
			assertEquals(PlayState.CONTINUE, controller.process(new AnimationState<>((GeoAnimatable) entity, 0, 0, 0, false)));
			assertEquals(RawAnimation.begin().thenPlay("shockwave"), controller.getCurrentRawAnimation());
		}
	}

	@Test
	void wildfireTickBurnsSlowsItsFallAndPullsAndBuffsItsShields() {
		WildfireEntity wildfire = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		// Velocity of 0.2 along x and -1 downward, plus 3 blocks of fall distance: one tick keeps
		// x at 0.2, turns the fall into -0.7 and zeroes the fall distance.
		wildfire.m_20334_(0.2, -1, 0);
		wildfire.f_19789_ = 3;
		game.tick(1);
		assertEquals(6, game.particles(ParticleTypes.f_123755_));
		assertTrue(wildfire.m_21124_(MobEffects.f_19607_) != null);
		assertEquals(0.2, wildfire.m_20184_().f_82479_, 1e-9);
		assertEquals(-0.7, wildfire.m_20184_().f_82480_, 1e-9);
		assertEquals(0, wildfire.f_19789_);
		// Over these first 121 ticks the burn sound plays twice.
		game.tick(120);
		assertEquals(2, count(EbsWildfireModSounds.ENTITY_WILDFIRE_BURN.get()));

		List<Entity> shields = List.of(game.spawn(EbsWildfireModEntities.SHIELD_1, 0.5, 1, 0.5), game.spawn(EbsWildfireModEntities.SHIELD_2, 0.5, 1, 0.5),
				game.spawn(EbsWildfireModEntities.SHIELD_3, 0.5, 1, 0.5), game.spawn(EbsWildfireModEntities.SHIELD_4, 0.5, 1, 0.5));
		// All four shields start at 5 health; after one tick with a score of 4 shields, shields 2
		// to 4 are back at 20 with an effect, while shield 1 stays at 5 without it.
		shields.forEach(shield -> ((AnimatedMonster) shield).m_21153_(5));
		game.setScore(wildfire, "shields", 4);
		int before = game.commands().size();
		game.tick(1);
		// One tp command per shield, shield_1 to shield_4 in order, each run as the wildfire and
		// pulling the nearest shield of that number onto it.
		assertEquals(List.of(1, 2, 3, 4).stream().map(n -> "execute as @s run tp @e[type=ebs_wildfire:shield_" + n + ",limit=1,sort=nearest] ~ ~ ~ 0 0").toList(),
				game.commands().subList(before, game.commands().size()));
		for (Entity shield : shields) {
			AnimatedMonster monster = (AnimatedMonster) shield;
			boolean inner = !(shield instanceof Shield1Entity);
			assertEquals(inner ? 20 : 5, monster.m_21223_());
			assertEquals(inner, monster.m_21124_(MobEffects.f_19606_) != null);
		}
		// With a score of 1, only shield_4 is pulled, the number that grows first in the fire
		// test, and shockwaving adds a facing tp before it.
		game.setScore(wildfire, "shields", 1);
		game.setScore(wildfire, "shockwaving", 1);
		before = game.commands().size();
		game.tick(1);
		assertEquals(List.of("execute as @s positioned as @s run tp @e[type=ebs_wildfire:wildfire,limit=1,sort=nearest] ~ ~ ~ facing ^ ^ ^",
				"execute as @s run tp @e[type=ebs_wildfire:shield_4,limit=1,sort=nearest] ~ ~ ~ 0 0"), game.commands().subList(before, game.commands().size()));
	}

	@Test
	void wildfireInFireOnSolidGroundGainsOneShieldEvery205Ticks() {
		game.set(0, 1, 0, Blocks.f_50083_);
		WildfireEntity wildfire = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		game.tick(1);
		// One tick on that block gives an effect at amplifier 127; tick 204 still shows 0 shields,
		// and tick 205 brings the first, a Shield4Entity with one regenshield sound; three more
		// rounds of 205 ticks bring 4 shields, one of each number.
		assertEquals(127, wildfire.m_21124_(MobEffects.f_19597_).m_19564_());
		game.tick(203);
		assertEquals(0, game.score(wildfire, "shields"));
		game.tick(1);
		assertEquals(1, game.score(wildfire, "shields"));
		assertEquals(1, game.all(Shield4Entity.class).size());
		assertEquals(1, count(EbsWildfireModSounds.ENTITY_WILDFIRE_REGENSHIELD.get()));
		game.tick(205 * 3);
		assertEquals(4, game.score(wildfire, "shields"));
		for (Class<? extends Entity> shield : List.of(Shield1Entity.class, Shield2Entity.class, Shield3Entity.class, Shield4Entity.class))
			assertEquals(1, game.all(shield).size(), shield.getSimpleName());
	}

	@Test
	void wildfireLoadedWithRoundsPendingStartsThemAgain() {
		game.set(0, 1, 0, Blocks.f_50083_);
		WildfireEntity wildfire = EbsWildfireModEntities.WILDFIRE.get().m_20615_(game.level);
		game.setScore(wildfire, "shockwaving", 1);
		// shockwaving is set before loading, and joining the level clears it at once, as it clears
		// the loaded player's debristarget, before any tick.
		game.load(wildfire, 0.5, 1, 0.5, "regen", "summon", "crackle", "firing");
		ServerPlayer player = game.load(new ServerPlayer(game.level, "loaded"), 8.5, 1, 0.5, "debristarget");
		assertEquals(0, game.score(wildfire, "shockwaving"));
		assertFalse(player.getPersistentData().m_128471_("debristarget"));
		// Counting from the load: the burn sound on tick 1, a fireball by tick 124, a shield at
		// tick 205 and summon cleared by tick 1200, so each pending round starts again.
		game.tick(1);
		assertEquals(1, count(EbsWildfireModSounds.ENTITY_WILDFIRE_BURN.get()));
		game.tick(123);
		assertEquals(1, game.all(SmallFireball.class).size());
		game.tick(81);
		assertEquals(1, game.score(wildfire, "shields"));
		game.tick(995);
		assertFalse(wildfire.getPersistentData().m_128471_("summon"));
	}

	@Test
	void noShieldGrowsOverAirOrBesideAnotherWildfire() {
		game.set(0, 1, 0, Blocks.f_50083_);
		// Clearing the floor under that block leaves the first wildfire over a gap: no effect
		// after one tick and no shield.
		game.set(0, 0, 0, Blocks.f_50016_);
		WildfireEntity overAir = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		game.set(6, 1, 6, Blocks.f_50083_);
		WildfireEntity crowded = game.spawn(EbsWildfireModEntities.WILDFIRE, 6.5, 1, 6.5);
		// A second wildfire one block away: the crowded one still flags regen but grows nothing in
		// 205 ticks.
		game.spawn(EbsWildfireModEntities.WILDFIRE, 7.5, 1, 6.5);
		game.tick(1);
		assertNull(overAir.m_21124_(MobEffects.f_19597_));
		assertTrue(crowded.getPersistentData().m_128471_("regen"));
		game.tick(205);
		assertEquals(0, game.score(overAir, "shields"));
		assertEquals(0, game.score(crowded, "shields"));
		assertEquals(0, game.all(Shield4Entity.class).size());
	}

	@Test
	void wildfireWithoutShieldsIsPushedTowardsFireUnlessARoundIsPending() {
		// The block lies one step toward +x and -z from the seeker, so one tick pushes it by 0.1
		// along x and -0.1 along z.
		game.set(1, 1, -1, Blocks.f_50083_);
		WildfireEntity seeking = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		game.set(9, 1, 9, Blocks.f_50083_);
		WildfireEntity pending = game.spawn(EbsWildfireModEntities.WILDFIRE, 8.5, 1, 8.5);
		// A pending regen flag or a single shield stops the push: both of these wildfires stay at
		// 0 along x.
		pending.getPersistentData().m_128379_("regen", true);
		game.set(-9, 1, -9, Blocks.f_50083_);
		WildfireEntity shielded = game.spawn(EbsWildfireModEntities.WILDFIRE, -7.5, 1, -7.5);
		game.setScore(shielded, "shields", 1);
		game.tick(1);
		assertEquals(0.1, seeking.m_20184_().f_82479_, 1e-9);
		assertEquals(-0.1, seeking.m_20184_().f_82481_, 1e-9);
		assertEquals(0, pending.m_20184_().f_82479_);
		assertEquals(0, shielded.m_20184_().f_82479_);
	}

	@Test
	void wildfireShockwavesATargetWithinFiveBlocks() {
		WildfireEntity wildfire = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		ServerPlayer player = game.player(3.5, 1, 0.5);
		// Target 3 blocks away: tick 1 picks it and sets shockwaving, tick 2 starts the animation,
		// tick 8 plays the sound, and tick 27 hits for 2, taking health from 20 to 18.
		game.tick(1);
		assertSame(player, wildfire.m_5448_());
		assertEquals(1, game.score(wildfire, "shockwaving"));
		game.tick(1);
		assertEquals("shockwave", wildfire.animationprocedure);
		game.tick(5);
		assertEquals(0, count(EbsWildfireModSounds.ENTITY_WILDFIRE_SHOCKWAVE.get()));
		game.tick(1);
		assertEquals(1, count(EbsWildfireModSounds.ENTITY_WILDFIRE_SHOCKWAVE.get()));
		game.tick(18);
		assertEquals(20, player.m_21223_());
		game.tick(1);
		assertEquals(18, player.m_21223_());
		// At the hit, five commands set Invulnerable:1b, both sides get an effect at amplifier
		// 127, and an explosion with no block interaction goes off at y 1.5, half a block above
		// the wildfire's y of 1; the next tick sets Invulnerable:0b five times.
		assertEquals(5, game.commands().stream().filter(command -> command.contains("Invulnerable:1b")).count());
		assertEquals(127, player.m_21124_(MobEffects.f_19606_).m_19564_());
		assertEquals(127, wildfire.m_21124_(MobEffects.f_19606_).m_19564_());
		assertEquals(Level.ExplosionInteraction.NONE, game.level.explosions.get(0).interaction());
		assertEquals(1.5, game.level.explosions.get(0).y(), 1e-9);
		assertEquals(0, game.commands().stream().filter(command -> command.contains("Invulnerable:0b")).count());
		game.tick(1);
		assertEquals(5, game.commands().stream().filter(command -> command.contains("Invulnerable:0b")).count());
		// shockwaving stays at 1 until tick 40, 13 ticks after the hit.
		game.tick(11);
		assertEquals(1, game.score(wildfire, "shockwaving"));
		game.tick(1);
		assertEquals(0, game.score(wildfire, "shockwaving"));
	}

	@Test
	void blockingTargetOnlyHearsTheShieldAndAFarTargetStartsNoShockwave() {
		WildfireEntity wildfire = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		ServerPlayer blocking = game.player(0.5, 1, 3.5);
		// The blocking player is 3 blocks from the first wildfire; the far wildfire's target is
		// exactly 5 blocks away along z, which starts no shockwave.
		blocking.blocking = true;
		WildfireEntity far = game.spawn(EbsWildfireModEntities.WILDFIRE, 10.5, 1, -5.5);
		ServerPlayer farTarget = game.player(10.5, 1, -0.5);
		game.tick(27);
		assertSame(farTarget, far.m_5448_());
		assertEquals(0, game.score(far, "shockwaving"));
		assertEquals(1, game.score(wildfire, "shockwaving"));
		// The blocked shockwave leaves health at 20 and plays item.shield.block once.
		assertEquals(20, blocking.m_21223_());
		assertEquals(1, count(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block"))));
	}

	@Test
	void wildfireShootsItsTarget124TicksAfterTakingIt() {
		WildfireEntity wildfire = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		ServerPlayer player = game.player(8.5, 1, 0.5);
		// With a target 8 blocks away, after 100 ticks the player is flagged debristarget and the
		// wildfire firing; the fireball appears at tick 124, owned by the wildfire and at y 2.75,
		// which is 1.75 above it.
		game.tick(100);
		assertTrue(player.getPersistentData().m_128471_("debristarget"));
		assertTrue(wildfire.getPersistentData().m_128471_("firing"));
		game.tick(23);
		assertEquals(0, game.all(SmallFireball.class).size());
		game.tick(1);
		SmallFireball fireball = game.all(SmallFireball.class).get(0);
		assertSame(wildfire, fireball.m_19749_());
		assertEquals(2.75, fireball.m_20186_(), 1e-9);
		assertEquals(1, count(EbsWildfireModSounds.ENTITY_WILDFIRE_SHOOT.get()));
		assertEquals(1, count(EbsWildfireModSounds.ENTITY_WILDFIRE_SHOOT2.get()));
		// The shot is aimed by a facing command at the nearest entity carrying debristarget; the
		// next tick clears both flags.
		assertTrue(game.commands().get(game.commands().size() - 1).contains("facing entity @e[limit=1,sort=nearest,nbt={ForgeData:{debristarget:1b}}]"));
		assertEquals(1, wildfire.getPersistentData().m_128459_("shotsfired"));
		game.tick(1);
		assertFalse(player.getPersistentData().m_128471_("debristarget"));
		assertFalse(wildfire.getPersistentData().m_128471_("firing"));
	}

	@Test
	void creativeTargetsAreNotShotAndTenShotsBurnOutUntilTheCountResets() {
		WildfireEntity facingCreative = game.spawn(EbsWildfireModEntities.WILDFIRE, -8.5, 1, 0.5);
		// Both targets stand 8 blocks from their wildfire: this one has f_35937_ set, and the
		// other faces a wildfire already at 10 shotsfired.
		game.player(-8.5, 1, 8.5).m_150110_().f_35937_ = true;
		WildfireEntity spent = game.spawn(EbsWildfireModEntities.WILDFIRE, 8.5, 1, 0.5);
		spent.getPersistentData().m_128347_("shotsfired", 10);
		game.player(8.5, 1, 8.5);
		// No fireball appears in 200 ticks; at tick 200, m_20094_ of the spent wildfire reads 100
		// while the other stays at 0, and shotsfired drops from 10 to 0 at tick 300.
		game.tick(199);
		assertEquals(0, game.all(SmallFireball.class).size());
		assertEquals(0, facingCreative.m_20094_());
		assertEquals(0, spent.m_20094_());
		game.tick(1);
		assertEquals(100, spent.m_20094_());
		game.tick(99);
		assertEquals(10, spent.getPersistentData().m_128459_("shotsfired"));
		game.tick(1);
		assertEquals(0, spent.getPersistentData().m_128459_("shotsfired"));
	}

	@Test
	void wildfireWithoutBlazesSummonsThemInFreeSpots1200TicksLater() {
		WildfireEntity wildfire = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		// Blocking (2,1,0) leaves (-2,1,0), (0,1,2) and (0,1,-2) as the only accepted spots.
		game.set(2, 1, 0, Blocks.f_50069_);
		// Up to 20 rounds of 1200 ticks run until a blaze appears: none appears before the last
		// tick of a round, and each round ends with summon cleared.
		for (int round = 0; round < 20 && game.all(Blaze.class).isEmpty(); round++) {
			game.tick(1199);
			assertTrue(game.all(Blaze.class).isEmpty());
			game.tick(1);
			assertFalse(wildfire.getPersistentData().m_128471_("summon"));
		}
		Set<BlockPos> spots = game.all(Blaze.class).stream().map(Entity::m_20183_).collect(Collectors.toSet());
		// (-2,1,0) must be among the spots, each blaze must stand on its own spot, and each blaze
		// brings 20 particles.
		assertTrue(spots.contains(new BlockPos(-2, 1, 0)), spots.toString());
		assertTrue(Set.of(new BlockPos(-2, 1, 0), new BlockPos(0, 1, 2), new BlockPos(0, 1, -2)).containsAll(spots), spots.toString());
		assertEquals(spots.size(), game.all(Blaze.class).size());
		assertEquals(20 * spots.size(), game.particles(ParticleTypes.f_123759_));
		// With blazes present, 1300 more ticks summon no more.
		game.tick(1300);
		assertEquals(spots.size(), game.all(Blaze.class).size());
	}
}
