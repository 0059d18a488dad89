/*
 * Immutable description of one variable: a byte-array short name and label, a width, a slot, a
 * format code, a missing-value type and a list of missing values. equals, hashCode and toString
 * are all built over these seven fields.
 */
package dataset;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;

import java.util.ArrayList;
import java.util.Arrays;

public final class Variable {
    public final byte[] shortName;
    public final int width;
    public final int slot;
    public final int format;
    public final byte[] label;
    public final int missingType;
    /**
     * Raw list whose own equals and hashCode are used, so element order matters and the list must
     * not be null.
     */
    public final ArrayList missing;

    public Variable(byte[] shortName, int width, int slot, int format,
                    byte[] label, int missingType, ArrayList missing) {
        this.shortName = shortName;
        this.width = width;
        this.slot = slot;
        this.format = format;
        this.label = label;
        this.missingType = missingType;
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Variable)) {
            return false;
        }
        final Variable v = (Variable) other;
        if (!this.shortName.equals(v.shortName)) return false;
        if (this.width != v.width) return false;
        if (this.slot != v.slot) return false;
        if (this.format != v.format) return false;
        if (!this.label.equals(v.label)) return false;
        if (this.missingType != v.missingType) return false;
        return this.missing.equals(v.missing);
    }

    @Override
    public final int hashCode() {
        // Starts from Arrays.hashCode(shortName) times 31, folds in width, slot, format, label and
        // missingType through the mix helpers, and adds the hash of the missing list last.
        return this.missing.hashCode()
                + HashUtil.mix(this.missingType,
                        BuilderAppender.mixArray(this.label,
                                HashUtil.mix(this.format,
                                        HashUtil.mix(this.slot,
                                                HashUtil.mix(this.width,
                                                        Arrays.hashCode(this.shortName) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as numbers, so a short name holding bytes 65 and 66
        // shows as [65, 66] and not as text.
        final String shortText = Arrays.toString(this.shortName);
        final String labelText = Arrays.toString(this.label);
        final StringBuilder sb = ConcurrentHelpers.startBuilder(this.width, "Variable(short=", shortText, ", width=", ", slot=");
        BuilderAppender.appendTwo2(sb, this.slot, ", format=", this.format, ", label=");
        ConcurrentHelpers.appendTwo(this.missingType, labelText, ", missingType=", ", missing=", sb);
        return sb.append(this.missing).append(")").toString();
    }
}
