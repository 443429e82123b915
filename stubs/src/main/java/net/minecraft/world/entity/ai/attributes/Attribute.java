// Stand-in for Minecraft, not part of the mod.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
