/*
 * Describes a drawing transform as a rotation amount plus horizontal and vertical flip flags, held
 * as an immutable value. The static copy method builds a new instance, with a mask choosing which
 * fields come from an existing source. equals, hashCode and toString each cover all three fields.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;

/**
 * Transform data class.
 */
public final class Transform {
    
    public final int rotationUnits;
    public final boolean flipHorizontal;
    public final boolean flipVertical;

    public Transform(int rotationUnits, boolean flipHorizontal, boolean flipVertical) {
        this.rotationUnits = rotationUnits;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    /** Copies the source, taking each value whose bit is set in the mask from the source instead. */
    public static Transform copy(Transform source, int rotationUnits, boolean flipHorizontal, boolean flipVertical, int mask) {
        // Example: mask 5 (bits 1 and 4) takes the rotation and vertical flip from source and
        // keeps the flipHorizontal argument. Mask 0 ignores source entirely, so source may then be
        // null. Bits above 4 have no effect.
        if ((mask & 1) != 0) rotationUnits = source.rotationUnits;
        if ((mask & 2) != 0) flipHorizontal = source.flipHorizontal;
        if ((mask & 4) != 0) flipVertical = source.flipVertical;
        return new Transform(rotationUnits, flipHorizontal, flipVertical);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Transform)) return false;
        Transform other = (Transform) obj;
        if (this.rotationUnits != other.rotationUnits) return false;
        if (this.flipHorizontal != other.flipHorizontal) return false;
        if (this.flipVertical != other.flipVertical) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The rotation is multiplied by 31, the horizontal flip is folded in by the helper, and
        // the vertical flip's hash is added last without a further multiply.
        int rotationHash = Integer.hashCode(this.rotationUnits);
        int partial = rotationHash * 31;
        int combined = HashCombiner.combineBoolean(partial, 31, this.flipHorizontal);
        return Boolean.hashCode(this.flipVertical) + combined;
    }

    @Override
    public String toString() {
        // The builder already holds the text through the "flipVertical=" label. The helper
        // receives that builder, the vertical flip value and the closing ")" to complete the
        // string.
        return ConcurrentHelpers.appendBooleanAndString(
            ")", new StringBuilder().append("Transform(rotationUnits=").append(this.rotationUnits)
                .append(", flipHorizontal=").append(this.flipHorizontal).append(", flipVertical="), this.flipVertical);
    }
}
