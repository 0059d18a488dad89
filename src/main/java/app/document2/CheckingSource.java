/*
 * StreamSource that hands back a fixed SessionInfo from open and carries a progress value set once
 * at construction.
 */
package app.document2;

public final class CheckingSource implements StreamSource {
    public final SessionInfo descriptor;
    public final Progress progress;

    public CheckingSource(SessionInfo descriptor) {
        // Every instance gets its own Progress built from VERIFYING_CACHE_AND_SOURCE, 0L and -1L,
        // and the final field keeps it; equals and hashCode include it alongside the descriptor.
        Progress initialProgress = new Progress(RecoveryMode.VERIFYING_CACHE_AND_SOURCE, 0L, -1L);
        le.k_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.progress = initialProgress;
    }

    @Override
    public final SessionInfo open() {
        // Returns the stored descriptor itself on every call, so open creates nothing new.
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CheckingSource)) return false;
        CheckingSource that = (CheckingSource) object;
        if (!le.k_2.c(this.descriptor, that.descriptor)) return false;
        if (!le.k_2.c(this.progress, that.progress)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.descriptor.hashCode();
        result = result * 31 + this.progress.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CheckingSource(descriptor=" + this.descriptor + ", progress=" + this.progress + ")";
    }
}
