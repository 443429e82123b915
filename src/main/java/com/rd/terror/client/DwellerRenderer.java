/*
 * Draws DwellerEntity through GeckoLib, using Modeldweller's geometry and a fixed texture.
 */
package com.rd.terror.client;

import com.rd.terror.entity.custom.DwellerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DwellerRenderer extends GeoEntityRenderer<DwellerEntity> {
    public DwellerRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeldweller());
        // Radio de la sombra
        this.f_114477_ = 0.5f;
    }

    /**
     * Returns the same path as Modeldweller.getTextureResource, so change the two together.
     */
    @Override
    public ResourceLocation m_5478_(DwellerEntity animatable) {
        // Ruta de la textura .png
        return new ResourceLocation("terrorfromdark", "textures/entity/dweller.png");
    }
}
