/*
 * Declares the mod's sound events through a deferred register. Each static field adds one entry as
 * the class initializes. The entries are created and added to the game's sound registry only after
 * register hooks the deferred register onto the mod event bus. Other code reaches a sound through
 * its RegistryObject field once registration has run.
 */
package com.rd.terror.sound;

import com.rd.terror.TerrorMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TerrorSounds {

    /**
     * Entries are keyed by TerrorMod.MODID, so the field stalker_step gets the registry id
     * MODID:stalker_step.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, TerrorMod.MODID);

    // --- SONIDOS DE OBSERVER ---
    public static final RegistryObject<SoundEvent> observer_disappear = registerSoundEvent("observer_disappear");
    public static final RegistryObject<SoundEvent> observer_stare = registerSoundEvent("observer_stare");
    public static final RegistryObject<SoundEvent> observer_whisper = registerSoundEvent("observer_whisper");

    // --- SONIDOS DE STALKER ---
    public static final RegistryObject<SoundEvent> stalker_breathing = registerSoundEvent("stalker_breathing");
    public static final RegistryObject<SoundEvent> stalker_scream = registerSoundEvent("stalker_scream");
    public static final RegistryObject<SoundEvent> stalker_spawn_presence = registerSoundEvent("stalker_spawn_presence");
    public static final RegistryObject<SoundEvent> stalker_step = registerSoundEvent("stalker_step");
    public static final RegistryObject<SoundEvent> stalker_transform = registerSoundEvent("stalker_transform");
    public static final RegistryObject<SoundEvent> stalker_whisper = registerSoundEvent("stalker_whisper");

    //DWELLER
    public static final RegistryObject<SoundEvent> dweller_spawn = registerSoundEvent("dweller_spawn");

    public static final RegistryObject<SoundEvent> dweller_death = registerSoundEvent("dweller_death");

    public static final RegistryObject<SoundEvent> dweller_hurt = registerSoundEvent("dweller_hurt");


    public static final RegistryObject<SoundEvent> dweller_idle = registerSoundEvent("dweller_idle");

    /**
     * Called only from the static field initializers above, which run during class initialization
     * and so before register can be called.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The sound's own location uses the literal namespace terrorfromdark rather than MODID, so
        // sounds.json must define each name under that namespace.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("terrorfromdark", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
