/*
 * Immutable value carrying a PdfSemanticSession with a page count and page index. Equality
 * compares all three fields, and hashCode mixes the same three, so equal events hash alike.
 * toString renders them as Ready(session=…, pageCount=…, pageIndex=…).
 */
package app.document3;

import app.document2.PdfSemanticSession;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import strings.StringConcat;

public final class ReadyEvent implements Marker9 {
    public final PdfSemanticSession session;
    public final int pageCount;
    public final int pageIndex;

    public ReadyEvent(PdfSemanticSession session, int pageCount, int pageIndex) {
        this.session = session;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyEvent)) {
            return false;
        }
        ReadyEvent readyEvent = (ReadyEvent) obj;
        return Intrinsics.areEqual(this.session, readyEvent.session) && this.pageCount == readyEvent.pageCount && this.pageIndex == readyEvent.pageIndex;
    }

    public final int hashCode() {
        // The session's hash is multiplied by 31 and combined with pageCount through
        // StringUtils.combineHash, then pageIndex is added to that result.
        return Integer.hashCode(this.pageIndex) + StringUtils.combineHash(this.pageCount, this.session.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(session=");
        sb.append(this.session);
        sb.append(", pageCount=");
        sb.append(this.pageCount);
        sb.append(", pageIndex=");
        return StringConcat.finishWithInt2(sb, this.pageIndex, ")");
    }
}
