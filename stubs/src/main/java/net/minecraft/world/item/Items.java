// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42415_ = new Item("minecraft:diamond");
    public static final Item f_42615_ = new Item("minecraft:written_book");
}
