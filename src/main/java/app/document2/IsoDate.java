/*
 * Marker holding an ISO text and a flag for whether it carries an offset; two dates are equal only
 * when the text and the flag both match, so the text is compared character for character.
 */
package app.document2;

import docx.model.ShapeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class IsoDate implements Marker {

    public final String iso;

    public final boolean hasOffset;

    public IsoDate(String iso, boolean hasOffset) {
        Intrinsics.checkNotNullParameter(iso, "iso");
        this.iso = iso;
        this.hasOffset = hasOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof IsoDate))
            return false;
        IsoDate o = (IsoDate) other;
        if (!Intrinsics.areEqual(this.iso, o.iso))
            return false;
        if (this.hasOffset != o.hasOffset)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 or 1237, as Boolean.hashCode does, to 31 times the text hash.
        return (this.hasOffset ? 1231 : 1237) + (this.iso.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ShapeHelpers.concatWithBoolean("Date(iso=", this.iso, ", hasOffset=", ")", this.hasOffset);
    }
}
