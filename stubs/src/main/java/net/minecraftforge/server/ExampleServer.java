// Stand-in for the host: the example that plays the game's part around the mod; not part of the mod.
package net.minecraftforge.server;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod as a dedicated server, waits for the terror cycle's Stalker to speak, then pays it 57 diamonds. */
public class ExampleServer {
    public static void main(String[] args) throws Exception {
        ModLoader.load("terrorfromdark", Dist.DEDICATED_SERVER, Path.of("run"));
        ServerLevel level = new ServerLevel();
        for (int x = -48; x <= 48; x++) {
            for (int z = -48; z <= 48; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.STONE.m_49966_());
        }
        Player player = new Player(level);
        player.m_6027_(0.5, 64, 0.5);
        player.m_150109_().items.set(0, new ItemStack(Items.f_42415_, 57));
        level.m_7967_(player);

        int ticks = 0;
        while (player.chat.isEmpty() && ticks < 20000) {
            level.tick();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks the player right-clicks the Stalker holding " + player.m_21120_(InteractionHand.MAIN_HAND));
        for (Entity entity : level.getEntities()) {
            if (entity instanceof Mob stalker) System.out.println("Interaction: " + stalker.interact(player, InteractionHand.MAIN_HAND));
        }
        System.out.println("The player now holds " + player.m_21120_(InteractionHand.MAIN_HAND));
    }
}
