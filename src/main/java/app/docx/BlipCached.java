/*
 * Holds one rasterized image output together with the source image, effect list and theme it was
 * produced from, and compares and hashes all four as a value. The source and theme are weak
 * references, so an entry does not keep them reachable on its own.
 */
package app.docx;

import database.ValueHelpers;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Cached rasterization keyed by weak identities of image and theme. */
public final class BlipCached {
    public final WeakReference source;
    public final List effects;
    public final WeakReference theme;
    public final androidx.compose.ui.graphics.ImageBitmap output;

    public BlipCached(WeakReference source, List effects, WeakReference theme, androidx.compose.ui.graphics.ImageBitmap output) {
        // Only effects is checked for null. equals and hashCode call methods on source, theme and
        // output directly, so callers must pass non-null values for those too.
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.source = source;
        this.effects = effects;
        this.theme = theme;
        this.output = output;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean bl = other instanceof BlipCached;
        if (!bl) {
            return false;
        }
        BlipCached that = (BlipCached) other;
        // WeakReference does not override equals, so this matches only when both entries hold the
        // very same reference object, not two separate references to one image.
        if (!this.source.equals(that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effects, that.effects)) {
            return false;
        }
        if (!this.theme.equals(that.theme)) {
            return false;
        }
        if (!this.output.equals(that.output)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        return ((ValueHelpers.combineListHash(Integer.hashCode(this.source.hashCode() * 31), 31, this.effects) + this.theme.hashCode()) * 31) + this.output.hashCode();
    }


    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("BlipCached(source=").append(this.source).append(", effects=");
        StringBuilder append2 = append.append(this.effects).append(", theme=");
        StringBuilder append3 = append2.append(this.theme).append(", output=");
        StringBuilder append4 = append3.append(this.output);
        StringBuilder sb = append4.append(")");
        return sb.toString();
    }

}
