/*
 * Holds two ints that stay fixed once the constructor sets them.
 */
package app.viewer;

/**
 * Pair of integers.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
