/*
 * Wraps a byte array, hashing and printing it by its contents.
 */
package hwpx;

import java.util.Arrays;
import q.StringConcat;

public final class SuccessResult implements CabIo {

    public final byte[] bytes;

    public SuccessResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        if (!ae.l_2.c(this.bytes, ((SuccessResult) obj).bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Content hash: separate arrays holding the same bytes hash alike, and a null array hashes
        // to 0.
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return StringConcat.concatThree("Success(bytes=", Arrays.toString(this.bytes), ")");
    }
}
