/*
 * Immutable key built from a pair, a session string and two revision counters. equals, hashCode
 * and toString all read the same four fields, so two keys match only when all four agree.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class AnnotationTargetKey {
    public final kotlin.Pair key;
    public final String session;
    public final int historyRevision;
    public final int bufferRevision;

    public AnnotationTargetKey(final kotlin.Pair key, final String session, final int historyRevision, final int bufferRevision) {
        this.key = key;
        this.session = session;
        this.historyRevision = historyRevision;
        this.bufferRevision = bufferRevision;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotationTargetKey)) {
            return false;
        }
        final AnnotationTargetKey otherKey = (AnnotationTargetKey) other;
        // Compares key, then session, then historyRevision, then bufferRevision, and stops at the
        // first mismatch. key and session go through le.k_2.c; the ints use plain comparison.
        return (!le.k_2.c(this.key, otherKey.key)) ? false
                : (!le.k_2.c(this.session, otherKey.session)) ? false
                : (this.historyRevision != otherKey.historyRevision) ? false
                : this.bufferRevision == otherKey.bufferRevision;
    }

    @Override
    public int hashCode() {
        // Calls key.hashCode() directly, so key must be non-null here, while session is handed to
        // HashUtils.combineHash as it is.
        return Integer.hashCode(this.bufferRevision) + HashUtil.mixHash(this.historyRevision, HashUtils.combineHash(this.key.hashCode() * 31, 31, this.session), 31);
    }

    public String toString() {
        return BuilderAppender.appendIntegers(new StringBuilder("OfficeAnnotationTarget(key=").append(this.key).append(", session=").append(this.session).append(", historyRevision="), this.historyRevision, ", bufferRevision=", this.bufferRevision, ")");
    }
}
