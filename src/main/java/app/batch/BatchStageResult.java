/*
 * Value pair of a list of inputs and a skipped count, with equality, hash and text over both
 * fields.
 */
package app.batch;

import java.util.ArrayList;

public final class BatchStageResult {
    public final ArrayList inputs;
    public final int skipped;

    /**
     * The constructor takes skipped first, the reverse of the field order, so call sites pass the
     * count before the list.
     */
    public BatchStageResult(int skipped, ArrayList inputs) {
        this.inputs = inputs;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BatchStageResult) {
                BatchStageResult batchStageResult = (BatchStageResult) obj;
                if (inputs.equals(batchStageResult.inputs) && skipped == batchStageResult.skipped) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: inputs hash 2 and skipped 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(skipped) + (inputs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchStageResult(inputs=");
        sb.append(inputs);
        sb.append(", skipped=");
        sb.append(skipped);
        sb.append(")");
        return sb.toString();
    }
}
