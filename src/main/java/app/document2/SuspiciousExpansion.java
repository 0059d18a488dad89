/*
 * Marker that records a file count for a suspicious expansion, reported together with a fixed
 * ratio of 500.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class SuspiciousExpansion implements Marker21 {
    public final int files;

    public SuspiciousExpansion(int files) {
        this.files = files;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SuspiciousExpansion) && this.files == ((SuspiciousExpansion) obj).files;
        }
        return true;
    }

    public final int hashCode() {
        // The constant 500 matches the fixed ratio in toString, so only files changes the hash,
        // just as only files decides equals.
        return Integer.hashCode(500) + (Integer.hashCode(this.files) * 31);
    }

    public final String toString() {
        return HashUtil.surround(this.files, "SuspiciousExpansion(files=", ", ratio=500)");
    }
}
