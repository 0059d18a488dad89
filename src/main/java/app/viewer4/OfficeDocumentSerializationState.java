/*
 * Immutable snapshot used for document serialization. It holds the base file, a DocumentType, a
 * block list, and the edits, runFormats, paraFormats and editOriginals maps. Equality covers all
 * seven fields, the hash is built from the same fields, and the text form lists every one of them.
 */
package app.viewer4;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.preview.DocumentType;
import util.MathUtils;

public final class OfficeDocumentSerializationState {

    public final File baseFile;
    public final DocumentType family;
    public final List blocks;
    public final Map edits;
    public final Map runFormats;
    public final Map paraFormats;
    public final Map editOriginals;

    public OfficeDocumentSerializationState(
        File baseFile,
        DocumentType family,
        List blocks,
        Map edits,
        Map runFormats,
        Map paraFormats,
        Map editOriginals) {
        this.baseFile = baseFile;
        this.family = family;
        this.blocks = blocks;
        this.edits = edits;
        this.runFormats = runFormats;
        this.paraFormats = paraFormats;
        this.editOriginals = editOriginals;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfficeDocumentSerializationState)) {
            return false;
        } else {
            OfficeDocumentSerializationState state = (OfficeDocumentSerializationState)other;
            // Intrinsics.areEqual counts two nulls as equal, so these checks accept a null field
            // when both sides have one.
            if (!Intrinsics.areEqual(this.baseFile, state.baseFile)) {
                return false;
            } else if (this.family != state.family) {
                return false;
            } else if (!Intrinsics.areEqual(this.blocks, state.blocks)) {
                return false;
            } else if (!Intrinsics.areEqual(this.edits, state.edits)) {
                return false;
            } else if (!Intrinsics.areEqual(this.runFormats, state.runFormats)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paraFormats, state.paraFormats)) {
                return false;
            } else if (!Intrinsics.areEqual(this.editOriginals, state.editOriginals)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // baseFile, family and editOriginals are dereferenced directly, so all three must be
        // non-null for hashCode to return. Only blocks gets an explicit null check, after which a
        // null counts as 0.
        int result = this.baseFile.hashCode();
        result = (result * 31 + this.family.hashCode()) * 31;
        List blocks = this.blocks;
        // The three middle maps are folded in through MathUtils.hashMapScaled with multiplier 31,
        // nested so that edits goes in first, then runFormats, then paraFormats. editOriginals is
        // added last without a further multiply.
        return MathUtils.hashMapScaled(MathUtils.hashMapScaled(MathUtils.hashMapScaled((result + (blocks == null ? 0 : blocks.hashCode())) * 31, 31, this.edits), 31, this.runFormats), 31, this.paraFormats) + this.editOriginals.hashCode();
    }

    public String toString() {
        return "OfficeDocumentSerializationState(baseFile=" + this.baseFile + ", family=" + this.family + ", blocks=" + this.blocks + ", edits=" + this.edits + ", runFormats=" + this.runFormats + ", paraFormats=" + this.paraFormats + ", editOriginals=" + this.editOriginals + ")";
    }
}
