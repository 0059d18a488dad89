/*
 * Stream source that carries a session descriptor together with the reason its cache was judged
 * invalid and a recovery progress value. open returns the stored descriptor without doing any
 * work. Equality, hashing and the text form cover all three fields.
 */
package app.document2;

import le.k_2;

public final class RecoveringLiveSource implements StreamSource {
    public final SessionInfo descriptor;
    public final CacheInvalidReason reason;
    public final Progress progress;

    public RecoveringLiveSource(SessionInfo descriptor, CacheInvalidReason reason) {
        // The default progress is in RECOVERING_LIVE_SOURCE mode, built with 0L and -1L as its two
        // numeric arguments.
        this(descriptor, reason, new Progress(RecoveryMode.RECOVERING_LIVE_SOURCE, 0L, -1L));
    }

    public RecoveringLiveSource(SessionInfo descriptor, CacheInvalidReason reason, Progress progress) {
        k_2.g(descriptor, "descriptor");
        k_2.g(reason, "reason");
        this.descriptor = descriptor;
        this.reason = reason;
        this.progress = progress;
    }

    @Override
    public final SessionInfo open() {
        return this.descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveringLiveSource)) {
            return false;
        }
        RecoveringLiveSource recoveringLiveSource = (RecoveringLiveSource) obj;
        // reason is compared with != while descriptor and progress go through k_2.c.
        if (!k_2.c(this.descriptor, recoveringLiveSource.descriptor) || this.reason != recoveringLiveSource.reason || !k_2.c(this.progress, recoveringLiveSource.progress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode dereferences all three fields, so progress must be non-null. This holds even
        // though the constructor passes only descriptor and reason to k_2.g.
        return this.progress.hashCode() + ((this.reason.hashCode() + (this.descriptor.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "RecoveringLiveSource(descriptor=" + this.descriptor + ", reason=" + this.reason + ", progress=" + this.progress + ")";
    }
}
