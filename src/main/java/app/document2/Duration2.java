/*
 * Marker holding a span in milliseconds, with equality by that value alone.
 */
package app.document2;

public final class Duration2 implements Marker {
    public final long millis;

    public Duration2(long millis) { this.millis = millis; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Duration2)) return false;
        Duration2 other = (Duration2) obj;
        return this.millis == other.millis;
    }

    @Override
    public final int hashCode() { return Long.hashCode(this.millis); }

    /**
     * Prints as Duration(...), without the 2 of the class name.
     */
    @Override
    public final String toString() { return "Duration(millis=" + this.millis + ")"; }
}
