/*
 * Holds a time with a base and a next value; each object argument goes to le.k_2.g with its name
 * before being stored.
 */
package app.viewer;

public final class SlideTransition {
    public final Object base;
    public final Object next;
    public final long time;

    public SlideTransition(long time, Object base, Object next) {
        le.k_2.g(base, "base");
        le.k_2.g(next, "next");
        this.base = base;
        this.next = next;
        this.time = time;
    }
}
