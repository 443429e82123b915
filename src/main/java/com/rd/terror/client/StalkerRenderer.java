/*
 * Renders StalkerEntity with the vanilla humanoid model baked from ModelLayers.f_171162_, passing
 * 0.5 to the super constructor and picking one of two textures on each call.
 */
package com.rd.terror.client;

import com.rd.terror.entity.custom.StalkerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class StalkerRenderer extends HumanoidMobRenderer<StalkerEntity, HumanoidModel<StalkerEntity>> {
    // Texturas normal y agresiva
    private static final ResourceLocation NORMAL = new ResourceLocation("terrorfromdark", "textures/entity/stalker_normal.png");
    private static final ResourceLocation ANGRY = new ResourceLocation("terrorfromdark", "textures/entity/stalker_aggressive.png");

    public StalkerRenderer(EntityRendererProvider.Context context) {
        // Usamos el modelo base de Humano de Minecraft
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);

    }

    @Override
    public ResourceLocation m_5478_(StalkerEntity entity) {
        // Picked per call from entity state: when m_5912_ returns true the aggressive texture is
        // used, otherwise the normal one, so the look switches as soon as that flag changes.
        return entity.m_5912_() ? ANGRY : NORMAL;
    }
}
