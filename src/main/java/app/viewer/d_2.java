package app.viewer;

import androidx.compose.runtime.Composer;

/**
 * The static helpers of b4.d_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to b4.d_2.
 */
public final class d_2 {
    private d_2() {
    }

    public static String k0(int id, Composer composer) {
        return b4.d_2.k0(id, composer);
    }

    public static String l0(int id, Object[] formatArgs, Composer composer) {
        return b4.d_2.l0(id, formatArgs, composer);
    }
}
