/*
 * Holds one resize drag as an immutable value: an index, the PathPainter mark, two double anchor
 * coordinates and four float offsets, all fixed at construction. Equality, hashing and the string
 * form each cover all eight fields, so two drags built from the same values compare equal and hash
 * alike.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.document3.PathPainter;

public final class MarkupResizeDrag {
    public final int index;
    public final PathPainter mark;
    /**
     * The anchor pair is double while the four offsets below are float, so equals and hashCode
     * handle each group with its matching Double or Float method.
     */
    public final double anchorXPt;
    public final double anchorYPt;
    public final float startDxPx;
    public final float startDyPx;
    public final float grabDxPx;
    public final float grabDyPx;

    public MarkupResizeDrag(int i, PathPainter pathPainter, double d, double d2, float f, float f2, float f3, float f4) {
        this.index = i;
        this.mark = pathPainter;
        this.anchorXPt = d;
        this.anchorYPt = d2;
        this.startDxPx = f;
        this.startDyPx = f2;
        this.grabDxPx = f3;
        this.grabDyPx = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkupResizeDrag)) {
            return false;
        }
        MarkupResizeDrag markupResizeDrag = (MarkupResizeDrag) obj;
        // Double.compare and Float.compare make NaN equal to itself and tell 0.0 from -0.0, unlike
        // ==, which keeps equals in line with the boxed hash codes.
        return this.index == markupResizeDrag.index && Intrinsics.areEqual(this.mark, markupResizeDrag.mark) && Double.compare(this.anchorXPt, markupResizeDrag.anchorXPt) == 0 && Double.compare(this.anchorYPt, markupResizeDrag.anchorYPt) == 0 && Float.compare(this.startDxPx, markupResizeDrag.startDxPx) == 0 && Float.compare(this.startDyPx, markupResizeDrag.startDyPx) == 0 && Float.compare(this.grabDxPx, markupResizeDrag.grabDxPx) == 0 && Float.compare(this.grabDyPx, markupResizeDrag.grabDyPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Index and mark are combined first, with a multiply by 31 before each later field is
        // folded in.
        int hashCode = (this.mark.hashCode() + (Integer.hashCode(this.index) * 31)) * 31;
        return Float.hashCode(this.grabDyPx) + lf.b_2.c(this.grabDxPx, lf.b_2.c(this.startDyPx, lf.b_2.c(this.startDxPx, a0.t_2.d(this.anchorYPt, a0.t_2.d(this.anchorXPt, hashCode, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarkupResizeDrag(index=");
        sb.append(this.index);
        sb.append(", mark=");
        sb.append(this.mark);
        sb.append(", anchorXPt=");
        sb.append(this.anchorXPt);
        viewer4.ViewerUtils.append(sb, ", anchorYPt=", this.anchorYPt, ", startDxPx=");
        a1.j_2.A(sb, this.startDxPx, ", startDyPx=", this.startDyPx, ", grabDxPx=");
        sb.append(this.grabDxPx);
        sb.append(", grabDyPx=");
        sb.append(this.grabDyPx);
        sb.append(")");
        return sb.toString();
    }
}
