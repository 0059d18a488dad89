/*
 * ActionStatus value carrying a reason string, equal when le.k_2.c accepts both reasons and hashed
 * by the reason alone.
 */
package app.document2;

public final class NotCopyable implements ActionStatus {
    public final String reason;

    public NotCopyable(String why) {
        le.k_2.g(why, "why");
        this.reason = why;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotCopyable)) {
            return false;
        }
        NotCopyable notCopyable = (NotCopyable) o;
        if (!le.k_2.c(this.reason, notCopyable.reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        // The label reads why, matching the constructor parameter and not the field name reason.
        return "NotCopyable(why=" + this.reason + ')';
    }
}
