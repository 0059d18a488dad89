/*
 * Pairs a staged file with an optional cached candidate; equals compares both with null-aware
 * equality.
 */
package app.document3;

import app.util.Intrinsics;

public final class StageResult {
    public final StagedFile staged;
    public final CachedCandidate candidate;

    public StageResult(StagedFile stagedFile, CachedCandidate cachedCandidate) {
        this.staged = stagedFile;
        this.candidate = cachedCandidate;
    }

    public final CachedCandidate getCandidate() {
        return this.candidate;
    }

    public final StagedFile getStaged() {
        return this.staged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StageResult)) return false;
        StageResult stageResult = (StageResult) other;
        if (!Intrinsics.areEqual(this.staged, stageResult.staged)) return false;
        if (!Intrinsics.areEqual(this.candidate, stageResult.candidate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: the hash is staged's hash times 31 plus the candidate's hash, or plus 0 when
        // the candidate is null.
        int hashCode = this.staged.hashCode() * 31;
        CachedCandidate cachedCandidate = this.candidate;
        return hashCode + (cachedCandidate == null ? 0 : cachedCandidate.hashCode());
    }

    @Override
    public final String toString() {
        return "StageResult(staged=" + this.staged + ", candidate=" + this.candidate + ")";
    }
}
