// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Model layers stand as their ids here. */
public class ModelLayers {
    public static final ResourceLocation f_171162_ = new ResourceLocation("minecraft", "player");
}
