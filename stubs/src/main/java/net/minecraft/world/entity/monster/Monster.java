// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    /** createMonsterAttributes: each at its default value. */
    public static AttributeSupplier.Builder m_33035_() {
        // Follow range stays 32, not Minecraft's 16; armor and attack knockback are missing.
        AttributeSupplier.Builder builder = new AttributeSupplier.Builder();
        List.of(Attributes.f_22276_, Attributes.f_22277_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22281_)
                .forEach(attribute -> builder.m_22268_(attribute, attribute.defaultValue()));
        return builder;
    }
}
