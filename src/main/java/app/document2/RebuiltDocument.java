/*
 * Immutable holder for a rebuilt document's parts: a chapter list, a contents list, an
 * insertion-ordered map of flows and a map of fragment sections. Equality, hash and text form use
 * all four.
 */
package app.document2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class RebuiltDocument {
    public final ArrayList chapters;
    public final List contents;
    public final LinkedHashMap flows;
    public final HashMap fragmentSections;

    /**
     * There are no null checks here, but equals and hashCode call every collection directly, so
     * all four must be non-null.
     */
    public RebuiltDocument(ArrayList chapters, List contents, LinkedHashMap flows, HashMap fragmentSections) {
        this.chapters = chapters;
        this.contents = contents;
        this.flows = flows;
        this.fragmentSections = fragmentSections;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RebuiltDocument)) {
            return false;
        }
        RebuiltDocument rebuiltDocument = (RebuiltDocument) other;
        // The lists compare in element order; the maps compare by entries only, ignoring insertion
        // order.
        return this.chapters.equals(rebuiltDocument.chapters) && this.contents.equals(rebuiltDocument.contents) && this.flows.equals(rebuiltDocument.flows) && this.fragmentSections.equals(rebuiltDocument.fragmentSections);
    }

    public int hashCode() {
        return (((((this.chapters.hashCode() * 31) + this.contents.hashCode()) * 31) + this.flows.hashCode()) * 31) + this.fragmentSections.hashCode();
    }

    public String toString() {
        return "Rebuilt(chapters=" + this.chapters + ", contents=" + this.contents + ", flows=" + this.flows + ", fragmentSections=" + this.fragmentSections + ")";
    }
}
