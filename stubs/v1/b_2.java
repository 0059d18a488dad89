package v1;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion under its shrunk name: the nine two-dimensional alignments, then Top, CenterVertically, Bottom,
 * then Start, CenterHorizontally, End, in the companion's declaration order.
 */
public final class b_2 {
    private static final Alignment.Companion C = Alignment.Companion;
    public static final Alignment g = C.getTopStart();
    public static final Alignment h = C.getTopCenter();
    public static final Alignment i = C.getTopEnd();
    public static final Alignment j = C.getCenterStart();
    public static final Alignment k = C.getCenter();
    public static final Alignment l = C.getCenterEnd();
    public static final Alignment m = C.getBottomStart();
    public static final Alignment n = C.getBottomCenter();
    public static final Alignment o = C.getBottomEnd();
    public static final Alignment.Vertical p = C.getTop();
    public static final Alignment.Vertical q = C.getCenterVertically();
    public static final Alignment.Vertical r = C.getBottom();
    public static final Alignment.Horizontal s = C.getStart();
    public static final Alignment.Horizontal t = C.getCenterHorizontally();
    public static final Alignment.Horizontal u = C.getEnd();

    private b_2() {
    }
}
