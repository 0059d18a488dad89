/*
 * Immutable paragraph node pairing a list of runs with an optional list id. Equality and hashing
 * cover both fields, so two paragraphs match only when their runs compare equal in order and their
 * list ids match.
 */
package docx;

import java.util.List;

import app.util.l_2;

public final class Paragraph3 implements DocxNode {
    public final List runs;
    public final String listId;

    public Paragraph3(List runs, String listId) {
        this.runs = runs;
        this.listId = listId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paragraph3)) {
            return false;
        }
        Paragraph3 paragraph = (Paragraph3) other;
        return l_2.c(this.runs, paragraph.runs)
                && l_2.c(this.listId, paragraph.listId);
    }

    /**
     * runs must be non-null here, while a null listId hashes as 0.
     */
    public int hashCode() {
        int result = this.runs.hashCode();
        return result * 31 + (this.listId == null ? 0 : this.listId.hashCode());
    }

    public String toString() {
        return "Paragraph(runs=" + this.runs + ", list=" + this.listId + ")";
    }
}
