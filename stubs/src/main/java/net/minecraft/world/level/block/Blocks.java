// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("minecraft:air", 0);
    public static final Block STONE = new Block("minecraft:stone", 1.5f);
    public static final Block BEDROCK = new Block("minecraft:bedrock", -1);
    public static final Block TORCH = new TorchBlock("minecraft:torch");
}
