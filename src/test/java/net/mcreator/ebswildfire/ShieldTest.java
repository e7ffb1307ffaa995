/*
 * Checks the wildfire's own shield entities: how a dying shield changes the shields score of the
 * wildfire it belongs to, and how powder snow damages shields over time. Damage and blocks are
 * applied through the fixture. Score, health, persistent flags and removal are then read back
 * after a counted number of ticks.
 */
package net.mcreator.ebswildfire;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.ebswildfire.entity.Shield1Entity;
import net.mcreator.ebswildfire.entity.Shield2Entity;
import net.mcreator.ebswildfire.entity.Shield3Entity;
import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.Blocks;

/** Jobs 7 and 8: a dying shield, and shields in powder snow. */
class ShieldTest {
	private final GameFixture game = new GameFixture();

	@Test
	void dyingShieldTakesOneFromTheNearestWildfireInRange() {
		WildfireEntity nearest = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		// Both wildfires start at 3 shields, and the shield sits on the first one's spot, 0.4
		// blocks nearer than the other, so only the nearest loses one.
		WildfireEntity other = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.9);
		game.setScore(nearest, "shields", 3);
		game.setScore(other, "shields", 3);
		Shield3Entity shield = game.spawn(EbsWildfireModEntities.SHIELD_3, 0.5, 1, 0.5);
		shield.m_6469_(game.damage(), 100);
		assertEquals(2, game.score(nearest, "shields"));
		assertEquals(3, game.score(other, "shields"));
		assertTrue(shield.m_213877_());
		// One shield death here gives 30 particles, against 10 for a player shield.
		assertEquals(30, game.particles(ParticleTypes.f_123756_));
		assertTrue(game.sounds().contains(EbsWildfireModSounds.ENTITY_WILDFIRE_SHIELDBREAK.get()));
		// A shield about 11.3 blocks away, 8 along both x and z, still dies but changes no score,
		// so the wildfire lookup has a limited range.
		game.spawn(EbsWildfireModEntities.SHIELD_2, 8.5, 1, 8.5).m_6469_(game.damage(), 100);
		assertEquals(2, game.score(nearest, "shields"));
		assertEquals(0, game.all(Shield2Entity.class).size());
	}

	@Test
	void shieldInPowderSnowTakesFreezeDamage200TicksInThenEvery40() {
		game.set(0, 1, 0, Blocks.f_152499_);
		Shield1Entity shield = game.spawn(EbsWildfireModEntities.SHIELD_1, 0.5, 1, 0.5);
		// At tick 200 health is untouched; tick 201 deals 10 freeze damage, and 40 ticks later a
		// second hit of 10 removes the shield.
		game.tick(200);
		assertEquals(20, shield.m_21223_());
		game.tick(1);
		assertEquals(10, shield.m_21223_());
		assertEquals("freeze", shield.m_21225_().m_269415_().msgId());
		game.tick(39);
		assertEquals(10, shield.m_21223_());
		game.tick(1);
		assertTrue(shield.m_213877_());
	}

	@Test
	void freezingStartsOverAfterLeavingTheSnowOrBeingLoadedAgain() {
		game.set(0, 1, 0, Blocks.f_152499_);
		Shield1Entity shield = game.spawn(EbsWildfireModEntities.SHIELD_1, 0.5, 1, 0.5);
		game.set(4, 1, 4, Blocks.f_152499_);
		// Loaded already flagged freezing, yet it is hit at tick 201 like a fresh shield, so the
		// saved flag does not carry any elapsed time.
		Shield1Entity loaded = game.load(EbsWildfireModEntities.SHIELD_1.get().m_20615_(game.level), 4.5, 1, 4.5, "freezing");
		game.tick(100);
		// One tick out of the snow resets the first shield: back in after tick 101, it is still at
		// 20 at tick 301 and is hit at tick 302, 201 ticks after re-entering.
		game.set(0, 1, 0, Blocks.f_50016_);
		game.tick(1);
		game.set(0, 1, 0, Blocks.f_152499_);
		game.tick(99);
		assertEquals(20, loaded.m_21223_());
		game.tick(1);
		assertEquals(10, loaded.m_21223_());
		game.tick(100);
		assertEquals(20, shield.m_21223_());
		game.tick(1);
		assertEquals(10, shield.m_21223_());
	}

	@Test
	void leavingTheSnowClearsTheFreezing() {
		game.set(0, 1, 0, Blocks.f_152478_);
		Shield1Entity shield = game.spawn(EbsWildfireModEntities.SHIELD_1, 0.5, 1, 0.5);
		game.tick(1);
		// One tick on this block sets freezing; one tick after the block is replaced clears both
		// freezing and frozen.
		assertTrue(shield.getPersistentData().m_128471_("freezing"));
		game.set(0, 1, 0, Blocks.f_50016_);
		game.tick(1);
		assertFalse(shield.getPersistentData().m_128471_("freezing"));
		assertFalse(shield.getPersistentData().m_128471_("frozen"));
	}
}
