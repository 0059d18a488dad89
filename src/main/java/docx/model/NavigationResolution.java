/*
 * Pairs an optional revision location with an optional restriction string, as a value in which
 * either field may be null.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationResolution {
    public final RevisionLocation location;

    public final String restriction;

    public NavigationResolution(RevisionLocation location, String restriction) {
        this.location = location;
        this.restriction = restriction;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationResolution)) {
            return false;
        }
        NavigationResolution navigationResolution = (NavigationResolution) other;
        // The null-safe comparison treats two nulls as a match.
        if (!Intrinsics.areEqual(this.location, navigationResolution.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restriction, navigationResolution.restriction)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        RevisionLocation location = this.location;
        // A null field contributes 0, so (null, null) hashes to 0 and (location, null) hashes to
        // location.hashCode() * 31.
        int h = (location == null ? 0 : location.hashCode()) * 31;
        String str = this.restriction;
        return h + (str != null ? str.hashCode() : 0);
    }
    
    public final String toString() {
        return "NavigationResolution(location=" + this.location + ", restriction=" + this.restriction + ")";
    }
}
