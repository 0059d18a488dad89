/*
 * Image output settings: a maximum dimension and a JPEG quality. The values are checked once at
 * construction, and instances compare and hash by both fields.
 */
package app.document2;

public final class Settings2 {

    public final int maxDimension;
    public final int jpegQuality;

    public Settings2(int maxDimension, int jpegQuality) {
        this.maxDimension = maxDimension;
        this.jpegQuality = jpegQuality;
        // The constructor accepts maxDimension only from 500 to 2200 and jpegQuality only from 1
        // to 100. Any other value throws IllegalArgumentException, so no instance is ever created
        // with an out-of-range field.
        if (500 > maxDimension || maxDimension >= 2201 || 1 > jpegQuality || jpegQuality >= 101) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        Settings2 settings = (Settings2) obj;
        if (this.maxDimension != settings.maxDimension) {
            return false;
        }
        if (this.jpegQuality != settings.jpegQuality) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.jpegQuality) + (Integer.hashCode(this.maxDimension) * 31);
    }

    @Override
    public final String toString() {
        return "Settings(maxDimension=" + this.maxDimension + ", jpegQuality=" + this.jpegQuality + ")";
    }
}
