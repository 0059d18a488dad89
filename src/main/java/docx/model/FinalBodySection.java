/*
 * Marks the end of the body by the number of body blocks it holds, as a BodyBoundary; two
 * instances are equal exactly when their counts match.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class FinalBodySection implements BodyBoundary {

    public final int bodyBlockCount;

    public FinalBodySection(int bodyBlockCount) {
        this.bodyBlockCount = bodyBlockCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalBodySection)) {
            return false;
        }
        return this.bodyBlockCount == ((FinalBodySection) obj).bodyBlockCount;
    }

    @Override
    public final int hashCode() {
        // The hash is the block count itself, for example 12 for 12 blocks.
        return Integer.hashCode(this.bodyBlockCount);
    }

    @Override
    public final String toString() {
        return HashUtil.wrapInt(this.bodyBlockCount, "FinalBodySectionProperties(bodyBlockCount=", ")");
    }
}
