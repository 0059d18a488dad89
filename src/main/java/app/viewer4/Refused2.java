/*
 * Immutable value holding one int message. It is compared, hashed and printed by that int alone,
 * so two instances with the same message are interchangeable in equality checks and as map keys.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class Refused2 implements ParseContext {
    public final int message;

    public Refused2(int i) {
        this.message = i;
    }

    public final int getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Refused2) && this.message == ((Refused2) obj).message;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.message);
    }

    @Override
    public final String toString() {
        return StringUtils.format(this.message, "Refused(message=", ")");
    }
}
