/*
 * Holds what serializing an edited office document works from: the base file, its family, the
 * block list and four maps (edits, runFormats, paraFormats, editOriginals). It behaves as a value
 * type: equals compares all seven fields, hashCode combines them with factor 31, and toString
 * lists every field.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import java.io.File;
import java.util.List;
import java.util.Map;
import app.office2.OfficeFamily;

public final class DocumentSerializationState {
    public final File baseFile;
    public final OfficeFamily family;
    public final List blocks;
    public final Map edits;
    public final Map runFormats;
    public final Map paraFormats;
    public final Map editOriginals;

    public DocumentSerializationState(File baseFile, OfficeFamily family, List blocks, Map edits, Map runFormats, Map paraFormats, Map editOriginals) {
        // Only baseFile and family are checked for null; blocks may be null, and hashCode counts
        // it as 0.
        Intrinsics.checkNotNullParameter(baseFile, "baseFile");
        Intrinsics.checkNotNullParameter(family, "family");
        this.baseFile = baseFile;
        this.family = family;
        this.blocks = blocks;
        this.edits = edits;
        this.runFormats = runFormats;
        this.paraFormats = paraFormats;
        this.editOriginals = editOriginals;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentSerializationState)) {
            return false;
        }
        DocumentSerializationState other = (DocumentSerializationState) obj;
        if (!Intrinsics.areEqual(this.baseFile, other.baseFile)) {
            return false;
        }
        // family is compared by reference rather than with equals.
        if (this.family != other.family) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blocks, other.blocks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edits, other.edits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runFormats, other.runFormats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paraFormats, other.paraFormats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editOriginals, other.editOriginals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from baseFile times 31, adds family, multiplies by 31 and adds blocks. It then
        // folds in edits, runFormats and paraFormats through hashMix with factor 31, and adds
        // editOriginals last without a multiplier.
        int hashCode = this.baseFile.hashCode() * 31;
        List blocks = this.blocks;
        return this.editOriginals.hashCode() + ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix((((this.family.hashCode() + hashCode) * 31) + (blocks == null ? 0 : blocks.hashCode())) * 31, 31, this.edits), 31, this.runFormats), 31, this.paraFormats);
    }

    @Override
    public final String toString() {
        return "OfficeDocumentSerializationState(baseFile=" + this.baseFile + ", family=" + this.family + ", blocks=" + this.blocks + ", edits=" + this.edits + ", runFormats=" + this.runFormats + ", paraFormats=" + this.paraFormats + ", editOriginals=" + this.editOriginals + ")";
    }
}
