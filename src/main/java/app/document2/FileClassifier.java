/*
 * Classifies a file described by FileTraits: it finds its registered format, tests whether it is a
 * Visio document, and checks its extension, resolved extension and MIME type against the
 * executable lists. It also provides word-splitting and accent-folding helpers for search text.
 * Extension lookups go through effectiveExtension, which prefers the resolved extension and
 * lowercases with Locale.ROOT, so the extension sets hold lowercase entries. resolveFormat
 * consults FormatRegistry by format id first and by extension only when no id is set.
 */
package app.document2;

import document.render.DocxXmlUtils;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import le.k_2;
import te.n_2;
import te.u_2;
import textcase.CaseHelper;
import vd.l_2;
import vd.o_2;

public abstract class FileClassifier {

    /**
     * These hold format ids, not extensions; officeTypes shares entries with both the spreadsheet
     * and the presentation sets.
     */
    public static final Set<String> spreadsheetTypes = l_2.a2(new String[]{"excel-ooxml", "legacy-excel", "opendocument-spreadsheet"});

    public static final Set<String> presentationTypes = l_2.a2(new String[]{"powerpoint-ooxml", "legacy-powerpoint", "opendocument-presentation"});

    public static final Set<String> officeTypes = l_2.a2(new String[]{"microsoft-onenote", "word-ooxml", "powerpoint-ooxml", "excel-ooxml", "legacy-excel", "opendocument-spreadsheet"});

    /**
     * Entries are lowercase and have no leading dot, because isExecutable lowercases both
     * extensions before testing them here.
     */
    public static final Set<String> executableExtensions = l_2.a2(new String[]{"apk", "apks", "xapk", "aab", "dex", "jar", "exe", "com", "msi", "msp", "msix", "appx", "appxbundle", "msixbundle", "scr", "dll", "so", "dylib", "appimage", "run", "desktop", "bat", "cmd", "ps1", "psm1", "vbs", "vbe", "jse", "wsf", "wsh", "hta", "reg", "sh", "bash", "zsh", "fish", "py", "pyw", "pyc", "pyo", "js", "mjs", "cjs", "php", "pl", "pm", "rb", "lua", "tcl", "awk", "groovy", "kts", "deb", "rpm", "pkg", "dmg", "ipa", "snap", "flatpak", "flatpakref", "crx", "xpi"});

    public static final Set<String> executableMimeTypes = l_2.a2(new String[]{"application/vnd.android.package-archive", "application/java-archive", "application/x-dex", "application/x-executable", "application/x-msdownload", "application/x-msdos-program", "application/x-sh", "application/x-shellscript", "application/x-python-code", "text/x-python", "text/x-script.python", "application/x-httpd-php", "application/x-perl", "application/x-ruby", "text/javascript", "application/javascript"});

    /** Keeps files whose resolved format is Visio and whose extension is one of the listed Visio extensions. */
    public static final boolean isVisioDocument(FileTraits traits) {
        // Both tests must pass. A null format, from an unknown id or extension, fails the first
        // test, and the Visio extension set is rebuilt on every call.
        FormatInfo format = resolveFormat(traits);
        return k_2.c(format != null ? format.id : null, "microsoft-visio")
                && l_2.a2(new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx"}).contains(effectiveExtension(traits));
    }

    /**
     * Lowercases with Locale.ROOT, then splits on runs of anything outside a-z and 0-9, so
     * accented letters act as separators. Parts shorter than two characters are dropped, including
     * the empty part that a leading separator yields. Example: "A Report_v2.PDF" gives report, v2
     * and pdf, and the lone "a" is dropped.
     */
    public static final ArrayList asciiWords(String value) {
        String lower = value.toLowerCase(Locale.ROOT);
        k_2.f(lower, "toLowerCase(...)");
        Iterable parts = new kotlin.text.Regex("[^a-z0-9]+").split(lower, 0);
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            // Single characters are not kept as words.
            if (((String) part).length() >= 2) {
                words.add(part);
            }
        }
        return words;
    }

    /**
     * Unlike asciiWords, this normalizes first and splits on anything that is neither a Unicode
     * letter nor a digit, so "Café-Menü" gives cafe and menu.
     */
    public static final ArrayList unicodeWords(String value) {
        Iterable parts = DocxXmlUtils.splitRegex(0, "[^\\p{L}\\p{N}]+", normalizeForSearch(value));
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            // Single characters are not kept as words.
            if (((String) part).length() >= 2) {
                words.add(part);
            }
        }
        return words;
    }

    /**
     * A non-null resolvedExtension wins even when it is empty. When it is null, extension must be
     * non-null or toLowerCase throws.
     */
    public static final String effectiveExtension(FileTraits traits) {
        String resolved = traits.resolvedExtension;
        String lower;
        if (resolved != null) {
            lower = resolved.toLowerCase(Locale.ROOT);
        } else {
            lower = traits.extension.toLowerCase(Locale.ROOT);
        }
        k_2.f(lower, "toLowerCase(...)");
        return lower;
    }

    /** Strips combining marks after decomposition, lowercases, and maps the dotless i to i. */
    public static final String normalizeForSearch(String text) {
        k_2.g(text, "text");
        // NFD splits a precomposed letter into a base letter plus combining marks, which \p{M}+
        // then removes: "É" becomes "E" plus U+0301, then "E", then "e" after lowercasing.
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        k_2.f(decomposed, "normalize(...)");
        Pattern pattern = Pattern.compile("\\p{M}+");
        k_2.f(pattern, "compile(...)");
        String stripped = pattern.matcher(decomposed).replaceAll("");
        k_2.f(stripped, "replaceAll(...)");
        String lower = stripped.toLowerCase(Locale.ROOT);
        k_2.f(lower, "toLowerCase(...)");
        // The dotless i has no combining mark and is already lowercase, so neither earlier step
        // turns it into a plain i.
        return u_2.m0(lower, '\u0131', 'i');
    }

    /**
     * A non-null formatId is looked up alone, so an id missing from byId yields null without
     * falling back to the extension.
     */
    public static final FormatInfo resolveFormat(FileTraits traits) {
        String formatId = traits.formatId;
        if (formatId != null) {
            return (FormatInfo) FormatRegistry.byId.get(formatId);
        }
        return (FormatInfo) FormatRegistry.byExtension.get(effectiveExtension(traits));
    }

    /** Returns true only when neither extension, resolved extension nor MIME type is on the executable lists. */
    public static final boolean isExecutable(FileTraits traits) {
        k_2.g(traits, "<this>");
        String extension = traits.extension;
        Locale locale = Locale.ROOT;
        Set set = executableExtensions;
        // Each later test runs only when the earlier ones found nothing, and any hit falls through
        // to the final false.
        if (!CaseHelper.lowercaseIn(extension, locale, "toLowerCase(...)", set)) {
            String resolved = traits.resolvedExtension;
            String mime = null;
            String resolvedLower;
            if (resolved != null) {
                resolvedLower = resolved.toLowerCase(locale);
                k_2.f(resolvedLower, "toLowerCase(...)");
            } else {
                resolvedLower = null;
            }
            if (!o_2.l0(set, resolvedLower)) {
                String mimeType = traits.mimeType;
                if (mimeType != null) {
                    // The MIME type is processed around its ';' separator and lowercased to match
                    // the lowercase entries; a null MIME type leaves mime null for the lookup.
                    String base = n_2.L1(n_2.A1(mimeType, ';', mimeType)).toString();
                    if (base != null) {
                        mime = base.toLowerCase(locale);
                        k_2.f(mime, "toLowerCase(...)");
                    }
                }
                if (!o_2.l0(executableMimeTypes, mime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
