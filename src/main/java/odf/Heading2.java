/*
 * Immutable block tag holding a heading level; equality and hashing use only the level, and
 * toString prints it as Heading(level=...).
 */
package odf;

import app.coroutine.jobs.HashUtil;

public final class Heading2 implements Tagged {
    public final int level;

    public Heading2(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading2)) {
            return false;
        }
        Heading2 heading2 = (Heading2) obj;
        return this.level == heading2.level;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the level.
        return Integer.hashCode(this.level);
    }

    @Override
    public final String toString() {
        return HashUtil.wrap(this.level, "Heading(level=", ")");
    }
}
