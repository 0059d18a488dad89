package w3;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * DialogProperties' default-argument constructor under its shrunk name (the values are real DialogProperties):
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) with the mask first. Mask bit 0
 * leaves out the first argument, bit 1 the second, bit 2 the third (each defaults to true); the shrunk form drops the
 * third argument, which every call gives as false. The five-argument shape is
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth,
 * decorFitsSystemWindows) with the mask last: bits 0, 1, 3 and 4 leave out the given arguments (default true); the
 * security policy is always left at its default (bit 2).
 */
public final class u_2 {
    private static final DialogProperties DEFAULTS = new DialogProperties();

    private u_2() {
    }

    public static DialogProperties create(int mask, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        return new DialogProperties((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside,
                (mask & 4) != 0);
    }

    public static DialogProperties create(boolean dismissOnBackPress, boolean dismissOnClickOutside,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int mask) {
        return new DialogProperties((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside,
                SecureFlagPolicy.Inherit, (mask & 8) != 0 || usePlatformDefaultWidth,
                (mask & 16) != 0 || decorFitsSystemWindows, DEFAULTS.getWindowTitle());
    }
}
