/*
 * An immutable record that pairs a prepared PDF file with its page count and a map of omissions;
 * equals, hashCode and toString all use the three fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

import java.io.File;
import java.util.Map;

public final class PreparedOfficePdf {
    public final File file;
    public final int pageCount;
    public final Map omissions;

    /**
     * Rejects a null file or null omissions; count is stored without a range check.
     */
    public PreparedOfficePdf(File file, int count, Map omissions) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(omissions, "omissions");
        this.file = file;
        this.pageCount = count;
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
        PreparedOfficePdf preparedOfficePdf = (PreparedOfficePdf) obj;
        if (!Intrinsics.areEqual(this.file, preparedOfficePdf.file)) {
            return false;
        }
        if (this.pageCount != preparedOfficePdf.pageCount) {
            return false;
        }
        return Intrinsics.areEqual(this.omissions, preparedOfficePdf.omissions);
    }

    @Override
    public final int hashCode() {
        // Folds the file hash and pageCount through HashUtil.combine and adds the omissions hash,
        // so objects that equals treats as equal give the same value.
        return this.omissions.hashCode() + HashUtil.combine(this.pageCount, this.file.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        File file2 = this.file;
        int i = this.pageCount;
        Map map = this.omissions;
        StringBuilder sb = new StringBuilder("PreparedOfficePdf(file=");
        sb.append(file2);
        sb.append(", pageCount=");
        sb.append(i);
        sb.append(", omissions=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
