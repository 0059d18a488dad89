/*
 * Immutable record of a part name, a paragraph number and an occurrence count, with value equality
 * over all three.
 */
package docx;

import app.util.Intrinsics;

public final class Unreplaced {
    public final String part;
    public final int paragraph;
    public final int occurrences;

    public Unreplaced(String part, int paragraph, int occurrences) {
        this.part = part;
        this.paragraph = paragraph;
        this.occurrences = occurrences;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unreplaced)) return false;
        Unreplaced unreplaced = (Unreplaced) o;
        if (!Intrinsics.areEqual(this.part, unreplaced.part)) return false;
        if (this.paragraph != unreplaced.paragraph) return false;
        return this.occurrences == unreplaced.occurrences;
    }

    @Override
    public final int hashCode() {
        // The hash is (part*31 + paragraph)*31 + occurrences. For paragraph 2 and occurrences 3 it
        // is 961*h + 65, where h is the hash of part.
        return Integer.hashCode(this.occurrences) + (this.part.hashCode() * 31 + Integer.hashCode(this.paragraph)) * 31;
    }

    @Override
    public final String toString() {
        int paragraph = this.paragraph;
        int occurrences = this.occurrences;
        String part = this.part;
        // Fields print in the order part, paragraph, occurrences, the same order that equals
        // checks them.
        StringBuilder sb = new StringBuilder("Unreplaced(part=");
        sb.append(part);
        sb.append(", paragraph=");
        sb.append(paragraph);
        sb.append(", occurrences=");
        sb.append(occurrences);
        sb.append(")");
        return sb.toString();
    }
}
