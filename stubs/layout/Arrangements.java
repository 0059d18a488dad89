package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import y.LayoutDp;

/** Arrangement under a made-up name, with every member name callers use; spacings are Dp floats. */
public final class Arrangements {
    private static final Arrangement A = Arrangement.INSTANCE;
    public static final Arrangement.HorizontalOrVertical CENTER = A.getCenter();
    public static final Arrangement.Horizontal END = A.getEnd();
    public static final Arrangement.Horizontal START = A.getStart();
    public static final Arrangement.Horizontal Start = A.getStart();
    public static final Arrangement.Vertical TOP = A.getTop();
    public static final Arrangement.Vertical VERTICAL = A.getTop();
    public static final Arrangement.Horizontal a = A.getStart();
    public static final Arrangement.HorizontalOrVertical center = A.getCenter();
    public static final Arrangement.Vertical columnArrangement = A.getTop();
    public static final Arrangement.Vertical columnTop = A.getTop();
    public static final Arrangement.Horizontal horizontal = A.getStart();
    public static final Arrangement.Horizontal horizontalStart = A.getStart();
    public static final Arrangement.Horizontal rowArrangement = A.getStart();
    public static final Arrangement.Horizontal rowStart = A.getStart();
    public static final Arrangement.Horizontal start = A.getStart();
    public static final Arrangement.Vertical top = A.getTop();
    public static final Arrangement.Vertical vertical = A.getTop();
    public static final Arrangement.Vertical verticalTop = A.getTop();

    private Arrangements() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.Horizontal spacedByAligned(float space, Alignment.Horizontal alignment) {
        return LayoutDp.spacedBy(space, alignment);
    }
}
