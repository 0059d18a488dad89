/*
 * Chooses an action token for a file, either from its FileKind2, source name and target format or
 * from the kind alone. Tokens are turned into a LicenseTier by asking ActionCatalog2 for the
 * AndroidApp platform. toolFor and toolForKind do the mapping, tierFor and tierForKind add the
 * lookup, and accessTier picks between Pro, Free and the kind's tier. Five tiers are looked up
 * once when the class initializes and are kept in public fields.
 */
package app.document2;

import app.vector.ContextException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

// Maps a file kind, source name and target format to an action token, and
// action tokens to their license tier on the Android app.
public final class ToolRouter {

    public static LicenseTier tierNamed(String token) {
        return ActionCatalog2.tierOf(token, TargetPlatform.AndroidApp);
    }

    public static final LicenseTier extractTier = tierNamed("file.extract");
    public static final LicenseTier saveTextTier = tierNamed("file.savetext");
    public static final LicenseTier shareTier = tierNamed("share");
    public static final LicenseTier recoverTier = tierNamed("recover");
    public static final LicenseTier legacyConvertTier = tierNamed("legacy.convert");

    static {
        // Looked up once at class initialization; the result is not kept.
        tierNamed("text.edit");
    }

    /**
     * The checks run in a fixed order and the first hit wins: OfficeText editing, then text
     * targets, then office-format targets, then the kind rules, with legacy.convert as the
     * fallback. So a 'txt' target gives file.savetext for every kind. An Image with target 'docx'
     * gives office.fromcsv, because office targets are checked before the image rule. Lowercasing
     * with Locale.ROOT keeps the comparison independent of the device locale.
     */
    public static String toolFor(
            FileKind2 kind,
            String sourceName,
            String target,
            boolean editing
    ) {
        ArrayList<String> ext;
        ArrayList<String> ext2;
        ArrayList<String> ext3;
        ArrayList<String> ext4;
        String targetExt = te.n_2.c1(".", target.toLowerCase(Locale.ROOT));
        String sourceExt = te.n_2.x1(sourceName, '.', sourceName).toLowerCase(Locale.ROOT);
        FileKind2 officeText = FileKind2.OfficeText;
        // OfficeText editing returns before any target check, so in that case the target is
        // ignored.
        if (kind == officeText && editing) {
            return "office.edit";
        }
        ext = new ArrayList<>(Arrays.asList("txt", "md"));
        if (ext.contains(targetExt)) {
            return "file.savetext";
        }
        ext2 = new ArrayList<>(Arrays.asList("docx", "xlsx", "pptx", "odt", "ods", "odp"));
        if (ext2.contains(targetExt)) {
            // For Pdf, only xlsx and pptx pick their own tokens; docx, odt, ods and odp all give
            // pdf.toword. Every non-Pdf kind gives office.fromcsv.
            return kind == FileKind2.Pdf ? targetExt.equals("xlsx") ? "pdf.toexcel" : targetExt.equals("pptx") ? "pdf.topptx" : "pdf.toword" : "office.fromcsv";
        }
        // A Spreadsheet whose sourceExt is csv reaches the final group and gives text.convert for
        // a target such as 'json'. Other spreadsheet extensions give table.exportcsv for a 'csv'
        // target. A Web sourceExt of mht or mhtml gives text.convert only for an 'html' target,
        // and otherwise legacy.convert.
        return kind == FileKind2.Model3d ? targetExt.equals("png") ? "model.snapshot" : "model.convert" : kind == FileKind2.Font ? "font.convert" : 
            kind == FileKind2.Drawing ? "legacy.convert" : 
                kind == FileKind2.Map ? "map.convert" : 
                    kind == FileKind2.Sqlite ? "sqlite.exportcsv" : 
                        kind == officeText && (ext4 = new ArrayList<>(Arrays.asList("docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "potx", "potm", "ppsx", "ppsm", "odt", "ott", "ods", "ots", "odp", "otp"))) != null && ext4.contains(sourceExt) && targetExt.equals("pdf") ? "export.pdf" : 
                            kind == officeText && (ext3 = new ArrayList<>(Arrays.asList("xlsx", "xlsm", "xltx", "xltm", "ods", "ots"))) != null && ext3.contains(sourceExt) && targetExt.equals("csv") ? "office.exportcsv" : 
                                kind == FileKind2.Spreadsheet && 
                                    !new ArrayList<>(Arrays.asList("csv", "tsv")).contains(sourceExt) && targetExt.equals("csv") ? "table.exportcsv" : 
                                    kind == FileKind2.Image ? (targetExt.equals("gif") ? "image.togif" : (targetExt.equals("pdf") ? "pdf.fromimages" : "image.convert")) : 
                                        kind == FileKind2.Audio || kind == FileKind2.Video ? "media.convert" : 
                                            kind == FileKind2.Archive ? "archive.edit" : 
                                            kind == FileKind2.Text ||
                                                    kind == FileKind2.Markdown ||
                                                    kind == FileKind2.Spreadsheet
                                                    && new ArrayList<>(Arrays.asList("csv", "tsv")).contains(sourceExt) ||
                                                    kind == FileKind2.Web && new ArrayList<>(Arrays.asList("html", "htm", "xhtml")).contains(sourceExt) || 
                                                    kind == FileKind2.Web && new ArrayList<>(Arrays.asList("mht", "mhtml")).contains(sourceExt) && targetExt.equals("html") ? "text.convert" : "legacy.convert";
    }

    /**
     * Bit 16 of flags clears editing before the lookup, so an OfficeText file takes the tier of
     * its conversion token rather than office.edit.
     */
    public static LicenseTier tierFor(
            FileKind2 kind,
            String sourceName,
            String target,
            boolean editing,
            int flags
    ) {
        boolean flag = editing;
        if ((flags & 16) != 0) {
            flag = false;
        }
        return ActionCatalog2.tierOf(toolFor(kind, sourceName, target, flag), TargetPlatform.AndroidApp);
    }

    /**
     * Maps by the ordinal position in FileKind2, not by constant name, so reordering or inserting
     * constants in FileKind2 changes the result. An ordinal past 19 throws ContextException(0).
     */
    public static String toolForKind(FileKind2 kind) {
        String tool;
        switch (kind.ordinal()) {
            case 0:
                tool = "pdf.edittext";
                break;
            case 1:
                tool = "legacy.convert";
                break;
            case 2:
                tool = "image.edit";
                break;
            case 3:
                tool = "model.transform";
                break;
            case 4:
                tool = "audio.tags";
                break;
            case 5:
                tool = "media.trim";
                break;
            case 6:
                tool = "archive.edit";
                break;
            case 7:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                tool = "text.edit";
                break;
            case 8:
                tool = "office.edit";
                break;
            case 10:
                tool = "sqlite.edit";
                break;
            case 11:
                tool = "font.convert";
                break;
            case 12:
                tool = "certificate.exportkey";
                break;
            case 19:
                tool = "hex.edit";
                break;
            default:
                throw new ContextException(0);
        }
        return tool;
    }

    public static LicenseTier tierForKind(FileKind2 kind) {
        return ActionCatalog2.tierOf(toolForKind(kind), TargetPlatform.AndroidApp);
    }

    /**
     * A Pro caller always gets Pro; otherwise callerTier plays no part. A Pdf gets Free when its
     * entitlement set is non-empty, holds only pdf.annotate and pdf.edittext, and ActionCatalog2
     * rates each of those Free on AndroidApp. Every other case gets the tier of the kind's token
     * from toolForKind.
     */
    public static LicenseTier accessTier(
            FileKind2 kind,
            LicenseTier callerTier,
            Set<String> entitledFeatures
    ) {
        if (callerTier == LicenseTier.Pro) {
            return LicenseTier.Pro;
        }
        if (kind == FileKind2.Pdf && entitledFeatures != null && !entitledFeatures.isEmpty()) {
            Iterator<String> features = entitledFeatures.iterator();
            boolean allPdfEditing = false;
            while (features.hasNext()) {
                // The loop stops at the first feature that is neither token, leaving the flag
                // false; it ends true only when every feature is one of the two.
                allPdfEditing = new ArrayList<>(Arrays.asList("pdf.annotate", "pdf.edittext")).contains(features.next());
                if (!allPdfEditing) {
                    break;
                }
            }
            if (!allPdfEditing) {

                    return tierForKind(kind);
            } else {
                LicenseTier free = LicenseTier.Free;
                Iterator<String> tokens = entitledFeatures.iterator();
                while (tokens.hasNext()) {
                    if (ActionCatalog2.tierOf(tokens.next(), TargetPlatform.AndroidApp) != free) {

                            return tierForKind(kind);
                    }
                }
                return free;
            }
        }
        return tierForKind(kind);
    }
}
