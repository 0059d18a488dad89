/*
 * Value object for a failed load, made of a reason and an isIdml flag; equality, hashing and text
 * are built from those two fields only.
 */
package app.viewer4;

import app.util.Intrinsics;
import codec.LoadFailureReason;

public final class LoadFailure implements CompareJob {
    public final LoadFailureReason reason;
    public final boolean isIdml;

    public LoadFailure() {
        this(LoadFailureReason.Damaged, false);
    }

    public LoadFailure(LoadFailureReason reason, boolean isIdml) {
        Intrinsics.g(reason, "reason");
        this.reason = reason;
        this.isIdml = isIdml;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadFailure)) {
            return false;
        }
        // reason is compared by reference with ==, so two failures match only when they share the
        // same reason instance and the same isIdml.
        return this.reason == ((LoadFailure)object).reason ? this.isIdml == ((LoadFailure)object).isIdml : false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a reason hash of 7 with
        // isIdml true gives 1231 + 7 * 31 = 1448.
        return Boolean.hashCode(this.isIdml) + this.reason.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ", idml=" + this.isIdml + ")";
    }
}
