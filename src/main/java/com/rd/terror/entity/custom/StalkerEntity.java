/*
 * Drives a mob that follows the nearest player within 128 blocks, changes its speed and teleports
 * based on distance, and runs three server-side countdowns in its tick method: chat, patience and
 * ambient sound. Chat lines are picked from one of two arrays depending on whether that player
 * carries Items.f_42415_. When patience runs out, or when a player damages it, it plays a sound,
 * spawns a StalkerAgresivoEntity with its own position and rotation, and discards itself. Using a
 * stack of 57 or more of that item on it instead calls ModCommonEvents.resetearCicloTerror and
 * discards it.
 */
package com.rd.terror.entity.custom;

import com.rd.terror.entity.ModEntities;
import com.rd.terror.event.ModCommonEvents;
import com.rd.terror.sound.TerrorSounds;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class StalkerEntity extends Monster {

    /**
     * Starts at zero, so the first ambient sound plays on the first server tick.
     */
    private int soundTimer = 0;
    /**
     * Counts down only on ticks where a player is within 128 blocks, so the first line comes after
     * about 100 such ticks.
     */
    private int chatTimer = 100;
    /**
     * Counts down on every server tick, even with no player nearby.
     */
    private int patienceTimer = 12000; // 10 minutos en ticks (20 ticks por segundo)
    private final Random random = new Random();

    private static final String[] FRASES_POBRE = {
        "Oye... veo que tu inventario está vacío. Así no se escala un canal.",
        " Necesitas mi Masterclass de eficiencia.",
        "La diferencia entre un minero y un streamer de éxito es la MENTALIDAD.",
        "¿Sabías que el 90% de los jugadores mueren sin haber monetizado sus horas?",
        "Si no tienes capital para invertir en ti, siempre serás un espectador pasivo."
    };

    private static final String[] FRASES_RICO = {
        "Veo que tienes diamantes... ¿sabes que 57 de ellos pueden cambiar tu vida?",
        "Esos diamantes en tu mochila están pidiendo ser invertidos en mi curso.",
        "Tienes potencial financiero, pero te falta marca personal. Hablemos.",
        "El algoritmo de YouTube favorece a los que invierten 57 diamantes en mi OBS.",
        "No los gastes en una armadura, gástalos en CONOCIMIENTO. Dame los 57."
    };

    public StalkerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Pathing toward the player uses a 3-block minimum and a 128-block maximum, matching the
        // 128-block search used in the tick method.
        this.f_21345_.m_25352_(1, new FollowPlayerGoal(this, 1.0D, 3.0F, 128.0F));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 128.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // The same player drives the speed changes, the teleport and the dialogue on this
            // tick.
            Player player = this.m_9236_().m_45930_(this, 128.0D);

            if (player != null) {
                // La velocidad depende de la distancia al jugador
                double distancia = this.m_20270_(player);
                AttributeInstance speedAttr = this.m_21051_(Attributes.f_22279_);
                if (speedAttr != null) {
                    // The movement speed base value is overwritten on every tick, replacing the
                    // 0.25 from createAttributes: 20 blocks away gives 0.55, 8 gives 0.35, and 6
                    // or less gives 0.22.
                    if (distancia > 12.0D) {
                        speedAttr.m_22100_(0.55D);
                    } else if (distancia > 6.0D) {
                        speedAttr.m_22100_(0.35D);
                    } else {
                        speedAttr.m_22100_(0.22D);
                    }
                }

                // A jump happens beyond 45 blocks, or beyond 15 when the f_19862_ flag is set. The
                // jump can still fail if the target block is not free.
                if (distancia > 45.0D || (distancia > 15.0D && this.f_19862_)) {
                    teletransportarseCercaDelJugador(player);
                }

                if (chatTimer <= 0) {
                    manejarDialogoSegunInventario(player);
                    // The next line comes 500 to 899 ticks later.
                    chatTimer = 500 + random.nextInt(400);
                } else {
                    chatTimer--;
                }
            }

            if (patienceTimer > 0) {
                patienceTimer--;
            } else {
                enviarMensajeJavi("§c¡TIEMPO AGOTADO! Tu falta de inversión será tu fin.");
                transformarAStalkerAgresivoConEfecto();
            }

            if (soundTimer <= 0) {
                SoundEvent sound = random.nextBoolean() ?
                        TerrorSounds.stalker_whisper.get() : TerrorSounds.stalker_breathing.get();
                this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        sound, SoundSource.HOSTILE, 0.8f, 1.0f);
                // The next sound comes 200 to 399 ticks later.
                soundTimer = 200 + random.nextInt(200);
            } else {
                soundTimer--;
            }
        }
    }

    // Aparece a 10 bloques detrás del jugador si el bloque está libre
    private void teletransportarseCercaDelJugador(Player player) {
        // The player's yaw in radians gives a point 10 blocks opposite the facing direction. With
        // yaw 0, x stays the same as the player's and z becomes the player's z minus 10.
        double angle = (player.m_146908_() * (Math.PI / 180.0D));
        double x = player.m_20185_() - Math.sin(angle) * -10.0D;
        double z = player.m_20189_() + Math.cos(angle) * -10.0D;
        BlockPos pos = BlockPos.m_274561_(x, player.m_20186_(), z);
        // Only the block at the player's foot height is tested, and the move keeps the player's y.
        if (this.m_9236_().m_8055_(pos).m_60795_()) {
            this.m_6021_(x, player.m_20186_(), z);
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 
                TerrorSounds.stalker_whisper.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
        }
    }

    private void manejarDialogoSegunInventario(Player player) {
        // This checks the whole inventory, not the held item, for any stack of Items.f_42415_.
        boolean tieneDiamantes = player.m_150109_().m_36063_(new ItemStack(Items.f_42415_));
        String frase = tieneDiamantes ? FRASES_RICO[random.nextInt(FRASES_RICO.length)] : FRASES_POBRE[random.nextInt(FRASES_POBRE.length)];
        enviarMensajeJavi(frase);
    }

    private void enviarMensajeJavi(String texto) {
        Component mensaje = Component.m_237113_("§b[MentorNova] §f" + texto);
        // Every message goes to all players in this level, not only the one being followed.
        this.m_9236_().m_6907_().forEach(p -> p.m_213846_(mensaje));
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The held stack must be at least 57 of Items.f_42415_. Smaller stacks fall through to the
        // default interaction.
        if (itemstack.m_150930_(Items.f_42415_) && itemstack.m_41613_() >= 57) {
            if (!this.m_9236_().f_46443_) {
                // The 57 items are kept when the player's f_35937_ ability flag is set.
                if (!player.m_150110_().f_35937_) itemstack.m_41774_(57);
                enviarMensajeJavi("§a¡Bienvenido al grupo de élite! Nos vemos en la cima.");
                // The reset runs before this mob is discarded.
                ModCommonEvents.resetearCicloTerror();
                this.m_146870_(); 
            }
            // The returned result depends on the client-side flag, so both sides report the
            // interaction as handled while the effects run only on the server.
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!this.m_9236_().f_46443_) {
            // Damage from a player is never applied. The mob transforms and reports that no damage
            // was taken. All other sources, and client-side calls, go to the normal handling.
            if (source.m_7639_() instanceof Player) {
                enviarMensajeJavi("§4¿Atacas a tu mentor? ¡VAS A PERDER TODAS TUS SUBS!");
                transformarAStalkerAgresivoConEfecto();
                return false;
            }
        }
        return super.m_6469_(source, amount);
    }

    private void transformarAStalkerAgresivoConEfecto() {
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 
            TerrorSounds.stalker_transform.get(), SoundSource.HOSTILE, 1.5f, 1.0f);
        // Position, yaw and pitch are copied so the aggressive form appears exactly where this one
        // stood.
        StalkerAgresivoEntity agresivo = ModEntities.STALKER_AGRESIVO.get().m_20615_(this.m_9236_());
        if (agresivo != null) {
            agresivo.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            this.m_9236_().m_7967_(agresivo);
            this.m_146870_();
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 128.0D);
    }

    static class FollowPlayerGoal extends Goal {
        private final StalkerEntity stalker;
        private Player target;
        private final double speed;
        private final float minDist, maxDist;

        public FollowPlayerGoal(StalkerEntity stalker, double speed, float min, float max) {
            this.stalker = stalker; this.speed = speed; this.minDist = min; this.maxDist = max;
        }

        @Override
        public boolean m_8036_() {
            Player player = stalker.m_9236_().m_45930_(stalker, maxDist);
            if (player == null) return false;
            target = player;
            // The comparison uses squared distance, so a minimum of 3 becomes 9. The goal starts
            // only when the player is more than 3 blocks away, and the target field is updated on
            // every check.
            return stalker.m_20280_(target) > minDist * minDist;
        }

        @Override
        public void m_8037_() {
            // On each tick this repaths toward the target and turns the head toward it, with
            // limits of 30 degrees.
            stalker.m_21573_().m_5624_(target, speed);
            stalker.m_21563_().m_24960_(target, 30.0F, 30.0F);
        }
    }
}
