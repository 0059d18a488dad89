/*
 * Optional per-side table cell margins, which toString labels in twips; null means a side is
 * unset. Instances are immutable: copy, withOverrides and withSide each return either a new object
 * or this.
 */
package docx;

import kotlin.jvm.internal.Intrinsics;

public final class TableCellMargins {
    public final Integer bottom;
    public final Integer left;
    public final Integer right;
    public final Integer top;

    /**
     * Arguments come in the order top, right, bottom, left, which differs from the order the
     * fields are declared.
     */
    public TableCellMargins(Integer num, Integer num2, Integer num3, Integer num4) {
        this.top = num;
        this.right = num2;
        this.bottom = num3;
        this.left = num4;
    }

    /**
     * Each set bit in i keeps the source's value for one side: 1 top, 2 right, 4 bottom, 8 left. A
     * clear bit takes the argument, which may be null.
     */
    public static TableCellMargins copy(TableCellMargins tableCellMargins, Integer num, Integer num2, Integer num3, Integer num4, int i) {
        if ((i & 1) != 0) {
            num = tableCellMargins.top;
        }
        if ((i & 2) != 0) {
            num2 = tableCellMargins.right;
        }
        if ((i & 4) != 0) {
            num3 = tableCellMargins.bottom;
        }
        if ((i & 8) != 0) {
            num4 = tableCellMargins.left;
        }
        return new TableCellMargins(num, num2, num3, num4);
    }

    public final TableCellMargins withOverrides(TableCellMargins tableCellMargins) {
        Intrinsics.checkNotNullParameter(tableCellMargins, "overrides");
        // For each side, a non-null override wins and null falls back to this. Overriding (10,
        // null, null, 5) with (null, 20, null, 0) gives (10, 20, null, 0).
        return new TableCellMargins(tableCellMargins.top == null ? this.top : tableCellMargins.top, tableCellMargins.right == null ? this.right : tableCellMargins.right, tableCellMargins.bottom == null ? this.bottom : tableCellMargins.bottom, tableCellMargins.left == null ? this.left : tableCellMargins.left);
    }

    public final TableCellMargins withSide(int i, String str) {
        // The switch is on the string's hash, and equals then confirms the match. start sets the
        // left side and end sets the right side.
        switch (str.hashCode()) {
            case -1383228885:
                if (str.equals("bottom")) {
                    // Mask 11 is 1+2+8, which keeps top, right and left and replaces bottom with
                    // i.
                    return copy(this, null, null, Integer.valueOf(i), null, 11);
                }
                break;
            case 115029:
                if (str.equals("top")) {
                    return copy(this, Integer.valueOf(i), null, null, null, 14);
                }
                break;
            case 3317787:
                if (str.equals("left")) {
                    return copy(this, null, null, null, Integer.valueOf(i), 7);
                }
                break;
            case 108511772:
                if (str.equals("right")) {
                    return copy(this, null, Integer.valueOf(i), null, null, 13);
                }
                break;
            case 109757538:
                if (str.equals("start")) {
                    return copy(this, null, null, null, Integer.valueOf(i), 7);
                }
                break;
            case 100571:
                if (str.equals("end")) {
                    return copy(this, null, Integer.valueOf(i), null, null, 13);
                }
                break;
        }
        // Unrecognised side names, including the same names in different casing, return this
        // unchanged.
        return this;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableCellMargins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top, ((TableCellMargins) obj).top) || !Intrinsics.areEqual(this.right, ((TableCellMargins) obj).right) || !Intrinsics.areEqual(this.bottom, ((TableCellMargins) obj).bottom) || !Intrinsics.areEqual(this.left, ((TableCellMargins) obj).left)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.top;
        int i = 0;
        // A null side hashes as 0, matching the null-safe comparisons in equals.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        num = this.right;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        num = this.bottom;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        num = this.left;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "DocxTableCellMargins(topTwips=" + this.top + ", rightTwips=" + this.right + ", bottomTwips=" + this.bottom + ", leftTwips=" + this.left + ")";
    }
}
