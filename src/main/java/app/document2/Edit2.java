/*
 * Immutable value holding a text and a selection range. Equality, hash and string form all cover
 * all three fields.
 */
package app.document2;

import le.k_2;

public final class Edit2 {
    public final String text;
    public final int selStart;
    public final int selEnd;
    public Edit2(String text, int selStart, int selEnd) {
        this.text = text;
        this.selStart = selStart;
        this.selEnd = selEnd;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Edit2)) {
            return false;
        }
        Edit2 other = (Edit2)object;
        // Text is compared first, so unequal texts return false before the selection ends are
        // checked.
        if (!k_2.c(this.text, other.text)) {
            return false;
        }
        if (this.selStart != other.selStart) {
            return false;
        }
        return this.selEnd == other.selEnd;
    }

    public final int hashCode() {
        // Text must be non-null here, or this throws NullPointerException. For text "a" (hash 97),
        // selStart 1 and selEnd 2: (97*31 + 1)*31 + 2 = 93250.
        return (this.text.hashCode() * 31 + this.selStart) * 31 + this.selEnd;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Edit(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", selStart=");
        stringBuilder.append(this.selStart);
        stringBuilder.append(", selEnd=");
        stringBuilder.append(this.selEnd);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
