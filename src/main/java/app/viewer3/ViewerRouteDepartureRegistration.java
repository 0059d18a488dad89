/*
 * Pairs an owner object with a handler and a public, replaceable currentAction. Equality and
 * hashing use only owner and handler, so changing currentAction never affects whether two
 * registrations compare equal.
 */
package app.viewer3;

public final class ViewerRouteDepartureRegistration {
    public final Object owner;
    public final kotlin.jvm.functions.Function1 handler;
    public kotlin.jvm.functions.Function0 currentAction;

    public ViewerRouteDepartureRegistration(Object obj, kotlin.jvm.functions.Function1 handler) {
        le.k_2.g(obj, "owner");
        this.owner = obj;
        this.handler = handler;
        // Each new registration starts with its own ConstantProvider(0), which getCurrentAction
        // returns until the field is reassigned.
        this.currentAction = new ConstantProvider(0);
    }

    public final kotlin.jvm.functions.Function0 getCurrentAction() {
        return this.currentAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerRouteDepartureRegistration)) {
            return false;
        }
        ViewerRouteDepartureRegistration viewerRouteDepartureRegistration = (ViewerRouteDepartureRegistration) obj;
        if (!le.k_2.c(this.owner, viewerRouteDepartureRegistration.owner)) {
            return false;
        }
        if (le.k_2.c(this.handler, viewerRouteDepartureRegistration.handler)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Owner hash times 31 plus handler hash, matching the two fields that equals compares.
        return this.handler.hashCode() + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        return "ViewerRouteDepartureRegistration(owner=" + this.owner + ", handler=" + this.handler + ")";
    }
}
