/*
 * Holds a title and blurb as an immutable value, with equality and hashing based on both fields
 * and a readable string form.
 */
package app.home;

import app.coroutine.jobs.HashUtil;

public final class CapabilityPresentation {
    public final String title;
    public final String blurb;

    public CapabilityPresentation(String title, String blurb) {
        this.title = title;
        this.blurb = blurb;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityPresentation)) {
            return false;
        }
        CapabilityPresentation other = (CapabilityPresentation) obj;
        // Titles are compared first, so the blurbs are checked only when the titles match.
        if (!le.k_2.c(this.title, other.title)) {
            return false;
        }
        return le.k_2.c(this.blurb, other.blurb);
    }

    public int hashCode() {
        // Computed as title.hashCode() × 31 + blurb.hashCode(); for example, hashes 3 and 4 give
        // 97, and int overflow wraps around.
        return this.blurb.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return HashUtil.concat("CapabilityPresentation(title=", this.title, ", blurb=", this.blurb, ")");
    }
}
