// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public void m_22100_(double value) { baseValue = value; }

    /**
     * The base value here, with no modifiers or clamp, unlike Minecraft.
     */
    public double getValue() { return baseValue; }
}
