/*
 * Holds the raw fields of one variable record: a short name and a label as byte arrays, width,
 * slot, format and missing type as ints, and a list of missing values.
 */
package app.stats;

import database.b3_2;

import app.opener.d2_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class VariableInfo {
    public final byte[] shortName;

    public final int width;

    public final int slot;

    public final int format;

    public final byte[] label;

    public final int missingType;

    public final ArrayList missing;

    public VariableInfo(byte[] shortName, int width, int slot, int format, byte[] label, int missingType, ArrayList missing) {
        this.shortName = shortName;
        this.width = width;
        this.slot = slot;
        this.format = format;
        this.label = label;
        this.missingType = missingType;
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariableInfo)) {
            return false;
        }
        VariableInfo other = (VariableInfo) obj;
        return this.shortName.equals(other.shortName) && this.width == other.width && this.slot == other.slot && this.format == other.format && this.label.equals(other.label) && this.missingType == other.missingType && this.missing.equals(other.missing);
    }

    @Override
    public final int hashCode() {
        // Starts from Arrays.hashCode of shortName times 31. It folds in width, slot, format,
        // label and missingType, then adds missing.hashCode(), so a null missing list throws here.
        return this.missing.hashCode() + a1.j_2.b(this.missingType, b3_2.e(this.label, a1.j_2.b(this.format, a1.j_2.b(this.slot, a1.j_2.b(this.width, Arrays.hashCode(this.shortName) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints bytes as numbers, so a short name holding bytes 65 and 66 appears
        // as [65, 66] rather than as text.
        String arrays = Arrays.toString(this.shortName);
        String arrays2 = Arrays.toString(this.label);
        // Builds text beginning Variable(short=, followed by width, slot, format, label,
        // missingType and the missing list's own toString.
        StringBuilder builder = a0.t_2.s(this.width, "Variable(short=", arrays, ", width=", ", slot=");
        d2_2.t(builder, this.slot, ", format=", this.format, ", label=");
        a0.t_2.x(this.missingType, arrays2, ", missingType=", ", missing=", builder);
        builder.append(this.missing);
        builder.append(")");
        return builder.toString();
    }
}
