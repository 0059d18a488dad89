/*
 * Immutable layout record for one column: its index and x position in points. The width is not
 * stored. It is a constant 112 pt that is used in equals, hashCode and toString.
 */
package xlsx;

public final class Column {
    public final int columnIndex;
    public final double xPt;

    /**
     * The arguments come in the order (xPt, columnIndex), the reverse of the field declarations.
     */
    public Column(double xPt, int columnIndex) {
        this.columnIndex = columnIndex;
        this.xPt = xPt;
    }

    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof Column) {
                Column other = (Column)o;
                // Every column has the same fixed width of 112 pt.
                if(this.columnIndex == other.columnIndex && Double.compare(this.xPt, other.xPt) == 0 && Double.compare(112.0D, 112.0D) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int columnHash = Integer.hashCode(this.columnIndex);
        // The constant width term adds the same amount to every hash, which keeps the hash in step
        // with an equals that also compares the constant.
        return (columnHash * 31 + Double.hashCode(this.xPt)) * 31 + Double.hashCode(112.0D);
    }

    public final String toString() {
        int columnIndex = this.columnIndex;
        double xPt = this.xPt;
        StringBuilder builder = new StringBuilder();
        builder.append("Column(columnIndex=");
        builder.append(columnIndex);
        builder.append(", xPt=");
        builder.append(xPt);
        // The fixed width is written literally, since no field holds it.
        builder.append(", widthPt=112.0)");
        return builder.toString();
    }
}
