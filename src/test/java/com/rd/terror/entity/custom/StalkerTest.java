/*
 * Tests the peaceful Stalker: its chat lines and ambient sound, its distance-based speed, how it
 * follows and jumps behind a far player, its diamond trade, and how it turns into the aggressive
 * Stalker. The aggressive helper finds that replacement in the level, or gives null when there is
 * none.
 */
package com.rd.terror.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.rd.terror.TerrorTestBase;
import com.rd.terror.entity.ModEntities;
import com.rd.terror.event.ModCommonEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StalkerTest extends TerrorTestBase {
    @BeforeAll
    static void loadServer() throws Exception {
        load(Dist.DEDICATED_SERVER);
    }

    private StalkerAgresivoEntity aggressive() {
        return (StalkerAgresivoEntity) level.getEntities().stream().filter(StalkerAgresivoEntity.class::isInstance).findFirst().orElse(null);
    }

    @Test
    void speaksAfter100TicksFromTheRichOrPoorLinesAndWhispersFromItsFirstTick() throws Exception {
        Player rich = player(0.5, 2.5);
        Player poor = player(0.5, 200.5);
        // A diamond in slot 5 makes this player rich; the poor player 200 blocks away receives the
        // same rich line, so one line goes to everyone.
        rich.m_150109_().items.set(5, new ItemStack(Items.f_42415_));
        spawn(ModEntities.STALKER, 0.5, 0.5);
        tick(1);
        assertEquals(1, count("sound terrorfromdark:stalker_whisper") + count("sound terrorfromdark:stalker_breathing"));
        tick(99);
        assertTrue(poor.chat.isEmpty());
        tick(1);
        String line = poor.chat.get(0);
        assertEquals(line, rich.chat.get(0));
        // substring(17) drops the "§b[MentorNova] §f" prefix.
        assertTrue(line.startsWith("§b[MentorNova] §f") && lines(StalkerEntity.class, "FRASES_RICO").contains(line.substring(17)), line);
    }

    @Test
    void setsItsSpeedByDistanceFollowsAndJumpsBehindAFarPlayer() {
        Player player = player(0.5, 20.5);
        StalkerEntity stalker = spawn(ModEntities.STALKER, 0.5, 0.5);
        tick(1);
        // Speed steps by distance to the player: 20 blocks gives 0.55, 9 gives 0.35, 2 gives 0.22.
        assertEquals(0.55, stalker.m_21051_(Attributes.f_22279_).getValue());
        assertEquals(0.75, stalker.m_20189_(), 1e-9, "the follow goal walks it at the speed of the tick before");
        stalker.m_6027_(0.5, 64, 11.5);
        tick(1);
        assertEquals(0.35, stalker.m_21051_(Attributes.f_22279_).getValue());
        stalker.m_6027_(0.5, 64, 18.5);
        tick(1);
        assertEquals(0.22, stalker.m_21051_(Attributes.f_22279_).getValue());
        assertEquals(18.5, stalker.m_20189_(), "no closer than 3 blocks");

        // The player jumps to z 80.5; the spot 10 blocks behind, in the Stalker's direction, is
        // block -1,64,70. While stone fills it the Stalker stays near, and once it is air the
        // Stalker lands on its centre, 70.5.
        player.m_6027_(-0.5, 64, 80.5);
        level.m_46597_(new BlockPos(-1, 64, 70), Blocks.STONE.m_49966_());
        tick(1);
        assertTrue(stalker.m_20189_() < 20, "the block 10 behind the player is not air");
        level.m_46961_(new BlockPos(-1, 64, 70), false);
        tick(1);
        assertEquals(70.5, stalker.m_20189_(), 1e-9);

        // At 58.9 it is 21.6 blocks from the player with stone right ahead of it, so it jumps back
        // to 70.5.
        stalker.m_6027_(0.5, 64, 58.9);
        level.m_46597_(new BlockPos(0, 64, 59), Blocks.STONE.m_49966_());
        tick(1);
        assertEquals(70.5, stalker.m_20189_(), 1e-9, "blocked more than 15 blocks away");
    }

    @Test
    void takes57DiamondsResetsTheCycleAndLeaves() {
        Player player = player(0.5, 2.5);
        Player other = player(5.5, 2.5);
        StalkerEntity stalker = spawn(ModEntities.STALKER, 0.5, 0.5);
        // 56 is one short of the price of 57: the trade passes and the Stalker stays.
        player.m_150109_().items.set(0, new ItemStack(Items.f_42415_, 56));
        assertEquals(InteractionResult.PASS, stalker.interact(player, InteractionHand.MAIN_HAND));
        assertFalse(stalker.isRemoved());

        // With 60 in hand, taking 57 leaves 3.
        player.m_150109_().items.set(0, new ItemStack(Items.f_42415_, 60));
        assertEquals(InteractionResult.CONSUME, stalker.interact(player, InteractionHand.MAIN_HAND));
        assertEquals(3, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(other.chat.get(0).contains("¡Bienvenido al grupo de élite!"));
        assertFalse(ModCommonEvents.stalkerActivo);
        assertTrue(stalker.isRemoved());

        // With this ability flag set, as in creative, the trade takes nothing.
        player.m_150110_().f_35937_ = true;
        spawn(ModEntities.STALKER, 0.5, 0.5).interact(player, InteractionHand.MAIN_HAND);
        assertEquals(3, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_(), "creative keeps its diamonds");
    }

    @Test
    void turnsAggressiveWhenAPlayerHitsItOrItsPatienceRunsOut() {
        Player player = player(0.5, 2.5);
        StalkerEntity stalker = spawn(ModEntities.STALKER, 0.5, 0.5);
        // A hit with no attacker only hurts it, 40 to 35; a hit from a player is refused and swaps
        // it for an aggressive Stalker with its exact position and rotation.
        assertTrue(stalker.m_6469_(new DamageSource(null), 5));
        assertEquals(35, stalker.getHealth());
        stalker.m_7678_(3.5, 64, 0.5, 90, 10);
        assertFalse(stalker.m_6469_(new DamageSource(player), 5));
        assertTrue(player.chat.get(0).contains("¿Atacas a tu mentor?"));
        assertTrue(stalker.isRemoved());
        StalkerAgresivoEntity aggressive = aggressive();
        assertEquals(3.5, aggressive.m_20185_());
        assertEquals(90, aggressive.m_146908_());
        assertEquals(10, aggressive.m_146909_());

        // The first replacement is removed so aggressive() can only find the next one.
        aggressive.m_146870_();
        stalker = spawn(ModEntities.STALKER, 0.5, 0.5);
        // Patience lasts 12000 ticks: nothing has changed after 12000, and tick 12001 replaces it.
        tick(12000);
        assertNull(aggressive());
        tick(1);
        assertTrue(stalker.isRemoved());
        assertNotNull(aggressive());
        assertTrue(player.chat.stream().anyMatch(l -> l.contains("¡TIEMPO AGOTADO!")));
    }
}
