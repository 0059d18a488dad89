/*
 * Pairs a local and a central byte array, stored as given; the hash and text form read array
 * contents through java.util.Arrays.
 */
package app.document2;

import java.util.Arrays;

public final class DosTimes {
    public final byte[] local;

    public final byte[] central;

    public DosTimes(byte[] local, byte[] central) {
        this.local = local;
        this.central = central;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DosTimes)) {
            return false;
        }
        DosTimes dosTimes = (DosTimes) other;
        if (!le.k_2.c(this.local, dosTimes.local)) {
            return false;
        }
        if (!le.k_2.c(this.central, dosTimes.central)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes element values and gives 0 for a null array, so either field may
        // be null here; both null gives 0*31 + 0 = 0.
        return (Arrays.hashCode(this.local) * 31) + Arrays.hashCode(this.central);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the elements, e.g. [1, 2], and the text null for a null array.
        String localText = Arrays.toString(this.local);
        String centralText = Arrays.toString(this.central);
        StringBuilder sb = new StringBuilder();
        sb.append("DosTimes(local=");
        sb.append(localText);
        sb.append(", central=");
        sb.append(centralText);
        sb.append(")");
        return sb.toString();
    }
}
