/*
 * Immutable value that pairs a pro flag with a loaded flag and compares by both fields.
 */
package database;

public final class TrialState {
    /**
     * Both flags are false, and equals treats any TrialState(false, false) as equal to this value.
     */
    public static final TrialState DEFAULT;
    public final boolean isPro;
    public final boolean loaded;

    static {
        TrialState trialState = new TrialState(false, false);
        DEFAULT = trialState;
    }

    public TrialState(boolean isPro, boolean loaded) {
        this.isPro = isPro;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrialState) {
                TrialState trialState = (TrialState) obj;
                if (isPro == trialState.isPro) {
                    if (loaded == trialState.loaded) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags with factor 31. For example, isPro true and loaded false give
        // 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(isPro) * 31) + Boolean.hashCode(loaded);
    }

    @Override
    public final String toString() {
        return "TrialState(isPro=" + isPro + ", loaded=" + loaded + ")";
    }
}
