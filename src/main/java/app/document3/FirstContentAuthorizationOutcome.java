/*
 * Pairs an optional trial result with a recent result, as a value compared and hashed over both.
 */
package app.document3;

public final class FirstContentAuthorizationOutcome {
    public final TrialResult trial;
    public final RecentResult recent;

    /**
     * trial may be null, which hashCode turns into 0. recent is not checked here, but hashCode
     * calls recent.hashCode(), so an outcome with a null recent cannot be hashed.
     */
    public FirstContentAuthorizationOutcome(TrialResult trial, RecentResult recent) {
        this.trial = trial;
        this.recent = recent;
    }

    public final RecentResult getRecent() {
        return this.recent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstContentAuthorizationOutcome)) {
            return false;
        }
        FirstContentAuthorizationOutcome outcome = (FirstContentAuthorizationOutcome) obj;
        if (!ae.l_2.c(this.trial, outcome.trial) || !ae.l_2.c(this.recent, outcome.recent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TrialResult trialResult = this.trial;
        // recent's hash is added to trial's hash times 31, so a null trial leaves only recent's
        // hash.
        return this.recent.hashCode() + ((trialResult == null ? 0 : trialResult.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FirstContentAuthorizationOutcome(trial=" + this.trial + ", recent=" + this.recent + ")";
    }
}
