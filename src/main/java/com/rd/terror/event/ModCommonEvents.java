package com.rd.terror.event;

import com.rd.terror.TerrorMod;
import com.rd.terror.entity.ModEntities;
import com.rd.terror.entity.custom.StalkerEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Uses the FORGE bus because level ticks are game events, not mod-lifecycle events.
 */
@Mod.EventBusSubscriber(modid = TerrorMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModCommonEvents {

    // --- CONFIGURACIÓN DEL CICLO ---
    // 10 minutos * 60 segundos * 20 ticks = 12,000 ticks
    private static final int TIEMPO_CICLO = 12000; 
    /**
     * Static state shared by every level and player. It starts full, so the first spawn comes
     * after a whole cycle.
     */
    private static int timerContador = TIEMPO_CICLO;

    // --- FLAGS DE ESTADO ---
    public static boolean stalkerActivo = false;
    public static boolean cursoComprado = false;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Solo en el lado del servidor y en la fase de 'END' del tick
        if (event.phase == TickEvent.Phase.END && !event.level.f_46443_) {
            
            // The cast holds because client-side levels were filtered out just above.
            ServerLevel world = (ServerLevel) event.level;

            // Si el terror está en pausa (porque vino el Stalker o se compró el curso), no contamos
            if (stalkerActivo || cursoComprado) {
                // The count stays frozen until resetearCicloTerror clears both flags.
                return;
            }

            // Disminuye el contador global una vez por tick del servidor: solo lo cuenta el Overworld
            if (timerContador > 0) {
                // At zero the counter is not refilled. Every later tick retries the spawn until
                // stalkerActivo becomes true, so an empty player list simply retries next tick.
                if (world.m_46472_() == Level.f_46428_) timerContador--;
            } else {
                // TIEMPO CUMPLIDO: Hora de aparecer
                aparecerObserverYStalker(world);
            }
        }
    }

    private static void aparecerObserverYStalker(ServerLevel world) {
        world.m_6907_().forEach(player -> {

            
            // Logica de spawn del Stalker: posición aleatoria a hasta 30 bloques del jugador, sobre la superficie
            StalkerEntity stalker = ModEntities.STALKER.get().m_20615_(world);
            // When no entity is created, the flag stays false and the next tick tries again.
            if (stalker != null) {
                // With a random value in [0,1), the offset runs from -30 to just under +30 blocks.
                // For example, 0.9 gives +24 on this axis.
                double x = player.m_20185_() + (world.f_46441_.m_188500_() - 0.5D) * 60;
                double z = player.m_20189_() + (world.f_46441_.m_188500_() - 0.5D) * 60;
                // The Y coordinate is taken at the surface column, so the stalker is not placed
                // inside terrain.
                double y = world.m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(x), (int) Math.floor(z));
                
                // Random yaw from 0 to 360 degrees, with pitch level.
                stalker.m_7678_(x, y, z, world.f_46441_.m_188501_() * 360.0F, 0.0F);
                world.m_7967_(stalker);
                // The flag is read only at the start of a tick. Every player in this pass
                // therefore still gets a stalker.
                stalkerActivo = true;
                
                // Log en la consola para confirmar el spawneo
                TerrorMod.LOGGER.info("Umbralix ha detectado un cliente potencial: Spawning Stalker.");
            }
        });
    }

    // Reinicia los flags y el contador del ciclo de terror
    public static void resetearCicloTerror() {
        // Both flags and the counter are restored together, so the next visit is a full 12,000
        // ticks away.
        stalkerActivo = false;
        cursoComprado = false;
        timerContador = TIEMPO_CICLO; // Empezamos la cuenta de nuevo
        TerrorMod.LOGGER.info("Ciclo de terror reiniciado. Próxima visita en 10 minutos.");
    }
}
