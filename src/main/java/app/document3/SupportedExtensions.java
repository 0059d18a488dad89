/*
 * Publishes one set of spreadsheet file extensions, spelled in lower case without a leading dot,
 * including the delimited text forms csv and tsv, for membership tests.
 */
package app.document3;

import java.util.Set;

import app.navigation.ViewerHelpers;

import constants.ArrayMembership;
import constants.ArrayUtils;

public abstract class SupportedExtensions {

    public static final Set<String> spreadsheetExtensions;

    static {
        ViewerHelpers.singletonSet("pdf");
        Set documentExtensions = ArrayUtils.toSet(new String[]{"docx", "docm", "dotx", "dotm", "odt", "ott", "fodt", "pptx", "pptm", "potx",
                "potm", "ppsx", "ppsm", "odp", "otp", "fodp", "md", "markdown", "mdown", "mkd", "html", "htm", "xhtml",
                "pdf"});
        // Entries are lower case with no dot, so a lookup matches only an extension in that same
        // form.
        spreadsheetExtensions = ArrayUtils.toSet(new String[]{"xlsx", "xlsm", "xltx", "xltm", "ods", "ots", "fods", "csv", "tsv"});
        // The document set with "pdf" added is computed but not kept
        ArrayMembership.plus(documentExtensions, "pdf");
    }

}
