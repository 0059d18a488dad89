/*
 * Immutable value describing the outcome of a save: an optional completed export grant, error
 * text, a failed publication result and two edit results. equals, hashCode and toString cover all
 * five fields, and any of them may be null. copyWithEdits keeps the first three fields and
 * replaces the two edit results.
 */
package app.viewer;

import app.media4.CompletedSafExportGrant;
import app.media4.ExportResult;
import app.document2.CopyResult;
import app.document2.ProbeReady;
import geom.Intrinsics;

public final class SaveOutcome2 {
    public final CompletedSafExportGrant completedGrant;
    public final String error;
    public final ExportResult publicationFailure;
    public final ProbeReady videoEdit;
    public final CopyResult mp3Trim;

    public SaveOutcome2(CompletedSafExportGrant completedSafExportGrant, String str, ExportResult exportResult, ProbeReady videoEdit, CopyResult mp3Trim) {
        this.completedGrant = completedSafExportGrant;
        this.error = str;
        this.publicationFailure = exportResult;
        this.videoEdit = videoEdit;
        this.mp3Trim = mp3Trim;
    }

    /**
     * Each set bit of i replaces an argument with null: bit 0 the grant, bit 1 the error, bit 2
     * the export result. Both edit fields start as null. Example: i = 5 keeps only the error.
     */
    public SaveOutcome2(CompletedSafExportGrant completedSafExportGrant, String str, ExportResult exportResult, int i) {
        this((i & 1) != 0 ? null : completedSafExportGrant, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : exportResult, null, null);
    }

    /**
     * Builds a new instance, so the given outcome is left unchanged.
     */
    public static SaveOutcome2 copyWithEdits(SaveOutcome2 saveOutcome, ProbeReady videoEdit, CopyResult mp3Trim) {
        return new SaveOutcome2(saveOutcome.completedGrant, saveOutcome.error, saveOutcome.publicationFailure, videoEdit, mp3Trim);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveOutcome2)) {
            return false;
        }
        SaveOutcome2 mediaToolSaveOutcome = (SaveOutcome2) obj;
        // Compares the fields in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.completedGrant, mediaToolSaveOutcome.completedGrant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, mediaToolSaveOutcome.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicationFailure, mediaToolSaveOutcome.publicationFailure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoEdit, mediaToolSaveOutcome.videoEdit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mp3Trim, mediaToolSaveOutcome.mp3Trim)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CompletedSafExportGrant completedSafExportGrant = this.completedGrant;
        // Folds the five fields with a multiplier of 31, counting null as 0, which matches the
        // fields equals compares. Example: all fields null gives 0.
        int i = (completedSafExportGrant == null ? 0 : completedSafExportGrant.hashCode()) * 31;
        String str = this.error;
        int iHashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        ExportResult exportResult = this.publicationFailure;
        int i2 = (iHashCode + (exportResult == null ? 0 : exportResult.hashCode())) * 31;
        ProbeReady videoEdit = this.videoEdit;
        int iHashCode2 = (i2 + (videoEdit == null ? 0 : videoEdit.hashCode())) * 31;
        CopyResult mp3Trim = this.mp3Trim;
        return iHashCode2 + (mp3Trim != null ? mp3Trim.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists all five fields under the label MediaToolSaveOutcome.
        return "MediaToolSaveOutcome(completedGrant=" + this.completedGrant + ", error=" + this.error + ", publicationFailure=" + this.publicationFailure + ", videoEdit=" + this.videoEdit + ", mp3Trim=" + this.mp3Trim + ")";
    }
}
