// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    /**
     * Holds strings, unlike GeckoLib's stage objects with loop types.
     */
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenLoop(String animation) {
        stages.add(animation + " (loop)");
        return this;
    }

    public RawAnimation thenPlay(String animation) {
        stages.add(animation + " (once)");
        return this;
    }

    @Override public String toString() { return String.join(", ", stages); }
}
