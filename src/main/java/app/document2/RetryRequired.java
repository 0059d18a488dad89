/*
 * Carries what a retry needs: a session descriptor, a trial, the exact file identity, the
 * generation number of the failed render attempt and an optional reader failure. Equality compares
 * all five fields, comparing the generation as a primitive long. Hashing folds the fields in
 * declaration order, with a null reader failure adding 0.
 */
package app.document2;

import app.data.FileIdentity;
import shared.reader.HashCombiner;

public final class RetryRequired implements MarkerB {
    public final SessionDescriptor descriptor;
    public final Marker19 trial;
    public final FileIdentity exactIdentity;
    public final long failedRenderAttemptGeneration;
    public final RenderFailure readerFailure;

    /**
     * Only descriptor goes through k_2.g; the other values are stored as given.
     */
    public RetryRequired(SessionDescriptor descriptor, Marker19 trial, FileIdentity exactIdentity, long failedRenderAttemptGeneration, RenderFailure readerFailure) {
        le.k_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.trial = trial;
        this.exactIdentity = exactIdentity;
        this.failedRenderAttemptGeneration = failedRenderAttemptGeneration;
        this.readerFailure = readerFailure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryRequired)) {
            return false;
        }
        RetryRequired retryRequired = (RetryRequired) obj;
        return le.k_2.c(this.descriptor, retryRequired.descriptor) && le.k_2.c(this.trial, retryRequired.trial) && le.k_2.c(this.exactIdentity, retryRequired.exactIdentity) && this.failedRenderAttemptGeneration == retryRequired.failedRenderAttemptGeneration && le.k_2.c(this.readerFailure, retryRequired.readerFailure);
    }

    public final int hashCode() {
        // descriptor, trial and exactIdentity are hashed directly, so they must be non-null when
        // hashCode runs. Their combined value ((d*31 + t)*31 + e)*31 then goes to mixLong with 31
        // and the generation.
        int head = HashCombiner.mixLong((this.exactIdentity.hashCode() + ((this.trial.hashCode() + (this.descriptor.hashCode() * 31)) * 31)) * 31, 31, this.failedRenderAttemptGeneration);
        RenderFailure renderFailure = this.readerFailure;
        return head + (renderFailure == null ? 0 : renderFailure.hashCode());
    }

    public final String toString() {
        return "RetryRequired(descriptor=" + this.descriptor + ", trial=" + this.trial + ", exactIdentity=" + this.exactIdentity + ", failedRenderAttemptGeneration=" + this.failedRenderAttemptGeneration + ", readerFailure=" + this.readerFailure + ")";
    }
}
