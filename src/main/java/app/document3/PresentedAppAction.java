/*
 * Pairs an AppAction with its Availability as an immutable value. The constructor hands
 * availability to ae.l_2.g under its name before storing it. equals compares both fields through
 * ae.l_2.c, hashCode adds action's hash times 31 to availability's, and toString prints both.
 */
package app.document3;

public final class PresentedAppAction {
    public final AppAction action;
    public final Availability availability;

    public PresentedAppAction(AppAction action, Availability availability) {
        ae.l_2.g(availability, "availability");
        this.action = action;
        this.availability = availability;
    }

    public final AppAction getAction() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PresentedAppAction)) {
            return false;
        } else {
            PresentedAppAction that = (PresentedAppAction) other;
            return ae.l_2.c(this.action, that.action) && ae.l_2.c(this.availability, that.availability);
        }
    }

    @Override
    public final int hashCode() {
        return this.availability.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PresentedAppAction(action=" + this.action + ", availability=" + this.availability + ")";
    }
}
