/*
 * Holds the pieces gathered for a presentation tool view: layouts, a pair of table data, notes and
 * a URL, with value-based equality, hashing and a text form. The constructor's mask argument picks
 * which passed values are replaced by defaults.
 */
package app.viewer4;

import pptx.Layouts;
import pptx.Notes2;

public final class PptxToolData {
    public final Layouts layouts;
    public final kotlin.Pair tables;
    public final Notes2 notes;
    public final String url;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxToolData)) {
            return false;
        }
        PptxToolData pptxToolData = (PptxToolData) obj;
        if (!ae.l_2.c(this.layouts, pptxToolData.layouts) || !ae.l_2.c(this.tables, pptxToolData.tables) || !ae.l_2.c(this.notes, pptxToolData.notes) || !ae.l_2.c(this.url, pptxToolData.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Layouts layouts = this.layouts;
        int i = 0;
        int hashCode = (layouts == null ? 0 : layouts.hashCode()) * 31;
        kotlin.Pair tables = this.tables;
        int result = (hashCode + (tables == null ? 0 : tables.hashCode())) * 31;
        Notes2 notes = this.notes;
        if (notes != null) {
            i = notes.hashCode();
        }
        // Combines the fields in the usual 31-multiplier way; the three nullable fields count as 0
        // when null, while url is hashed directly.
        return this.url.hashCode() + ((result + i) * 31);
    }

    public String toString() {
        Layouts layouts = this.layouts;
        kotlin.Pair tables = this.tables;
        Notes2 notes = this.notes;
        String url = this.url;
        return "PptxNativeToolData(layouts=" + layouts + ", tables=" + tables + ", notes=" + notes + ", url=" + url + ")";
    }

    /**
     * Each set bit in mask discards the matching argument: 1 clears layouts, 2 clears tables, 4
     * clears notes, and 8 sets url to "". For example, mask 9 keeps tables and notes, nulls
     * layouts, and empties url.
     */
    public PptxToolData(Layouts layouts, kotlin.Pair tables, Notes2 notes, String url, int mask) {
        Layouts layoutsValue = (mask & 1) != 0 ? null : layouts;
        kotlin.Pair tablesValue = (mask & 2) != 0 ? null : tables;
        Notes2 notesValue = (mask & 4) != 0 ? null : notes;
        String urlValue = (mask & 8) != 0 ? "" : url;
        this.layouts = layoutsValue;
        this.tables = tablesValue;
        this.notes = notesValue;
        this.url = urlValue;
    }
}
