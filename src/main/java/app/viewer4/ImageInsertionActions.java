/*
 * Value object holding a busy flag and a pick callback, with equality, hashing and text form over
 * both.
 */
package app.viewer4;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ImageInsertionActions {
    public final boolean busy;
    public final Function0 pick;

    /**
     * pick must be non-null; busy may be any boolean.
     */
    public ImageInsertionActions(boolean z, Function0 pick) {
        Intrinsics.checkNotNullParameter(pick, "pick");
        this.busy = z;
        this.pick = pick;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInsertionActions)) {
            return false;
        }
        ImageInsertionActions imageInsertionActions = (ImageInsertionActions) obj;
        // Callbacks compare by their own equals, so two separate lambdas with identical bodies
        // normally count as different.
        return this.busy == imageInsertionActions.busy && Intrinsics.areEqual(this.pick, imageInsertionActions.pick);
    }

    public int hashCode() {
        return (Boolean.hashCode(this.busy) * 31) + this.pick.hashCode();
    }

    public String toString() {
        return "OfficeImageInsertionActions(busy=" + this.busy + ", pick=" + this.pick + ')';
    }
}
