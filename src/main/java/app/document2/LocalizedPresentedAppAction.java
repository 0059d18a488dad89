/*
 * Immutable pairing of a LocalizedAppAction with its ActionAvailability and an accessibility
 * label, with equality, hashing and printing over all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedPresentedAppAction {

    public final LocalizedAppAction action;

    public final ActionAvailability availability;

    public final String accessibilityLabel;

    /**
     * availability and accessibilityLabel are null-checked here and action is not; equals
     * tolerates a null action through Intrinsics.areEqual, but hashCode calls action.hashCode(),
     * so hashing needs a non-null action.
     */
    public LocalizedPresentedAppAction(LocalizedAppAction action, ActionAvailability availability, String accessibilityLabel) {
        Intrinsics.checkNotNullParameter(availability, "availability");
        Intrinsics.checkNotNullParameter(accessibilityLabel, "accessibilityLabel");
        this.action = action;
        this.availability = availability;
        this.accessibilityLabel = accessibilityLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LocalizedPresentedAppAction))
            return false;
        LocalizedPresentedAppAction o = (LocalizedPresentedAppAction) other;
        if (!Intrinsics.areEqual(this.action, o.action))
            return false;
        if (!Intrinsics.areEqual(this.availability, o.availability))
            return false;
        if (!Intrinsics.areEqual(this.accessibilityLabel, o.accessibilityLabel))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds action, availability and accessibilityLabel in that order with multiplier 31, the
        // same field order that equals checks.
        return this.accessibilityLabel.hashCode() + ((this.availability.hashCode() + (this.action.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalizedPresentedAppAction(action=");
        sb.append(this.action);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", accessibilityLabel=");
        return HashUtil.appendAndBuild(sb, this.accessibilityLabel, ")");
    }
}
