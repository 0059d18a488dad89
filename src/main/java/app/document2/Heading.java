/*
 * Heading block with an int level and a list of spans, implementing MarkerA with value equality.
 */
package app.document2;

import java.util.ArrayList;

public final class Heading implements MarkerA {
    public final int level;
    public final ArrayList spans;

    public Heading(int i, ArrayList arrayList) {
        this.level = i;
        this.spans = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        // ArrayList.equals compares spans element by element in order, so the same spans in a
        // different order make a different heading.
        return this.level == heading.level && this.spans.equals(heading.spans);
    }

    public final int hashCode() {
        return this.spans.hashCode() + (Integer.hashCode(this.level) * 31);
    }

    public final String toString() {
        return "Heading(level=" + this.level + ", spans=" + this.spans + ")";
    }
}
