/*
 * Reader-handle value wrapping one SqliteBrokenReferences; equality, hashing and the text form all
 * come from that single field.
 */
package app.document2;

public final class Broken implements ReaderHandle {
    public final SqliteBrokenReferences references;

    public Broken(SqliteBrokenReferences references) {
        this.references = references;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Broken)) return false;
            Broken o = (Broken) other;
            if (!le.k_2.c(this.references, o.references)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on references directly, so references must be non-null here.
        return this.references.hashCode();
    }

    public final String toString() {
        return "Broken(references=" + this.references + ")";
    }
}
