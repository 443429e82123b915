// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;

    /**
     * The transition time is ignored, whereas GeckoLib blends between animations over that many
     * ticks.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }

    /** The animation it plays, or null. */
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    void setAnimation(RawAnimation animation) { currentAnimation = animation; }

    /** One frame: runs the handler, and plays nothing after STOP. */
    public void process(boolean moving) {
        if (handler.handle(new AnimationState<>(moving, this)) == PlayState.STOP) currentAnimation = null;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
