/*
 * Value object carrying a required reason string, compared and hashed by that reason alone.
 */
package pptx;

import app.util.l_2;

public final class Refusal {
    public final String reason;

    public Refusal(String reason) {
        l_2.g(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refusal)) {
            return false;
        }

        Refusal other = (Refusal) obj;
        if (!l_2.c(this.reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal reasons give equal hashes, matching equals.
        int result = this.reason.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints with the label Refused rather than the class name.
        return "Refused(reason=" + this.reason + ")";
    }
}
