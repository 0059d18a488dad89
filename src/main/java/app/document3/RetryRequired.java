/*
 * Open outcome reporting that a render needs a retry. It carries the descriptor, the trial render
 * target, the exact identity, the generation of the failed render attempt and an optional reader
 * failure. Equality, hashing and toString cover all five fields, in that order.
 */
package app.document3;

import database.Identity;

import hashing.HashMix;

public final class RetryRequired implements OpenOutcome {
    public final Descriptor2 descriptor;
    public final Identity exactIdentity;
    /**
     * Compared as a raw long, so two outcomes that differ only in this generation are not equal.
     */
    public final long failedRenderAttemptGeneration;
    public final RenderFailure readerFailure;
    public final RenderTarget trial;

    public RetryRequired(Descriptor2 descriptor2, RenderTarget renderTarget, Identity identity, long j, RenderFailure renderFailure) {
        ae.l_2.g(descriptor2, "descriptor");
        this.descriptor = descriptor2;
        this.trial = renderTarget;
        this.exactIdentity = identity;
        this.failedRenderAttemptGeneration = j;
        this.readerFailure = renderFailure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryRequired)) {
            return false;
        }
        RetryRequired retryRequired = (RetryRequired) obj;
        if (!ae.l_2.c(this.descriptor, retryRequired.descriptor)) {
            return false;
        }
        if (!ae.l_2.c(this.trial, retryRequired.trial)) {
            return false;
        }
        if (!ae.l_2.c(this.exactIdentity, retryRequired.exactIdentity)) {
            return false;
        }
        if (this.failedRenderAttemptGeneration != retryRequired.failedRenderAttemptGeneration) {
            return false;
        }
        return ae.l_2.c(this.readerFailure, retryRequired.readerFailure);
    }

    @Override
    public final int hashCode() {
        // descriptor, trial and exactIdentity are hashed without null checks, so hashing throws if
        // trial or exactIdentity was passed as null. readerFailure alone adds 0 when it is null.
        int d = HashMix.mixLong((this.exactIdentity.hashCode() + ((this.trial.hashCode() + (this.descriptor.hashCode() * 31)) * 31)) * 31, 31, this.failedRenderAttemptGeneration);
        RenderFailure renderFailure = this.readerFailure;
        return d + (renderFailure == null ? 0 : renderFailure.hashCode());
    }

    @Override
    public final String toString() {
        // Fields print in the same order that equals compares them.
        return "RetryRequired(descriptor=" + this.descriptor + ", trial=" + this.trial + ", exactIdentity=" + this.exactIdentity + ", failedRenderAttemptGeneration=" + this.failedRenderAttemptGeneration + ", readerFailure=" + this.readerFailure + ")";
    }
}
