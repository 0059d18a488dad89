/*
 * Immutable value pairing a ScanResult with an optional CompletedSafExportGrant; equality, hashing
 * and text form all use both fields, with a null grant allowed.
 */
package app.document2;

import app.media4.CompletedSafExportGrant;

import java.util.Objects;

public final class DocumentResult {

    public final ScanResult zip;
    public final CompletedSafExportGrant completedGrant;

    public DocumentResult(ScanResult zip, CompletedSafExportGrant completedGrant) {
        this.zip = zip;
        this.completedGrant = completedGrant;
    }

    @Override
    public final int hashCode() {
        int result = zip.hashCode();
        CompletedSafExportGrant grant = this.completedGrant;
        // A null grant contributes 0, so results differing only by a null grant hash alike.
        int hashCode = ((result * 31) + (grant == null ? 0 : grant.hashCode()));
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, skipping the field comparisons.
        if (this != obj) {
            if (!(obj instanceof DocumentResult)) return false;
            DocumentResult other = (DocumentResult) obj;
            if (!Objects.equals(zip, other.zip)) return false;
            if (!Objects.equals(completedGrant, other.completedGrant)) return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String str = "DocumentResult(zip=" + zip + ", completedGrant=" + this.completedGrant + ")";
        return str;
    }

}
