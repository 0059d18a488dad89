/*
 * Err is a Marker that carries a string code and is compared, hashed and printed by that code
 * alone. Equality hands the code comparison to l_2.c.
 */
package xlsx;

import app.util.l_2;
import strings.StringConcat;

public final class Err implements Marker {

    public final String code;

    public Err(String code) {
        this.code = code;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Err)) return false;

        Err err = (Err) other;
        if (!l_2.c(this.code, err.code)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Hashes only the code, so equal codes give equal hashes.
        return this.code.hashCode();
    }

    @Override public final String toString() {
        return StringConcat.wrap("Err(code=", this.code, ")");
    }
}
