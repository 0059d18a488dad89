package font.loader;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion's weights under the shrunk name some files import (same letters as k3.d0_2). */
public final class d0_2 {
    public static final FontWeight k = k3.d0_2.k;
    public static final FontWeight l = k3.d0_2.l;
    public static final FontWeight m = k3.d0_2.m;
    public static final FontWeight n = k3.d0_2.n;

    private d0_2() {
    }
}
