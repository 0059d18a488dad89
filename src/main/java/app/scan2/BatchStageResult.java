/*
 * Pairs the list of inputs that go on to the next batch stage with a count of the inputs skipped,
 * and compares and hashes by both.
 */
package app.scan2;

import java.util.ArrayList;

public final class BatchStageResult {
    public final ArrayList inputs;
    public final int skipped;

    public BatchStageResult(int skipped, ArrayList inputs) {
        this.inputs = inputs;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BatchStageResult) && this.inputs.equals(((BatchStageResult) obj).inputs) && this.skipped == ((BatchStageResult) obj).skipped;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines inputs times 31 plus the skipped count; for example, equal lists with skipped
        // values 2 and 3 hash one apart.
        return Integer.hashCode(this.skipped) + (this.inputs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BatchStageResult(inputs=" + this.inputs + ", skipped=" + this.skipped + ")";
    }
}
