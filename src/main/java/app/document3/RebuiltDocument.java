/*
 * Immutable result of a document rebuild implementing RebuildOutcome, carrying the output bytes,
 * the page count and the number of lost pages.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import java.util.Arrays;
import strings.StringConcat;

public final class RebuiltDocument implements RebuildOutcome {
    public final byte[] bytes;
    public final int lostPages;
    public final int pageCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RebuiltDocument)) {
            return false;
        }
        RebuiltDocument rebuiltDocument = (RebuiltDocument) obj;
        return ae.l_2.c(this.bytes, rebuiltDocument.bytes) && this.pageCount == rebuiltDocument.pageCount && this.lostPages == rebuiltDocument.lostPages;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the array's contents, and that is combined with pageCount and
        // lostPages.
        return Integer.hashCode(this.lostPages) + StringUtils.mixHash(this.pageCount, Arrays.hashCode(this.bytes) * 31, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, so the text grows with the size of the document.
        return StringConcat.appendAndBuild(LayoutMath.buildStringBuilder(this.pageCount, "Rebuilt(bytes=", Arrays.toString(this.bytes), ", pageCount=", ", lostPages="), this.lostPages, ")");
    }

    public RebuiltDocument(byte[] bytes, int pageCount, int lostPages) {
        // The array is stored as passed, not copied, so later changes by the caller alter this
        // object's hash and text.
        this.bytes = bytes;
        this.pageCount = pageCount;
        this.lostPages = lostPages;
    }
}
