/*
 * Immutable pairing of a level number with its text, compared and hashed on both.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class DocxTocEntry {
    public final int level;
    public final String text;

    public DocxTocEntry(int level, String text) {
        this.level = level;
        this.text = text;
    }

    public String toString() {
        return "DocxTocEntry(level=" + this.level + ", text=" + this.text + ")";
    }

    /**
     * Level 2 with text "A" gives 2*31 + 65 = 127.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.level);
        result = result * 31 + this.text.hashCode();
        return result;
    }

    /**
     * Level is compared first; the text is checked only when levels match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocxTocEntry)) {
            return false;
        } else {
            DocxTocEntry candidate = (DocxTocEntry)other;
            if (this.level != candidate.level) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, candidate.text);
            }
        }
    }
}
