package app.fileicon;

import b1.b2_2;

import c2.e0_2;

import app.navigation.r_2;

public abstract class FilePlaceholder {
    public static final long placeholderColor = e0_2.d(4292128567L);
    public static final kotlin.Lazy placeholder$delegate = r_2.r0(new b2_2(12));

    /**
     * Reads the placeholder icon through placeholder$delegate. The cast requires an androidx.compose.ui.graphics.vector.ImageVector value.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getPlaceholder() {
        return (androidx.compose.ui.graphics.vector.ImageVector) placeholder$delegate.getValue();
    }
}
