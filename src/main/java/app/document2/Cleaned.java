/*
 * Pairs a string with a LinkedHashSet, which keeps insertion order, and gives value equality,
 * hashing and a text form over both.
 */
package app.document2;

import java.util.LinkedHashSet;

public final class Cleaned {
    public final String text;
    public final LinkedHashSet removed;

    public Cleaned(String text, LinkedHashSet removed) {
        this.text = text;
        this.removed = removed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Cleaned)) {
            return false;
        }

        Cleaned otherCleaned = (Cleaned) other;

        // equals and hashCode dereference both fields, so they expect text and removed to be
        // non-null.
        if (!this.text.equals(otherCleaned.text)) {
            return false;
        }

        // Set equality ignores order, so two instances whose sets hold the same elements in a
        // different insertion order are equal.
        if (!this.removed.equals(otherCleaned.removed)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int resultHashCode = this.text.hashCode();
        return (resultHashCode * 31) + this.removed.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("Cleaned(text=");
        resultStringBuilder.append(this.text);
        resultStringBuilder.append(", removed=");
        resultStringBuilder.append(this.removed);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
