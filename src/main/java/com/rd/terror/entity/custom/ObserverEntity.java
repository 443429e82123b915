/*
 * A stationary apparition tied to the nearest player within 35 blocks. Its first server-side call
 * with such a player moves it to a point 5 blocks off that player; after that, each call turns its
 * head toward them, removes nearby torches and counts how long it is watched. It vanishes with
 * particles, a sound and a dropped note after 60 consecutive watched calls, after 400 in-range
 * calls, or on any server-side damage. Timers and flags are saved to NBT, so a reload resumes the
 * countdown.
 */
package com.rd.terror.entity.custom;

import com.rd.terror.sound.TerrorSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.phys.Vec3;

public class ObserverEntity extends Monster {
    /**
     * Counts consecutive calls in which isPlayerLookingAtMe passes; any call where it fails resets
     * this to 0.
     */
    private int lookAtMeTimer = 0;
    /**
     * Advances only while a player is within 35 blocks, so time spent with no player nearby never
     * makes it vanish.
     */
    private int totalExistenceTimer = 0;
    private boolean hasPlayedStareSound = false;
    private boolean awaitingReposition = true;

    public ObserverEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // With no player in range the whole block is skipped: no torches are removed and
            // neither timer moves.
            Player player = this.m_9236_().m_45930_(this, 35.0D);

            if (player != null) {
                // 1. Reposicionamiento inicial (al spawnear)
                if (this.awaitingReposition) {
                    this.teletransportarDetrasDelJugador(player);
                    this.awaitingReposition = false;
                }

                // 2. Mirada persistente (mueve la cabeza pero no se mueve él)
                this.m_21563_().m_24960_(player, 30.0F, 30.0F);

                // 3. Ritual de Antorchas (Apagar luz cercana)
                this.apagarAntorchasCercanas();

                // 4. Lógica de Cámara (Contar mirada del jugador)
                if (isPlayerLookingAtMe(player)) {
                    this.lookAtMeTimer++;
                    // The flag is saved, so the stare sound plays once per entity, even across
                    // reloads.
                    if (!hasPlayedStareSound) {
                        m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                TerrorSounds.observer_stare.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
                        hasPlayedStareSound = true;
                    }
                } else {
                    this.lookAtMeTimer = 0;
                }

                // 5. Condición de Esfumación (Cámara o Tiempo Máximo - 20 segundos aprox)
                if (this.lookAtMeTimer >= 60 || this.totalExistenceTimer >= 400) {
                    esfumarseConEfectos();
                }

                this.totalExistenceTimer++;
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("LookAtMeTimer", this.lookAtMeTimer);
        tag.m_128405_("TotalExistenceTimer", this.totalExistenceTimer);
        tag.m_128379_("HasPlayedStareSound", this.hasPlayedStareSound);
        tag.m_128379_("Repositioned", !this.awaitingReposition);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.lookAtMeTimer = tag.m_128451_("LookAtMeTimer");
        this.totalExistenceTimer = tag.m_128451_("TotalExistenceTimer");
        this.hasPlayedStareSound = tag.m_128471_("HasPlayedStareSound");
        // Negated, so a tag without it (as from /summon) still repositions.
        this.awaitingReposition = !tag.m_128471_("Repositioned");
    }

    /**
     * Scans the box from (-5, -1, -5) to (5, 2, 5) around m_20183_, 11 by 4 by 11 = 484 positions,
     * on every in-range call, and each torch found plays its own sound.
     */
    private void apagarAntorchasCercanas() {
        BlockPos center = this.m_20183_();
        // Apaga las antorchas en un radio pequeño alrededor
        BlockPos.m_121990_(center.m_7918_(-5, -1, -5), center.m_7918_(5, 2, 5)).forEach(pos -> {
            if (this.m_9236_().m_8055_(pos).m_60734_() instanceof TorchBlock) {
                this.m_9236_().m_46597_(pos, Blocks.f_50016_.m_49966_()); // Reemplaza por aire
                // Sonido de apagado
                this.m_9236_().m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5f, 1.0f);
            }
        });
    }

    private void esfumarseConEfectos() {
        // Does nothing outside a ServerLevel; otherwise the note is dropped before m_146870_ runs.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // 1. Partículas
            for (int i = 0; i < 30; i++) {
                serverLevel.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                        1, 0.3, 0.6, 0.3, 0.05);
            }

            // 2. Sonido de desaparición
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    TerrorSounds.observer_disappear.get(), SoundSource.HOSTILE, 1.0f, 1.0f);

            // 3. Soltar la nota (cada vez que desaparece)
            soltarNota();

            // 4. Muerte silenciosa
            this.m_146870_();
        }
    }

    private void soltarNota() {
        ItemStack libro = new ItemStack(Items.f_42615_);
        // Author, title and pages go straight into the tag from m_41784_; each page is a JSON text
        // component string with its own colour and style, and a new book is built on every vanish.
        CompoundTag nbt = libro.m_41784_();
        nbt.m_128359_("author", "§4Nico");
        nbt.m_128359_("title", "§0Nota Manchada");

        ListTag pages = new ListTag();
        pages.add(StringTag.m_129297_("{\"text\":\"Te he estado observando...\\n\\nCada paso que das en la oscuridad, cada antorcha que colocas.\\n\\nNo puedes esconderte de mi curso.\",\"color\":\"dark_red\",\"italic\":true}"));
        pages.add(StringTag.m_129297_("{\"text\":\"Marcos dice que no deberías haber venido aquí.\\n\\nAhora, el trato es simple:\\n\\n57 DIAMANTES\\n\\no tu alma.\",\"color\":\"black\",\"bold\":true}"));

        nbt.m_128365_("pages", pages);
        ItemEntity itemEntity = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), libro);
        this.m_9236_().m_7967_(itemEntity);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // On the server, any damage call makes it vanish and returns true without calling super,
        // so no health is lost there; only the client path delegates.
        if (!this.m_9236_().f_46443_) {
            esfumarseConEfectos();
            return true;
        }
        return super.m_6469_(source, amount);
    }

    private void teletransportarDetrasDelJugador(Player player) {
        // Places it at the player's y, 5 times the x and z of m_20154_().m_82548_() away from the
        // player, with the player's two angles; a vector of (0, 0, -1) gives 5 blocks toward
        // negative z.
        Vec3 lookVec = player.m_20154_().m_82548_();
        double spawnX = player.m_20185_() + lookVec.f_82479_ * 5.0;
        double spawnZ = player.m_20189_() + lookVec.f_82481_ * 5.0;
        this.m_7678_(spawnX, player.m_20186_(), spawnZ, player.m_146908_(), player.m_146909_());
    }

    private boolean isPlayerLookingAtMe(Player player) {
        Vec3 viewVec = player.m_20252_(1.0F).m_82541_();
        Vec3 targetVec = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_()).m_82541_();
        // Builds the eye-to-eye direction using m_20188_ for both heights, applies m_82541_ to it
        // and to the view vector, and passes when m_82526_ of the two exceeds 0.45.
        return viewVec.m_82526_(targetVec) > 0.45;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // f_22279_ is set to 0.0, the same attribute DwellerEntity varies as its speed.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.0).m_22268_(Attributes.f_22277_, 40.0);
    }
}
