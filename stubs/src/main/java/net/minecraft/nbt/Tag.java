// Stand-in for Minecraft, not part of the mod.
package net.minecraft.nbt;

public interface Tag {
}
