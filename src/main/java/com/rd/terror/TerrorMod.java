/*
 * Loader entry point that starts GeckoLib, attaches the entity and sound deferred registers to the
 * mod event bus, registers ModCommonEvents and this instance on the game event bus, then registers
 * Config.SPEC as the COMMON config.
 */
package com.rd.terror;

import com.mojang.logging.LogUtils;
import com.rd.terror.entity.ModEntities;
import com.rd.terror.event.ModCommonEvents;
import com.rd.terror.sound.TerrorSounds;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(TerrorMod.MODID)
public class TerrorMod {
    public static final String MODID = "terrorfromdark";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TerrorMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 1. INICIALIZAR GECKOLIB (IMPRESCINDIBLE)
        GeckoLib.initialize();

        // 2. REGISTRAR REGISTROS DE FORGE
        ModEntities.register(modEventBus);
        // Both registers must be attached here, during construction, so their entries exist before
        // the registry events fire.
        TerrorSounds.register(modEventBus);

        // 3. EVENTOS DE JUEGO
        MinecraftForge.EVENT_BUS.register(ModCommonEvents.class);
        MinecraftForge.EVENT_BUS.register(this);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
