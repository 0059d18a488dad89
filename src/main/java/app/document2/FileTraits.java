/*
 * Immutable description of one file: its kind, raw and resolved extension, format profile id,
 * editable, ZIP-package and selection flags, MIME type and an empty marker. Equality, hashing and
 * the text form all cover the same nine fields in declaration order. A shared static set lists the
 * lower-case extensions of formats stored as ZIP containers.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import constants.ArrayUtils;
import geom.Intrinsics;
import java.util.Set;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class FileTraits {
    /**
     * Lower-case extensions of ZIP-based formats: plain archives and packages, Office Open XML
     * documents, slides and sheets with their macro and template variants, and OpenDocument files.
     */
    public static final Set zipContainerExtensions = ArrayUtils.toSet(new String[]{"zip", "jar", "apk", "epub", "cbz",
            "docx", "docm", "dotx", "dotm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm", "xlsx", "xlsm", "xltx",
            "xltm", "odt", "ott", "odp", "otp", "ods", "ots"});
    public final FileKind2 kind;
    public final String extension;
    public final String resolvedExtension;
    public final String resolvedFormatProfileId;
    public final boolean editable;
    public final boolean isZipPackage;
    public final boolean hasSelection;
    public final String mimeType;
    public final boolean emptyMarker;

    /**
     * Only kind is checked for null; the string fields may be null.
     */
    public FileTraits(FileKind2 kind, String extension, String resolvedExtension, String resolvedFormatProfileId, boolean editable, boolean isZipPackage, boolean hasSelection, String mimeType, boolean emptyMarker) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.extension = extension;
        this.resolvedExtension = resolvedExtension;
        this.resolvedFormatProfileId = resolvedFormatProfileId;
        this.editable = editable;
        this.isZipPackage = isZipPackage;
        this.hasSelection = hasSelection;
        this.mimeType = mimeType;
        this.emptyMarker = emptyMarker;
    }

    public final boolean isEmptyMarker() {
        return this.emptyMarker;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileTraits)) {
            return false;
        }
        FileTraits fileTraits = (FileTraits) obj;
        // Compares all nine fields; areEqual lets two null strings match, so a field left null on
        // both sides still counts as equal.
        return this.kind == fileTraits.kind && Intrinsics.areEqual(this.extension, fileTraits.extension) && Intrinsics.areEqual(this.resolvedExtension, fileTraits.resolvedExtension) && Intrinsics.areEqual(this.resolvedFormatProfileId, fileTraits.resolvedFormatProfileId) && this.editable == fileTraits.editable && this.isZipPackage == fileTraits.isZipPackage && this.hasSelection == fileTraits.hasSelection && Intrinsics.areEqual(this.mimeType, fileTraits.mimeType) && this.emptyMarker == fileTraits.emptyMarker;
    }

    public final int hashCode() {
        // Folds the fields into a running 31-multiplier chain in the same order as equals, with
        // null strings counting as 0. Change it together with equals so that equal objects keep
        // equal hashes.
        int hash = HashUtils.hashWithString(this.kind.hashCode() * 31, 31, this.extension);
        String str = this.resolvedExtension;
        int withResolved = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resolvedFormatProfileId;
        int withFlags = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean((withResolved + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.editable), 31, this.isZipPackage), 31, this.hasSelection);
        String str3 = this.mimeType;
        int withMimeType = (withFlags + (str3 != null ? str3.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.emptyMarker) + withMimeType;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FileTraits(kind=");
        sb.append(this.kind);
        sb.append(", extension=");
        sb.append(this.extension);
        sb.append(", resolvedExtension=");
        HashUtils.appendStrings(sb, this.resolvedExtension, ", resolvedFormatProfileId=", this.resolvedFormatProfileId, ", editable=");
        Helpers.appendBoolPair(sb, this.editable, ", isZipPackage=", this.isZipPackage, ", hasSelection=");
        Helpers.appendBoolLead(sb, this.hasSelection, ", mimeType=", this.mimeType, ", emptyMarker=");
        // Adds the emptyMarker value and the closing parenthesis last.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.emptyMarker);
    }
}
