// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, CoreGeoBone> bones = new HashMap<>();

	public void setActiveModel(BakedGeoModel model) {
		bones.clear();
		// Only top-level bones are registered; GeckoLib also registers their children.
		for (GeoBone bone : model.topLevelBones())
			bones.put(bone.getName(), bone);
	}

	@Nullable
	public CoreGeoBone getBone(String boneName) {
		return bones.get(boneName);
	}
}
