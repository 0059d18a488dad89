/*
 * Holds a staged file and a success flag as a value, equal when both fields match through ae.l_2.c
 * and ==.
 */
package app.viewer3;

import java.io.File;

public final class SourceCacheReconciliation {
    public final File stagedFile;
    public final boolean succeeded;

    public SourceCacheReconciliation(File stagedFile, boolean succeeded) {
        ae.l_2.g(stagedFile, "stagedFile");
        this.stagedFile = stagedFile;
        this.succeeded = succeeded;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true, and an object of any other type returns false.
        if (this != other) {
            if (other instanceof SourceCacheReconciliation) {
                SourceCacheReconciliation that = (SourceCacheReconciliation) other;
                if (!ae.l_2.c(this.stagedFile, that.stagedFile)) {
                    return false;
                }
                if (this.succeeded != that.succeeded) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The file hash is scaled by 31 before adding Boolean.hashCode, e.g. file hash 10 and
        // succeeded true give 310 + 1231 = 1541.
        return Boolean.hashCode(this.succeeded) + this.stagedFile.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "RenamedSourceCacheReconciliation(stagedFile=" + this.stagedFile + ", succeeded=" + this.succeeded + ")";
    }
}
