/*
 * Pairs an integer op code with a byte array value, giving equality and text based on both.
 */
package hwpx;

import java.util.Arrays;
import n7.Strings;

public final class SprmOperation {

    public final int op;

    public final byte[] value;

    public SprmOperation(int op, byte[] value) {
        this.op = op;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SprmOperation)) {
            return false;
        }
        SprmOperation other = (SprmOperation) obj;
        if (this.op != other.op) {
            return false;
        }
        if (!ae.l_2.c(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.op) * 31;
        // Arrays.hashCode hashes the array's contents, so two operations with equal bytes in
        // separate arrays share a hash; a null array hashes to 0.
        return Arrays.hashCode(this.value) + iHashCode;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the elements, for example [1, 2], rather than the array's
        // identity.
        String string = Arrays.toString(this.value);
        return Strings.concatIntParts(this.op, "Sprm(op=", ", value=", string, ")");
    }
}
