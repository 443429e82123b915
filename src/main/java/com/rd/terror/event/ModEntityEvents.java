/*
 * Supplies the attribute set for each of the four custom entity types when Forge fires attribute
 * creation on the mod bus. Each entity class builds its own attribute builder, and this handler
 * finishes it and hands it to the event.
 */
package com.rd.terror.event;

import com.rd.terror.TerrorMod;
import com.rd.terror.entity.ModEntities;
import com.rd.terror.entity.custom.DwellerEntity;
import com.rd.terror.entity.custom.ObserverEntity;
import com.rd.terror.entity.custom.StalkerAgresivoEntity;
import com.rd.terror.entity.custom.StalkerEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TerrorMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityEvents {

    @SubscribeEvent
    public static void entityAttributes(EntityAttributeCreationEvent event) {
        
        
        // The builder returned by createAttributes is built here, so the event receives a finished
        // attribute set rather than a builder.
        event.put(ModEntities.OBSERVER.get(), ObserverEntity.createAttributes().m_22265_());

        event.put(ModEntities.STALKER.get(), StalkerEntity.createAttributes().m_22265_());

        event.put(ModEntities.STALKER_AGRESIVO.get(), StalkerAgresivoEntity.createAttributes().m_22265_());

        event.put(ModEntities.DWELLER.get(), DwellerEntity.createAttributes().m_22265_());
    }

}
