// Stand-in for Minecraft, not part of the mod.
package net.minecraft.sounds;

public enum SoundSource { HOSTILE, BLOCKS }
