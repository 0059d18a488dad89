/*
 * Maps file kinds, conversion targets and action keys to a LicenseTier by building a string key
 * and resolving it through Analytics.lookupTier for the Android app platform. resolveAction picks
 * a key for a conversion, and defaultAction picks one for each file kind. tierFor decides whether
 * a set of PDF actions can stay free before falling back to defaultAction. A few tiers are
 * resolved once into static fields when the class initializes.
 */
package app.document3;

import app.document2.FileKind2;

import app.util.l_2;
import b3.e_2;
import database.ValueHelpers;

import java.util.Locale;
import java.util.Set;

public final class ToolActionsKt {

    /**
     * These fields hold the tiers looked up at class initialization and do not change afterwards.
     */
    public static final LicenseTier fileExtract = fromKey("file.extract");
    public static final LicenseTier fileSaveText = fromKey("file.savetext");
    public static final LicenseTier share = fromKey("share");
    public static final LicenseTier recover = fromKey("recover");
    public static final LicenseTier legacyConvert = fromKey("legacy.convert");

    static {
        fromKey("text.edit");
    }

    public static LicenseTier resolveAction(FileKind2 kind, String sourceName, String target, boolean richEditor, int controlFlags) {
        // Flag bit 16 forces richEditor off.
        boolean useRichEditor = (controlFlags & 16) != 0 ? false : richEditor;
        l_2.g(kind, "kind");
        l_2.g(sourceName, "sourceName");
        l_2.g(target, "target");
        Object analytics = Analytics.instance;
        // Target and source are lowercased with Locale.ROOT, so matching does not depend on the
        // device locale.
        String action = ie.m_2.D1(".", ValueHelpers.toLowerCaseLocalized(Locale.ROOT, "ROOT", target, Locale.ROOT, "toLowerCase(...)"));
        String lowerCase = ie.m_2.X1(sourceName, '.', sourceName).toLowerCase(Locale.ROOT);
        l_2.f(lowerCase, "toLowerCase(...)");
        FileKind2 officeText = FileKind2.OfficeText;
        // Branches are tried in order and the first match wins: a rich-editor office file beats
        // everything, and txt or md targets win for any kind. Office targets are checked before
        // the kind checks.
        String key;
        if (kind == officeText && useRichEditor) {
            key = "office.edit";
        } else if (ld.m_2.n1(new String[]{"txt", "md"}).contains(action)) {
            key = "file.savetext";
        } else if (ld.m_2.n1(new String[]{"docx", "xlsx", "pptx", "odt", "ods", "odp"}).contains(action)) {
            // For a Pdf, xlsx maps to pdf.toexcel, pptx to pdf.topptx, and docx, odt, ods or odp
            // to pdf.toword; any other kind with these targets gets office.fromcsv.
            key = kind == FileKind2.Pdf ? action.equals("xlsx") ? "pdf.toexcel" : action.equals("pptx") ? "pdf.topptx" : "pdf.toword" : "office.fromcsv";
        } else if (kind == FileKind2.Model3d) {
            key = action.equals("png") ? "model.snapshot" : "model.convert";
        } else if (kind == FileKind2.Font) {
            key = "font.convert";
        } else if (kind == FileKind2.Drawing) {
            key = "legacy.convert";
        } else if (kind == FileKind2.Map) {
            key = "map.convert";
        } else if (kind == FileKind2.Sqlite) {
            key = "sqlite.exportcsv";
        } else if (kind == officeText && ld.m_2.n1(new String[]{"docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "potx", "potm", "ppsx", "ppsm", "odt", "ott", "ods", "ots", "odp", "otp"}).contains(lowerCase) && action.equals("pdf")) {
            key = "export.pdf";
        } else if (kind == officeText && ld.m_2.n1(new String[]{"xlsx", "xlsm", "xltx", "xltm", "ods", "ots"}).contains(lowerCase) && action.equals("csv")) {
            key = "office.exportcsv";
        } else if (kind == FileKind2.Spreadsheet && !ld.m_2.n1(new String[]{"csv", "tsv"}).contains(lowerCase) && action.equals("csv")) {
            key = "table.exportcsv";
        } else if (kind == FileKind2.Image) {
            key = action.equals("gif") ? "image.togif" : action.equals("pdf") ? "pdf.fromimages" : "image.convert";
        } else if (kind == FileKind2.Audio || kind == FileKind2.Video) {
            key = "media.convert";
        } else if (kind == FileKind2.Archive) {
            key = "archive.edit";
        } else if (kind == FileKind2.Text || kind == FileKind2.Markdown || (kind == FileKind2.Spreadsheet && ld.m_2.n1(new String[]{"csv", "tsv"}).contains(lowerCase)) || (kind == FileKind2.Web && ld.m_2.n1(new String[]{"html", "htm", "xhtml"}).contains(lowerCase))) {
            key = "text.convert";
        } else {
            // Any kind and target matched by no branch falls back to legacy.convert.
            key = "legacy.convert";
        }
        // The chosen key is looked up for the Android app platform, and that tier is returned
        // unchanged.
        return Analytics.lookupTier(key, AppPlatform.AndroidApp);
    }

    public static LicenseTier defaultAction(FileKind2 kind) {
        l_2.g(kind, "kind");
        Object analytics = Analytics.instance;
        String key;
        // Cases follow the declaration order of FileKind2.
        switch (kind.ordinal()) {
            case 0:
                key = "pdf.edittext";
                break;
            case 1:
                key = "legacy.convert";
                break;
            case 2:
                key = "image.edit";
                break;
            case 3:
                key = "model.transform";
                break;
            case 4:
                key = "audio.tags";
                break;
            case 5:
                key = "media.trim";
                break;
            case 6:
                key = "archive.edit";
                break;
            case 7:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                key = "text.edit";
                break;
            case 8:
                key = "office.edit";
                break;
            case 10:
                key = "sqlite.edit";
                break;
            case 11:
                key = "font.convert";
                break;
            case 12:
                key = "certificate.exportkey";
                break;
            case 19:
                key = "hex.edit";
                break;
            // An ordinal beyond 19 throws, so any new FileKind2 constant needs a case here.
            default:
                throw new e_2(0);
        }
        return Analytics.lookupTier(key, AppPlatform.AndroidApp);
    }

    public static LicenseTier tierFor(FileKind2 kind, LicenseTier callerTier, Set actionKeys) {
        l_2.g(kind, "kind");
        l_2.g(callerTier, "callerTier");
        LicenseTier pro = LicenseTier.Pro;
        // Pro callers keep Pro without any lookups.
        if (callerTier == pro) {
            return pro;
        }
        // Non-PDF kinds and a null or empty key set get the kind's default action tier.
        if (kind != FileKind2.Pdf || actionKeys == null || actionKeys.isEmpty()) {
            return defaultAction(kind);
        }
        // Only annotation and text editing actions can keep a PDF on the free tier.
        for (Object obj : (Iterable) actionKeys) {
            String actionKey = (String) obj;
            if (!ld.m_2.n1(new String[]{"pdf.annotate", "pdf.edittext"}).contains(actionKey)) {
                return defaultAction(kind);
            }
        }
        // Every key is checked for membership before any lookup, and then each key must itself
        // resolve to Free. For example, {pdf.annotate} stays Free only if that key looks up as
        // Free; otherwise the Pdf default applies.
        LicenseTier free = LicenseTier.Free;
        for (Object element : actionKeys) {
            LicenseTier result = Analytics.lookupTier((String) element, AppPlatform.AndroidApp);
            if (result != free) {
                return defaultAction(kind);
            }
        }
        return free;
    }

    /**
     * Resolves a single action key for the Android app platform.
     */
    public static LicenseTier fromKey(String key) {
        Object analytics = Analytics.instance;
        LicenseTier result = Analytics.lookupTier(key, AppPlatform.AndroidApp);
        return result;
    }
}
