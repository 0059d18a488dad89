/*
 * An immutable value holding a list of columns, a column pitch and a height in dp. Equality and
 * hashing cover all three, and toString prints the prefix "DocxVerticalLayout(".
 */
package app.docx;

import app.hashing.HashMix;
import java.util.List;

public final class VerticalLayout {
    public final List columns;
    public final float columnPitchDp;
    public final float heightDp;

    public final float getColumnPitchDp() {
        return this.columnPitchDp;
    }

    public final float getHeightDp() {
        return this.heightDp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalLayout)) {
            return false;
        }
        VerticalLayout verticalLayout = (VerticalLayout) obj;
        // The floats are compared with Float.compare, so NaN pitches or heights equal each other
        // and 0.0 differs from -0.0. The columns list goes through ae.l_2.c.
        return ae.l_2.c(this.columns, verticalLayout.columns) && Float.compare(this.columnPitchDp, verticalLayout.columnPitchDp) == 0 && Float.compare(this.heightDp, verticalLayout.heightDp) == 0;
    }

    public int hashCode() {
        int hash = this.columns.hashCode() * 31;
        int mixed = HashMix.mix(this.columnPitchDp, hash, 31);
        return Float.hashCode(this.heightDp) + mixed;
    }

    public String toString() {
        return "DocxVerticalLayout(columns=" + this.columns + ", columnPitchDp=" + this.columnPitchDp + ", heightDp=" + this.heightDp + ")";
    }

    public VerticalLayout(List columns, float columnPitchDp, float heightDp) {
        this.columns = columns;
        this.columnPitchDp = columnPitchDp;
        this.heightDp = heightDp;
    }
}
