/*
 * A GeckoLib-animated monster that hunts players, running four phases in order on each server-side
 * call of m_8119_: a one-time lightning entrance, periodic chat lines to a player target, speed
 * switching by target distance, and digging ahead. The entrance, dialogue and death paths all
 * broadcast through enviarMensajeGuru. Only the entrance flag goes to NBT, so both delay counters
 * restart at zero after a reload.
 */
package com.rd.terror.entity.custom;

import com.rd.terror.sound.TerrorSounds;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DwellerEntity extends Monster implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Variables de estado
    private boolean hasSpawnedWithBolt = false;
    /**
     * Advances only while the target is a Player. The post-increment is compared with 250, so a
     * line fires on the 252nd such call (old values 0 to 251) and the counter resets; losing the
     * target keeps its value.
     */
    private int chatTickDelay = 0;
    /**
     * Same pattern with threshold 2: old values 0, 1 and 2 fail and 3 passes, so digging runs on
     * every fourth qualifying call.
     */
    private int breakBlocksDelay = 0;
    private final Random random = new Random();

    // Listas de diálogos
    private static final String[] MENSAJES_RICO = {
            "Esos diamantes no te salvarán del estancamiento algorítmico.",
            "¡Invierte ese capital en mi Masterclass antes de que te aniquile!",
            "¿Diamantes? Yo busco algo más valioso: ¡TU ATENCIÓN!",
            "Esa armadura brilla casi tanto como mi éxito en LinkedIn."
    };

    private static final String[] MENSAJES_POBRE = {
            "Ni siquiera tienes diamantes... eres un espectador irrelevante.",
            "Tu inventario está vacío, igual que tu estrategia de marketing.",
            "¿Corriendo con piedra? Por eso no escalas en las tendencias.",
            "¡Vuelve cuando tengas algo que valga la pena monetizar!"
    };

    // Animaciones
    private static final RawAnimation QUIETO = RawAnimation.begin().thenLoop("Quieto");
    private static final RawAnimation CAMMINAR = RawAnimation.begin().thenLoop("camminar");
    private static final RawAnimation CORRER = RawAnimation.begin().thenLoop("correr");
    private static final RawAnimation ATAQUE = RawAnimation.begin().thenPlay("ataque");

    public DwellerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // IA: persigue y ataca a los jugadores
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 150.0)
                .m_22268_(Attributes.f_22281_, 25.0)
                .m_22268_(Attributes.f_22279_, 0.45)
                .m_22268_(Attributes.f_22277_, 128.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {

            // --- FASE 1: INTRODUCCIÓN (EL RAYO) ---
            if (!this.hasSpawnedWithBolt && this.m_9236_() instanceof ServerLevel serverLevel) {
                spawnInitialBolt(serverLevel);
                this.hasSpawnedWithBolt = true;
            }

            // --- FASE 2: GESTIÓN DE DIÁLOGOS ---
            if (this.m_5448_() instanceof Player player && chatTickDelay++ > 250) {
                manejarDialogoGuru(player);
                chatTickDelay = 0;
            }

            // --- FASE 3: IA DE PERSECUCIÓN AGRESIVA (VELOCIDAD VARIABLE) ---
            if (this.m_5448_() != null) {
                double distancia = this.m_20270_(this.m_5448_());
                AttributeInstance speed = this.m_21051_(Attributes.f_22279_);
                if (speed != null) {
                    // Más rápido si el objetivo está lejos, se calma un poco al pegarse para atacar
                    speed.m_22100_(distancia > 14.0 ? 0.78 : 0.45);
                }
            }

            // --- FASE 4: DESTRUCCIÓN DE TERRENO ---
            if ((this.f_19862_ || (this.m_5448_() != null && this.m_20270_(this.m_5448_()) < 4.0)) && breakBlocksDelay++ > 2) {
                romperTunelFrontal();
                breakBlocksDelay = 0;
            }
        }
    }

    /**
     * Each of the nine positions takes one step along (lookX, lookZ), a sideways offset along
     * (lookZ, -lookX), which is perpendicular to it, and a height of 0 to 2 above the feet.
     */
    private void romperTunelFrontal() {
        // Destruye un túnel de 3x3 bloques frente al Dweller
        for (int xOffset = -1; xOffset <= 1; xOffset++) {
            for (int yOffset = 0; yOffset <= 2; yOffset++) {
                double lookX = -Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F));
                double lookZ = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F));

                // Example: with lookX = 0 and lookZ = 1, xOffset -1, 0 and 1 give x - 1, x and x +
                // 1, all at z + 1, a row across the block in front.
                BlockPos pos = BlockPos.m_274561_(
                        this.m_20185_() + lookX + (xOffset * lookZ),
                        this.m_20186_() + yOffset,
                        this.m_20189_() + lookZ + (xOffset * -lookX)
                );

                BlockState state = this.m_9236_().m_8055_(pos);
                // Positions where m_60795_ is true or m_60800_ is negative are left alone; every
                // other block is removed through m_46961_ with false.
                if (!state.m_60795_() && state.m_60800_(this.m_9236_(), pos) >= 0) {
                    this.m_9236_().m_46961_(pos, false);
                    // Only the centre block at height 1 plays the sound, so one tunnel makes at
                    // most one sound instead of nine.
                    if (xOffset == 0 && yOffset == 1) {
                        this.m_9236_().m_5594_(null, pos, SoundEvents.f_12601_, SoundSource.HOSTILE, 0.8f, 0.5f);
                    }
                }
            }
        }
    }

    private void manejarDialogoGuru(Player player) {
        // Whether the player counts as rich depends on m_36063_ finding a stack of Items.f_42415_;
        // nextInt(length) keeps the index inside whichever array is chosen.
        boolean esRico = player.m_150109_().m_36063_(new ItemStack(Items.f_42415_));
        String frase = esRico
                ? MENSAJES_RICO[random.nextInt(MENSAJES_RICO.length)]
                : MENSAJES_POBRE[random.nextInt(MENSAJES_POBRE.length)];
        enviarMensajeGuru(frase);
    }

    private void spawnInitialBolt(ServerLevel serverLevel) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(serverLevel);
        // m_20615_ may return null; then no bolt spawns, but the sound and announcement below
        // still run.
        if (bolt != null) {
            bolt.m_20219_(this.m_20182_());
            bolt.m_20874_(true);
            serverLevel.m_7967_(bolt);
        }
        serverLevel.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                TerrorSounds.dweller_spawn.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
        enviarMensajeGuru("§l¡LA MASTERCLASS HA COMENZADO!");
    }

    private void enviarMensajeGuru(String texto) {
        // Mensaje con el prefijo [RDdemonio] para todos los jugadores del nivel
        Component mensaje = Component.m_237113_("§4[RDdemonio] §f" + texto);
        // Sent to each entry of m_6907_, so every player in the level sees it, not only the
        // target.
        this.m_9236_().m_6907_().forEach(p -> p.m_213846_(mensaje));
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Runs before super, so the message and the drop of 10 Items.f_42415_ come first, and only
        // on the server side.
        if (!this.m_9236_().f_46443_) {
            enviarMensajeGuru("Al menos... mi CTR era del 15%...");
            this.m_19983_(new ItemStack(Items.f_42415_, 10));
        }
        super.m_6667_(cause);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("HasSpawnedWithBolt", this.hasSpawnedWithBolt);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.hasSpawnedWithBolt = tag.m_128471_("HasSpawnedWithBolt");
    }

    // --- SISTEMA DE ANIMACIONES GECKOLIB ---
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Animación de Locomoción
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            // The 5 is the controller's transition time. A moving entity uses CORRER when m_5912_
            // is true and CAMMINAR otherwise; a standing one uses QUIETO.
            if (event.isMoving()) {
                return event.setAndContinue(this.m_5912_() ? CORRER : CAMMINAR);
            }
            return event.setAndContinue(QUIETO);
        }));

        // Animación de Ataque (Sincronizada con f_20911_)
        controllers.add(new AnimationController<>(this, "attackController", 2, event -> {
            // ATAQUE is set on each call while the flag is true, and returning STOP once it clears
            // halts this controller.
            if (this.f_20911_) {
                return event.setAndContinue(ATAQUE);
            }
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // --- SONIDOS PERSONALIZADOS ---
    @Override protected SoundEvent m_7515_() { return TerrorSounds.dweller_idle.get(); }
    @Override protected SoundEvent m_7975_(DamageSource ds) { return TerrorSounds.dweller_hurt.get(); }
    @Override protected SoundEvent m_5592_() { return TerrorSounds.dweller_death.get(); }
}
