/*
 * Classifies files described by an ActionContext and splits text into tokens. Sets group catalog
 * format ids into families and list the extensions and MIME types counted as executable.
 * extensionOf prefers the detected extension over the stated one. findFormat prefers the context's
 * formatId and otherwise looks up that extension in FormatCatalog, and isVisio builds on both.
 * isNotExecutable checks the stated extension, the detected extension and the MIME type against
 * the executable sets. The two tokenizers split on runs of non-alphanumerics and drop tokens
 * shorter than two characters: one works on ASCII only, the other on Unicode letters and digits
 * after normalization.
 */
package app.document3;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.text.Regex;
import text.StringUtils;
import text.StringUtils2;
import textsplit.Strings;

public abstract class OfficeFormats {
    public static final Set spreadsheetFormats = ArrayUtils.setOf(new String[]{"excel-ooxml", "legacy-excel", "opendocument-spreadsheet"});
    public static final Set presentationFormats = ArrayUtils.setOf(new String[]{"powerpoint-ooxml", "legacy-powerpoint", "opendocument-presentation"});
    public static final Set officeFormats = ArrayUtils.setOf(new String[]{"microsoft-onenote", "word-ooxml", "powerpoint-ooxml", "excel-ooxml", "legacy-excel", "opendocument-spreadsheet"});
    public static final Set executableExtensions = ArrayUtils.setOf(new String[]{"apk", "apks", "xapk", "aab", "dex", "jar", "exe", "com", "msi", "msp", "msix", "appx", "appxbundle", "msixbundle", "scr", "dll", "so", "dylib", "appimage", "run", "desktop", "bat", "cmd", "ps1", "psm1", "vbs", "vbe", "jse", "wsf", "wsh", "hta", "reg", "sh", "bash", "zsh", "fish", "py", "pyw", "pyc", "pyo", "js", "mjs", "cjs", "php", "pl", "pm", "rb", "lua", "tcl", "awk", "groovy", "kts", "deb", "rpm", "pkg", "dmg", "ipa", "snap", "flatpak", "flatpakref", "crx", "xpi"});
    public static final Set executableMimeTypes = ArrayUtils.setOf(new String[]{"application/vnd.android.package-archive", "application/java-archive", "application/x-dex", "application/x-executable", "application/x-msdownload", "application/x-msdos-program", "application/x-sh", "application/x-shellscript", "application/x-python-code", "text/x-python", "text/x-script.python", "application/x-httpd-php", "application/x-perl", "application/x-ruby", "text/javascript", "application/javascript"});

    /**
     * Both conditions must hold. A context resolving to "microsoft-visio" whose extension is "vsd"
     * returns false, because only the listed extensions pass.
     */
    public static final boolean isVisio(ActionContext actionContext) {
        FormatProfile format = findFormat(actionContext);
        return Intrinsics.areEqual(format == null ? null : format.id, "microsoft-visio") && ArrayUtils.setOf(new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx"}).contains(extensionOf(actionContext));
    }

    /**
     * Anything outside a-z and 0-9, accented letters included, acts as a separator. For example,
     * "Q3 Report-v2.xlsx" becomes [q3, report, v2, xlsx]. An empty leading part from a leading
     * separator is removed by the length filter.
     */
    public static final ArrayList asciiTokens(String text) {
        String lowerText = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerText, "toLowerCase(...)");
        Iterable parts = new Regex("[^a-z0-9]+").split(lowerText, 0);
        ArrayList arrayList = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() >= 2) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Because the text is normalized first, "Café" yields "cafe". Splitting on non-letters and
     * non-digits keeps non-Latin scripts as tokens.
     */
    public static final ArrayList normalizedTokens(String text) {
        Iterable parts = Strings.splitByRegex(0, "[^\\p{L}\\p{N}]+", normalizeText(text));
        ArrayList arrayList = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() >= 2) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * The detected extension wins whenever it is non-null; otherwise the stated extension is used.
     * Either one is lowercased through ValueHelpers.lowercase with Locale.ROOT.
     */
    public static final String extensionOf(ActionContext actionContext) {
        String detectedExtension = actionContext.detectedExtension;
        if (detectedExtension != null) {
            Locale locale = Locale.ROOT;
            return ValueHelpers.lowercase(locale, "ROOT", detectedExtension, locale, "toLowerCase(...)");
        }
        String extension = actionContext.extension;
        Locale locale2 = Locale.ROOT;
        return ValueHelpers.lowercase(locale2, "ROOT", extension, locale2, "toLowerCase(...)");
    }

    // Strips diacritics, lowercases and maps the dotless i to a plain i
    public static final String normalizeText(String text) {
        // NFD splits accented characters into a base letter plus combining marks, and \p{M}+ then
        // removes the marks. For example, "Élan" becomes "elan".
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        Pattern marks = Pattern.compile("\\p{M}+");
        Intrinsics.checkNotNullExpressionValue(marks, "compile(...)");
        String stripped = marks.matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
        Locale locale = Locale.ROOT;
        // The dotless ı has no decomposition, so NFD and mark stripping leave it in place. It is
        // replaced only after lowercasing.
        return StringUtils2.replace(ValueHelpers.lowercase(locale, "ROOT", stripped, locale, "toLowerCase(...)"), (char) 305, 'i');
    }

    /**
     * A formatId that is present but missing from the catalog returns null without trying the
     * extension.
     */
    public static final FormatProfile findFormat(ActionContext actionContext) {
        String formatId = actionContext.formatId;
        if (formatId != null) {
            return (FormatProfile) FormatCatalog.formatsById.get(formatId);
        }
        return (FormatProfile) FormatCatalog.extensionIndex.get(extensionOf(actionContext));
    }

    /**
     * Returns false as soon as the stated extension, the detected extension or the MIME type
     * matches an executable set. Parameters after ';' are stripped and the rest trimmed, so
     * "text/javascript; charset=utf-8" becomes "text/javascript" and the result is false.
     */
    public static final boolean isNotExecutable(ActionContext actionContext) {
        Intrinsics.checkNotNullParameter(actionContext, "<this>");
        String extension = actionContext.extension;
        Locale locale = Locale.ROOT;
        String lowerExtension = ValueHelpers.lowercase(locale, "ROOT", extension, locale, "toLowerCase(...)");
        Set set = executableExtensions;
        if (!set.contains(lowerExtension)) {
            String detectedExtension = actionContext.detectedExtension;
            String lowerDetected = null;
            if (detectedExtension != null) {
                lowerDetected = detectedExtension.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerDetected, "toLowerCase(...)");
            }
            if (!ListUtils.contains(set, lowerDetected)) {
                String mimeType = actionContext.mimeType;
                String lowerMime = null;
                if (mimeType != null) {
                    String baseType = StringUtils.trim(StringUtils.substringBefore(mimeType, ';', mimeType)).toString();
                    lowerMime = baseType.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerMime, "toLowerCase(...)");
                }
                if (!ListUtils.contains(executableMimeTypes, lowerMime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
