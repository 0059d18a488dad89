/*
 * Keeps a fixed set of twenty FileKind2 values, built once when the class loads, and answers
 * membership queries against it. isSupported is a plain lookup, so any kind not listed returns
 * false.
 */
package app.document3;

import app.document2.FileKind2;

import app.kotlin.collections.ArrayUtils;
import java.util.Set;

public abstract class DocumentKinds {
    public static final Set SUPPORTED_KINDS = ArrayUtils.toSet(new FileKind2[]{FileKind2.Audio, FileKind2.Video, FileKind2.Pdf, FileKind2.Image, FileKind2.Model3d, FileKind2.Text, FileKind2.Hex, FileKind2.Map, FileKind2.Calendar, FileKind2.Contact, FileKind2.Email, FileKind2.Drawing, FileKind2.Font, FileKind2.Certificate, FileKind2.Spreadsheet, FileKind2.Archive, FileKind2.Sqlite, FileKind2.Markdown, FileKind2.Web, FileKind2.OfficeText});

    /** Whether [kind] is in [SUPPORTED_KINDS]. */
    public static boolean isSupported(FileKind2 kind) {
        ae.l_2.g(kind, "kind");
        return SUPPORTED_KINDS.contains(kind);
    }
}
