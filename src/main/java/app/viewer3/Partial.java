/*
 * Wraps one non-blank description as a Library value whose equality, hash code and text form all
 * depend only on that description.
 */
package app.viewer3;

import app.strings.StringConcat;
import app.text.StringUtils;
import app.util.Intrinsics;

public final class Partial implements Library {
    public final String description;

    public Partial(String description) {
        this.description = description;
        // The field is set before the check, but a blank description still throws
        // IllegalArgumentException, so no instance escapes with one.
        if (!StringUtils.isBlank(description)) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Partial)) {
            return false;
        }
        Partial that = (Partial) other;
        return Intrinsics.c(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        // For description draft this yields Partial(description=draft).
        return StringConcat.concat("Partial(description=", this.description, ")");
    }
}
