/*
 * Groups a list of runs with the hyperlink element that wraps them, as a FilePath variant. Two
 * instances are equal only when the hyperlinks are equal by their own equals and the run lists are
 * equal.
 */
package docx.model;

import java.util.ArrayList;

import org.w3c.dom.Element;

public final class Anchor implements FilePath {

    public final Element hyperlink;

    public final ArrayList runs;

    public Anchor(ArrayList runs, Element hyperlink) {
        this.hyperlink = hyperlink;
        this.runs = runs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Anchor)) {
            return false;
        }
        Anchor anchor = (Anchor) other;
        return this.hyperlink.equals(anchor.hyperlink) && this.runs.equals(anchor.runs);
    }

    @Override
    public final int hashCode() {
        // Hyperlink hash times 31 plus the run list hash, covering the same two fields that equals
        // compares.
        return this.runs.hashCode() + (this.hyperlink.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Linked(hyperlink=" + this.hyperlink + ", runs=" + this.runs + ")";
    }
}
