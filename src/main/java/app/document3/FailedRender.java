/*
 * Pairs a render attempt with the failure reason it ended in. Both are null-checked in the
 * constructor, so equals and hashCode use them without null guards.
 */
package app.document3;

import app.util.Intrinsics;

public final class FailedRender {
    public final RenderAttempt attempt;
    public final RenderFailure reason;

    public FailedRender(RenderAttempt renderAttempt, RenderFailure renderFailure) {
        Intrinsics.checkNotNullParameter(renderAttempt, "attempt");
        Intrinsics.checkNotNullParameter(renderFailure, "reason");
        this.attempt = renderAttempt;
        this.reason = renderFailure;
    }

    public final RenderAttempt getAttempt() {
        return this.attempt;
    }

    public final RenderFailure getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedRender)) return false;
        FailedRender failedRender = (FailedRender) other;
        if (!Intrinsics.areEqual(this.attempt, failedRender.attempt)) return false;
        if (!Intrinsics.areEqual(this.reason, failedRender.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard two-field hash: the attempt's hash times 31 plus the reason's hash, over the
        // same fields equals compares.
        return this.reason.hashCode() + (this.attempt.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FailedRender(attempt=" + this.attempt + ", reason=" + this.reason + ")";
    }
}
