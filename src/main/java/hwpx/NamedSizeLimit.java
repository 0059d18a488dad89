/*
 * Records a name with two byte counts, a maximum and an actual size, using value equality over all
 * three. toString labels it TooLarge.
 */
package hwpx;

import docx.AtomicCasUtils;
import lf.HashMix;
import q.StringConcat;

public final class NamedSizeLimit
        implements AttachmentInfo {

    public final String name;

    public final long maximumBytes;

    public final long actualBytes;

    /**
     * Arguments come in the order maximum, actual, name, unlike the field order, so swapping the
     * two longs still compiles.
     */
    public NamedSizeLimit(long maximumBytes, long actualBytes, String name) {
        this.name = name;
        this.maximumBytes = maximumBytes;
        this.actualBytes = actualBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedSizeLimit)) {
            return false;
        }
        NamedSizeLimit other = (NamedSizeLimit) obj;
        if (!ae.l_2.c(this.name, other.name)) {
            return false;
        }
        if (this.maximumBytes != other.maximumBytes) {
            return false;
        }
        return this.actualBytes == other.actualBytes;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so a null name makes hashCode throw
        // NullPointerException.
        int hashLongScaled = HashMix.mixLong(this.name.hashCode() * 31, 31, this.maximumBytes);
        return Long.hashCode(this.actualBytes) + hashLongScaled;
    }

    @Override
    public final String toString() {
        StringBuilder sbNewLongBuilder = StringConcat.newLongBuilder(this.maximumBytes, "TooLarge(name=", this.name, ", maximumBytes=");
        return AtomicCasUtils.appendWrapped(this.actualBytes, ", actualBytes=", ")", sbNewLongBuilder);
    }
}
