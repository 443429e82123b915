// Stand-in for Forge.
package net.minecraftforge.registries;

/** Posted on each mod bus once: every DeferredRegister on it fills its RegistryObjects. */
public class RegisterEvent {
}
