/*
 * Wraps one FileHandle as a Marker18 value. Equality compares only the handle through k_2.c, and
 * the hash and text form both come from the handle.
 */
package app.document2;

import le.k_2;

public final class VerifiedCandidate implements Marker18 {
    public final FileHandle candidate;

    public VerifiedCandidate(FileHandle candidate) {
        k_2.g(candidate, "candidate");
        this.candidate = candidate;
    }

    public final FileHandle getCandidate() {
        return this.candidate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifiedCandidate)) {
            return false;
        }
        if (!k_2.c(this.candidate, ((VerifiedCandidate) other).candidate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only candidate's hash, matching equals, which also looks only at candidate.
        return this.candidate.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Verified(candidate=…) using the handle's own text.
        return "Verified(candidate=" + this.candidate + ")";
    }
}
