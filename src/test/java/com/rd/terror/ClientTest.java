/*
 * Loads the mod as a client, builds one Minecraft client from the renderer providers the loader
 * collected, and checks what drawing produces. The first test checks that each entity type gets
 * its renderer class and draws with the expected texture, model and animation files, none of them
 * missing from the classpath. The second checks that every registered sound has a sounds.json
 * entry naming exactly itself and an .ogg file. The third moves a Dweller through its states and
 * reads its animation controllers after each draw to see which animation runs.
 */
package com.rd.terror;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.json.JsonFormat;
import com.rd.terror.client.DwellerRenderer;
import com.rd.terror.client.ObserverRenderer;
import com.rd.terror.client.StalkerAgresivoRenderer;
import com.rd.terror.client.StalkerRenderer;
import com.rd.terror.entity.ModEntities;
import com.rd.terror.entity.custom.DwellerEntity;
import com.rd.terror.entity.custom.StalkerEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest extends TerrorTestBase {
    private static Minecraft client;

    @BeforeAll
    static void loadClient() throws Exception {
        load(Dist.CLIENT);
        // The client is static, so every test shares the renderers built once here from
        // loader.renderers.
        client = new Minecraft(loader.renderers);
    }

    private String texture(net.minecraft.world.entity.Entity entity) {
        // Keeps only the first file drawn, which is the texture; for the Dweller the geometry and
        // animation files follow it.
        return client.draw(entity).get(0).getPath();
    }

    @Test
    void drawsEachTypeWithItsOwnRendererAndFiles() {
        // Compares as a list, so the renderers must appear in this exact order, not just all be
        // present.
        assertEquals(List.of(DwellerRenderer.class, ObserverRenderer.class, StalkerRenderer.class, StalkerAgresivoRenderer.class),
                client.renderers.values().stream().map(Object::getClass).toList());
        StalkerEntity stalker = spawn(ModEntities.STALKER, 0, 0);
        assertEquals("textures/entity/stalker_normal.png", texture(stalker));
        // The same Stalker switches texture once flagged aggressive, and the separate aggressive
        // type draws that same file.
        stalker.setAggressive(true);
        assertEquals("textures/entity/stalker_aggressive.png", texture(stalker));
        assertEquals("textures/entity/stalker_aggressive.png", texture(spawn(ModEntities.STALKER_AGRESIVO, 0, 0)));
        assertEquals("textures/entity/observer.png", texture(spawn(ModEntities.OBSERVER, 0, 0)));
        assertEquals(List.of("textures/entity/dweller.png", "geo/rd_javis.geo.json", "animations/rd_javis.animation.json"),
                client.draw(spawn(ModEntities.DWELLER, 0, 0)).stream().map(ResourceLocation::getPath).toList());
        // draw records each file it cannot find on the classpath, so an empty list proves every
        // file drawn above exists.
        assertEquals(List.of(), client.missing);
    }

    @Test
    void everySoundHasItsEntryAndFile() throws Exception {
        Map<String, Object> sounds = JsonFormat.minimalInstance().createParser()
                .parse(new InputStreamReader(getClass().getResourceAsStream("/assets/terrorfromdark/sounds.json"))).valueMap();
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getEntries().keySet()) {
            // A sound with id ns:name must have the key name in sounds.json whose sounds list
            // holds exactly ns:name.
            List<String> files = ((com.electronwill.nightconfig.core.Config) sounds.get(id.getPath())).get("sounds");
            assertEquals(List.of(id.toString()), files);
            assertNotNull(getClass().getResource("/assets/terrorfromdark/sounds/" + id.getPath() + ".ogg"), id.toString());
        }
    }

    @Test
    void dwellerAnimatesItsLocomotionAndAttack() {
        DwellerEntity dweller = spawn(ModEntities.DWELLER, 0.5, 0.5);
        var controllers = dweller.getAnimatableInstanceCache().getManager().getControllers();
        tick(1);
        client.draw(dweller);
        assertEquals("Quieto (loop)", controllers.get("controller").getCurrentRawAnimation().toString());
        // With a player 10 blocks away it runs, and the attack controller has still played
        // nothing.
        player(0.5, 10.5);
        tick(1);
        client.draw(dweller);
        assertEquals("correr (loop)", controllers.get("controller").getCurrentRawAnimation().toString());
        assertNull(controllers.get("attackController").getCurrentRawAnimation());
        // Clearing the aggressive flag alone turns the run into a walk.
        dweller.setAggressive(false);
        client.draw(dweller);
        assertEquals("camminar (loop)", controllers.get("controller").getCurrentRawAnimation().toString());
        // Twenty more ticks later the attack controller has started its one-shot attack.
        tick(20);
        client.draw(dweller);
        assertEquals("ataque (once)", controllers.get("attackController").getCurrentRawAnimation().toString());
    }
}
