/*
 * Holds one mutable int count, with no bounds or synchronization.
 */
package app.viewer;

public final class CounterHolder {
    public int count;
}
