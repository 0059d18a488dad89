package k3;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion under a shrunk name (k Normal, l Medium, m SemiBold, n Bold, o ExtraBold, p Black). */
public final class d0_2 {
    private static final FontWeight.Companion C = FontWeight.Companion;
    public static final FontWeight k = C.getNormal();
    public static final FontWeight l = C.getMedium();
    public static final FontWeight m = C.getSemiBold();
    public static final FontWeight n = C.getBold();
    public static final FontWeight o = C.getExtraBold();
    public static final FontWeight p = C.getBlack();

    private d0_2() {
    }
}
