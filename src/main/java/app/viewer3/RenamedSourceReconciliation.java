/*
 * Result of reconciling a renamed source: the staged file and whether the step succeeded.
 * Equality, hashing and text all cover both fields. The staged file is checked non-null in the
 * constructor, so hashCode can call its hashCode directly. toString uses the
 * RenamedSourceCacheReconciliation name.
 */
package app.viewer3;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class RenamedSourceReconciliation {
    public final File stagedFile;
    public final boolean succeeded;

    public RenamedSourceReconciliation(File file, boolean z) {
        Intrinsics.checkNotNullParameter(file, "stagedFile");
        this.stagedFile = file;
        this.succeeded = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenamedSourceReconciliation)) {
            return false;
        }
        RenamedSourceReconciliation renamedSourceReconciliation = (RenamedSourceReconciliation) obj;
        if (Intrinsics.areEqual(this.stagedFile, renamedSourceReconciliation.stagedFile) && this.succeeded == renamedSourceReconciliation.succeeded) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.succeeded) + (this.stagedFile.hashCode() * 31);
    }

    public final String toString() {
        return "RenamedSourceCacheReconciliation(stagedFile=" + this.stagedFile + ", succeeded=" + this.succeeded + ")";
    }
}
