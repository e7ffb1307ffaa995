// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("f_123744_");
	public static final SimpleParticleType f_123755_ = new SimpleParticleType("f_123755_");
	public static final SimpleParticleType f_123756_ = new SimpleParticleType("f_123756_");
	public static final SimpleParticleType f_123759_ = new SimpleParticleType("f_123759_");
}
