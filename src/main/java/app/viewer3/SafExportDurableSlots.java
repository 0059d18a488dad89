/*
 * Value of four flags recording which parts of an export are held: preparing, a pending path, a
 * destination and a completed result. `equals` compares all four. `preparing` has no getter and is
 * read through its public field.
 */
package app.viewer3;

import app.hashing.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;

public final class SafExportDurableSlots {

    public final boolean preparing;

    public final boolean hasPendingPath;

    public final boolean hasDestination;

    public final boolean hasCompletedResult;

    public SafExportDurableSlots(boolean preparing, boolean hasPendingPath, boolean hasDestination, boolean hasCompletedResult) {
        this.preparing = preparing;
        this.hasPendingPath = hasPendingPath;
        this.hasDestination = hasDestination;
        this.hasCompletedResult = hasCompletedResult;
    }

    public final boolean getHasCompletedResult() {
        return this.hasCompletedResult;
    }

    public final boolean getHasDestination() {
        return this.hasDestination;
    }

    public final boolean getHasPendingPath() {
        return this.hasPendingPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SafExportDurableSlots)) {
            return false;
        }
        SafExportDurableSlots safExportDurableSlots = (SafExportDurableSlots) other;
        // Any one flag that differs gives false; there are 16 distinct combinations.
        if (!(this.preparing == safExportDurableSlots.preparing) || !(this.hasPendingPath == safExportDurableSlots.hasPendingPath) || !(this.hasDestination == safExportDurableSlots.hasDestination) || !(this.hasCompletedResult == safExportDurableSlots.hasCompletedResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds `preparing`, `hasPendingPath` and `hasDestination` in order with multiplier 31,
        // then adds `hasCompletedResult` without a multiply.
        int hash = HashMix.mixBoolean(HashMix.mixBoolean(Boolean.hashCode(this.preparing) * 31, 31, this.hasPendingPath), 31, this.hasDestination);
        return Boolean.hashCode(this.hasCompletedResult) + hash;
    }

    @Override
    public final String toString() {
        // Prints all four flags by name in declaration order.
        return StringHelper.appendBooleanPair(LayoutMath.buildBoolStringBuilder("SafExportDurableSlots(preparing=", ", hasPendingPath=", ", hasDestination=", this.preparing, this.hasPendingPath), this.hasDestination, ", hasCompletedResult=", this.hasCompletedResult, ")");
    }
}
