/*
 * Groups four long counters; both constructors leave all of them at zero.
 */
package app.document2;

public final class Totals {
    public long first;
    public long second;
    public long third;
    public long fourth;

    public Totals() {}

    public Totals(int i) {}
}
