/*
 * Declares the mod's four MONSTER entity types in one DeferredRegister keyed by TerrorMod.MODID.
 * Each supplier runs only when the register fires, and register must be called with the mod event
 * bus for any of them to exist.
 */
package com.rd.terror.entity;

import com.rd.terror.TerrorMod;
import com.rd.terror.entity.custom.DwellerEntity;
import com.rd.terror.entity.custom.ObserverEntity;
import com.rd.terror.entity.custom.StalkerAgresivoEntity;
import com.rd.terror.entity.custom.StalkerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, TerrorMod.MODID);

    /**
     * Each entry uses the same id for its registry name and its m_20712_ string, plus two floats
     * for m_20699_; the first three types share 0.6 and 1.8.
     */
    public static final RegistryObject<EntityType<DwellerEntity>> DWELLER = ENTITY_TYPES.register("dweller",
            () -> EntityType.Builder.m_20704_(DwellerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("dweller"));

    public static final RegistryObject<EntityType<ObserverEntity>> OBSERVER = ENTITY_TYPES.register("observer",
            () -> EntityType.Builder.m_20704_(ObserverEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("observer"));

    public static final RegistryObject<EntityType<StalkerEntity>> STALKER = ENTITY_TYPES.register("stalker",
            () -> EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20712_("stalker"));

    public static final RegistryObject<EntityType<StalkerAgresivoEntity>> STALKER_AGRESIVO = ENTITY_TYPES.register("stalker_agresivo",
            () -> EntityType.Builder.m_20704_(StalkerAgresivoEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 2.2f)
                    .m_20712_("stalker_agresivo"));

    /**
     * Called from TerrorMod's constructor, before the game event registrations.
     */
    public static void register(IEventBus eventBus) {

        ENTITY_TYPES.register(eventBus);
    }
}
