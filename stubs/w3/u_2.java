package w3;

import androidx.compose.ui.window.DialogProperties;

/**
 * DialogProperties' default-argument constructor under its shrunk name (the values are real DialogProperties):
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) with the mask first. Mask bit 0
 * leaves out the first argument, bit 1 the second, bit 2 the third (each defaults to true); the shrunk form drops the
 * third argument, which every call gives as false.
 */
public final class u_2 {
    private u_2() {
    }

    public static DialogProperties create(int mask, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        return new DialogProperties((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside,
                (mask & 4) != 0);
    }
}
