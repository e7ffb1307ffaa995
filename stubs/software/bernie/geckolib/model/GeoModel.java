// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	/** Reads the bones of a geo file from the assets and makes them the processor's bones. */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		// Reads and parses the file on every call; GeckoLib takes the model from a cache it builds
		// at resource reload.
		String path = "/assets/" + location.m_135827_() + "/" + location.m_135815_();
		try (InputStream stream = GeoModel.class.getResourceAsStream(path)) {
			if (stream == null)
				throw new IllegalArgumentException("Unable to find model file: " + location);
			List<GeoBone> bones = new ArrayList<>();
			for (JsonElement geometry : JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("minecraft:geometry"))
				for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones"))
					bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
			BakedGeoModel model = new BakedGeoModel(bones);
			processor.setActiveModel(model);
			return model;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
