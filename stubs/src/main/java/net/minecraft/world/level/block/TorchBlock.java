// Stand-in for Minecraft, not part of the mod.
package net.minecraft.world.level.block;

public class TorchBlock extends Block {
    public TorchBlock(String id) { super(id, 0); }
}
