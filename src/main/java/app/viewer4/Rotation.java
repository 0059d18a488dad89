/*
 * Records a rotation as a FormatMarker value whose equality and hash depend only on the degrees it
 * holds.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class Rotation implements FormatMarker {
    public final int degrees;

    public Rotation(int degrees) {
        this.degrees = degrees;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rotation) || this.degrees != ((Rotation) obj).degrees) {
            return false;
        }
        return true;
    }

    public final int getDegrees() {
        return this.degrees;
    }

    public int hashCode() {
        return Integer.hashCode(this.degrees);
    }

    public String toString() {
        // The degrees value appears between "Rotate(absoluteDegrees=" and ")".
        return StringUtils.surround(this.degrees, "Rotate(absoluteDegrees=", ")");
    }
}
