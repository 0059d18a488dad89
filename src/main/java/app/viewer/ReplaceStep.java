/*
 * Immutable value holding one string part, with equality, hash code and text form all derived from
 * that single field.
 */
package app.viewer;

import text2.HashUtils;

public final class ReplaceStep implements Tagged {

    public final String part;

    public ReplaceStep(String str) {
        le.k_2.g(str, "part");
        this.part = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceStep)) {
            return false;
        }
        ReplaceStep replaceStep = (ReplaceStep) other;
        return le.k_2.c(this.part, replaceStep.part);
    }

    @Override
    public int hashCode() {
        // Hashes only part, matching equals, which compares only part, so equal steps always share
        // a hash code.
        return this.part.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.concat("Replace(part=", this.part, ")");
    }
}
