/*
 * Pairs an optional revision location with an optional restriction string. Both may be null, and
 * both take part in equality, hashing and the string form.
 */
package docx;

import app.util.Intrinsics;

public final class NavigationResolution {
    public final RevisionLocation location;
    public final String restriction;

    public NavigationResolution(RevisionLocation location, String restriction) {
        this.location = location;
        this.restriction = restriction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationResolution)) {
            return false;
        }
        NavigationResolution other = (NavigationResolution) o;
        // areEqual lets two null locations, or two null restrictions, compare equal.
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restriction, other.restriction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RevisionLocation location = this.location;
        // Null fields contribute 0, so an instance with both fields null hashes to 0.
        int hash = (location == null ? 0 : location.hashCode()) * 31;
        String restriction = this.restriction;
        return hash + (restriction != null ? restriction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NavigationResolution(location=" + this.location + ", restriction=" + this.restriction + ")";
    }
}
