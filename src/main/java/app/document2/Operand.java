/*
 * Immutable pair of an operand's text and its start position, compared by both.
 */
package app.document2;

import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class Operand {

    public final String text;

    public final int start;

    /**
     * Neither argument is checked: start is stored as given, with no bound against any source
     * text.
     */
    public Operand(String text, int i) {
        this.text = text;
        this.start = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Operand)) {
            return false;
        }
        Operand operand = (Operand) obj;
        return Intrinsics.areEqual(this.text, operand.text) && this.start == operand.start;
    }

    public final int hashCode() {
        // Text hash times 31 plus start. For example, ("a", 1) gives 97·31 + 1 = 3008, and ("a",
        // 2) gives 3009.
        return Integer.hashCode(this.start) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return Helpers.buildString5(this.start, "Operand(text=", this.text, ", start=", ")");
    }
}
