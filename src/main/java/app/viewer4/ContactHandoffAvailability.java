/*
 * Immutable value holding three flags: call, email and map. Equality, hashing and the text form
 * are all derived from those three fields, so two instances with the same flags can stand in for
 * each other as keys or in state comparisons.
 */
package app.viewer4;

import lf.HashMix;

public final class ContactHandoffAvailability {
    public final boolean call;
    public final boolean email;
    public final boolean map;

    public ContactHandoffAvailability(boolean call, boolean email, boolean map) {
        this.call = call;
        this.email = email;
        this.map = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactHandoffAvailability)) {
            return false;
        }
        ContactHandoffAvailability contactHandoffAvailability = (ContactHandoffAvailability) obj;
        // Objects of any other class, and null, are unequal; otherwise all three flags must match.
        return this.call == contactHandoffAvailability.call && this.email == contactHandoffAvailability.email && this.map == contactHandoffAvailability.map;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The map flag's hash is added to the result of mixing the call and email values through
        // HashMix.combine.
        return Boolean.hashCode(this.map) + HashMix.combine(Boolean.hashCode(this.call) * 31, 31, this.email);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = a0.t_2.u("ContactHandoffAvailability(call=", ", email=", ", map=", this.call, this.email);
        return a0.t_2.r(")", builder, this.map);
    }
}
