// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private float health;
    private boolean dead;
    public boolean f_20911_;
    public float yHeadRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        if (supplier == null) throw new IllegalStateException("No attributes registered for entity type " + type);
        attributes = supplier.createInstances();
        health = (float) attributes.get(Attributes.f_22276_).getValue();
    }

    /** getAttribute, null when the type lacks it */
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public float getHealth() { return health; }

    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.EMPTY; }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (dead) return false;
        // The full amount is taken off here, with no armor, invulnerability time or event, unlike
        // Minecraft.
        health -= amount;
        playSound(m_7975_(source));
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource cause) {
        // The entity is removed at once, unlike Minecraft, which keeps it for a death animation
        // first.
        dead = true;
        playSound(m_5592_());
        m_146870_();
    }

    protected SoundEvent m_7515_() { return null; }

    protected SoundEvent m_7975_(DamageSource source) { return null; }

    protected SoundEvent m_5592_() { return null; }

    protected void playSound(SoundEvent sound) {
        if (sound != null) m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.HOSTILE, 1.0f, 1.0f);
    }
}
