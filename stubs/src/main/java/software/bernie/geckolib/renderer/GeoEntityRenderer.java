// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * Holds a model and, on render, runs each animation controller, then returns the texture, geometry
 * and animation locations; unlike GeckoLib's renderer, it draws nothing.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override public ResourceLocation m_5478_(T animatable) { return model.getTextureResource(animatable); }

    /** Runs the animatable's controllers, then draws it with its texture, geometry and animations. */
    @Override public List<ResourceLocation> render(T animatable) {
        boolean moving = animatable.m_20185_() != animatable.xo || animatable.m_20189_() != animatable.zo;
        animatable.getAnimatableInstanceCache().getManager().getControllers().values().forEach(c -> c.process(moving));
        return List.of(m_5478_(animatable), model.getModelResource(animatable), model.getAnimationResource(animatable));
    }
}
