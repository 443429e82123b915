// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    /** The chat lines this player was sent. */
    public final List<String> chat = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    /**
     * Records and prints; Minecraft's base Player ignores it.
     */
    public void m_213846_(Component message) {
        chat.add(message.toString());
        System.out.println("[chat] " + message);
    }

    @Override public ItemStack m_21120_(InteractionHand hand) {
        // The off hand is always empty here, unlike Minecraft.
        return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : ItemStack.EMPTY;
    }

    @Override public double m_20188_() { return m_20186_() + 1.62; }
}
