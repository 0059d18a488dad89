/*
 * Pairs an app action with its availability for display. Only availability is null-checked in the
 * constructor, yet hashCode dereferences both fields, so a non-null action is needed before
 * hashing.
 */
package app.document2;

import geom.Checks;

public final class PresentedAppAction {
    public final AppAction action;
    public final ActionAvailability availability;

    public PresentedAppAction(AppAction appAction, ActionAvailability availability) {
        Checks.checkParameter(availability, "availability");
        this.action = appAction;
        this.availability = availability;
    }

    public final AppAction getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentedAppAction)) {
            return false;
        }
        PresentedAppAction presentedAppAction = (PresentedAppAction) other;
        if (!Checks.areEqual(this.action, presentedAppAction.action)) {
            return false;
        }
        if (!Checks.areEqual(this.availability, presentedAppAction.availability)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is availability's hash plus 31 times the action's hash.
        return this.availability.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public String toString() {
        AppAction appAction = this.action;
        return "PresentedAppAction(action=" + appAction + ", availability=" + this.availability + ")";
    }
}
