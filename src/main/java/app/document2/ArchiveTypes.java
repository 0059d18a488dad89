/*
 * Picks the short format label shown for a ZIP-based file. It uses the file's extension when that
 * extension belongs to a known ZIP container type, and falls back to the generic label "ZIP"
 * otherwise.
 */
package app.document2;

import java.util.Locale;
import java.util.Set;

public abstract class ArchiveTypes {

    /**
     * Extensions are written in lower case, so a lookup only matches an extension in the same
     * case. Membership alone is enough for formatName to return the extension.
     */
    public static final Set ZIP_CONTAINER_EXTENSIONS = vd.l_2.a2(new String[]{"apk", "apks", "xapk", "aab", "jar", "war", "ear", "aar", "epub", "cbz", "docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "xlsb", "pptx", "pptm", "potx", "potm", "ppsx", "ppsm", "odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "odf", "odm", "odb", "xps", "oxps", "kmz", "vsdx", "vsdm", "vstx", "vstm", "vssx", "vssm", "3mf", "crx", "ipa", "nupkg", "whl", "oxt", "ora", "kra", "pages", "numbers", "key", "hwpx"});

    public static String formatName(String displayName) {
        FileTypes instance = FileTypes.INSTANCE;
        String extension = ByteReader2.extensionOf(displayName);
        if (extension != null) {
            if (!ZIP_CONTAINER_EXTENSIONS.contains(extension)) {
                // For an extension missing from the set, the detector's profile for it is
                // consulted. The extension is kept only if vd.o_2.l0 accepts the profile id
                // against these two container kinds. A missing profile passes null.
                Iterable containerKinds = (Iterable) vd.l_2.a2(new String[]{"zip-container", "android-package"});
                FormatProfile profile = (FormatProfile) FileTypeDetector2.profilesByExtension.get(extension);
                if (!vd.o_2.l0(containerKinds, profile != null ? profile.id : null)) {
                    extension = null;
                }
            }
            if (extension != null) {
                // Locale.ROOT keeps the upper-casing independent of the device language. With an
                // extension of "docx" the result is "DOCX".
                Locale locale = Locale.ROOT;
                String upperCase = extension.toUpperCase(locale);
                return upperCase;
            }
        }
        // Reached when there is no extension or the extension was rejected above.
        return "ZIP";
    }
}
