/*
 * Immutable value that pairs two string keys, a title and a blurb; equality checks both keys in
 * turn, and the hash is built from each key's name.
 */
package app.home;

import app.strings.StringKey;

public final class CapabilityResourceSpec {
    public final StringKey title;
    public final StringKey blurb;

    public CapabilityResourceSpec(StringKey title, StringKey blurb) {
        le.k_2.g(title, "title");
        le.k_2.g(blurb, "blurb");
        this.title = title;
        this.blurb = blurb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityResourceSpec)) {
            return false;
        }
        CapabilityResourceSpec other = (CapabilityResourceSpec) obj;
        if (!le.k_2.c(title, other.title)) {
            return false;
        }
        if (!le.k_2.c(blurb, other.blurb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters: only the title term is multiplied by 31, so swapping title and blurb
        // usually gives a different hash.
        int result = title.name.hashCode() * 31;
        return blurb.name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CapabilityResourceSpec(title=" + title + ", blurb=" + blurb + ")";
    }
}
