/*
 * Immutable triple of row, span and height with value equality, a matching hash and a readable
 * toString.
 */
package document.render;

import shared.reader.HashCombiner;

public final class DocxMeasuredTableCell {
    public final int row;
    public final int span;
    public final int height;

    public DocxMeasuredTableCell(int row, int span, int height) {
        this.row = row;
        this.span = span;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            if (o instanceof DocxMeasuredTableCell) {
                DocxMeasuredTableCell other = (DocxMeasuredTableCell) o;
                // Equal only when row, span and height all match. Any other type, or null, gives
                // false.
                if (this.row == other.row && this.span == other.span && this.height == other.height) {
                    result = true;
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so row 1, span 2, height 3 gives
        // (1*31+2)*31+3 = 1026.
        int result = Integer.hashCode(this.row);
        result = result * 31 + Integer.hashCode(this.span);
        result = result * 31 + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        // The builder returned by startBuilder gets the height and a closing parenthesis appended
        // here.
        StringBuilder builder = HashCombiner.startBuilder(this.row, this.span, "DocxMeasuredTableCell(row=", ", span=", ", height=");
        builder.append(this.height);
        builder.append(')');
        return builder.toString();
    }
}
