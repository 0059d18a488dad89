/*
 * Immutable value holding three flags, call, email and map, with field-by-field equals and a
 * matching hashCode; toString prints them under the label ContactHandoffAvailability.
 */
package app.viewer;

public final class HandoffAvailability {
    public final boolean call;
    public final boolean email;
    public final boolean map;

    public HandoffAvailability(boolean call, boolean email, boolean map) {
        this.call = call;
        this.email = email;
        this.map = map;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof admits only this exact type, and a null argument
        // returns false here.
        if (!(o instanceof HandoffAvailability)) return false;
        HandoffAvailability handoffAvailability = (HandoffAvailability) o;
        return call == handoffAvailability.call && email == handoffAvailability.email && map == handoffAvailability.map;
    }

    @Override
    public final int hashCode() {
        // The result is 31*(31*h(call)+h(email))+h(map); with all three false each h is 1237,
        // which gives 1228341.
        int hashCode = 31 * Boolean.hashCode(call);
        hashCode = 31 * (hashCode + Boolean.hashCode(email));
        return hashCode + Boolean.hashCode(map);
    }

    @Override
    public final String toString() {
        return "ContactHandoffAvailability(call=" + call + ", email=" + email + ", map=" + map + ")";
    }
}
