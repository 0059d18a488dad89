/*
 * Immutable value holding three integer adjustment amounts, with equality and hashing over all
 * three in declaration order.
 */
package docx.model;

public final class Adjustments {
    public final int transparencyUnits;
    public final int brightnessUnits;
    public final int contrastUnits;

    public Adjustments(int transparencyUnits, int brightnessUnits, int contrastUnits) {
        this.transparencyUnits = transparencyUnits;
        this.brightnessUnits = brightnessUnits;
        this.contrastUnits = contrastUnits;
    }

    public String toString() {
        return "Adjustments(transparencyUnits=" + this.transparencyUnits + ", brightnessUnits=" + this.brightnessUnits + ", contrastUnits=" + this.contrastUnits + ")";
    }

    /**
     * Combines the fields in order with multiplier 31, and Integer.hashCode returns the value
     * itself, so (1, 2, 3) gives (1*31 + 2)*31 + 3 = 1026.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.transparencyUnits);
        result = (result * 31 + Integer.hashCode(this.brightnessUnits)) * 31;
        int contrast = this.contrastUnits;
        return result + Integer.hashCode(contrast);
    }

    /**
     * Equal when it is the same instance or another Adjustments with all three fields equal; any
     * other type, including null, gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Adjustments) {
                Adjustments candidate = (Adjustments) other;
                if (this.transparencyUnits == candidate.transparencyUnits && this.brightnessUnits == candidate.brightnessUnits && this.contrastUnits == candidate.contrastUnits) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
