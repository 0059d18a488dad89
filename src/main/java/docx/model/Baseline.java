/*
 * Pairs a run format with a paragraph format as one value; equality compares both, and toString
 * labels the paragraph field as para.
 */
package docx.model;

import le.k_2;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;

public final class Baseline {
    public final RunFormat run;
    public final ParagraphFormat paragraph;

    public Baseline(RunFormat runFormat, ParagraphFormat paragraphFormat) {
        this.run = runFormat;
        this.paragraph = paragraphFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Baseline)) {
            return false;
        }
        Baseline o = (Baseline) other;
        return k_2.c(this.run, o.run) && k_2.c(this.paragraph, o.paragraph);
    }

    @Override
    public final int hashCode() {
        // Run hash times 31 plus paragraph hash; both fields must be non-null for this to return.
        return this.paragraph.hashCode() + (this.run.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Baseline(run=" + this.run + ", para=" + this.paragraph + ")";
    }
}
