/*
 * Scans an Office Open XML package for signs worth flagging and packs them into one DeepScan
 * result. inspectDocument selects files by extension, opens the package, then runs three
 * independent scans: scanRunStyles feeds each Word story part through one DocxRunStatsHandler to
 * count near-white and tiny-text runs, findAutoMacroNames searches VBA project parts for auto-run
 * macro names, and collectExternalLinks gathers external relationship targets. Each scan wraps its
 * risky calls in a Result-style failure value, so an unreadable part falls back to a default
 * instead of aborting the scan. A failed or truncated scan is reported through the DeepScan's last
 * argument, and the package is closed before the result is returned.
 */
package app.inspect;

import app.dispatch.PdfParser;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.ResultUtils;
import app.kotlin.collections.SetOps;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.opener.MappingLambda;
import app.savedpassword.XmlHandlerWrapper;
import database.ValueHelpers;
import docx.Closeables;
import docx.DocumentHelpers;
import docx.StoryPart;
import docx.WordStoryResolver;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class DocxInspector {
    /**
     * This order sets the order of findAutoMacroNames' result; matching is a case-insensitive
     * substring search, so each name also matches longer identifiers that contain it.
     */
    public static final List<String> AUTO_MACRO_NAMES = ResultUtils.listOf(new String[]{"Auto_Open", "AutoOpen", "Workbook_Open", "Document_Open", "AutoExec", "Auto_Close"});
    /**
     * Only these Word extensions get the run-style scan; the other entries of
     * MACRO_CAPABLE_EXTENSIONS get zero run counts.
     */
    public static final Set<String> MACRO_DOCUMENT_EXTENSIONS = ArrayUtils.setOf(new String[]{"docx", "docm", "dotx", "dotm"});
    /**
     * Union of the Word extensions with spreadsheet and presentation ones; inspectDocument returns
     * null for any extension outside it.
     */
    public static final LinkedHashSet<String> MACRO_CAPABLE_EXTENSIONS = SetOps.plus(MACRO_DOCUMENT_EXTENSIONS, (Iterable) ArrayUtils.setOf(new String[]{"xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"}));

    public static DeepScan inspectDocument(File source, String displayName, PdfParser pdfParser) {
        ae.l_2.g(source, "source");
        ae.l_2.g(displayName, "displayName");
        // The extension comes from the display name, not the file, and Locale.ROOT keeps
        // lowercasing independent of the device locale: 'Report.DOCM' gives 'docm', while a name
        // without a dot gives an empty string, which is not in the set.
        String name = StringUtils.substringAfterLast(displayName, '.', "");
        Locale locale = Locale.ROOT;
        String extension = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", name, locale, "toLowerCase(...)");
        if (!MACRO_CAPABLE_EXTENSIONS.contains(extension)) {
            return null;
        }
        OoxmlPackage ooxmlPackage;
        // Any failure to open the package ends the inspection with null.
        try {
            ooxmlPackage = android.support.v4.media.session.b_2.h0(source, pdfParser);
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.M0(th);
            return null;
        }
        DeepScan deepScan;
        try {
            boolean isWordDocument = MACRO_DOCUMENT_EXTENSIONS.contains(extension);
            // For non-Word files a fresh handler supplies zero counts and a clear failure flag.
            DocxRunStatsHandler stats = isWordDocument ? scanRunStyles(ooxmlPackage, pdfParser) : new DocxRunStatsHandler();
            XmlHandlerWrapper externalLinks = collectExternalLinks(ooxmlPackage);
            // The last argument is true when a story part failed to parse or the link scan was cut
            // short.
            deepScan = new DeepScan(stats.lightColoredRunCount, stats.smallTextRunCount, (List) externalLinks.target, findAutoMacroNames(ooxmlPackage), stats.hasFailedPart || externalLinks.truncated);
        } catch (Throwable th) {
            // If a scan throws, the package is closed with the error attached and the error
            // rethrown, so the inner catch turns such a failure into null.
            try {
                Closeables.closeFinally(ooxmlPackage, th);
                throw th;
            } catch (Throwable th2) {
                android.support.v4.media.session.b_2.M0(th2);
                return null;
            }
        }
        try {
            // A failure while closing also yields null, discarding a completed scan.
            ooxmlPackage.close();
            return deepScan;
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.M0(th);
            return null;
        }
    }

    /**
     * Parses each Word story part through one shared handler so counts add up across the whole
     * document; if the story list cannot be built, only word/document.xml is parsed, and a part
     * whose parse throws or returns false sets hasFailedPart without stopping the remaining parts.
     */
    public static DocxRunStatsHandler scanRunStyles(OoxmlPackage ooxmlPackage, PdfParser pdfParser) {
        DocxRunStatsHandler statsHandler = new DocxRunStatsHandler();
        Object storyPaths;
        try {
            // The limit of 100000 is passed to the resolver as given; only each part's path is
            // kept.
            ArrayList parts = WordStoryResolver.collectStoryParts(ooxmlPackage, 100000).parts;
            ArrayList paths = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
            storyPaths = paths;
            for (StoryPart part : (ArrayList<StoryPart>) parts) {
                paths.add(part.path);
            }
        } catch (Throwable th) {
            storyPaths = ResultUtils.createFailure(th);
        }
        Throwable error = kd.j_2.a(storyPaths);
        if (error != null) {
            android.support.v4.media.session.b_2.M0(error);
            if (android.support.v4.media.session.b_2.m(error)) {
                throw sneakyThrow(error);
            }
        }
        List fallbackPaths = ResultUtils.singletonList("word/document.xml");
        // When collecting the story parts failed, storyPaths holds a failure value, which selects
        // the single fallback path.
        for (String str : (List<String>) (storyPaths instanceof kotlin.Result.Failure ? fallbackPaths : storyPaths)) {
            Object parsed;
            try {
                parsed = ooxmlPackage.parseXmlSmall(str, statsHandler, false);
            } catch (Throwable th) {
                parsed = ResultUtils.createFailure(th);
            }
            Throwable parseError = kd.j_2.a(parsed);
            if (parseError != null) {
                android.support.v4.media.session.b_2.M0(parseError);
                if (android.support.v4.media.session.b_2.m(parseError)) {
                    throw sneakyThrow(parseError);
                }
            }
            // A thrown parse error counts the same as a false return.
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = Boolean.FALSE;
            }
            if (!(Boolean) parsed) {
                statsHandler.hasFailedPart = true;
            }
        }
        return statsHandler;
    }

    // Returns the auto-run macro names that occur in the package's VBA projects, in AUTO_MACRO_NAMES order
    public static List findAutoMacroNames(OoxmlPackage ooxmlPackage) {
        Object partNames;
        try {
            // Part names are listed, then filtered case-insensitively to those ending in
            // vbaProject.bin; with none, an empty list is returned without reading any part.
            partNames = OoxmlPackage.listPartNames(ooxmlPackage, null, null, 3);
        } catch (Throwable th) {
            partNames = ResultUtils.createFailure(th);
        }
        Throwable error = kd.j_2.a(partNames);
        if (error != null) {
            android.support.v4.media.session.b_2.M0(error);
            if (android.support.v4.media.session.b_2.m(error)) {
                throw sneakyThrow(error);
            }
        }
        java.util.List emptyList = ld.v_2.h;
        Iterable iterable = (Iterable) (partNames instanceof kotlin.Result.Failure ? emptyList : partNames);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (StringUtils2.endsWith((String) next, "vbaProject.bin", true)) {
                arrayList.add(next);
            }
        }
        if (arrayList.isEmpty()) {
            return emptyList;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            Object objM0;
            try {
                // Each VBA part is read with a cap of 2097152; a failed read becomes null and that
                // part is skipped.
                objM0 = (String) ooxmlPackage.readPart(str2, 2097152L, new MappingLambda(21));
            } catch (Throwable th2) {
                objM0 = ResultUtils.createFailure(th2);
            }
            Throwable readError = kd.j_2.a(objM0);
            if (readError != null) {
                android.support.v4.media.session.b_2.M0(readError);
                if (android.support.v4.media.session.b_2.m(readError)) {
                    throw sneakyThrow(readError);
                }
            }
            if (objM0 instanceof kotlin.Result.Failure) {
                objM0 = null;
            }
            String str4 = (String) objM0;
            if (str4 != null) {
                Iterator it3 = AUTO_MACRO_NAMES.iterator();
                while (it3.hasNext()) {
                    String str5 = (String) it3.next();
                    // Example: text containing 'document_open' and 'AUTOOPEN' adds Document_Open
                    // and AutoOpen; the set drops repeats found in several VBA parts.
                    if (StringUtils.contains(str4, str5, true)) {
                        linkedHashSet.add(str5);
                    }
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // Rebuilding from AUTO_MACRO_NAMES fixes the order, so the example above returns
        // [AutoOpen, Document_Open].
        Iterator it4 = AUTO_MACRO_NAMES.iterator();
        while (it4.hasNext()) {
            Object next = it4.next();
            if (linkedHashSet.contains((String) next)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    // Collects external relationship targets from at most 256 .rels parts and up to 50 links;
    // the flag marks a scan that was cut short or could not read every part
    public static XmlHandlerWrapper collectExternalLinks(OoxmlPackage ooxmlPackage) {
        Object relsParts;
        try {
            relsParts = OoxmlPackage.listPartNames(ooxmlPackage, null, ".rels", 1);
        } catch (Throwable th) {
            relsParts = ResultUtils.createFailure(th);
        }
        Throwable error = kd.j_2.a(relsParts);
        if (error != null) {
            android.support.v4.media.session.b_2.M0(error);
            if (android.support.v4.media.session.b_2.m(error)) {
                throw sneakyThrow(error);
            }
        }
        List relsPartNames = (List) (relsParts instanceof kotlin.Result.Failure ? ld.v_2.h : relsParts);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // The flag starts true when more than 256 .rels parts exist, since only the first 256 are
        // read.
        boolean z = relsPartNames.size() > 256;
        loop1:
        for (String relsPart : (List<String>) ListUtils.take(relsPartNames, 256)) {
            // A .rels path maps to the part it describes: word/_rels/document.xml.rels gives word/
            // plus document.xml, so word/document.xml; _rels/.rels, or a path without _rels/,
            // leaves the name empty and the package's root relationships are read instead.
            String strNormalizePath = DocumentHelpers.normalizePath(relsPart);
            int relsIndex = StringUtils.indexOf(strNormalizePath, "_rels/", 0, 6);
            String relationshipsPartForStory = "";
            if (relsIndex >= 0) {
                String strSubstring = strNormalizePath.substring(0, relsIndex);
                ae.l_2.f(strSubstring, "substring(...)");
                String strSubstring2 = strNormalizePath.substring(relsIndex + 6);
                ae.l_2.f(strSubstring2, "substring(...)");
                String sourcePart = StringUtils.removeSuffix(strSubstring2, ".rels");
                if (sourcePart.length() != 0) {
                    relationshipsPartForStory = strSubstring.concat(sourcePart);
                }
            }
            Object objM0;
            try {
                if (relationshipsPartForStory.length() == 0) {
                    objM0 = ooxmlPackage.getRootRelationships();
                } else {
                    objM0 = ooxmlPackage.getPartRelationships(relationshipsPartForStory);
                }
            } catch (Throwable th2) {
                objM0 = ResultUtils.createFailure(th2);
            }
            Throwable readError = kd.j_2.a(objM0);
            if (readError != null) {
                android.support.v4.media.session.b_2.M0(readError);
                if (android.support.v4.media.session.b_2.m(readError)) {
                    throw sneakyThrow(readError);
                }
            }
            // Only a successful read is walked; when its map is exhausted, continue loop1 skips
            // the flag update, so the flag is set only by a failed read or by hitting the link
            // cap.
            if (kd.j_2.a(objM0) == null) {
                Iterator it2 = ((Map) objM0).values().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        continue loop1;
                    }
                    OoxmlRelationship ooxmlRelationship = (OoxmlRelationship) it2.next();
                    if (ooxmlRelationship.isExternal()) {
                        String target = StringUtils.trim(ooxmlRelationship.target).toString();
                        // Blank targets and mailto: links, in any letter case, are ignored.
                        if (target.length() == 0 || StringUtils2.startsWith(target, "mailto:", true)) {
                            continue;
                        }
                        // The cap is checked only when a further usable link appears, so exactly
                        // 50 links with none left over do not set the flag.
                        if (linkedHashSet.size() >= 50) {
                            break;
                        }
                        linkedHashSet.add(target);
                    }
                }
            }
            z = true;
        }
        // Links keep first-seen order, and the set drops duplicates.
        return new XmlHandlerWrapper(ListUtils.toList(linkedHashSet), z);
    }

    // Rethrows a fatal error without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
