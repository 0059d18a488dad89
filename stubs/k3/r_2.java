package k3;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily.Companion under a shrunk name (g Default, h SansSerif, i Serif, j Monospace, k Cursive). */
public final class r_2 {
    private static final FontFamily.Companion C = FontFamily.Companion;
    public static final FontFamily g = C.getDefault();
    public static final FontFamily h = C.getSansSerif();
    public static final FontFamily i = C.getSerif();
    public static final FontFamily j = C.getMonospace();
    public static final FontFamily k = C.getCursive();

    private r_2() {
    }
}
