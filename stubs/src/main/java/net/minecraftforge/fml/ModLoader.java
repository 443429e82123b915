// Stand-in for Forge.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.RegisterEvent;

/** FML's part: finds the mod through META-INF/mods.toml, constructs it, registers its subscribers and posts its loading events. */
public class ModLoader {
    public final Object mod;
    /** On a client, each entity type's renderer provider; empty on a dedicated server. */
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;

    private ModLoader(Object mod, Map<EntityType<?>, EntityRendererProvider<?>> renderers) {
        this.mod = mod;
        this.renderers = renderers;
    }

    /** Loads the mod on that side; its config files go under gameDir/config. */
    public static ModLoader load(String modId, Dist dist, Path gameDir) throws Exception {
        Path root = findModRoot(modId);
        ModLoadingContext context = new ModLoadingContext(modId);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modId));
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // A single registry event fills every deferred register, whereas Forge posts one for each
        // registry.
        context.modEventBus.post(new RegisterEvent());
        context.modEventBus.post(new EntityAttributeCreationEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        // Forge also posts its other loading events, such as common setup, but only these three
        // are posted here.
        if (dist == Dist.CLIENT) context.modEventBus.post(renderers);
        // Every config type, SERVER included, is read from gameDir/config, whereas Forge reads
        // SERVER configs from each world's serverconfig folder.
        for (ModConfig config : context.configs) config.spec.load(gameDir.resolve("config").resolve(config.fileName));
        return new ModLoader(mod, renderers.providers);
    }

    /** The classpath folder whose META-INF/mods.toml declares the mod id. */
    private static Path findModRoot(String modId) throws Exception {
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
                if (mods != null && mods.stream().anyMatch(m -> modId.equals(m.get("modId")))) {
                    return Path.of(url.toURI()).getParent().getParent();
                }
            }
        }
        throw new IllegalStateException("No META-INF/mods.toml declares mod id " + modId);
    }
}
