package y;

import androidx.compose.ui.Alignment;
import y.LayoutDp;

/** Arrangement under a made-up name, with every member name callers use; spacings are Dp floats. */
public final class Arrangement {
    private static final androidx.compose.foundation.layout.Arrangement A = androidx.compose.foundation.layout.Arrangement.INSTANCE;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal DEFAULT = A.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = A.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical c = A.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal e = A.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = A.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = A.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = A.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical vertical = A.getTop();

    private Arrangement() {
    }

    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical h(float space) {
        return LayoutDp.spacedBy(space);
    }
}
