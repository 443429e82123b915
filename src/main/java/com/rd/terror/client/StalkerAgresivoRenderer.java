/*
 * Draws the aggressive Stalker as a humanoid mob built from the player model layer, with a 0.5
 * shadow radius and a texture chosen once when the class loads rather than per entity.
 */
package com.rd.terror.client;

import com.rd.terror.entity.custom.StalkerAgresivoEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class StalkerAgresivoRenderer extends HumanoidMobRenderer<StalkerAgresivoEntity, HumanoidModel<StalkerAgresivoEntity>> {
    // La misma textura que usa el Stalker enfadado
    private static final ResourceLocation TEXTURE = new ResourceLocation("terrorfromdark", "textures/entity/stalker_aggressive.png");

    public StalkerAgresivoRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    /**
     * Returns the same location for every entity, so nothing about its health, target or
     * aggression changes how it looks.
     */
    @Override
    public ResourceLocation m_5478_(StalkerAgresivoEntity entity) {
        return TEXTURE;
    }
}
