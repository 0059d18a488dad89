/*
 * Static catalog of file formats: a fixed list of twelve extensions and nine capability groups.
 * Each group has a kind, a title, a description, an uppercased extension list and a color value.
 * extensionsFor builds the extension lists from FileExtensions.byCategory while the class
 * initializes. normalizeQuery uppercases a search query the same way, and stripAccents reduces
 * text to lowercase with its combining accent marks removed.
 */
package app.ui5;

import app.opener.StringHelper;
import codec.FileCategory;
import codec.FileExtensions;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class FormatCatalog {
    /**
     * Twelve lowercase extensions, kept in this order.
     */
    public static final List extensions = w7.u_2.d0(new String[]{"pdf", "docx", "xlsx", "pptx", "jpg", "png", "mp4", "mp3", "zip", "txt", "csv", "epub"});
    /**
     * extensionsFor runs for every group during class initialization, so FileExtensions.byCategory
     * must be usable at that point. Legacy Office and Other pass the same number to c2.e0_2.d, so
     * they get the same color value.
     */
    public static final List categories = w7.u_2.d0(new CapabilityGroup[]{new CapabilityGroup(CapabilityKind.DocumentsSlides, "Documents & slides", "Word, PowerPoint, PDF and OpenDocument files open as real pages and slides. Edit text, formatting, tables, pictures and notes, and track changes in Word. EPUB books open for reading.", extensionsFor(FileCategory.Documents), c2.e0_2.d(4281302015L)), new CapabilityGroup(CapabilityKind.Spreadsheets, "Spreadsheets", "Excel, OpenDocument and CSV files open with their formulas, formats and charts as Excel shows them. Edit cells, formats and sheets.", extensionsFor(FileCategory.Spreadsheets), c2.e0_2.d(4279270465L)), new CapabilityGroup(CapabilityKind.LegacyOffice, "Legacy Office", "Word, Excel and PowerPoint files from the 1990s and 2000s open as real pages, sheets and slides. A damaged file shows what can be read, and you can save a repaired copy.", extensionsFor(FileCategory.LegacyOffice), c2.e0_2.d(4284773515L)), new CapabilityGroup(CapabilityKind.Images, "Images", "Photos, HEIC, camera RAW and many more. Crop, straighten, adjust, heal, draw, resize, convert and remove hidden details such as location.", extensionsFor(FileCategory.Images), c2.e0_2.d(4279080072L)), new CapabilityGroup(CapabilityKind.Audio, "Audio", "Play with speed control, trim without losing quality, see the full details and edit MP3 tags.", extensionsFor(FileCategory.Audio), c2.e0_2.d(4287323382L)), new CapabilityGroup(CapabilityKind.Video, "Video", "Hardware playback where available. Trim, save a frame, mute, rotate and change the speed of a copy.", extensionsFor(FileCategory.Video), c2.e0_2.d(4292552567L)), new CapabilityGroup(CapabilityKind.CodeData, "Code & data", "Syntax highlighting, find and replace, encoding detection, a JSON tree, text comparison and Save as PDF.", extensionsFor(FileCategory.CodeData), c2.e0_2.d(4278556265L)), new CapabilityGroup(CapabilityKind.Archives, "Archives", "Browse and search ZIP, 7Z, RAR, TAR and more without extracting. Extract safely with progress, and edit the contents of ZIP, 7Z and TAR files.", extensionsFor(FileCategory.Archives), c2.e0_2.d(4279150057L)), new CapabilityGroup(CapabilityKind.Other, "Other", "Databases, fonts, certificates, calendars, contacts, email, 3D models, drawings and maps, each in its own viewer.", extensionsFor(FileCategory.Other), c2.e0_2.d(4284773515L))});

    /**
     * Looks up the category in FileExtensions.byCategory and returns a new list with each
     * extension uppercased in Locale.ROOT, in the order the map's list gives. For example, pdf
     * becomes PDF.
     */
    public static final ArrayList extensionsFor(FileCategory fileCategory) {
        Iterable iterable = (List) ld.b0_2.y0(fileCategory, (Map) FileExtensions.byCategory);
        ArrayList arrayList = new ArrayList(ld.p_2.y0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Locale.ROOT keeps the case mapping independent of the device language; under a
            // Turkish locale, i would otherwise become a dotted capital İ.
            Locale locale = Locale.ROOT;
            arrayList.add(StringHelper.toUpperCaseLocale(locale, "ROOT", str, locale, "toUpperCase(...)"));
        }
        return arrayList;
    }

    public static final String normalizeQuery(String str) {
        ae.l_2.g(str, "query");
        // The trimmed query goes through ie.m_2 helpers that take the characters * and . as
        // arguments. The result is then uppercased in Locale.ROOT, so it has the same case as the
        // lists from extensionsFor.
        String q2 = ie.m_2.l2(ie.m_2.q2(ie.m_2.D1("*", ie.m_2.l2(str).toString()), '.')).toString();
        Locale locale = Locale.ROOT;
        return StringHelper.toUpperCaseLocale(locale, "ROOT", q2, locale, "toUpperCase(...)");
    }

    public static final String stripAccents(String str) {
        // NFD splits an accented letter into its base letter and a combining mark, and the \p{Mn}+
        // pattern then deletes those marks. For example, Café becomes Cafe plus a combining acute,
        // then Cafe, then cafe after lowercasing.
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        ae.l_2.f(normalize, "normalize(...)");
        Pattern compile = Pattern.compile("\\p{Mn}+");
        ae.l_2.f(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        ae.l_2.f(replaceAll, "replaceAll(...)");
        Locale locale = Locale.ROOT;
        ae.l_2.f(locale, "ROOT");
        // Lowercasing uses Locale.ROOT for the same reason as the uppercasing above, so the result
        // does not depend on the device language.
        String lowerCase = replaceAll.toLowerCase(locale);
        ae.l_2.f(lowerCase, "toLowerCase(...)");
        return ie.m_2.l2(lowerCase).toString();
    }
}
