/*
 * Picks a short display label for a container file from the extension of its name. An extension in
 * the built-in list, or one whose catalog profile is accepted, comes back upper-cased. Any other
 * name is labeled "ZIP".
 */
package app.document3;

import java.util.Locale;
import java.util.Set;

public abstract class ArchiveFormats {

    /**
     * These are lowercase extensions that are labeled by their own name without a catalog lookup.
     * contains() matches exactly, so the stored case must agree with what PathUtils.extension
     * returns.
     */
    public static final Set zipBasedExtensions = ld.m_2.n1(new String[]{
            "apk",
            "apks",
            "xapk",
            "aab",
            "jar",
            "war",
            "ear",
            "aar",
            "epub",
            "cbz",
            "docx",
            "docm",
            "dotx",
            "dotm",
            "xlsx",
            "xlsm",
            "xltx",
            "xltm",
            "xlsb",
            "pptx",
            "pptm",
            "potx",
            "potm",
            "ppsx",
            "ppsm",
            "odt",
            "ott",
            "ods",
            "ots",
            "odp",
            "otp",
            "odg",
            "otg",
            "odf",
            "odm",
            "odb",
            "xps",
            "oxps",
            "kmz",
            "vsdx",
            "vsdm",
            "vstx",
            "vstm",
            "vssx",
            "vssm",
            "3mf",
            "crx",
            "ipa",
            "nupkg",
            "whl",
            "oxt",
            "ora",
            "kra",
            "pages",
            "numbers",
            "key",
            "hwpx"
    });

    public static String containerLabel(String name) {
        ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
        String extension = PathUtils.extension(name);
        if (extension != null) {
            // An unlisted extension is checked against its FormatCatalog profile id and the two
            // accepted ids named here. If the check fails, extension is cleared so the method
            // returns "ZIP".
            if (!zipBasedExtensions.contains(extension)) {
                Iterable iterable = (Iterable) ld.m_2.n1(new String[]{
                                "zip-container",
                                "android-package"
                        });
                FormatProfile formatProfile = (FormatProfile) FormatCatalog.byExtension.get(extension);
                String id = formatProfile != null ? formatProfile.id : null;
                if (!ld.o_2.S0(iterable, id)) {
                    extension = null;
                }
            }
            if (extension != null) {
                // Locale.ROOT makes the upper-casing the same in every default locale. For
                // example, "docx" becomes "DOCX" and "3mf" becomes "3MF".
                Locale locale = Locale.ROOT;
                String upperCase = extension.toUpperCase(locale);
                return upperCase;
            }
        }
        // A name without an extension ends here as well as a rejected one.
        return "ZIP";
    }
}
