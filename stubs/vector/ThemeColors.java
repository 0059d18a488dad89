package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * The vector default path fill type (VectorKt.getDefaultFillType) under the names the icon builders read it by; every
 * name holds the same value.
 */
public final class ThemeColors {
    public static final int DEFAULT = VectorKt.getDefaultFillType();
    public static final int defaultFillType = DEFAULT;
    public static final int defaultFill = DEFAULT;
    public static final int defaultTint = DEFAULT;
    public static final int primary = DEFAULT;
    public static final int a = DEFAULT;

    private ThemeColors() {
    }
}
