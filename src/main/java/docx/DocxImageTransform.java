/*
 * Describes how an image is turned and mirrored, as a value compared and hashed over its rotation
 * and its two flip flags.
 */
package docx;

import app.hashing.HashMix;

public final class DocxImageTransform {
    public final int rotationUnits;
    public final boolean flipHorizontal;
    public final boolean flipVertical;

    /**
     * Bit 1 of mask forces the rotation to 0 and ignores the argument. Neither flip is set,
     * whatever the mask.
     */
    public DocxImageTransform(int rotationUnits, int mask) {
        this((mask & 1) != 0 ? 0 : rotationUnits, false, false);
    }

    public DocxImageTransform(int rotationUnits, boolean flipHorizontal, boolean flipVertical) {
        this.rotationUnits = rotationUnits;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocxImageTransform)) return false;
        DocxImageTransform that = (DocxImageTransform) other;
        return rotationUnits == that.rotationUnits
            && flipHorizontal == that.flipHorizontal
            && flipVertical == that.flipVertical;
    }

    public final int hashCode() {
        // Rotation, then the horizontal flip, then the vertical flip are folded with the
        // multiplier 31. These are the same three fields that equals checks.
        int mixed = HashMix.mixBoolean(Integer.hashCode(rotationUnits) * 31, 31, flipHorizontal);
        return Boolean.hashCode(flipVertical) + mixed;
    }

    public final String toString() {
        return "DocxImageTransform(rotationUnits=" + rotationUnits + ", flipHorizontal=" + flipHorizontal + ", flipVertical=" + flipVertical + ")";
    }
}
