/*
 * Draws the Observer as a humanoid mob built from the player model layer, with a 0.5 shadow radius
 * and one fixed texture in the terrorfromdark namespace that never depends on the entity's state.
 */
package com.rd.terror.client;

import com.rd.terror.entity.custom.ObserverEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ObserverRenderer extends HumanoidMobRenderer<ObserverEntity, HumanoidModel<ObserverEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("terrorfromdark", "textures/entity/observer.png");

    public ObserverRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    /**
     * Ignores its argument, so every Observer looks the same whatever it is doing.
     */
    @Override
    public ResourceLocation m_5478_(ObserverEntity entity) {
        return TEXTURE;
    }
}
