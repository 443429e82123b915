/*
 * Binds each custom entity type to its renderer on the client: Forge finds the class through its
 * annotation and calls the static handler on the mod bus while renderers are being registered.
 */
package com.rd.terror.event;

import com.rd.terror.TerrorMod;
import com.rd.terror.client.DwellerRenderer;
import com.rd.terror.client.ObserverRenderer;
import com.rd.terror.client.StalkerAgresivoRenderer;
import com.rd.terror.client.StalkerRenderer;
import com.rd.terror.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client-only renderer
 * classes are not present.
 */
@Mod.EventBusSubscriber(modid = TerrorMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class ModClientEvents {
    @SubscribeEvent

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Aquí registras los Renderers de cada entidad

        event.registerEntityRenderer(ModEntities.DWELLER.get(), DwellerRenderer::new);

        event.registerEntityRenderer(ModEntities.OBSERVER.get(), ObserverRenderer::new);

        event.registerEntityRenderer(ModEntities.STALKER.get(), StalkerRenderer::new);

        event.registerEntityRenderer(ModEntities.STALKER_AGRESIVO.get(), StalkerAgresivoRenderer::new);
        
    }
        
}
