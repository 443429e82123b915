/*
 * Server-side tests of the aggressive Stalker and the Dweller, run tick by tick in a fresh level.
 * They check that arrival effects (particles, sound, a visual-only lightning bolt) fire once, that
 * a dying aggressive Stalker calls a Dweller after a real-time delay, and the Dweller's targeting,
 * speed, chat lines, block breaking, death line and drop. Results are read from the level's event
 * log and players' chat lists.
 */
package com.rd.terror.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.rd.terror.TerrorTestBase;
import com.rd.terror.entity.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DwellerTest extends TerrorTestBase {
    @BeforeAll
    static void loadServer() throws Exception {
        load(Dist.DEDICATED_SERVER);
    }

    @Test
    void aggressiveStalkerArrivesWithEffectsOnceThenHuntsAndScreams() {
        Player player = player(0.5, 10.5);
        StalkerAgresivoEntity stalker = spawn(ModEntities.STALKER_AGRESIVO, 0.5, 0.5);
        tick(1);
        assertEquals(20, count("particle"));
        assertEquals(1, count("sound terrorfromdark:stalker_spawn_presence"));
        // Index 2 holds the bolt because the player and the Stalker were added before it.
        LightningBolt bolt = (LightningBolt) level.getEntities().get(2);
        assertTrue(bolt.isVisualOnly());
        assertEquals(0, bolt.m_20280_(stalker));
        assertSame(player, stalker.m_5448_());
        assertTrue(stalker.m_5912_());
        tick(1000);
        assertEquals(1, count("sound terrorfromdark:stalker_spawn_presence"));
        assertTrue(stalker.m_20270_(player) < 1);
        assertTrue(count("sound terrorfromdark:stalker_step") >= 9);
        assertTrue(count("sound terrorfromdark:stalker_scream") > 0);
    }

    @Test
    void aDyingAggressiveStalkerSummonsTheDwellerTenSecondsLater() throws Exception {
        StalkerAgresivoEntity stalker = spawn(ModEntities.STALKER_AGRESIVO, 2.7, -3.2);
        stalker.m_6469_(new DamageSource(null), 30);
        tick(1);
        assertEquals(0, count("added terrorfromdark:dweller"));
        // Sleeps 10.5 s of real time before the single tick that should bring the Dweller.
        Thread.sleep(10500);
        tick(1);
        // Both land on the block holding the Stalker: floor of 2.7 and -3.2 gives 2 and -4.
        assertEquals(1, count("added minecraft:lightning_bolt at 2.0 64.0 -4.0"));
        assertEquals(1, count("added terrorfromdark:dweller at 2.0 64.0 -4.0"));
    }

    @Test
    void dwellerArrivesOnceChasesAndTalks() throws Exception {
        Player near = player(0.5, 10.5);
        Player far = player(0.5, 100.5);
        DwellerEntity dweller = spawn(ModEntities.DWELLER, 0.5, 0.5);
        tick(1);
        assertEquals(1, count("added minecraft:lightning_bolt"));
        assertEquals(1, count("sound terrorfromdark:dweller_spawn"));
        assertEquals("§4[RDdemonio] §f§l¡LA MASTERCLASS HA COMENZADO!", far.chat.get(0));
        assertSame(near, dweller.m_5448_());
        assertEquals(0.45, dweller.m_21051_(Attributes.f_22279_).getValue());
        // Removing the near player retargets it to the one 100 blocks off, and its speed rises
        // from 0.45 to 0.78.
        near.m_146870_();
        tick(1);
        assertSame(far, dweller.m_5448_());
        assertEquals(0.78, dweller.m_21051_(Attributes.f_22279_).getValue());
        // After 251 ticks there is still only the arrival line; the 252nd tick adds the first
        // taunt.
        tick(249);
        assertEquals(1, far.chat.size());
        assertEquals(1, count("sound terrorfromdark:dweller_spawn"));
        tick(1);
        // substring(16) drops the "§4[RDdemonio] §f" prefix that its lines start with.
        assertTrue(lines(DwellerEntity.class, "MENSAJES_POBRE").contains(far.chat.get(1).substring(16)), far.chat.get(1));

        // The copy is rebuilt from the saved tag, so whatever marks the arrival as done must
        // survive saving.
        DwellerEntity loaded = ModEntities.DWELLER.get().m_20615_(level);
        loaded.m_20258_(dweller.m_20240_(new CompoundTag()));
        level.m_7967_(loaded);
        tick(1);
        assertEquals(1, count("added minecraft:lightning_bolt"), "a reloaded Dweller does not arrive again");
    }

    @Test
    void dwellerTunnelsThroughAllButBedrock() {
        player(0.5, 3.5);
        DwellerEntity dweller = spawn(ModEntities.DWELLER, 0.5, 0.5);
        // Fills a 3x3 wall at z=1, y 64 to 66, in front of the Dweller, then turns its top corner
        // into bedrock.
        for (BlockPos pos : BlockPos.m_121990_(new BlockPos(-1, 64, 1), new BlockPos(1, 66, 1))) {
            level.m_46597_(pos, Blocks.STONE.m_49966_());
        }
        level.m_46597_(new BlockPos(1, 66, 1), Blocks.BEDROCK.m_49966_());
        tick(3);
        // After three ticks it is colliding horizontally with the wall still standing; the fourth
        // clears every block but the bedrock, with one break sound at the centre block.
        assertTrue(dweller.f_19862_);
        assertFalse(level.m_8055_(new BlockPos(0, 64, 1)).m_60795_());
        tick(1);
        for (BlockPos pos : BlockPos.m_121990_(new BlockPos(-1, 64, 1), new BlockPos(1, 66, 1))) {
            assertEquals(pos.equals(new BlockPos(1, 66, 1)), !level.m_8055_(pos).m_60795_(), pos.toString());
        }
        assertEquals(1, count("sound minecraft:block_break at 0.5 65.5 1.5"));
    }

    @Test
    void dwellerDiesWithItsLineAndTenDiamondsAndHasItsOwnSounds() {
        Player player = player(0.5, 30.5);
        DwellerEntity dweller = spawn(ModEntities.DWELLER, 0.5, 0.5);
        assertEquals("terrorfromdark:dweller_idle", dweller.m_7515_().toString());
        // 100 damage leaves it at 50 of its 150 health, so only the hurt sound plays; the next 50
        // kill it.
        dweller.m_6469_(new DamageSource(player), 100);
        assertEquals(1, count("sound terrorfromdark:dweller_hurt"));
        dweller.m_6469_(new DamageSource(player), 50);
        assertEquals("§4[RDdemonio] §fAl menos... mi CTR era del 15%...", player.chat.get(0));
        assertEquals(1, count("sound terrorfromdark:dweller_death"));
        assertTrue(dweller.isRemoved());
        ItemEntity drop = (ItemEntity) level.getEntities().get(1);
        assertEquals("10 minecraft:diamond", drop.getItem().toString());
        assertEquals(0.5, drop.m_20185_());
    }
}
