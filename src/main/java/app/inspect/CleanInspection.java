/*
 * Result of an inspection pass: the findings list plus the items that could not be inspected.
 * Equality and hashing use both lists.
 */
package app.inspect;

import java.util.ArrayList;
import java.util.List;

public final class CleanInspection {
    public final List findings;
    public final ArrayList notInspected;

    /**
     * The arguments come in the opposite order to the field declarations: notInspected first, then
     * findings.
     */
    public CleanInspection(ArrayList notInspected, List findings) {
        this.findings = findings;
        this.notInspected = notInspected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof CleanInspection) && this.findings.equals(((CleanInspection) obj).findings) && this.notInspected.equals(((CleanInspection) obj).notInspected);
    }

    @Override
    public final int hashCode() {
        return this.notInspected.hashCode() + (this.findings.hashCode() * 31);
    }

    public final String toString() {
        return "OfficeCleanInspection(findings=" + this.findings + ", notInspected=" + this.notInspected + ")";
    }
}
