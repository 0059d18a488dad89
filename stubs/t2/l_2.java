package t2;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Companion under a shrunk name, in declaration order (a Crop, b Fit, ... f None, g FillBounds). */
public final class l_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale c = ContentScale.Companion.getFillHeight();
    public static final ContentScale d = ContentScale.Companion.getFillWidth();
    public static final ContentScale e = ContentScale.Companion.getInside();
    public static final ContentScale f = ContentScale.Companion.getNone();
    public static final ContentScale g = ContentScale.Companion.getFillBounds();

    private l_2() {
    }
}
