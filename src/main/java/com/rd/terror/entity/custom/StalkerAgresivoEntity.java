package com.rd.terror.entity.custom;

import com.rd.terror.entity.ModEntities;
import com.rd.terror.sound.TerrorSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Summons the Dweller after it dies. The flag below is saved with the entity, so the spawn effects
 * run once, not again on every load.
 */
public class StalkerAgresivoEntity extends Monster {

    // Bandera para asegurar que los efectos de aparición solo se activen una vez.
    private boolean hasPlayedSpawnEffects = false;

    public StalkerAgresivoEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // IA: Mata al jugador persiguiéndolo rápido.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // --- ACTIVAR EFECTOS DE APARICIÓN ---
        // Se ejecuta una vez cuando la entidad existe en el mundo.
        if (!this.m_9236_().f_46443_ && !hasPlayedSpawnEffects) {
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // Partículas de miedo al aparecer
                for (int i = 0; i < 20; i++) {
                    serverLevel.m_8767_(ParticleTypes.f_123755_,
                            this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), 1, 0.5D, 1.0D, 0.5D, 0.05D);
                }
                // Rayo de terror
                LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(serverLevel);
                if (lightningBolt != null) {
                    lightningBolt.m_20219_(this.m_20182_());
                    lightningBolt.m_20874_(true);
                    serverLevel.m_7967_(lightningBolt);
                }
                // Sonido de aparición intenso
                serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        TerrorSounds.stalker_spawn_presence.get(),
                        SoundSource.HOSTILE, 1.5f, 1.0f);
            }
            // Set outside the ServerLevel check, so a non-ServerLevel server world gives up on the
            // effects instead of retrying every tick.
            hasPlayedSpawnEffects = true;
        }

        // --- Sonidos de ambiente agresivo ---
        if (!this.m_9236_().f_46443_ && this.m_5912_()) {
            // A 1-in-100 roll each tick. At 20 ticks per second that is one scream about every 5
            // seconds on average.
            if (this.f_19796_.m_188503_(100) == 0) {
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        TerrorSounds.stalker_scream.get(),
                        SoundSource.HOSTILE, 1.0f, 1.0f);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("HasPlayedSpawnEffects", this.hasPlayedSpawnEffects);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.hasPlayedSpawnEffects = tag.m_128471_("HasPlayedSpawnEffects");
    }

    /**
     * Se ejecuta cuando la entidad da un paso.
     * Aquí es donde reproducimos el sonido del paso personalizado.
     * @param pos La posición del bloque sobre el que se está pisando.
     * @param blockIn El estado del bloque sobre el que se está pisando.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Reproduce el sonido de paso personalizado
        this.m_9236_().m_5594_(null, pos, TerrorSounds.stalker_step.get(), SoundSource.HOSTILE, 0.5f, 1.0f);
    }

    // "Invocación Tardía" (al morir)
    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (!this.m_9236_().f_46443_) {
            final ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            // Captured before the delay, because the entity is gone by the time the callback runs.
            final BlockPos deathPos = this.m_20183_();

            // The wait is 10 seconds of wall-clock time, not game ticks, so it ignores server lag
            // or slowed ticking. The sleep runs on its own thread so the server thread is not
            // blocked.
            new Thread(() -> {
                try {
                    Thread.sleep(10000); // Esperar 10 segundos reales
                    // The spawn is handed back to the server through execute, so the world is only
                    // changed on its own thread.
                    serverLevel.m_7654_().execute(() -> spawnDwellerConRayo(serverLevel, deathPos));
                } catch (InterruptedException e) {
                    // If interrupted, the bolt and the Dweller are never spawned.
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Bolt and Dweller use the integer block coordinates of the death spot. Either one is skipped
     * if its creation returns null.
     */
    private void spawnDwellerConRayo(ServerLevel level, BlockPos pos) {
        LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
        if (lightningBolt != null) {
            lightningBolt.m_6027_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            lightningBolt.m_20874_(true);
            level.m_7967_(lightningBolt);
        }
        DwellerEntity dweller = ModEntities.DWELLER.get().m_20615_(level);
        if (dweller != null) {
            dweller.m_7678_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0, 0);
            level.m_7967_(dweller);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }
}
