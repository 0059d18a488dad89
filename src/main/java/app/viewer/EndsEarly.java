/*
 * Immutable ReaderTag that holds one byte count; its equality, hashing and text all come from that
 * single sizeBytes value.
 */
package app.viewer;

public final class EndsEarly implements ReaderTag
{
    public final long sizeBytes;
    
    public EndsEarly(final long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equals = true;
        // The same instance is equal at once. Otherwise only an EndsEarly with an identical count
        // matches, so 4096 equals 4096, while null or any other type gives false.
        if (this != o) {
            if (o instanceof EndsEarly) {
                final long sizeBytes = ((EndsEarly)o).sizeBytes;
                final long sizeBytes2 = this.sizeBytes;
                equals = (sizeBytes2 == sizeBytes && equals);
            }
            else {
                equals = false;
            }
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.sizeBytes);
    }
    
    @Override
    public final String toString() {
        final long sizeBytes = this.sizeBytes;
        final String s = "EndsEarly(sizeBytes=";
        final String j = a1.j_2.j2(sizeBytes, s, ")");
        return j;
    }
}
