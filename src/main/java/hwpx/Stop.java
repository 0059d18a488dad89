/*
 * Immutable pair of an int position and an int colour whose equality and hash use both fields.
 */
package hwpx;

/**
 * A stop: a position and a colour.
 */
public final class Stop {
    public final int position;
    public final int color;

    public Stop(int position, int color) {
        this.position = position;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stop)) return false;
        Stop stop = (Stop) other;
        return position == stop.position && color == stop.color;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so Stop(1, 2) hashes to 31 * 1 + 2 = 33.
        return 31 * Integer.hashCode(position) + Integer.hashCode(color);
    }

    @Override
    public String toString() {
        return "Stop(position=" + position + ", color=" + color + ")";
    }
}
