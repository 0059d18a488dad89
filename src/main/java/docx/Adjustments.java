/*
 * Immutable value holding three integer image adjustment amounts, with value equality over all
 * three fields, a matching hash and a labelled text form.
 */
package docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class Adjustments {
    public final int transparencyUnits;
    public final int brightnessUnits;
    public final int contrastUnits;

    /**
     * Arguments map by position to transparency, brightness and contrast. There are no range
     * checks, so any int, including a negative one, is stored as given.
     */
    public Adjustments(int i, int i2, int i3) {
        this.transparencyUnits = i;
        this.brightnessUnits = i2;
        this.contrastUnits = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Adjustments)) {
            return false;
        }
        Adjustments adjustments = (Adjustments) obj;
        return this.transparencyUnits == adjustments.transparencyUnits && this.brightnessUnits == adjustments.brightnessUnits && this.contrastUnits == adjustments.contrastUnits;
    }

    @Override
    public final int hashCode() {
        // Folds transparency, then brightness, then contrast into the hash, so instances that are
        // equal under equals produce the same value.
        return Integer.hashCode(this.contrastUnits) + StringUtils.combineInts(this.brightnessUnits, Integer.hashCode(this.transparencyUnits) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringConcat.formatIntSuffix(StringHelper.buildIntPair(this.transparencyUnits, this.brightnessUnits, "Adjustments(transparencyUnits=", ", brightnessUnits=", ", contrastUnits="), this.contrastUnits, ")");
    }
}
