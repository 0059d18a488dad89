/*
 * Value object holding a finding's summary text, its detail list and an optional Marker30 target,
 * with equality over all three fields.
 */
package app.document2;

import formatting.BuilderAppender;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PassportFinding {
    public final String summary;
    public final List details;
    /**
     * target may be null: equals handles it through Intrinsics.areEqual, and hashCode uses 0 for
     * it.
     */
    public final Marker30 target;

    public PassportFinding(String summary, List details, Marker30 target) {
        this.summary = summary;
        this.details = details;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassportFinding)) {
            return false;
        }
        PassportFinding o = (PassportFinding) other;
        if (!Intrinsics.areEqual(this.summary, o.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, o.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, o.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // summary is hashed first and scaled by 31, then combined with details through
        // BuilderAppender.combineHash before target's hash is added. summary must be non-null here
        // because its hashCode is called directly.
        int hash = BuilderAppender.combineHash(this.summary.hashCode() * 31, 31, this.details);
        Marker30 marker30 = this.target;
        return hash + (marker30 == null ? 0 : marker30.hashCode());
    }

    @Override
    public final String toString() {
        return BuilderAppender.concatToBuilder("PassportFinding(summary=", this.summary, ", details=", this.details, ", target=").append(this.target).append(")").toString();
    }
}
