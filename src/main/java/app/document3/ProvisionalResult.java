/*
 * A PageSource that pairs a descriptor with a candidate state holder while work is pending. Its
 * progress is fixed when the object is built.
 */
package app.document3;

import app.ui.StateHolder2;

public final class ProvisionalResult implements PageSource {
    public final Descriptor descriptor;
    public final StateHolder2 candidate;
    public final Progress2 progress;

    public ProvisionalResult(Descriptor descriptor, StateHolder2 candidate) {
        // Every instance gets a new Progress2 built from VERIFYING_CACHE_AND_SOURCE, 0 and -1, so
        // callers cannot pass in their own progress.
        Progress2 progress2 = new Progress2(ReasonCode.VERIFYING_CACHE_AND_SOURCE, 0L, -1L);
        ae.l_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.candidate = candidate;
        this.progress = progress2;
    }

    @Override
    public final Descriptor getSource() {
        return this.descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvisionalResult)) {
            return false;
        }
        ProvisionalResult provisionalResult = (ProvisionalResult) obj;
        if (!ae.l_2.c(this.descriptor, provisionalResult.descriptor) || !ae.l_2.c(this.candidate, provisionalResult.candidate) || !ae.l_2.c(this.progress, provisionalResult.progress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // candidate is not checked in the constructor, yet hashCode calls its hashCode, so hashing
        // throws if candidate is null.
        return this.progress.hashCode() + ((this.candidate.hashCode() + (this.descriptor.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Provisional(descriptor=" + this.descriptor + ", candidate=" + this.candidate + ", progress=" + this.progress + ")";
    }
}
