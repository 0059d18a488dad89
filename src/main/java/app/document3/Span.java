/*
 * Holder of an index, length and name; without equals or hashCode overrides, instances compare by
 * identity.
 */
package app.document3;

public final class Span {
    public final String name;
    public final int index;
    public final int length;

    public Span(int index, String name, int length) {
        this.index = index;
        this.length = length;
        this.name = name;
    }
}
