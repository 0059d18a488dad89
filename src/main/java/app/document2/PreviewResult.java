/*
 * Pairs a cue list with an incomplete flag; equality and hash cover both.
 */
package app.document2;

import java.util.List;

public final class PreviewResult {
    /**
     * Typed as Object although the constructor only accepts a List. equals and hashCode call
     * through it, so it must be non-null.
     */
    public final Object cues;
    public final boolean incomplete;

    public PreviewResult(List cues, boolean z) {
        this.cues = cues;
        this.incomplete = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewResult)) {
            return false;
        }
        PreviewResult previewResult = (PreviewResult) obj;
        return this.cues.equals(previewResult.cues) && this.incomplete == previewResult.incomplete;
    }

    @Override
    public final int hashCode() {
        // The cues hash times 31, plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.incomplete) + (this.cues.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preview(cues=" + this.cues + ", incomplete=" + this.incomplete + ")";
    }
}
