/*
 * A value type that identifies an annotation target by a key pair, a session string and two
 * revision numbers. Two instances are equal only when all four fields match. hashCode mixes the
 * same four fields with multiplier 31, so equal instances hash alike.
 */
package app.viewer4;

public final class OfficeAnnotationTarget {
    public final kotlin.Pair key;
    public final String session;
    public final int historyRevision;
    public final int bufferRevision;

    public OfficeAnnotationTarget(kotlin.Pair key, String session, int historyRevision, int bufferRevision) {
        this.key = key;
        this.session = session;
        this.historyRevision = historyRevision;
        this.bufferRevision = bufferRevision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeAnnotationTarget)) {
            return false;
        }
        OfficeAnnotationTarget that = (OfficeAnnotationTarget) other;
        if (!ae.l_2.c(this.key, that.key)) {
            return false;
        }
        if (!ae.l_2.c(this.session, that.session)) {
            return false;
        }
        // Revisions are compared as plain ints after key and session, so a target at history 3 and
        // buffer 5 differs from one at history 3 and buffer 6.
        if (this.historyRevision != that.historyRevision) {
            return false;
        }
        return this.bufferRevision == that.bufferRevision;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so hashing needs a non-null key. The revisions are
        // folded in last, with bufferRevision added outermost.
        return Integer.hashCode(this.bufferRevision) + a1.j_2.b(this.historyRevision, q.w_2.c(this.key.hashCode() * 31, this.session, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OfficeAnnotationTarget(key=");
        sb2.append(this.key);
        sb2.append(", session=");
        sb2.append(this.session);
        sb2.append(", historyRevision=");
        return ic.d2_2.j(sb2, this.historyRevision, ", bufferRevision=", this.bufferRevision, ")");
    }
}
