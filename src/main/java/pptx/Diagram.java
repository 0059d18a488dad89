/*
 * Holds one diagram element's box, order and list of relationship ids as a fixed value. A copy
 * helper rebuilds it with some fields swapped, and equality, hashing and the text form all cover
 * the three fields.
 */
package pptx;

import strings.BuilderAppender;

import java.util.List;

/** A diagram element with the relationship ids it refers to. */
public final class Diagram extends PptxElementSource {

    public final PptxElementBox box;

    public final int order;

    public final List relationshipIds;

    public Diagram(PptxElementBox box, int order, List relationshipIds) {
        this.box = box;
        this.order = order;
        this.relationshipIds = relationshipIds;
    }

    /**
     * Each set bit in mask keeps the source's field instead of the argument: bit 1 keeps box and
     * bit 2 keeps order. The relationshipIds list always comes from the source. With mask 3 the
     * result equals the source.
     */
    public static Diagram copy(Diagram diagram, PptxElementBox box, int order, int mask) {
        if (((mask & 1) != 0)) box = diagram.box;
        if (((mask & 2) != 0)) order = diagram.order;
        List relationshipIds = diagram.relationshipIds;
        return new Diagram(box, order, relationshipIds);
    }

    @Override public PptxElementBox getBox() { return this.box; }
    @Override public int getOrder() { return this.order; }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Diagram)) return false;
        Diagram diagram = (Diagram) other;
        if (!le.k_2.c(this.box, diagram.box)) return false;
        if (this.order != diagram.order) return false;
        if (!le.k_2.c(this.relationshipIds, diagram.relationshipIds)) return false;
        return true;
    }

    /**
     * A null box hashes as 0, but relationshipIds has its hashCode called directly, so it has to
     * be non-null here.
     */
    @Override public int hashCode() { int result = box == null ? 0 : box.hashCode(); result = 31 * result + order; result = 31 * result + relationshipIds.hashCode(); return result; }

    @Override public String toString() { return BuilderAppender.finish(")", new StringBuilder("Diagram(box=").append(box).append(", order=").append(order).append(", relationshipIds="), relationshipIds); }
}
