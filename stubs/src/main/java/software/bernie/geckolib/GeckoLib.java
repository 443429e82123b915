// Stand-in for GeckoLib, not part of the mod.
package software.bernie.geckolib;

public class GeckoLib {
    public static void initialize() {
    }
}
