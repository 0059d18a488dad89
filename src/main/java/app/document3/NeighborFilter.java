/*
 * Predicate over paragraphs or bounds relative to one anchor paragraph, with the test chosen by
 * mode. Bounds tests use a 0.5 tolerance so edges that only touch are not counted as overlapping.
 */
package app.document3;

public final class NeighborFilter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Paragraph anchor;

    public NeighborFilter(Paragraph paragraph, int i) {
        this.mode = i;
        this.anchor = paragraph;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Paragraph other = (Paragraph) obj;
                ae.l_2.g(other, "it");
                // Modes 0 and 2 compare by identity, so an equal but distinct paragraph still
                // passes.
                return other != this.anchor;
            }
            case 1: {
                Bounds bounds = (Bounds) obj;
                ae.l_2.g(bounds, "it");
                // Keeps bounds lying wholly above the anchor; a bottom up to 0.5 below the
                // anchor's top still counts.
                return bounds.bottom < this.anchor.bounds.top + 0.5F;
            }
            case 2: {
                Paragraph other = (Paragraph) obj;
                ae.l_2.g(other, "it");
                return other != this.anchor;
            }
            default: {
                Bounds neighbor = (Bounds) obj;
                ae.l_2.g(neighbor, "neighbor");
                float left = neighbor.left;
                Bounds anchorBounds = this.anchor.bounds;
                // Right of the anchor and overlapping it vertically
                return left >= anchorBounds.right - 0.5F && neighbor.bottom > anchorBounds.top + 0.5F && neighbor.top < anchorBounds.bottom - 0.5F;
            }
        }
    }
}
