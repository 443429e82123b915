// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    /** The slot of the main hand. */
    public int selected;

    /** contains: some slot holds the same item, whatever the count. */
    public boolean m_36063_(ItemStack stack) {
        return items.stream().anyMatch(slot -> slot.m_150930_(stack.getItem()));
    }
}
