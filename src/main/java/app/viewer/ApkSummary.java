/*
 * Immutable record of an APK's package name, version, permission list and permission count, with
 * structural equality, hashing and a readable text form. The count is stored as given and is never
 * computed from the list, so the two can disagree.
 */
package app.viewer;

import java.util.List;

public final class ApkSummary {
    public final String packageName;
    public final String version;
    public final List permissions;
    public final int permissionCount;

    /**
     * The count comes first in the constructor but last in the field order. No argument is checked
     * here, so any of them may be null.
     */
    public ApkSummary(int permissionCount, String packageName, String version, List permissions) {
        this.packageName = packageName;
        this.version = version;
        this.permissions = permissions;
        this.permissionCount = permissionCount;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApkSummary)) return false;
        ApkSummary apkSummary = (ApkSummary) obj;
        // Equal only when all three reference fields pass le.k_2.c pairwise and the counts are
        // equal as ints.
        return le.k_2.c(this.packageName, apkSummary.packageName) && le.k_2.c(this.version, apkSummary.version) && le.k_2.c(this.permissions, apkSummary.permissions) && this.permissionCount == apkSummary.permissionCount;
    }

    @Override
    public final int hashCode() {
        // packageName.hashCode() is called directly, so hashing needs a non-null package name. The
        // count's hash is added last, outside the 31-multiplier chain.
        return Integer.hashCode(this.permissionCount) + ff.f_2.b(q5.x_2.c(this.packageName.hashCode() * 31, 31, this.version), 31, this.permissions);
    }

    @Override
    public final String toString() {
        StringBuilder m = q5.x_2.m("ApkSummary(packageName=", this.packageName, ", version=", this.version, ", permissions=");
        m.append(this.permissions);
        m.append(", permissionCount=");
        m.append(this.permissionCount);
        m.append(")");
        return m.toString();
    }
}
