/*
 * Block element made of an ordered list of DocxParagraphRun and an optional list string, with
 * value equality over both.
 */
package docx.model;

import geom.Intrinsics;
import java.util.List;

public final class Paragraph4 implements DocxBlockElement {
    public final String list;
    public final List<DocxParagraphRun> runs;

    public Paragraph4(List<DocxParagraphRun> runs, String list) {
        this.runs = runs;
        this.list = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paragraph4)) {
            return false;
        }
        Paragraph4 o = (Paragraph4) other;
        if (!Intrinsics.c(this.runs, o.runs)) {
            return false;
        }
        return Intrinsics.c(this.list, o.list);
    }

    public int hashCode() {
        // runs must be non-null here; a null list contributes 0, so such a paragraph hashes as
        // runs' hash times 31.
        int hash = this.runs.hashCode() * 31;
        String list = this.list;
        return hash + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "Paragraph(runs=" + this.runs + ", list=" + this.list + ")";
    }
}
