/*
 * Pairs a run format with a paragraph format in one value object whose two final fields drive
 * equality, hashing and the printed form.
 */
package docx;

import ooxml.RunFormat;
import ooxml.ParagraphFormat;

public final class Baseline {
    /**
     * The field named run holds a RunFormat and paragraph holds a ParagraphFormat. toString prints
     * the latter as "para".
     */
    public final RunFormat run;

    public final ParagraphFormat paragraph;

    /**
     * Stores both arguments as given, with no null or validity checks.
     */
    public Baseline(RunFormat documentsource, ParagraphFormat gridstate) {
        this.run = documentsource;
        this.paragraph = gridstate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Baseline)) {
            return false;
        }
        Baseline baseline = (Baseline) obj;
        // The run is checked first; a mismatch there returns false without looking at the
        // paragraph.
        if (!ae.l_2.c(this.run, baseline.run)) {
            return false;
        }
        return ae.l_2.c(this.paragraph, baseline.paragraph);
    }

    @Override
    public int hashCode() {
        // With a run hash of 2 and a paragraph hash of 5, this gives 5 + 2 * 31 = 67.
        int i = this.run.hashCode();
        return this.paragraph.hashCode() + i * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Baseline(run=");
        sb.append(this.run);
        sb.append(", para=");
        sb.append(this.paragraph);
        sb.append(")");
        return sb.toString();
    }
}
