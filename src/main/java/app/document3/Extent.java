/*
 * Mutable holder of four long positions; both constructors leave every field zero.
 */
package app.document3;

public final class Extent {
    public long start;
    public long end;
    public long first;
    public long last;

    public Extent() {
    }

    /**
     * The int argument is ignored.
     */
    public Extent(int i) {
    }
}
