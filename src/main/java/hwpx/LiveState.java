/*
 * Value holder pairing a document id with a map of offsets and a recovered flag, compared by all
 * three.
 */
package hwpx;

import app.layout.LayoutMath;
import java.util.Map;

public final class LiveState {

    public final int documentId;

    public final Map offsets;

    public final boolean recovered;

    public LiveState(int documentId, Map offsets, boolean recovered) {
        this.documentId = documentId;
        this.offsets = offsets;
        this.recovered = recovered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveState)) {
            return false;
        }
        LiveState other = (LiveState) obj;
        if (this.documentId != other.documentId) {
            return false;
        }
        if (!ae.l_2.c(this.offsets, other.offsets)) {
            return false;
        }
        return this.recovered == other.recovered;
    }

    @Override
    public final int hashCode() {
        // The hash starts from documentId times 31, the helper folds in the map with multiplier
        // 31, and the flag's hash is added last, matching the fields equals checks.
        int iHashMapScaled = LayoutMath.hashMapScaled(Integer.hashCode(this.documentId) * 31, 31, this.offsets);
        return Boolean.hashCode(this.recovered) + iHashMapScaled;
    }

    @Override
    public final String toString() {
        // Produces Live(documentId=…, offsets=…, recovered=…), where the map prints through its
        // own toString.
        StringBuilder builder = new StringBuilder("Live(documentId=").append(this.documentId).append(", offsets=").append(this.offsets).append(", recovered=");
        return LayoutMath.appendBoolAndTrim(")", builder, this.recovered);
    }
}
