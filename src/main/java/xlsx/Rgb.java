/*
 * Immutable colour value of three int components with no range check. Two values are equal when
 * all three components match, and the hash combines them with multiplier 31 in r, g, b order.
 */
package xlsx;

public final class Rgb {
    public final int r;
    public final int g;
    public final int b;

    public Rgb(int r, int g, int b) {

        this.r = r;
        this.g = g;
        this.b = b;
    }

    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof Rgb)) {
            return false;
        }

        Rgb rgb = (Rgb) o;
        if (this.r != rgb.r) {
            return false;
        }

        if (this.g != rgb.g) {
            return false;
        }

        return this.b == rgb.b;
    }

    public int hashCode() {
        // Example: Rgb(1, 2, 3) hashes to (1 * 31 + 2) * 31 + 3 = 1026.
        return (Integer.hashCode(this.r) * 31 + Integer.hashCode(this.g)) * 31 + Integer.hashCode(this.b);
    }

    public String toString() {

        return "Rgb(r=" + r + ", g=" + g + ", b=" + b + ")";
    }
}
