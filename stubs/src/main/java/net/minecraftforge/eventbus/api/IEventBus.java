// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class's static @SubscribeEvent methods, or an object's own; a target registered twice is called once. */
    void register(Object target);

    /** Calls each listener whose parameter type the event is. */
    void post(Object event);
}
