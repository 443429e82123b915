// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** A baked model layer. */
public record ModelPart(ResourceLocation layer) {
}
