/*
 * Wraps a VectorDrawing as an attribute. Equality and hash defer entirely to the drawing, so two
 * metafiles with equal drawings are interchangeable in sets and maps.
 */
package graphics3;

import geom.Intrinsics;

public final class Metafile implements Attribute {
    public final VectorDrawing drawing;

    /**
     * drawing is not null-checked.
     */
    public Metafile(VectorDrawing drawing) {
        this.drawing = drawing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Metafile)) return false;
        Metafile o = (Metafile) other;
        if (!(Intrinsics.areEqual(this.drawing, o.drawing))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.drawing.hashCode();
    }

    @Override
    public final String toString() {
        return "Metafile(drawing=" + this.drawing + ")";
    }
}
