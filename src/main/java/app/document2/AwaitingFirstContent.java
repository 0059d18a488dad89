/*
 * Value with three final fields: a PDF semantic session, a page count and a page index. Equality,
 * hashing and the printed form all use exactly those three fields. Nothing ties pageIndex to
 * pageCount, so any pair of ints is stored as given.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

/**
 * A session waiting for its first content, with its page count and the page
 * index it sits on.
 */
public final class AwaitingFirstContent implements Marker2 {
    public final PdfSemanticSession session;
    public final int pageCount;
    public final int pageIndex;

    public AwaitingFirstContent(PdfSemanticSession session, int pageCount, int pageIndex) {
        this.session = session;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AwaitingFirstContent)) {
            return false;
        }
        AwaitingFirstContent other = (AwaitingFirstContent) o;
        // The session is compared first; the two int fields are then compared by plain value, and
        // the first mismatch returns false.
        if (!le.k_2.c(session, other.session)) {
            return false;
        }
        if (pageCount != other.pageCount) {
            return false;
        }
        return pageIndex == other.pageIndex;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the session times 31, then mixes in pageCount and adds pageIndex,
        // the same three fields equals checks, so equal instances hash alike.
        int sessionHash = session.hashCode() * 31;
        int pageCountHash = HashUtil.mixInt(this.pageCount, sessionHash, 31);
        return Integer.hashCode(pageIndex) + pageCountHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AwaitingFirstContent(session=").append(session).append(", pageCount=")
                .append(pageCount).append(", pageIndex=");
        return HashUtils.appendIntAndFinish(pageIndex, ")", builder);
    }
}
