/*
 * Value holder for a finished source deletion that carries an optional local reconciliation
 * warning. Equality, hash and text form depend only on that warning, and the text form always
 * reports succeeded=true.
 */
package app.viewer3;

import geom.Intrinsics;
import text2.HashUtils;

public final class CompletedSourceDelete {
    public final String localReconciliationWarning;

    public CompletedSourceDelete(String warning) {
        this.localReconciliationWarning = warning;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CompletedSourceDelete) && Intrinsics.areEqual(this.localReconciliationWarning, ((CompletedSourceDelete) obj).localReconciliationWarning);
        } else return true;
    }

    public final int hashCode() {
        // The hash starts from a constant true flag times 31 and adds the warning's hash, so a
        // null warning adds 0 and equal warnings hash alike.
        int hashCode = Boolean.hashCode(true) * 31;
        String warning = this.localReconciliationWarning;
        return hashCode + (warning == null ? 0 : warning.hashCode());
    }

    public final String toString() {
        return HashUtils.concat("CompletedSourceDelete(succeeded=true, localReconciliationWarning=", this.localReconciliationWarning, ")");
    }
}
