/*
 * Immutable pair of an inspection's findings and the list of things it did not inspect, with
 * equality, hashing and text output over both.
 */
package app.office3;

import java.util.ArrayList;
import java.util.List;

/** All inspected findings and the explicit limits of the inspection. */
public final class CleanInspection {
    public final List findings;
    public final ArrayList notInspected;

    /**
     * Takes notInspected first and findings second, the reverse of the field order.
     */
    public CleanInspection(ArrayList notInspected, List findings) {
        this.findings = findings;
        this.notInspected = notInspected;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CleanInspection)) return false;
        CleanInspection that = (CleanInspection) other;
        // Both lists are dereferenced directly here and in hashCode, so neither may be null.
        if (!this.findings.equals(that.findings)) return false;
        if (!this.notInspected.equals(that.notInspected)) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.findings.hashCode();
        result = 31 * result + (this.notInspected.hashCode());
        return result;
    }

    public final String toString() {
        return "OfficeCleanInspection(findings=" + this.findings + ", notInspected=" + this.notInspected + ')';
    }
}
