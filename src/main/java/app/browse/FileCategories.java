/*
 * Sorts browse entries into file categories and builds keys for spotting likely duplicate files.
 * The static block fills five fixed extension sets once. matchesCategory checks an entry's
 * lowercased MIME type and extension against these sets and against MIME patterns, and the first
 * group that matches decides the category. identityOf builds a key from a file's size and type,
 * and findDuplicateKeys maps a list of entries to keys and keeps the keys seen more than once.
 * defaultFolders is a separate constant list that pairs display labels with folder paths.
 */
package app.browse;

import app.docs2.OfficeUtils;
import app.navigation.ComposeUtilsKt;
import kotlin.sequences.Sequence;
import app.sequence.SequenceUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.MappedIterable;
import geom.Intrinsics;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class FileCategories {
    public static final Set archiveExtensions;

    public static final Set audioVideoExtensions;

    public static final Set codeExtensions;
    /**
     * Each element pairs a display label with a "primary:"-prefixed folder path, and the list
     * keeps the order written here.
     */
    public static final List defaultFolders = ComposeUtilsKt.listOfElements(new QuickAddFolder[]{new QuickAddFolder("Camera", "primary:DCIM"), new QuickAddFolder("Pictures", "primary:Pictures"), new QuickAddFolder("Documents", "primary:Documents"), new QuickAddFolder("Movies", "primary:Movies")});
    public static final Set documentExtensions;

    public static final Set imageExtensions;
    static {
        // Every entry is lowercase because the extensions they are checked against are lowercased
        // with Locale.ROOT, so an uppercase entry here could never match.
        imageExtensions = ArrayUtils.setOf(new String[]{"jpg", "jpeg", "jfif", "png", "gif", "webp", "heic", "heif", "avif", "bmp", "tif", "tiff", "svg", "svgz", "ico", "cur", "tga", "qoi", "ff", "farbfeld", "pfm", "hdr", "pcx", "xbm", "xpm", "wbmp", "jp2", "j2k", "jpx", "jpf", "j2c", "jpc", "icns", "pbm", "pgm", "ppm", "pnm", "pam"});
        audioVideoExtensions = ArrayUtils.setOf(new String[]{"mp3", "wav", "m4a", "aac", "flac", "ogg", "opus", "amr", "mid", "midi", "mp4", "m4v", "mov", "webm", "mkv", "avi", "3gp", "3gpp"});
        archiveExtensions = ArrayUtils.setOf(new String[]{"zip", "7z", "tar", "gz", "tgz", "bz2", "tbz", "tbz2", "xz", "txz", "rar", "apk", "jar", "war", "ear", "aar", "ipa", "xpi", "whl", "nupkg", "vsix"});
        documentExtensions = ArrayUtils.setOf(new String[]{"pdf", "doc", "docx", "rtf", "xls", "xlsx", "csv", "tsv", "ppt", "pptx", "odt", "ods", "odp", "ott", "ots", "otp", "epub", "mobi", "prc", "azw", "xps", "ics", "ical", "vcs", "vcf", "vcard", "eml", "msg", "html", "htm", "md", "markdown", "txt"});
        codeExtensions = ArrayUtils.setOf(new String[]{"json", "xml", "yaml", "yml", "toml", "ini", "properties", "gradle", "kt", "kts", "java", "py", "js", "ts", "jsx", "tsx", "css", "scss", "c", "cc", "cpp", "cxx", "h", "hpp", "rs", "go", "swift", "php", "rb", "pl", "sh", "bash", "zsh", "sql", "db", "sqlite", "sqlite3", "log"});
    }

    /**
     * Returns a key of the byte size plus a type tag, or null when the entry has no usable size or
     * type.
     */
    public static final BrowseDuplicateKey identityOf(BrowseEntry browseEntry) {
        Intrinsics.checkNotNullParameter(browseEntry, "entry");
        long j = browseEntry.sizeBytes;
        // Directories and entries with a negative size get a null key.
        if (browseEntry.isDirectory || j < 0) {
            return null;
        }
        String str = browseEntry.name;
        String str2 = null;
        // A name such as "Photo.JPG" gives "jpg" here; a name that yields a blank extension falls
        // back to the MIME type below.
        String substring = StringUtils.substringAfterLast(str, '.', "");
        Locale locale = Locale.ROOT;
        String lowerCase = substring.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String str3 = browseEntry.mimeType;
        if (str3 != null) {
            str2 = str3.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
            // A MIME type that is blank after lowercasing counts as absent, the same as null.
            if (StringUtils.isBlank(str2)) {
                str2 = null;
            }
        }
        // The extension wins over the MIME type: "report.PDF" of 2048 bytes keys as (2048,
        // "ext:pdf") whatever its MIME type. The "ext:" and "mime:" prefixes keep an extension and
        // a MIME string from ever producing the same key.
        if (!StringUtils.isBlank(lowerCase)) {
            return new BrowseDuplicateKey(j, "ext:".concat(lowerCase));
        } else if (str2 == null || str2.equals("application/octet-stream")) {
            return null;
        } else {
            return new BrowseDuplicateKey(j, "mime:".concat(str2));
        }
    }

    /**
     * Counts how often each key occurs across the entries and returns only the keys that occur
     * more than once.
     */
    public static final Set findDuplicateKeys(List list) {
        Intrinsics.checkNotNullParameter(list, "entries");
        Sequence keys = SequenceUtils.map(CollectionUtils.asSequence(list), BrowseDuplicateKeyRef.INSTANCE);
        Map countBy = OfficeUtils.countByKey(new MappedIterable(keys, 1));
        LinkedHashMap duplicates = new LinkedHashMap<>();
        for (Map.Entry next : (Set<Map.Entry>) countBy.entrySet()) {
            // For example, three 500-byte ".png" files share the key (500, "ext:png") with count 3
            // and are kept, while a lone ".gif" has count 1 and is dropped.
            if (((Number) next.getValue()).intValue() > 1) {
                duplicates.put(next.getKey(), next.getValue());
            }
        }
        // The result is the key view of a LinkedHashMap, so its order follows the iteration order
        // of countBy.
        return duplicates.keySet();
    }

    public static final boolean matchesCategory(BrowseEntry browseEntry, FileCategory fileCategory) {
        String str;
        Intrinsics.checkNotNullParameter(browseEntry, "entry");
        boolean isDirectory = browseEntry.isDirectory;
        Intrinsics.checkNotNullParameter(fileCategory, "category");
        // The branches depend on the declaration order of FileCategory, so reordering its
        // constants changes which entries match.
        switch (fileCategory.ordinal()) {
            case 0:
                return true;
            case 1:
                // This branch accepts only files of at least 52428800 bytes (50 × 1024 × 1024).
                if (!isDirectory && browseEntry.sizeBytes >= 52428800) {
                    return true;
                }
                return false;
            case 2:
                return false;
            // Every later category accepts files only, and each file falls into exactly one of
            // them.
            default:
                if (isDirectory) {
                    return false;
                }
                String str2 = browseEntry.name;
                String substring = StringUtils.substringAfterLast(str2, '.', "");
                Locale locale = Locale.ROOT;
                String lowerCase = substring.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String str3 = browseEntry.mimeType;
                if (str3 != null) {
                    str = str3.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                } else {
                    str = null;
                }
                // A null MIME type becomes "", so for such entries only the extension can match.
                if (str == null) {
                    str = "";
                }
                // The checks run in a fixed order and the first match wins: images, then audio and
                // video, documents, archives, code and data, and last Other.
                if (!StringUtils2.startsWith(str, "image/", false) && !imageExtensions.contains(lowerCase)) {
                    if (StringUtils2.startsWith(str, "audio/", false) || StringUtils2.startsWith(str, "video/", false) || audioVideoExtensions.contains(lowerCase)) {
                        return fileCategory == FileCategory.Media;
                    }
                    // Documents are checked before archives, so a ".docx" file whose MIME type
                    // contains "zip" still counts as a document.
                    if (str.equals("application/pdf") || StringUtils.contains(str, "wordprocessingml", false) || StringUtils.contains(str, "spreadsheetml", false) || StringUtils.contains(str, "presentationml", false) || StringUtils.contains(str, "msword", false) || StringUtils.contains(str, "ms-excel", false) || StringUtils.contains(str, "ms-powerpoint", false) || StringUtils.contains(str, "opendocument", false) || StringUtils.contains(str, "epub", false) || str.equals("application/x-mobipocket-ebook") || str.equals("application/vnd.amazon.ebook") || StringUtils.contains(str, "rtf", false) || documentExtensions.contains(lowerCase)) {
                        return fileCategory == FileCategory.Documents;
                    }
                    if (StringUtils.contains(str, "zip", false) || StringUtils.contains(str, "x-7z", false) || StringUtils.contains(str, "x-tar", false) || StringUtils.contains(str, "gzip", false) || StringUtils.contains(str, "x-bzip", false) || StringUtils.contains(str, "x-xz", false) || StringUtils.contains(str, "x-rar", false) || archiveExtensions.contains(lowerCase)) {
                        return fileCategory == FileCategory.Archives;
                    } else if (StringUtils2.startsWith(str, "text/", false) || codeExtensions.contains(lowerCase)) {
                        if (fileCategory == FileCategory.CodeData) {
                            return true;
                        }
                        return false;
                    } else if (fileCategory == FileCategory.Other) {
                        return true;
                    } else {
                        return false;
                    }
                } else if (fileCategory == FileCategory.Images) {
                    return true;
                } else {
                    return false;
                }
        }
    }
}
