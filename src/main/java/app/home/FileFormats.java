/*
 * Builds two lists once, when the class loads: a fixed list of supported extensions and nine
 * CapabilityGroup entries. Each group pairs a FileCategory2 with a title, a description, a color
 * and the uppercased extensions that FormatCatalog lists for the matching FileCategory. Two text
 * helpers prepare input for matching. normalizeQuery uppercases a query with Locale.ROOT, the same
 * way the extension lists are cased. stripAccents folds text to lowercase with combining marks
 * removed. FormatCatalog.categoryExtensions is read for all nine categories while this class
 * initialises.
 */
package app.home;

import app.document2.FileCategory;
import app.document2.FormatCatalog;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class FileFormats {
    /**
     * Fixed lowercase extensions, kept separate from the uppercase lists inside categories.
     */
    public static final List supportedExtensions = o7.s_2.x(new String[]{"pdf", "docx", "xlsx", "pptx", "jpg", "png", "mp4", "mp3", "zip", "txt", "csv", "epub"});
    /**
     * Nine groups in a fixed order, from documents to Other, assigned once in the static block.
     */
    public static final List categories;

    static {
        // Every group is built the same way: extensions from FormatCatalog, a color from
        // c2.e0_2.d, its FileCategory2, then the constructor.
        ArrayList documentsExtensions = extensionsOf(FileCategory.Documents);
        long documentsColor = c2.e0_2.d(4281302015L);
        FileCategory2 documentsCategory = FileCategory2.DocumentsSlides;
        CapabilityGroup documentsGroup = new CapabilityGroup(documentsCategory, "Documents & slides", "Word, PowerPoint, PDF and OpenDocument files open as real pages and slides. Edit text, formatting, tables, pictures and notes, and track changes in Word. EPUB books open for reading.", documentsExtensions, documentsColor);
        ArrayList spreadsheetExtensions = extensionsOf(FileCategory.Spreadsheets);
        long spreadsheetColor = c2.e0_2.d(4279270465L);
        FileCategory2 spreadsheetCategory = FileCategory2.Spreadsheets;
        CapabilityGroup spreadsheetGroup = new CapabilityGroup(spreadsheetCategory, "Spreadsheets", "Excel, OpenDocument and CSV files open with their formulas, formats and charts as Excel shows them. Edit cells, formats and sheets.", spreadsheetExtensions, spreadsheetColor);
        ArrayList legacyExtensions = extensionsOf(FileCategory.LegacyOffice);
        // Legacy Office and Other pass the same color constant.
        long legacyColor = c2.e0_2.d(4284773515L);
        FileCategory2 legacyCategory = FileCategory2.LegacyOffice;
        CapabilityGroup legacyGroup = new CapabilityGroup(legacyCategory, "Legacy Office", "Word, Excel and PowerPoint files from the 1990s and 2000s open as real pages, sheets and slides. A damaged file shows what can be read, and you can save a repaired copy.", legacyExtensions, legacyColor);
        ArrayList imageExtensions = extensionsOf(FileCategory.Images);
        long imageColor = c2.e0_2.d(4279080072L);
        FileCategory2 imageCategory = FileCategory2.Images;
        CapabilityGroup imageGroup = new CapabilityGroup(imageCategory, "Images", "Photos, HEIC, camera RAW and many more. Crop, straighten, adjust, heal, draw, resize, convert and remove hidden details such as location.", imageExtensions, imageColor);
        ArrayList audioExtensions = extensionsOf(FileCategory.Audio);
        long audioColor = c2.e0_2.d(4287323382L);
        FileCategory2 audioCategory = FileCategory2.Audio;
        CapabilityGroup audioGroup = new CapabilityGroup(audioCategory, "Audio", "Play with speed control, trim without losing quality, see the full details and edit MP3 tags.", audioExtensions, audioColor);
        ArrayList videoExtensions = extensionsOf(FileCategory.Video);
        long videoColor = c2.e0_2.d(4292552567L);
        FileCategory2 videoCategory = FileCategory2.Video;
        CapabilityGroup videoGroup = new CapabilityGroup(videoCategory, "Video", "Hardware playback where available. Trim, save a frame, mute, rotate and change the speed of a copy.", videoExtensions, videoColor);
        ArrayList codeExtensions = extensionsOf(FileCategory.CodeData);
        long codeColor = c2.e0_2.d(4278556265L);
        FileCategory2 codeCategory = FileCategory2.CodeData;
        CapabilityGroup codeGroup = new CapabilityGroup(codeCategory, "Code & data", "Syntax highlighting, find and replace, encoding detection, a JSON tree, text comparison and Save as PDF.", codeExtensions, codeColor);
        ArrayList archiveExtensions = extensionsOf(FileCategory.Archives);
        long archiveColor = c2.e0_2.d(4279150057L);
        FileCategory2 archiveCategory = FileCategory2.Archives;
        CapabilityGroup archiveGroup = new CapabilityGroup(archiveCategory, "Archives", "Browse and search ZIP, 7Z, RAR, TAR and more without extracting. Extract safely with progress, and edit the contents of ZIP, 7Z and TAR files.", archiveExtensions, archiveColor);
        // The array slots fix the order of categories: index 0 is the documents group and index 8
        // is Other.
        CapabilityGroup[] groups = new CapabilityGroup[9];
        groups[0] = documentsGroup;
        groups[1] = spreadsheetGroup;
        groups[2] = legacyGroup;
        groups[3] = imageGroup;
        groups[4] = audioGroup;
        groups[5] = videoGroup;
        groups[6] = codeGroup;
        groups[7] = archiveGroup;
        ArrayList otherExtensions = extensionsOf(FileCategory.Other);
        long otherColor = c2.e0_2.d(4284773515L);
        FileCategory2 otherCategory = FileCategory2.Other;
        groups[8] = new CapabilityGroup(otherCategory, "Other", "Databases, fonts, certificates, calendars, contacts, email, 3D models, drawings and maps, each in its own viewer.", otherExtensions, otherColor);
        // Built from the filled array, so every slot must be set before this line.
        categories = o7.s_2.x(groups);
    }

    /**
     * Returns a new list on each call, so changing it does not touch FormatCatalog.
     */
    public static final ArrayList extensionsOf(final FileCategory category) {
        // The catalogue's entry for the category; the result keeps its iteration order.
        final List<String> list = (List) vd.b0_2.V(category, (Map) FormatCatalog.categoryExtensions);
        ArrayList arrayList = new ArrayList(vd.p_2.R(list, 10));
        for (final String str : list) {
            String uppercase = str.toUpperCase(Locale.ROOT);
            le.k_2.f(uppercase, "toUpperCase(...)");
            arrayList.add(uppercase);
        }
        return arrayList;
    }

    public static final String normalizeQuery(String query) {
        le.k_2.g(query, "query");
        // Runs the query through te.n_2 helpers with "*" and '.' as arguments, then uppercases it
        // with Locale.ROOT so it has the same case as the extension lists.
        String upperCase = te.n_2.L1(te.n_2.Q1(te.n_2.c1("*", te.n_2.L1(query).toString()), '.')).toString().toUpperCase(Locale.ROOT);
        le.k_2.f(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static final String stripAccents(String text) {
        le.k_2.g(text, "text");
        // NFD splits an accented letter into a base letter plus a combining mark; for example "é"
        // becomes "e" followed by U+0301.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        le.k_2.f(normalized, "normalize(...)");
        // Drop the combining marks that NFD splits off accented letters.
        Pattern maybePattern = Pattern.compile("\\p{Mn}+");
        le.k_2.f(maybePattern, "compile(...)");
        String replaceAll = maybePattern.matcher(normalized).replaceAll("");
        le.k_2.f(replaceAll, "replaceAll(...)");
        // After stripping, "Café" is "Cafe" and lowercases to "cafe"; Locale.ROOT avoids
        // locale-specific case rules.
        String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        return te.n_2.L1(lowerCase).toString();
    }
}
