/*
 * Immutable report naming a file together with a set of session ids and an opaque flag. It
 * implements Marker6 and compares, hashes and prints by all three fields, so two reports for the
 * same file but different sessions are distinct.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import geom.Intrinsics;
import java.io.File;
import java.util.Set;

public final class CorruptFileReport implements Marker6 {
    public final File file;
    public final Set sessionIds;
    public final boolean opaque;
    public CorruptFileReport(File file, Set sessionIds, boolean opaque) {
        // Only file is null-checked; sessionIds is stored by reference as given, so the caller's
        // set is the one this report holds.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.sessionIds = sessionIds;
        this.opaque = opaque;
    }

    public final boolean isOpaque() {
        return this.opaque;
    }

    public final Set getSessionIds() {
        return this.sessionIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorruptFileReport)) {
            return false;
        }
        CorruptFileReport corruptFileReport = (CorruptFileReport) obj;
        return Intrinsics.areEqual(this.file, corruptFileReport.file) && Intrinsics.areEqual(this.sessionIds, corruptFileReport.sessionIds) && this.opaque == corruptFileReport.opaque;
    }

    public final int hashCode() {
        // Hash seeds with file.hashCode()*31, folds in sessionIds through Helpers.hashSetMix, then
        // adds the Boolean hash of opaque, so every field equals compares also feeds the hash.
        return Boolean.hashCode(this.opaque) + Helpers.hashSetMix(this.sessionIds, this.file.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Corrupt(file=");
        sb.append(this.file);
        sb.append(", sessionIds=");
        sb.append(this.sessionIds);
        sb.append(", opaque=");
        // The text begins with "Corrupt(" rather than the class name.
        return ConcurrentHelpers.appendAndClose(")", sb, this.opaque);
    }

}
