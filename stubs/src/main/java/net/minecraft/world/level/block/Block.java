// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String id;
    private final float destroySpeed;
    /**
     * One state per block, whereas Minecraft blocks have a state for each combination of their
     * properties.
     */
    private final BlockState state = new BlockState(this);

    /** A block and its destroy speed (-1 for unbreakable). */
    public Block(String id, float destroySpeed) {
        this.id = id;
        this.destroySpeed = destroySpeed;
    }

    public BlockState m_49966_() { return state; }

    public float getDestroySpeed() { return destroySpeed; }

    @Override public String toString() { return id; }
}
