/*
 * Checks the terror cycle that brings a Stalker to each player. It lays a stone floor whose height
 * depends on the parity of x and z, so a Stalker's y shows whether it stands on the ground of its
 * own column. The test then runs the cycle from a reset and counts Stalkers and their "added"
 * events.
 */
package com.rd.terror;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.rd.terror.entity.custom.StalkerEntity;
import com.rd.terror.event.ModCommonEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TerrorCycleTest extends TerrorTestBase {
    @BeforeAll
    static void loadServer() throws Exception {
        load(Dist.DEDICATED_SERVER);
    }

    private List<StalkerEntity> stalkers() {
        return level.getEntities().stream().filter(StalkerEntity.class::isInstance).map(StalkerEntity.class::cast).toList();
    }

    @Test
    void bringsOneStalkerPerPlayerAfterAFullCycle() {
        for (int x = -71; x <= 191; x++) {
            // Height is 63 plus x&1 plus twice z&1, so tops run from 63 to 66; for x=-40, z=-40
            // the block is at 63 and a mob stands at 64.
            for (int z = -71; z <= -11; z++) level.m_46597_(new BlockPos(x, 63 + (x & 1) + 2 * (z & 1), z), Blocks.STONE.m_49966_());
        }
        List<Player> players = List.of(player(-40.5, -40.5), player(160.5, -40.5));
        ModCommonEvents.resetearCicloTerror();
        ServerLevel nether = new ServerLevel("minecraft:the_nether");
        // Had both levels' ticks counted, 24000 would have passed and the Stalkers would be here
        // already; the next overworld tick brings them.
        for (int i = 0; i < 12000; i++) {
            level.tick();
            nether.tick();
        }
        assertTrue(stalkers().isEmpty(), "the cycle counts server ticks, not level ticks");
        tick(1);
        assertEquals(2, stalkers().size());
        for (Player player : players) {
            assertTrue(stalkers().stream().anyMatch(s -> Math.abs(s.m_20185_() - player.m_20185_()) <= 30
                    && Math.abs(s.m_20189_() - player.m_20189_()) <= 30
                    && s.m_20186_() == 64 + ((int) Math.floor(s.m_20185_()) & 1) + 2 * ((int) Math.floor(s.m_20189_()) & 1)));
        }
        tick(200);
        assertEquals(2, count("added terrorfromdark:stalker "));

        // After removing both and resetting, the next pair again needs a full 12000 ticks plus
        // one.
        stalkers().forEach(Entity::m_146870_);
        ModCommonEvents.resetearCicloTerror();
        tick(12000);
        assertEquals(2, count("added terrorfromdark:stalker "));
        tick(1);
        assertEquals(4, count("added terrorfromdark:stalker "));
    }
}
