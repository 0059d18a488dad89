/*
 * Result wrapping the CompoundFileReader from a successful open. Equality, hash and string form
 * all defer to that reader.
 */
package hwpx;

public final class Success implements Result {
    public final CompoundFileReader reader;

    public Success(CompoundFileReader reader) {
        this.reader = reader;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return ae.l_2.c(this.reader, ((Success) other).reader);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on reader without a null check, so reader must be non-null when hashed.
        return this.reader.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(reader=" + this.reader + ")";
    }
}
