// Stand-in for Minecraft.
package net.minecraft.core.particles;

/** Particle types stand as their ids here. */
public class ParticleTypes {
    public static final String f_123755_ = "minecraft:smoke";
}
