/*
 * Immutable value holding a mail body's current text and quoted text, compared, hashed and printed
 * by both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class MailBody {
    public final String current;
    public final String quoted;

    public MailBody(String current, String quoted) {
        le.k_2.g(current, "current");
        this.current = current;
        this.quoted = quoted;
    }

    /**
     * Equal only when both current and quoted match, with current checked first.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailBody)) {
            return false;
        }
        MailBody otherBody = (MailBody) other;
        if (!le.k_2.c(this.current, otherBody.current)) {
            return false;
        }
        if (!le.k_2.c(this.quoted, otherBody.quoted)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as current*31 + quoted, so hashes 2 and 5 give 67.
     */
    @Override
    public final int hashCode() {
        return this.quoted.hashCode() + (this.current.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.n("MailBody(current=", this.current, ", quoted=", this.quoted, ")");
    }
}
