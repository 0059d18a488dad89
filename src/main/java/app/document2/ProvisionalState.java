/*
 * Immutable StreamSource that pairs a session descriptor with a candidate holder and a starting
 * progress value. open returns the stored descriptor object and does no other work.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import odf.Holder;

public final class ProvisionalState implements StreamSource {
    public final SessionInfo descriptor;
    public final Holder candidate;
    public final Progress progress;

    public ProvisionalState(SessionInfo sessionInfo, Holder holder) {
        // Progress is always VERIFYING_CACHE_AND_SOURCE with 0 and -1, so two instances differ
        // only in descriptor and candidate.
        Progress progress = new Progress(RecoveryMode.VERIFYING_CACHE_AND_SOURCE, 0L, -1L);
        Intrinsics.checkNotNullParameter(sessionInfo, "descriptor");
        this.descriptor = sessionInfo;
        this.candidate = holder;
        this.progress = progress;
    }

    @Override // app.document2.StreamSource
    public final SessionInfo open() {
        return this.descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvisionalState)) {
            return false;
        }
        ProvisionalState provisionalState = (ProvisionalState) obj;
        return Intrinsics.areEqual(this.descriptor, provisionalState.descriptor) && Intrinsics.areEqual(this.candidate, provisionalState.candidate) && Intrinsics.areEqual(this.progress, provisionalState.progress);
    }

    public final int hashCode() {
        // Calls candidate.hashCode(), so hashing needs a non-null candidate, while the constructor
        // checks only the descriptor.
        return this.progress.hashCode() + ((this.candidate.hashCode() + (this.descriptor.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Provisional(descriptor=" + this.descriptor + ", candidate=" + this.candidate + ", progress=" + this.progress + ")";
    }
}
