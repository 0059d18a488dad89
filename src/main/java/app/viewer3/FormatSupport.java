/*
 * Static helpers for the viewer: a composition local with a default value, a width-based size
 * class, and a chain of checks deciding whether a file can be previewed. canPreview requires a
 * local, downloadable, password-free file of a supported kind, then asks isSupportedFormat. That
 * method first requires isOfficeOpenable and then applies rules per file kind.
 */
package app.viewer3;

import access.JetDatabase;
import app.arrow.TableReader;
import app.document2.ByteReader2;
import app.document2.FileKind2;
import app.document2.FileTypeDetector2;
import app.document2.FileVersions;
import app.document2.SaveDialog;
import app.document2.SaveStrategy;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import app.viewer.ViewerUtilsKt;
import dataset.DataFileReader;
import geom.Intrinsics;
import runtime.FontFamilyHolder;
import app.office2.OfficeFamily;

import java.util.LinkedHashSet;

public abstract class FormatSupport {
    public static final androidx.compose.runtime.ProvidableCompositionLocal compositionLocal;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(11);
        // The structural equality policy makes readers of this local react only when a newly
        // provided value differs by equals.
        compositionLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    public static final DisplayDensity windowSizeClass(int width) {
        // Only two classes exist: for example, a width of 600 gives Compact, and 840 or more gives
        // Expanded.
        return width >= 840 ? DisplayDensity.Expanded : DisplayDensity.Compact;
    }

    public static final boolean isOfficeOpenable(FileKind2 kind, OfficeFamily opcFamily, String extension) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        if (kind != FileKind2.OfficeText) {
            // Kinds other than OfficeText are openable whenever their save classification is not
            // None.
            return SaveDialog.classifyKind(kind) != SaveStrategy.None;
        }
        // OfficeText is openable for the Xlsx, Docx and Pptx families, or for Odf only with one of
        // six exact lowercase extensions, so Odf with odg or ODT gives false.
        return opcFamily == OfficeFamily.Xlsx || opcFamily == OfficeFamily.Docx || opcFamily == OfficeFamily.Pptx || (opcFamily == OfficeFamily.Odf
                && CollectionUtils.contains((Iterable) ArrayUtils.asList(new String[]{"ods", "ots", "odt", "ott", "odp", "otp"}), extension));
    }

    public static final boolean canPreview(FileKind2 kind, boolean isLocal,
                                           boolean downloadDenied, String displayName,
                                           OfficeFamily opcFamily, String extension,
                                           String password, Boolean encrypted) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (isLocal && !downloadDenied && password == null) {
            FileVersions fileVersions = FileVersions.instance;
            if (ByteReader2.isSupportedKind(kind)) {
                // Markdown skips the format check once the kind is supported.
                if (kind == FileKind2.Markdown || isSupportedFormat(kind, displayName,
                        opcFamily, extension, encrypted)) {
                    z = true;
                }
            }
        }
        return z;
    }

    public static final boolean isSupportedFormat(FileKind2 kind, String displayName,
                                                  OfficeFamily opcFamily, String extension,
                                                  Boolean encrypted) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (!isOfficeOpenable(kind, opcFamily, extension)) {
            return false;
        }
        // The branches depend on the enum's declaration order. Ordinal 2 needs the encrypted flag,
        // ordinal 6 needs known file info for the name, ordinal 17 rejects the listed extensions,
        // and every other kind passes.
        int ordinal = kind.ordinal();
        if (ordinal != 2) {
            if (ordinal != 6) {
                if (ordinal == 17) {
                    // Extensions read by the table readers, plus "dbf", are not previewed for this kind.
                    LinkedHashSet set = ArrayMembership.plusElement(ArrayMembership.plus(TableReader.extensions,
                            ArrayMembership.plus(JetDatabase.systemTableNames, (Iterable) DataFileReader.SUPPORTED_EXTENSIONS)), "dbf");
                    FileTypeDetector2 fileTypeDetector = FileTypeDetector2.INSTANCE;
                    if (CollectionUtils.contains(set, ByteReader2.extensionOf(displayName))) {
                        return false;
                    }
                }
                return true;
            }
            return ViewerUtilsKt.fileInfoOf(displayName) != null;
        }
        // A null encrypted value counts as not encrypted, so this returns false for it.
        return Intrinsics.areEqual(encrypted, Boolean.TRUE);
    }
}
