package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Arrangement under its shrunk name; the spacing of spacedBy is a Dp float. */
public final class k_2 {
    private static final Arrangement A = Arrangement.INSTANCE;
    public static final Arrangement.Horizontal a = A.getStart();
    public static final Arrangement.Horizontal b = A.getEnd();
    public static final Arrangement.Vertical c = A.getTop();
    public static final Arrangement.Vertical d = A.getBottom();
    public static final Arrangement.HorizontalOrVertical e = A.getCenter();
    public static final Arrangement.HorizontalOrVertical f = A.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical g = A.getSpaceBetween();

    private k_2() {
    }

    public static Arrangement.HorizontalOrVertical g(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.HorizontalOrVertical h(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.Horizontal h(float space, Alignment.Horizontal alignment) {
        return LayoutDp.spacedBy(space, alignment);
    }

    public static Arrangement.Horizontal i(float space, Alignment.Horizontal alignment) {
        return LayoutDp.spacedBy(space, alignment);
    }
}
