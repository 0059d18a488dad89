/*
 * Immutable result of a deeper Office scan: counts of near-white and tiny text runs, the external
 * links found, the macro auto-run names, and whether the scanned content was truncated. equals,
 * hashCode and toString cover all five values.
 */
package app.office3;

import app.async.ConcurrentHelpers;

import java.util.List;

public final class DeepScanResult {
    public final int nearWhiteRuns;
    public final int tinyRuns;
    public final List externalLinks;
    public final Object macroAutoRunNames;
    public final boolean truncated;

    /**
     * Whatever the parameter names say, the first count is stored as nearWhiteRuns and the second
     * as tinyRuns. The macro name list is kept in a field typed Object.
     */
    public DeepScanResult(int i, int complicatedZoomRuns, List externalLinks, List autoOpenMacroNames, boolean contentTruncated) {
        this.nearWhiteRuns = i;
        this.tinyRuns = complicatedZoomRuns;
        this.externalLinks = externalLinks;
        this.macroAutoRunNames = autoOpenMacroNames;
        this.truncated = contentTruncated;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeepScanResult)) return false;
        DeepScanResult that = (DeepScanResult) other;
        if (this.nearWhiteRuns != that.nearWhiteRuns) return false;
        if (this.tinyRuns != that.tinyRuns) return false;
        if (!this.externalLinks.equals(that.externalLinks)) return false;
        // externalLinks and macroAutoRunNames are dereferenced directly here and in hashCode, so
        // both must be non-null.
        if (!this.macroAutoRunNames.equals(that.macroAutoRunNames)) return false;
        if (this.truncated != that.truncated) return false;
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.nearWhiteRuns);
        result = 31 * result + (Integer.hashCode(this.tinyRuns));
        result = 31 * result + (this.externalLinks.hashCode());
        result = 31 * result + (this.macroAutoRunNames.hashCode());
        result = 31 * result + (Boolean.hashCode(this.truncated));
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficeDeepScan(nearWhiteRuns=");
        sb.append(this.nearWhiteRuns);
        sb.append(", tinyRuns=");
        sb.append(this.tinyRuns);
        sb.append(", externalLinks=");
        sb.append(this.externalLinks);
        sb.append(", macroAutoRunNames=");
        sb.append(this.macroAutoRunNames);
        sb.append(", truncated=");
        // The helper receives the closing text, the builder and the truncated flag, and its return
        // value is the finished string.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.truncated);
    }
}
