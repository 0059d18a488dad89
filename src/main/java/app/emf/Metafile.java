/*
 * Wraps one VectorDrawing and takes its equality, hash and text from it.
 */
package app.emf;

import kotlin.jvm.internal.Intrinsics;

public final class Metafile implements BiffUtil {
    public final VectorDrawing drawing;

    public Metafile(VectorDrawing drawing) {
        this.drawing = drawing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Metafile)) return false;
        Metafile o = (Metafile)other;
        if (!Intrinsics.areEqual(this.drawing, o.drawing)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on drawing directly, so it needs a non-null drawing, while equals accepts
        // null.
        return this.drawing.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Metafile(drawing=");
        sb.append(this.drawing);
        sb.append(")");
        return sb.toString();
    }
}
