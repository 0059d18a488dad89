package app.document3;

import app.ripple.StringUtils;

/**
 * Has no fields, so every instance equals every other. The hash and text form are fixed values
 * built from the limits that toString reports: 200 MiB per file, 400 MiB in total, 12 files and 64
 * sweep entries.
 */
public final class PrintSpoolPolicy {
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrintSpoolPolicy)) return false;
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(64) + StringUtils.b(12, lf.b_2.d(Long.hashCode(209715200L) * 31, 31, 419430400L), 31);
    }

    public final String toString() {
        return "PrintSpoolPolicy(maxFileBytes=209715200, maxTotalBytes=419430400, maxFiles=12, maxSweepEntries=64)";
    }
}
