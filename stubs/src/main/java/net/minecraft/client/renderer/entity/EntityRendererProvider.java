// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /**
     * Context here wraps any layer id without lookup; Minecraft's bakeLayer throws for an unknown
     * layer.
     */
    EntityRenderer<T> create(Context context);

    class Context {
        public ModelPart m_174023_(ResourceLocation layer) { return new ModelPart(layer); }
    }
}
