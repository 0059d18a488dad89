/*
 * Pairs a byte offset with the extension of the payload found there, compared by value.
 */
package app.document3;

/** Payload found at an offset, with its file extension. */
public final class Payload {
    public final long offset;
    public final String extension;
    public Payload(long offset, String extension) { this.offset = offset; this.extension = extension; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The offset is compared first as a cheap primitive check before the extension strings.
        if (!(o instanceof Payload p) || offset != p.offset) return false;
        return ae.l_2.c(extension, p.extension);
    }

    /**
     * extension is dereferenced here, so it must be non-null for hashCode, though equals tolerates
     * null.
     */
    @Override
    public int hashCode() { return 31 * Long.hashCode(offset) + extension.hashCode(); }

    @Override
    public String toString() { return "Payload(offset=" + offset + ", extension=" + extension + ")"; }
}
