package g0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Rounded corner shapes under a shrunk name: a is the circle shape, a(radius) a rounded rectangle (Dp float). */
public final class e_2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private e_2() {
    }

    public static RoundedCornerShape a(float radius) {
        return ShapeDp.rounded(radius);
    }
}
