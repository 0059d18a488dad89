/*
 * An immutable value holding a scale plus a pivot and a translation, each packed into a long, with
 * equals, hashCode and toString by value.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class PinchTransform {
    public final float scale;
    public final long pivot;
    public final long translation;

    public PinchTransform(float scale, long pivot, long translation) {
        this.scale = scale;
        this.pivot = pivot;
        this.translation = translation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinchTransform)) {
            return false;
        }
        PinchTransform other = (PinchTransform) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, which matches
        // Float.hashCode used below.
        return Float.compare(this.scale, other.scale) == 0 && b2.b_2.d(this.pivot, other.pivot) && b2.b_2.d(this.translation, other.translation);
    }

    @Override
    public final int hashCode() {
        // Equal transforms give equal hashes because the same three fields feed the hash.
        return Long.hashCode(this.translation) + HashCombiner.combine(Float.hashCode(this.scale) * 31, 31, this.pivot);
    }

    @Override
    public final String toString() {
        String pivotText = b2.b_2.j(this.pivot);
        String translationText = b2.b_2.j(this.translation);
        StringBuilder sb = new StringBuilder("PdfPinchTransform(scale=");
        sb.append(this.scale);
        sb.append(", pivot=");
        sb.append(pivotText);
        sb.append(", translation=");
        return HashUtil.appendAll(sb, translationText, ")");
    }
}
