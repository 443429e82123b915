// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    /**
     * Only plain air counts here, whereas Minecraft's air check also counts cave air and void air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public float m_60800_(Level level, BlockPos pos) { return block.getDestroySpeed(); }

    public Block m_60734_() { return block; }
}
