/*
 * Pairs a long offset with a Digests target; both are fixed at construction.
 */
package app.document2;

public final class ObjectRef2 {
    public final long offset;

    public final Digests target;

    public ObjectRef2(long offset, Digests target) {
        this.offset = offset;
        this.target = target;
    }
}
