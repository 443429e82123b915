/*
 * Builds the mod's common configuration: a "general" section holding a boolean and a list of item
 * ids, compiled into SPEC, which TerrorMod registers as the COMMON config.
 */
package com.rd.terror;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TerrorMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static ForgeConfigSpec.BooleanValue logSomething;

    public static ForgeConfigSpec.ConfigValue<List<? extends String>> items;

    static {
        BUILDER.push("general"); // Agrupamos bajo una categoría
        logSomething = BUILDER
                .comment("Log de prueba")
                .define("logSomething", true);

        items = BUILDER
                .comment("Lista de items (namespace:path)")
                .defineListAllowEmpty("items", List.of("minecraft:stone"),
                        obj -> ResourceLocation.m_135820_(obj.toString()) != null);
        BUILDER.pop();
    }

    /**
     * Must stay below the static block, because static initializers run in textual order and an
     * earlier build would miss both entries.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

}
