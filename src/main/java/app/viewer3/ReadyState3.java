/*
 * Immutable ViewerMarker3 pairing a target ViewerMarker with a Marker scope; equals, hashCode and
 * toString cover both fields, and toString prints Ready(target=..., scope=...).
 */
package app.viewer3;

public final class ReadyState3 implements ViewerMarker3 {
    public final ViewerMarker target;
    public final Marker scope;

    public ReadyState3(ViewerMarker target) {
        // Omitting the scope is the same as calling the two-argument form with
        // Marker.Default.INSTANCE.
        this(target, Marker.Default.INSTANCE);
    }

    public ReadyState3(ViewerMarker target, Marker scope) {
        le.k_2.g(target, "target");
        this.target = target;
        this.scope = scope;
    }

    public final Marker getScope() {
        return this.scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState3)) {
            return false;
        }
        ReadyState3 ready = (ReadyState3) other;
        if (!le.k_2.c(this.target, ready.target)) {
            return false;
        }
        return le.k_2.c(this.scope, ready.scope);
    }

    @Override
    public final int hashCode() {
        // Target hash times 31 plus scope hash; e.g. target hash 2 and scope hash 5 give 2 * 31 +
        // 5 = 67, and scope must be non-null here.
        return this.target.hashCode() * 31 + this.scope.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Ready(target=");
        stringBuilder.append(this.target);
        stringBuilder.append(", scope=");
        stringBuilder.append(this.scope);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
