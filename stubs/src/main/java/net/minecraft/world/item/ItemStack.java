// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * The game also counts a stack of air as empty.
     */
    public boolean isEmpty() { return item == null || count <= 0; }

    public boolean m_150930_(Item other) { return !isEmpty() && item == other; }

    public int m_41613_() { return isEmpty() ? 0 : count; }

    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public Item getItem() { return item; }

    @Override public String toString() { return m_41613_() + " " + item; }
}
