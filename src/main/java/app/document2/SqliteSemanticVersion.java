/*
 * Semantic version with numeric major, minor and patch parts and a list of prerelease identifier
 * strings, ordered by compareVersion. Comparison goes through major, minor and patch, then the
 * prerelease lists, and compareTo forwards to it so instances sort through Comparable. equals and
 * hashCode use the same four fields.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import text3.StringUtils2;

public final class SqliteSemanticVersion implements Comparable {

    public final long major;

    public final long minor;

    public final long patch;

    public final List prerelease;

    public SqliteSemanticVersion(long major, long minor, long patch, List prerelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
    }

    /**
     * Each of major, minor and patch is compared with Intrinsics.compare, which gives -1, 0 or 1.
     * A zero result is replaced by null so control falls through to the next field, and the first
     * non-zero result is returned. For 1.4.0 against 1.3.9, majors tie and the minor step returns
     * 1 before patch is looked at.
     */
    public final int compareVersion(SqliteSemanticVersion other) {
        Intrinsics.checkNotNullParameter(other, "other");
        List otherPrerelease = other.prerelease;
        Number majorComparison = Intrinsics.compare(this.major, other.major);
        int majorValue = majorComparison.intValue();
        if (majorValue == 0) {
            majorComparison = null;
        }
        if (majorComparison != null) {
            return majorComparison.intValue();
        }
        Number minorComparison = Intrinsics.compare(this.minor, other.minor);
        if (minorComparison.intValue() == 0) {
            minorComparison = null;
        }
        if (minorComparison != null) {
            return minorComparison.intValue();
        }
        Number patchComparison = Intrinsics.compare(this.patch, other.patch);
        if (patchComparison.intValue() == 0) {
            patchComparison = null;
        }
        if (patchComparison != null) {
            return patchComparison.intValue();
        }
        List ownPrerelease = this.prerelease;
        if (ownPrerelease.isEmpty() && otherPrerelease.isEmpty()) {
            return 0;
        }
        // a release ranks above any prerelease
        if (ownPrerelease.isEmpty()) {
            return 1;
        }
        if (otherPrerelease.isEmpty()) {
            return -1;
        }
        // Identifiers are compared pairwise up to the shorter list's length: two numbers by value,
        // two non-numbers by String.compareTo, which is case-sensitive and may return any
        // magnitude. For alpha.1 against alpha.beta, alpha ties and then the numeric 1 gives -1.
        int sharedCount = Math.min(ownPrerelease.size(), otherPrerelease.size());
        for (int i = 0; i < sharedCount; i++) {
            String part = (String) ownPrerelease.get(i);
            String otherPart = (String) otherPrerelease.get(i);
            Long number = StringUtils2.parseLongOrNull(part);
            Long otherNumber = StringUtils2.parseLongOrNull(otherPart);
            // numeric identifiers rank below alphanumeric ones
            int partComparison = (number == null || otherNumber == null) ? number != null ? -1 : otherNumber != null ? 1 : part.compareTo(otherPart) : Intrinsics.compare(number, otherNumber);
            if (partComparison != 0) {
                return partComparison;
            }
        }
        // When every shared identifier ties, the longer list ranks higher, so alpha sorts before
        // alpha.1.
        return Intrinsics.compare(ownPrerelease.size(), otherPrerelease.size());
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException for any other type, and a null argument fails the
        // parameter null check in compareVersion.
        return compareVersion((SqliteSemanticVersion) other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SqliteSemanticVersion))
            return false;
        SqliteSemanticVersion o = (SqliteSemanticVersion) other;
        if (this.major != o.major)
            return false;
        if (this.minor != o.minor)
            return false;
        if (this.patch != o.patch)
            return false;
        if (!Intrinsics.areEqual(this.prerelease, o.prerelease))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds major, minor, patch and prerelease in that order with multiplier 31.
        return this.prerelease.hashCode() + ((((Long.hashCode(this.major) * 31) + Long.hashCode(this.minor)) * 31) + Long.hashCode(this.patch)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SqliteSemanticVersion(major=");
        sb.append(this.major);
        sb.append(", minor=");
        sb.append(this.minor);
        sb.append(", patch=");
        sb.append(this.patch);
        sb.append(", prerelease=");
        return BuilderAppender.appendAndBuild(")", sb, this.prerelease);
    }
}
