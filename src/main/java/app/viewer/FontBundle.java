/*
 * Groups a Compose font family, its matching Android typeface, the source metadata and a variant
 * set into one object whose fields are each assigned once in the constructor.
 */
package app.viewer;

import android.graphics.Typeface;

import app.document2.FontMetadata;

import java.util.Set;

public final class FontBundle {
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final FontMetadata fontSource;
    /**
     * A raw Set that is stored as passed, so the caller and this bundle share the same set.
     */
    public final Set variants;

    public final Typeface typeface;

    public FontBundle(androidx.compose.ui.text.font.FontFamily fontFamily, Typeface typeface, FontMetadata fontSource, Set variants) {
        this.fontFamily = fontFamily;
        this.typeface = typeface;
        this.fontSource = fontSource;
        this.variants = variants;
    }
}
