/*
 * Wraps a TileGrid plan as a ready state with value semantics, so equality and hashing depend on
 * the plan alone.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState3 implements Tagged3 {
    public final TileGrid plan;

    public ReadyState3(TileGrid tileGrid) {
        this.plan = tileGrid;
    }

    public final TileGrid getPlan() {
        return this.plan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState3)) {
            return false;
        }
        ReadyState3 readyState3 = (ReadyState3) obj;
        if (!Intrinsics.areEqual(this.plan, readyState3.plan)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null plan, while equals compares a null plan safely.
        return this.plan.hashCode();
    }

    /**
     * The text form is labelled Ready rather than with the class name.
     */
    public final String toString() {
        return "Ready(plan=" + this.plan + ")";
    }
}
