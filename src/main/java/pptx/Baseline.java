/*
 * Immutable value that pairs a run format with a paragraph format; equality and hashing use both
 * fields, and toString labels the paragraph as "para".
 */
package pptx;

import ooxml.ParagraphFormat;
import ooxml.RunFormat;

public final class Baseline {
    public final RunFormat run;
    public final ParagraphFormat paragraph;

    public Baseline(RunFormat runFmt, ParagraphFormat paraFmt) {
        this.run = runFmt;
        this.paragraph = paraFmt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Baseline)) {
            return false;
        }
        Baseline baseline = (Baseline) o;
        if (!le.k_2.c(this.run, baseline.run)) {
            return false;
        }
        return le.k_2.c(this.paragraph, baseline.paragraph);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as 31 times the run hash plus the paragraph hash, so the order matters: a run
        // hash of 1 with a paragraph hash of 2 gives 33, while the swapped values give 63.
        return this.paragraph.hashCode() + (this.run.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Baseline(run=" + this.run + ", para=" + this.paragraph + ")";
    }
}
