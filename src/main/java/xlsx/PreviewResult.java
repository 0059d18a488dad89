/*
 * Holds two maps, visuals and winners, compared and hashed as a pair; both are stored as Object,
 * and getVisuals casts visuals back to Map.
 */
package xlsx;

import java.util.Map;

public final class PreviewResult {
    public static final PreviewResult EMPTY;
    public final Object visuals;
    public final Object winners;

    static {
        // EMPTY uses this one map instance for both visuals and winners.
        java.util.Map emptyMap = vd.w_2.g;
        EMPTY = new PreviewResult(emptyMap, emptyMap);
    }

    public PreviewResult(Map visuals, Map winners) {
        this.visuals = visuals;
        this.winners = winners;
    }

    public final Map getVisuals() {
        return (Map) this.visuals;
    }

    @Override
    public final boolean equals(Object obj) {
        PreviewResult previewResult;
        if (this != obj) {
            if (obj instanceof PreviewResult) {
                previewResult = (PreviewResult) obj;
                if (this.visuals.equals(previewResult.visuals) && this.winners.equals(previewResult.winners)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights visuals by 31, so visuals hashing to 1 and winners hashing to 2 give 33.
        return this.winners.hashCode() + (this.visuals.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preview(visuals=" + this.visuals + ", winners=" + this.winners + ")";
    }
}
