/*
 * Holds an ISO string and an offset flag as an immutable value whose equality, hash and text form
 * all depend on both fields.
 */
package app.document3;

public final class IsoDate implements Marker4 {
    public final String iso;
    public final boolean hasOffset;

    public IsoDate(String iso, boolean hasOffset) {
        ae.l_2.g(iso, "iso");
        this.iso = iso;
        this.hasOffset = hasOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IsoDate)) return false;
        IsoDate other = (IsoDate)o;
        return ae.l_2.c(this.iso, other.iso) && this.hasOffset == other.hasOffset;
    }

    @Override
    public final int hashCode() {
        // Multiplies the string hash by 31 before adding the flag's hash, so two instances that
        // equals treats as equal always get the same hash.
        return Boolean.hashCode(this.hasOffset) + (this.iso.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return docx.AtomicCasUtils.buildWithBoolean("Date(iso=", this.iso, ", hasOffset=", ")", this.hasOffset);
    }
}
