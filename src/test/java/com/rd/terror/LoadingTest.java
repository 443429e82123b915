/*
 * Loads the mod as a dedicated server and checks what it registers and how its config file
 * behaves. The first test reads entity types, sizes, default attributes and the sound count
 * straight from the registries, and expects no renderers on a server. The second reads the config
 * file the load wrote into the temporary game directory, then overwrites it with one invalid item
 * and reloads the spec, checking the valid boolean is kept while the item list falls back to its
 * default and is written back.
 */
package com.rd.terror;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.rd.terror.entity.ModEntities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest extends TerrorTestBase {
    @BeforeAll
    static void loadServer() throws Exception {
        load(Dist.DEDICATED_SERVER);
    }

    @Test
    void registersTheFourTypesWithTheirSizesAndAttributesAndTheSounds() {
        // Paths are sorted before comparing, so registration order does not matter here.
        var types = ForgeRegistries.ENTITY_TYPES.getEntries();
        assertEquals(List.of("dweller", "observer", "stalker", "stalker_agresivo"),
                types.keySet().stream().map(ResourceLocation::getPath).sorted().toList());
        assertEquals(1.8f, ModEntities.DWELLER.get().height);
        assertEquals(2.2f, ModEntities.STALKER_AGRESIVO.get().height);
        assertEquals(0.6f, ModEntities.STALKER_AGRESIVO.get().width);
        assertEquals(13, ForgeRegistries.SOUND_EVENTS.getEntries().size());
        assertEquals(150.0, DefaultAttributes.getSupplier(ModEntities.DWELLER.get()).getValue(Attributes.f_22276_));
        assertEquals(0.0, DefaultAttributes.getSupplier(ModEntities.OBSERVER.get()).getValue(Attributes.f_22279_));
        assertEquals(8.0, DefaultAttributes.getSupplier(ModEntities.STALKER_AGRESIVO.get()).getValue(Attributes.f_22281_));
        assertEquals(128.0, DefaultAttributes.getSupplier(ModEntities.STALKER.get()).getValue(Attributes.f_22277_));
        assertTrue(loader.renderers.isEmpty(), "a dedicated server registers no renderers");
    }

    @Test
    void writesTheConfigWithItsDefaultsAndReplacesABadItem() throws Exception {
        Path file = gameDir.resolve("config/terrorfromdark-common.toml");
        String written = Files.readString(file);
        assertTrue(written.contains("[general]") && written.contains("# Lista de items (namespace:path)"), written);
        assertEquals(true, Config.logSomething.get());
        assertEquals(List.of("minecraft:stone"), Config.items.get());

        // Although minecraft:dirt is valid, the invalid second entry makes the whole list revert
        // to its default, while the valid logSomething value is kept.
        Files.writeString(file, "[general]\nlogSomething = false\nitems = [\"minecraft:dirt\", \"Not An Id\"]\n");
        Config.SPEC.load(file);
        assertEquals(false, Config.logSomething.get());
        assertEquals(List.of("minecraft:stone"), Config.items.get());
        assertTrue(Files.readString(file).contains("items = [\"minecraft:stone\"]"));
    }
}
