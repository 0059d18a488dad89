/*
 * An immutable pair of flags with value equality. The shared initial instance, with both flags
 * false, is the starting value of TrialRepository.trialState.
 */
package app.data;

public final class TrialState {
    public static final TrialState initial = new TrialState(false, false);
    public final boolean isPro;
    public final boolean loaded;

    public TrialState(boolean isPro, boolean loaded) {
        this.isPro = isPro;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TrialState)) {
                return false;
            } else {
                TrialState that = (TrialState)other;
                if (isPro != that.isPro) {
                    return false;
                } else {
                    return loaded == that.loaded;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so initial hashes to 1237 × 31
        // + 1237 = 39584.
        return Boolean.hashCode(isPro) * 31 + Boolean.hashCode(loaded);
    }

    @Override
    public final String toString() {
        // Builds strings such as TrialState(isPro=false, loaded=false).
        StringBuilder sb = new StringBuilder("TrialState(");
        sb.append("isPro=");
        sb.append(isPro);
        sb.append(", loaded=");
        sb.append(loaded);
        sb.append(')');
        return sb.toString();
    }
}
