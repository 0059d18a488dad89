/*
 * Holds a byte array with a page count and a lost-page count, as a value implementing PdfVisitor.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Rebuilt implements PdfVisitor {

    public final byte[] bytes;
    public final int lostPages;
    public final int pageCount;

    public Rebuilt(byte[] bytes, int pageCount, int lostPages) {
        this.bytes = bytes;
        this.pageCount = pageCount;
        this.lostPages = lostPages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rebuilt)) {
            return false;
        }
        Rebuilt rebuilt = (Rebuilt) obj;
        // The byte arrays are compared by reference through Object.equals, while hashCode reads
        // their contents.
        return Intrinsics.areEqual(this.bytes, rebuilt.bytes) && this.pageCount == rebuilt.pageCount && this.lostPages == rebuilt.lostPages;
    }

    public final int hashCode() {
        byte[] bytes = this.bytes;
        // The array's content hash, scaled by 31, is folded with pageCount by
        // HashUtil.combineHash, and lostPages is added last.
        return Integer.hashCode(this.lostPages) + HashUtil.combineHash(this.pageCount, Arrays.hashCode(bytes) * 31, 31);
    }

    public final String toString() {
        String string = Arrays.toString(this.bytes);
        int pageCount = this.pageCount;
        // ConcurrentHelpers.buildString is given pageCount, the bytes text and the labels up to
        // lostPages. HashUtils.appendIntClose then receives lostPages and the closing parenthesis.
        StringBuilder buildString = ConcurrentHelpers.buildString(pageCount, "Rebuilt(bytes=", string, ", pageCount=", ", lostPages=");
        return HashUtils.appendIntClose(this.lostPages, ")", buildString);
    }
}
