/*
 * An immutable value holding a prepared PDF file, its page count and a map of omissions. Equality
 * and the hash both use all three fields, and toString lists them by name.
 */
package app.viewer4;

import app.ripple.StringUtils;
import app.util.Intrinsics;

import java.io.File;
import java.util.Map;

public final class PreparedOfficePdf {
    public final File file;
    public final int pageCount;
    public final Map omissions;

    /**
     * file and omissions must be non-null; pageCount is stored as given, with no range check.
     */
    public PreparedOfficePdf(File file, int pageCount, Map omissions) {
        Intrinsics.checkNotNull(file, "file");
        Intrinsics.checkNotNull(omissions, "omissions");
        this.file = file;
        this.pageCount = pageCount;
        this.omissions = omissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedOfficePdf)) {
            return false;
        }
        PreparedOfficePdf other = (PreparedOfficePdf) obj;
        // Fields are compared in the order file, pageCount, omissions; omissions is a Map, so two
        // maps with the same entries count as equal.
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        if (this.pageCount != other.pageCount) {
            return false;
        }
        return Intrinsics.areEqual(this.omissions, other.omissions);
    }

    @Override
    public final int hashCode() {
        // The hash mixes file, pageCount and omissions, the same fields equals compares, so
        // objects that are equal produce the same hash.
        return this.omissions.hashCode() + StringUtils.combineHash(this.pageCount, this.file.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PreparedOfficePdf(file=" + this.file + ", pageCount=" + this.pageCount + ", omissions=" + this.omissions + ")";
    }
}
