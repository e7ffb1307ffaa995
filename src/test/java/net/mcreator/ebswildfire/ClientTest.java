/*
 * Checks client-side wiring against a GameFixture level. The entity render dispatcher must give
 * each of the ten mod types a GeckoLib renderer whose model is that type's own class.
 * WildfireModel must turn the head by the entity's pitch and yaw, and zero both while the client
 * is paused. Entities are created fresh from the registered types in each test. The pause flag is
 * restored in a finally block because the client instance is shared beyond one test.
 */
package net.mcreator.ebswildfire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.ebswildfire.entity.WildfireEntity;
import net.mcreator.ebswildfire.entity.model.Shield1Model;
import net.mcreator.ebswildfire.entity.model.Shield2Model;
import net.mcreator.ebswildfire.entity.model.Shield3Model;
import net.mcreator.ebswildfire.entity.model.Shield4Model;
import net.mcreator.ebswildfire.entity.model.ShieldHolsterModel;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer1Model;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer2Model;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer3Model;
import net.mcreator.ebswildfire.entity.model.ShieldPlayer4Model;
import net.mcreator.ebswildfire.entity.model.WildfireModel;
import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Job 2: the client's renderers and the wildfire's head. */
class ClientTest {
	private final GameFixture game = new GameFixture();

	@Test
	void eachTypeGetsARendererHoldingItsOwnModel() {
		// Map.of takes at most ten pairs, exactly the count here; an eleventh type would need
		// Map.ofEntries.
		Map<RegistryObject<?>, Class<?>> models = Map.of(EbsWildfireModEntities.WILDFIRE, WildfireModel.class, EbsWildfireModEntities.SHIELD_1, Shield1Model.class,
				EbsWildfireModEntities.SHIELD_2, Shield2Model.class, EbsWildfireModEntities.SHIELD_3, Shield3Model.class, EbsWildfireModEntities.SHIELD_4, Shield4Model.class,
				EbsWildfireModEntities.SHIELD_HOLSTER, ShieldHolsterModel.class, EbsWildfireModEntities.SHIELD_PLAYER_1, ShieldPlayer1Model.class,
				EbsWildfireModEntities.SHIELD_PLAYER_2, ShieldPlayer2Model.class, EbsWildfireModEntities.SHIELD_PLAYER_3, ShieldPlayer3Model.class,
				EbsWildfireModEntities.SHIELD_PLAYER_4, ShieldPlayer4Model.class);
		// The entity exists only so the dispatcher can choose a renderer by its type; a renderer
		// that is not a GeoEntityRenderer fails with ClassCastException, not an assertion error.
		models.forEach((type, model) -> assertEquals(model, ((GeoEntityRenderer<?>) Minecraft.m_91087_().m_91290_()
				.m_114382_(((EntityType<?>) type.get()).m_20615_(game.level))).getGeoModel().getClass()));
	}

	@Test
	void wildfireHeadFollowsPitchAndYawUnlessThePauseSnapsIt() {
		WildfireEntity wildfire = game.spawn(EbsWildfireModEntities.WILDFIRE, 0.5, 1, 0.5);
		WildfireModel model = new WildfireModel();
		// Bakes the model first, so the animation processor has a head bone for
		// setCustomAnimations to turn and for getBone to find.
		model.getBakedModel(model.getModelResource(wildfire));
		AnimationState<WildfireEntity> state = new AnimationState<>(wildfire, 0, 0, 0, false);
		// Head yaw 45 and pitch 90 in degrees; the asserts below expect them on the head bone in
		// radians.
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, 45, 90));
		model.setCustomAnimations(wildfire, 0, state);
		CoreGeoBone head = model.getAnimationProcessor().getBone("head");
		// Pitch 90 degrees becomes π/2 on X; the 1e-5 tolerance allows for float rounding.
		assertEquals(Math.PI / 2, head.getRotX(), 1e-5);
		// Yaw 45 degrees becomes π/4 on Y.
		assertEquals(Math.PI / 4, head.getRotY(), 1e-5);
		// Applies the same state again with the client paused; paused is shared client state,
		// hence the finally block.
		Minecraft.m_91087_().paused = true;
		try {
			model.setCustomAnimations(wildfire, 0, state);
		} finally {
			Minecraft.m_91087_().paused = false;
		}
		// Both angles must now be exactly zero, hence the tighter tolerance.
		assertEquals(0, head.getRotX(), 1e-9);
		assertEquals(0, head.getRotY(), 1e-9);
	}
}
