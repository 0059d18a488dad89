/*
 * Holds the session and page position a session state is in while it waits for the first content,
 * as a value. Equality compares session, pageCount and pageIndex, and the hash is built from the
 * same three fields, so two states match only when all three agree.
 */
package app.document3;

public final class AwaitingFirstContent implements SessionState {
    public final int pageCount;
    public final int pageIndex;
    public final Session session;

    public AwaitingFirstContent(Session session, int pageCount, int pageIndex) {
        this.session = session;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingFirstContent)) {
            return false;
        }
        AwaitingFirstContent awaitingFirstContent = (AwaitingFirstContent) obj;
        if (!ae.l_2.c(this.session, awaitingFirstContent.session) || this.pageCount != awaitingFirstContent.pageCount || this.pageIndex != awaitingFirstContent.pageIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (session hash * 31 + pageCount) * 31 + pageIndex. For example, a session
        // hash of 1 with pageCount 2 and pageIndex 3 gives (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.pageIndex) + (this.session.hashCode() * 31 + Integer.hashCode(this.pageCount)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AwaitingFirstContent(session=");
        sb.append(this.session);
        sb.append(", pageCount=");
        sb.append(this.pageCount);
        sb.append(", pageIndex=");
        sb.append(this.pageIndex);
        sb.append(")");
        return sb.toString();
    }
}
