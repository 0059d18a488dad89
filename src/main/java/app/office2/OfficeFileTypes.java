/*
 * Shared static lookup tables and two stateless helpers for recognising and presenting office
 * documents. The sets group file extensions and OOXML main-part content types by Word, Excel,
 * PowerPoint, OpenDocument, legacy and XPS. All entries are lowercase, so a name should pass
 * through normalizeExtension before any lookup. buildHtmlPage does not use the sets: it turns an
 * HTML body fragment, a background colour string and a foreground colour string into a complete
 * page.
 */
package app.office2;

import billing2.Helpers;

import java.util.Locale;
import java.util.Set;

import te.n_2;

import te.o_2;

import text2.HashUtils;

import vd.l_2;

public abstract class OfficeFileTypes {
    /**
     * Holds exactly the 14 entries of WORD_EXTENSIONS, EXCEL_EXTENSIONS and POWERPOINT_EXTENSIONS
     * (4 + 4 + 6), covering plain, macro-enabled and template variants. An extension added to one
     * of those sets has to be added here too, or the two checks disagree.
     */
    public static final Set<String> OOXML_EXTENSIONS = l_2.a2(new String[]{"docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"});
    public static final Set<String> WORD_EXTENSIONS = l_2.a2(new String[]{"docx", "docm", "dotx", "dotm"});
    public static final Set<String> EXCEL_EXTENSIONS = l_2.a2(new String[]{"xlsx", "xlsm", "xltx", "xltm"});
    public static final Set<String> POWERPOINT_EXTENSIONS = l_2.a2(new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm"});
    /**
     * Covers the ODF text, spreadsheet, presentation, drawing and database extensions with their
     * template forms, plus the flat-XML drawing form fodg. ODF_SPREADSHEET_EXTENSIONS below is its
     * two-entry spreadsheet subset.
     */
    public static final Set<String> ODF_EXTENSIONS = l_2.a2(new String[]{"odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "fodg", "odb"});
    public static final Set<String> ODF_SPREADSHEET_EXTENSIONS = l_2.a2(new String[]{"ods", "ots"});
    /**
     * Mixes older binary and rich-text formats from several suites. Its last entry is the empty
     * string, so a lookup of an empty extension matches this set and no other.
     */
    public static final Set<String> LEGACY_EXTENSIONS = l_2.a2(new String[]{"rtf", "doc", "wpd", "wp", "xls", "xlsb", "ppt", "hwp", "hwpx", "wps", "wpt", "et", "ett", "dps", "dpt", "wks", "wdb", "wk1", "wk3", "wk4", "123", ""});
    public static final Set<String> XPS_EXTENSIONS = l_2.a2(new String[]{"xps", "oxps"});
    /**
     * These are content types that an OOXML package declares for its main document part, all
     * ending in main+xml. They are compared against declared part types, not against a file's
     * download MIME type.
     */
    public static final Set<String> WORD_MIME_TYPES = l_2.a2(new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml", "application/vnd.openxmlformats-officedocument.wordprocessingml.template.main+xml", "application/vnd.ms-word.document.macroenabled.main+xml", "application/vnd.ms-word.template.macroenabledtemplate.main+xml"});
    /**
     * Six entries, including the macro-enabled add-in type, so an add-in package is grouped with
     * Excel.
     */
    public static final Set<String> EXCEL_MIME_TYPES = l_2.a2(new String[]{"application/vnd.ms-excel.template.main+xml", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml", "application/vnd.openxmlformats-officedocument.spreadsheetml.template.main+xml", "application/vnd.ms-excel.sheet.macroenabled.main+xml", "application/vnd.ms-excel.template.macroenabled.main+xml", "application/vnd.ms-excel.addin.macroenabled.main+xml"});
    public static final Set<String> POWERPOINT_MIME_TYPES = l_2.a2(new String[]{"application/vnd.openxmlformats-officedocument.presentationml.presentation.main+xml", "application/vnd.openxmlformats-officedocument.presentationml.slideshow.main+xml", "application/vnd.openxmlformats-officedocument.presentationml.template.main+xml", "application/vnd.ms-powerpoint.presentation.macroenabled.main+xml", "application/vnd.ms-powerpoint.slideshow.macroenabled.main+xml", "application/vnd.ms-powerpoint.template.macroenabled.main+xml"});

    /**
     * Hands the input, the '.' delimiter and an empty fallback to n_2.x1, then lowercases the
     * result with Locale.ROOT so the outcome does not depend on the device language. The
     * lowercasing turns an extension such as DOCX into docx, which the sets above can match.
     */
    public static final String normalizeExtension(String str) {
        String extension = n_2.x1(str, '.', "");
        Locale locale = Locale.ROOT;
        return Helpers.lowercase(locale, "ROOT", extension, locale, "toLowerCase(...)");
    }

    // Wraps the body in a styled page; the derived colours append alpha suffixes to the foreground colour
    public static final String buildHtmlPage(String body, String background, String foreground) {
        // Precondition: foreground must be a six-digit hex colour such as #336699, since appending
        // two hex digits gives the #RRGGBBAA form. #336699 yields border #33669922 (alpha 0x22, 34
        // of 255), surface #3366990D and muted #33669980. A named colour or an rgb() value would
        // make every derived tone invalid CSS.
        String border = foreground.concat("22");
        String surface = foreground.concat("0D");
        String muted = foreground.concat("80");
        // The page is built from alternating CSS literals and colour values. Each colour follows a
        // literal ending in a property name and colon, and the next literal opens with the closing
        // semicolon, so reordering or dropping one argument shifts colours into the wrong rules.
        StringBuilder builder = HashUtils.builderOf("\n        <html>\n        <head>\n        <meta charset=\"UTF-8\">\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, minimum-scale=0.25, maximum-scale=5, user-scalable=yes\">\n        <style>\n            body { font-family: -apple-system, system-ui, sans-serif; padding: 16px;\n                   line-height: 1.7; margin: 0 auto;\n                   background: ",
                background, "; color: ", foreground,
                "; }\n            .doc-page { max-width: 780px; margin: 0 auto 24px; box-sizing: border-box;\n                        background: ");
        // Further alpha variants are formed inline: foreground followed by a literal that begins
        // with 06, 10 or 60. These give the page fill here and, further down, the shadow, the even
        // table rows, the underline colour and the legacy text block background.
        HashUtils.appendAll(builder, foreground, "06; border: 1px solid ", border,
                "; border-radius: 14px;\n                        padding: 28px 30px; box-shadow: 0 12px 40px ");
        HashUtils.appendAll(builder, foreground, "10; }\n            .doc-header, .doc-footer { color: ", muted, "; border-color: ");
        HashUtils.appendAll(builder, border, "; }\n            .doc-header { border-bottom: 1px solid ", border,
                "; margin-bottom: 18px; padding-bottom: 10px; }\n            .doc-footer { border-top: 1px solid ");
        HashUtils.appendAll(builder, border,
                "; margin-top: 18px; padding-top: 10px; }\n            .doc-notes { border-top: 1px solid ", border,
                "; margin-top: 22px; padding-top: 12px; color: ");
        HashUtils.appendAll(builder, muted,
                "; }\n            .doc-note { display: flex; gap: 8px; align-items: baseline; margin: 0.35em 0; }\n            .doc-ins { background: rgba(22, 163, 74, 0.14); text-decoration: underline; text-decoration-color: #16A34A; }\n            .doc-del { background: rgba(220, 38, 38, 0.12); color: ",
                muted, "; text-decoration: line-through; }\n            .chart-text { border: 1px solid ");
        HashUtils.appendAll(builder, border, "; background: ", surface,
                "; border-radius: 8px;\n                          padding: 10px 12px; margin: 12px 0; }\n            .chart-text h3 { margin-top: 0; }\n            .chart-text p { font-family: ui-monospace, monospace; font-size: 0.9em; line-height: 1.45; }\n            h1 { font-size: 1.6em; margin: 1em 0 0.4em; border-bottom: 2px solid #2F7BFF; padding-bottom: 6px; }\n            h2 { font-size: 1.35em; margin: 1em 0 0.4em; color: ");
        HashUtils.appendAll(builder, muted, "; }\n            h3 { font-size: 1.15em; margin: 0.8em 0 0.3em; color: ", muted,
                "; }\n            h4, h5 { font-size: 1em; margin: 0.6em 0 0.3em; color: ");
        HashUtils.appendAll(builder, muted,
                "; }\n            p { margin: 0.5em 0; }\n            p, li, th, td { overflow-wrap: anywhere; }\n            ul, ol { padding-left: 1.35em; margin: 0.45em 0 0.65em; }\n            li { margin: 0.25em 0; padding-left: 0.15em; }\n            table { border-collapse: collapse; width: 100%; margin: 12px 0; }\n            th, td { border: 1px solid ",
                border, "; padding: 6px 10px; text-align: left; font-size: 0.9em; }\n            th { background: ");
        HashUtils.appendAll(builder, surface, "; font-weight: 600; }\n            tr:nth-child(even) td { background: ", foreground,
                "06; }\n            a { color: #2F7BFF; text-decoration-thickness: 1px; text-underline-offset: 2px; }\n            code { background: ");
        HashUtils.appendAll(builder, surface,
                "; padding: 1px 5px; border-radius: 3px; font-size: 0.88em; font-family: monospace; }\n            u { text-decoration-color: ",
                foreground, "60; }\n            hr { border: none; border-top: 1px solid ");
        HashUtils.appendAll(builder, border,
                "; margin: 16px 0; }\n            img { max-width: 100%; height: auto; border-radius: 4px; }\n            .legacy-banner { max-width: 760px; margin: 0 auto 14px; padding: 12px 14px;\n                             background: ",
                surface, "; border: 1px solid ");
        HashUtils.appendAll(builder, border, "; border-radius: 10px; }\n            .legacy-banner h2 { margin: 0 0 4px; color: ", foreground,
                "; font-size: 1em; }\n            .legacy-banner p { margin: 0; color: ");
        HashUtils.appendAll(builder, muted,
                "; font-size: 0.9em; line-height: 1.45; }\n            .legacy-text { max-width: 760px; margin: 0 auto 24px; white-space: pre-wrap;\n                           overflow-wrap: anywhere; background: ",
                foreground, "06; border: 1px solid ");
        // The body fragment is appended unchanged between the body tags, after the closing style
        // block, and the finished string goes through o_2.R before it is returned.
        return o_2.R(builder.append(border)
                .append(";\n                           border-radius: 12px; padding: 18px 20px; font-family: ui-monospace, monospace;\n                           font-size: 0.92em; line-height: 1.55; }\n            @media (max-width: 560px) {\n                body { padding: 10px; }\n                .doc-page { padding: 20px 18px; border-radius: 12px; }\n            }\n        </style>\n        </head>\n        <body>")
                .append(body).append("</body>\n        </html>\n    ").toString());
    }
}
