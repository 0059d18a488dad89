/*
 * Holds the result of an extraction: a list of rows, a column count and a character count.
 * Equality and the hash cover all three, and toString lists each field.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import text2.HashUtils;

public final class Extracted {
    public final ArrayList rows;
    public final int columnCount;
    public final int characterCount;
    public Extracted(ArrayList rows, int columnCount, int characterCount) {
        this.rows = rows;
        this.columnCount = columnCount;
        this.characterCount = characterCount;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Extracted) {
                Extracted extracted = (Extracted) obj;
                // ArrayList.equals compares element by element, so two results built from
                // different list instances with equal contents are equal.
                if (this.rows.equals(extracted.rows) && this.columnCount == extracted.columnCount && this.characterCount == extracted.characterCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from rows, mixes in columnCount with a factor of 31, and adds
        // characterCount, matching the fields used by equals.
        return Integer.hashCode(this.characterCount) + HashUtil.b(this.columnCount, this.rows.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Extracted(rows=");
        sb.append(this.rows);
        sb.append(", columnCount=");
        sb.append(this.columnCount);
        sb.append(", characterCount=");
        return HashUtils.h(this.characterCount, ")", sb);
    }
}
