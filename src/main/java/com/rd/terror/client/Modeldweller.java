/*
 * Maps every DwellerEntity to one fixed set of GeckoLib resources in the terrorfromdark namespace:
 * a geometry file, a texture and an animation file. The animatable argument is ignored, so all
 * instances share them.
 */
package com.rd.terror.client;

import com.rd.terror.entity.custom.DwellerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Modeldweller extends GeoModel<DwellerEntity> {
    @Override
    public ResourceLocation getModelResource(DwellerEntity animatable) {
        return new ResourceLocation("terrorfromdark", "geo/rd_javis.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DwellerEntity animatable) {
        return new ResourceLocation("terrorfromdark", "textures/entity/dweller.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DwellerEntity animatable) {
        return new ResourceLocation("terrorfromdark", "animations/rd_javis.animation.json");
    }
}
