/*
 * Wraps a map as a ready state. Equality compares the wrapped maps through ae.l_2.c, the hash is
 * the map's own hash, and toString prints Ready(original=...).
 */
package app.viewer4;

import java.util.Map;

public final class ReadyState3 implements ParseContext {
    
    public final Map original;

    public ReadyState3(Map original) {
        ae.l_2.g(original, "original");
        this.original = original;
    }

    public final Map getOriginal() {
        return this.original;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true before the map comparison runs.
        if (this == other) return true;
        if (!(other instanceof ReadyState3)) return false;
        ReadyState3 other2 = (ReadyState3) other;
        if (!ae.l_2.c(this.original, other2.original)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.original.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(original=" + this.original + ")";
    }
}
