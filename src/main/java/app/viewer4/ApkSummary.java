/*
 * Immutable value holder for a package's name, version, permission list and permission count, with
 * field-by-field equality, hashing and a readable string form.
 */
package app.viewer4;

import java.util.List;

public final class ApkSummary {

    public final String packageName;

    public final String version;

    public final List permissions;
    /**
     * Kept exactly as the caller passes it; the constructor does not derive it from the
     * permissions list.
     */
    public final int permissionCount;

    public ApkSummary(int permissionCount, String packageName, String version, List permissions) {
        this.packageName = packageName;
        this.version = version;
        this.permissions = permissions;
        this.permissionCount = permissionCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkSummary)) {
            return false;
        }
        ApkSummary that = (ApkSummary) other;
        // The three reference fields go through the same comparison helper in declaration order,
        // then the count is compared as a primitive; the first mismatch returns false.
        if (!ae.l_2.c(packageName, that.packageName)) return false;
        if (!ae.l_2.c(version, that.version)) return false;
        if (!ae.l_2.c(permissions, that.permissions)) return false;
        if (permissionCount != that.permissionCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // packageName.hashCode() is called directly, so packageName must be non-null here; the
        // other reference fields are folded in through helpers with 31 as the multiplier.
        int result = db.b3_2.b(q.w_2.c(packageName.hashCode() * 31, version, 31), 31, permissions);
        return Integer.hashCode(permissionCount) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = q.w_2.o("ApkSummary(packageName=", packageName, ", version=", version, ", permissions=");
        sb.append(permissions);
        sb.append(", permissionCount=");
        sb.append(permissionCount);
        sb.append(")");
        return sb.toString();
    }
}
