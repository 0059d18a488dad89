/*
 * Marker4 value holding a length in milliseconds. Two instances are equal exactly when their
 * millis match, the hash is Long.hashCode of that value, and toString wraps the number in
 * "Duration(millis=" and ")".
 */
package app.document3;

import app.ripple.StringUtils;

public final class Duration2 implements Marker4 {
    public final long millis;

    public Duration2(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Duration2) && this.millis == ((Duration2) obj).millis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return StringUtils.surround(this.millis, "Duration(millis=", ")");
    }
}
