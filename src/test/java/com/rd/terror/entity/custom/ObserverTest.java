/*
 * Tests how the Observer appears behind a player, stares, puts out a torch and vanishes.
 * assertVanished checks every way of vanishing alike: the entity is gone, 30 particles and one
 * vanish sound are logged, and a book with an author, title and two pages lies at its z.
 */
package com.rd.terror.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.rd.terror.TerrorTestBase;
import com.rd.terror.entity.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ObserverTest extends TerrorTestBase {
    @BeforeAll
    static void loadServer() throws Exception {
        load(Dist.DEDICATED_SERVER);
    }

    private void assertVanished(ObserverEntity observer) {
        assertTrue(observer.isRemoved());
        assertEquals(30, count("particle"));
        assertEquals(1, count("sound terrorfromdark:observer_disappear"));
        // The note is the newest entity, so it is read from the end of the list.
        ItemEntity note = (ItemEntity) level.getEntities().get(level.getEntities().size() - 1);
        assertEquals(observer.m_20182_().f_82481_, note.m_20189_());
        CompoundTag tag = note.getItem().m_41784_();
        assertEquals("§4Nico", tag.get("author").toString());
        assertEquals("§0Nota Manchada", tag.get("title").toString());
        assertEquals(2, ((ListTag) tag.get("pages")).size());
    }

    @Test
    void arrivesBehindThePlayerStaresPutsOutTorchesAndVanishesWhenWatched() {
        ObserverEntity observer = spawn(ModEntities.OBSERVER, 0.5, 0.5);
        Player player = player(60.5, 10.5);
        tick(1);
        assertEquals(0.5, observer.m_20185_());
        // Yaw 90 faces towards -x, so behind is +x: x becomes 10.5 + 5·cos(10°) ≈ 15.42, z stays
        // 10.5, and it copies the player's yaw and pitch.
        player.m_7678_(10.5, 64, 10.5, 90, 10);
        // From that spot the first torch is about 4.4 blocks off and is put out; the second, about
        // 6.1 off, stays lit.
        level.m_46597_(new BlockPos(18, 66, 12), Blocks.TORCH.m_49966_());
        level.m_46597_(new BlockPos(21, 64, 10), Blocks.TORCH.m_49966_());
        tick(1);
        assertEquals(10.5 + 5 * Math.cos(Math.toRadians(10)), observer.m_20185_(), 1e-6);
        assertEquals(10.5, observer.m_20189_(), 1e-6);
        assertEquals(90, observer.m_146908_());
        assertEquals(10, observer.m_146909_());
        assertEquals(90, observer.yHeadRot, 1e-3);
        assertTrue(level.m_8055_(new BlockPos(18, 66, 12)).m_60795_());
        assertFalse(level.m_8055_(new BlockPos(21, 64, 10)).m_60795_());
        assertEquals(1, count("sound minecraft:extinguish"));

        // Yaw -90 faces the Observer. Watching 59 ticks, looking away 1, then watching 59 keeps
        // it; the 60th watched tick in a row makes it vanish.
        player.m_7678_(10.5, 64, 10.5, -90, 0);
        tick(59);
        player.m_7678_(10.5, 64, 10.5, 90, 0);
        tick(1);
        player.m_7678_(10.5, 64, 10.5, -90, 0);
        tick(59);
        assertFalse(observer.isRemoved());
        assertEquals(1, count("sound terrorfromdark:observer_stare"));
        tick(1);
        assertVanished(observer);
    }

    @Test
    void vanishesAfter400TicksNearAPlayerOrOnAnyHit() {
        ObserverEntity observer = spawn(ModEntities.OBSERVER, 0.5, 0.5);
        player(0.5, 10.5);
        // Still there after 400 ticks near the player, gone after 401.
        tick(400);
        assertFalse(observer.isRemoved());
        tick(1);
        assertVanished(observer);

        // assertVanished expects exactly 30 particles, so the hit case needs a fresh level.
        level = new net.minecraft.server.level.ServerLevel();
        observer = spawn(ModEntities.OBSERVER, 0.5, 0.5);
        assertTrue(observer.m_6469_(new DamageSource(null), 1));
        assertVanished(observer);
    }
}
