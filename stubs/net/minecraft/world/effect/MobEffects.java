// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect(); // movement slowdown
	public static final MobEffect f_19606_ = new MobEffect(); // damage resistance
	public static final MobEffect f_19607_ = new MobEffect(); // fire resistance
}
