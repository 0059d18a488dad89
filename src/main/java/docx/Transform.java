/*
 * Immutable value of a rotation amount and two flip flags, with a copy helper that takes each
 * field either from a source transform or from a supplied value.
 */
package docx;

public final class Transform {
    /**
     * Stored as given, with no range check or normalisation.
     */
    public final int rotationUnits;

    public final boolean flipHorizontal;

    public final boolean flipVertical;

    public Transform(int rotationUnits, boolean flipHorizontal, boolean flipVertical) {
        this.rotationUnits = rotationUnits;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    // Each set bit of mask keeps the corresponding value of the source transform.
    public static Transform copy(Transform transform, int rotationUnits, boolean flipHorizontal, boolean flipVertical, int mask) {
        // Mask bits 1, 2 and 4 select rotation, horizontal flip and vertical flip; for example,
        // mask 5 keeps the source rotation and vertical flip and takes flipHorizontal from the
        // argument, while mask 0 ignores the source entirely.
        int newRotationUnits = (mask & 1) != 0 ? transform.rotationUnits : rotationUnits;
        boolean newFlipHorizontal = (mask & 2) != 0 ? transform.flipHorizontal : flipHorizontal;
        boolean newFlipVertical = (mask & 4) != 0 ? transform.flipVertical : flipVertical;
        // Always builds a new object and leaves the source transform unmodified.
        return new Transform(newRotationUnits, newFlipHorizontal, newFlipVertical);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Transform)) {
            return false;
        } else {
            Transform that = (Transform)other;
            if (this.rotationUnits != that.rotationUnits) {
                return false;
            } else if (this.flipHorizontal != that.flipHorizontal) {
                return false;
            } else {
                return this.flipVertical == that.flipVertical;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.rotationUnits) * 31;
        boolean flipHorizontal = this.flipHorizontal;
        // Folds as (rotation * 31 + hash(flipHorizontal)) * 31 + hash(flipVertical); for rotation
        // 0 with both flags false, that is 1237 * 31 + 1237 = 39584.
        return Boolean.hashCode(this.flipVertical) + (result + Boolean.hashCode(flipHorizontal)) * 31;
    }

    @Override
    public final String toString() {
        int rotationUnits = this.rotationUnits;
        boolean flipHorizontal = this.flipHorizontal;
        boolean flipVertical = this.flipVertical;
        StringBuilder builder = new StringBuilder("Transform(rotationUnits=");
        builder.append(rotationUnits);
        builder.append(", flipHorizontal=");
        builder.append(flipHorizontal);
        builder.append(", flipVertical=");
        builder.append(flipVertical);
        builder.append(")");
        return builder.toString();
    }
}
