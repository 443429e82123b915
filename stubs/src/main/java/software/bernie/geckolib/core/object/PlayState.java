// Stand-in for GeckoLib, not part of the mod.
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
