// Stand-in for Minecraft, not part of the mod.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, MISC }
