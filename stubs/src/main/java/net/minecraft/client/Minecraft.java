// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The client: makes each registered renderer and draws entities, reporting each file that is not on the classpath. */
public class Minecraft {
    private static final Logger LOGGER = LoggerFactory.getLogger(Minecraft.class);
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public final List<ResourceLocation> missing = new ArrayList<>();

    public Minecraft(Map<EntityType<?>, EntityRendererProvider<?>> providers) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    /** Draws the entity with its type's renderer; gives the files it was drawn with. */
    @SuppressWarnings("unchecked")
    public List<ResourceLocation> draw(Entity entity) {
        List<ResourceLocation> files = ((EntityRenderer<Entity>) renderers.get(entity.getType())).render(entity);
        for (ResourceLocation file : files) {
            if (Minecraft.class.getResource("/assets/" + file.getNamespace() + "/" + file.getPath()) == null) {
                LOGGER.warn("Missing resource: {}", file);
                missing.add(file);
            }
        }
        return files;
    }
}
