/*
 * Inspects Office Open XML packages for three signals: external relationship targets, auto-run
 * macro names inside VBA project parts, and, for Word-family files, run formatting counts gathered
 * by a RunScanner. inspect filters on the display name's extension and opens the package through
 * the document cache. It scans Word parts only for Word extensions, then runs the link and macro
 * searches on the same reader, and closes it before returning a DeepScanResult. Each helper wraps
 * a failing package call as a Result failure. Interrupt or timeout failures are rethrown, and any
 * other failure becomes an empty or partial result.
 */
package app.office3;

import app.docs2.DocumentUtils;
import app.entries.LambdaDispatcher;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import app.viewer.ByteBufferReader;

import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;

import doc.cache.DocumentCache;

import docx.model.DocxStoryPart;
import docx.model.StoryRelationships;

import kotlin.Result.Failure;
import kotlin.Result;

import ooxml.OpcPackageReader;
import ooxml.Relationship;

import progress.StringResources;

import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class OfficeInspector {
    /**
     * The order of this list sets the order of findAutoOpenMacros output, and each name is matched
     * as a case-insensitive substring of the VBA part text.
     */
    public static final List autoOpenMacroNames = ComposeUtilsKt.listOfElements(new String[]{"Auto_Open", "AutoOpen", "Workbook_Open", "Document_Open", "AutoExec", "Auto_Close"});
    public static final Set wordMacroExtensions = ArrayUtils.setOf(new String[]{"docx", "docm", "dotx", "dotm"});
    /**
     * The Word set joined with the spreadsheet and presentation extensions; inspect returns null
     * for any extension outside this set.
     */
    public static final LinkedHashSet macroExtensions = ArrayMembership.plus(wordMacroExtensions, (Iterable) ArrayUtils.setOf(new String[]{"xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"}));

    /**
     * Collects distinct external relationship targets in first-seen order, skipping blank targets
     * and those starting with mailto: in any case. At most 256 .rels parts are examined and at
     * most 50 targets kept. The returned ByteBufferReader carries the target list plus a flag that
     * is set when either cap is exceeded or when a part's relationships cannot be read.
     */
    public static ByteBufferReader findExternalLinks(OpcPackageReader opcPackageReader) {
        Map relationshipsFor;
        Object wrapFailure;
        Object relationships;
        try {
            wrapFailure = OpcPackageReader.listPartNames(opcPackageReader, null, ".rels", 1);
        } catch (Throwable th) {
            wrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        // A failure is passed to MediaUtils.rethrowFatal, and interrupt or timeout failures are
        // rethrown. Any other failure falls through and is replaced by an empty list on the next
        // line.
        Throwable failure = kd.j_2.a(wrapFailure);
        if (failure != null) {
            MediaUtils.rethrowFatal(failure);
            if (MediaUtils.isInterruptedOrTimeout(failure)) {
                throw sneakyThrow(failure);
            }
        }
        List list = (List) (wrapFailure instanceof Failure ? EmptyLists.INSTANCE : wrapFailure);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Starts true when there are more than 256 .rels parts, because only the first 256 are
        // visited.
        boolean truncated = list.size() > 256;
        for (String relsPath : (List<String>) CollectionUtils.take(list, 256)) {
            String normalizePath = OfficeDocumentUtils.normalizePath(relsPath);
            // "dir/_rels/name.rels" describes the part "dir/name"; an empty result means the package root
            int relsIndex = StringUtils.indexOf(normalizePath, "_rels/", 0, 6);
            String str = "";
            if (relsIndex >= 0) {
                String substring = normalizePath.substring(0, relsIndex);
                String substring2 = normalizePath.substring(relsIndex + 6);
                String sourceName = StringUtils.removeSuffix(substring2, ".rels");
                // Example: "word/_rels/document.xml.rels" gives prefix "word/" and name
                // "document.xml", so str is "word/document.xml". "_rels/.rels" leaves an empty
                // name, so str stays empty and the root relationships are used.
                if (sourceName.length() != 0) {
                    str = substring.concat(sourceName);
                }
            }
            try {
                if (str.length() == 0) {
                    relationshipsFor = opcPackageReader.getRootRelationships();
                } else {
                    relationshipsFor = opcPackageReader.getRelationshipsFor(str);
                }
                relationships = relationshipsFor;
            } catch (Throwable th) {
                relationships = ComposeUtilsKt.wrapFailure(th);
            }
            Throwable relationshipsFailure = kd.j_2.a(relationships);
            if (relationshipsFailure != null) {
                MediaUtils.rethrowFatal(relationshipsFailure);
                if (MediaUtils.isInterruptedOrTimeout(relationshipsFailure)) {
                    throw sneakyThrow(relationshipsFailure);
                }
            }
            // A failed read marks the result truncated instead of stopping, so the remaining parts
            // are still examined.
            if (kd.j_2.a(relationships) == null) {
                Iterator it = ((Map) relationships).values().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Relationship relationship = (Relationship) it.next();
                    if (relationship.isExternal()) {
                        String target = StringUtils.trim(relationship.target).toString();
                        if (target.length() != 0 && !StringUtils2.startsWith(target, "mailto:", true)) {
                            // The break only leaves this part's loop. Later parts run the check
                            // again and add nothing once 50 targets are held.
                            if (linkedHashSet.size() >= 50) {
                                truncated = true;
                                break;
                            }
                            linkedHashSet.add(target);
                        }
                    }
                }
            } else {
                truncated = true;
            }
        }
        return new ByteBufferReader(CollectionUtils.toList(linkedHashSet), truncated);
    }

    /**
     * Returns the names from autoOpenMacroNames whose text appears, ignoring case, in any part
     * whose name ends with vbaProject.bin. Each such part is read with a bound of 2097152 bytes.
     * Unreadable parts are skipped.
     */
    public static List findAutoOpenMacros(OpcPackageReader opcPackageReader) {
        Object wrapFailure;
        Object content;
        try {
            wrapFailure = OpcPackageReader.listPartNames(opcPackageReader, null, null, 3);
        } catch (Throwable th) {
            wrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        Throwable failure = kd.j_2.a(wrapFailure);
        if (failure != null) {
            MediaUtils.rethrowFatal(failure);
            if (MediaUtils.isInterruptedOrTimeout(failure)) {
                throw sneakyThrow(failure);
            }
        }
        boolean failed = wrapFailure instanceof Failure;
        java.util.List emptyList = EmptyLists.INSTANCE;
        Object partNames = failed ? emptyList : wrapFailure;
        ArrayList arrayList = new ArrayList();
        for (Object next : (Iterable) partNames) {
            if (StringUtils2.endsWith((String) next, "vbaProject.bin", true)) {
                arrayList.add(next);
            }
        }
        // When the package has no VBA project part, returns the shared empty list without reading
        // any part.
        if (arrayList.isEmpty()) {
            return emptyList;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String partName = (String) it.next();
            try {
                content = (String) opcPackageReader.readPartBounded(partName, 2097152L, new LambdaDispatcher(6));
            } catch (Throwable th2) {
                content = ComposeUtilsKt.wrapFailure(th2);
            }
            Throwable readFailure = kd.j_2.a(content);
            if (readFailure != null) {
                MediaUtils.rethrowFatal(readFailure);
                if (MediaUtils.isInterruptedOrTimeout(readFailure)) {
                    throw sneakyThrow(readFailure);
                }
            }
            // A non-fatal read failure becomes null, so that part contributes no names.
            if (content instanceof Failure) {
                content = null;
            }
            String text = (String) content;
            if (text != null) {
                Iterator it2 = autoOpenMacroNames.iterator();
                while (it2.hasNext()) {
                    String macroName = (String) it2.next();
                    if (StringUtils.contains(text, macroName, true)) {
                        linkedHashSet.add(macroName);
                    }
                }
            }
        }
        // Filters the fixed name list rather than copying the found set, so output follows list
        // order. For example, if AutoExec is found before AutoOpen, the result is [AutoOpen,
        // AutoExec].
        Iterable<String> iterable = autoOpenMacroNames;
        ArrayList arrayList2 = new ArrayList();
        for (String macroName : iterable) {
            if (linkedHashSet.contains(macroName)) {
                arrayList2.add(macroName);
            }
        }
        return arrayList2;
    }

    /**
     * The extension is the text after the last dot, lowercased, so "Report.DOCM" gives "docm" and
     * a name with no dot gives "" and null. Non-Word formats use a fresh RunScanner, so their
     * counts and color flag keep their initial values. The final flag is set when the scanner saw
     * color or the link list was truncated. Any throwable from opening or scanning ends in null
     * once rethrowFatal has returned.
     */
    public static DeepScanResult inspect(File source, String displayName, DocumentCache documentCache) {
        RunScanner runScanner;
        DeepScanResult deepScanResult;
        String extension = StringUtils.substringAfterLast(displayName, '.', "").toLowerCase(Locale.ROOT);
        if (!macroExtensions.contains(extension)) {
            return null;
        }
        try {
            OpcPackageReader reader = MediaUtils.openCacheSource(source, documentCache);
            try {
                if (wordMacroExtensions.contains(extension)) {
                    runScanner = scanDocumentParts(reader, documentCache);
                } else {
                    runScanner = new RunScanner();
                }
                ByteBufferReader externalLinks = findExternalLinks(reader);
                deepScanResult = new DeepScanResult(runScanner.nearWhiteRunCount, runScanner.tinyRunCount, (List) externalLinks.storage, findAutoOpenMacros(reader), runScanner.colorSeen || externalLinks.built);
            } catch (Throwable th) {
                // Closes the reader with the pending throwable before rethrowing it to the outer
                // catch.
                StringResources.closeFinally(reader, th);
                throw th;
            }
            StringResources.closeFinally(reader, null);
            return deepScanResult;
        } catch (Throwable th2) {
            MediaUtils.rethrowFatal(th2);
            return null;
        }
    }

    /**
     * Gathers story part paths with a limit of 100000 and falls back to word/document.xml when
     * collection fails. One RunScanner is shared across every part, so its counts accumulate over
     * the whole document.
     */
    public static RunScanner scanDocumentParts(OpcPackageReader opcPackageReader, DocumentCache documentCache) {
        RunScanner runScanner = new RunScanner();
        Object partPaths;
        Object isPartMatchingSmall;
        try {
            Set set = StoryRelationships.RELATIONSHIP_NAMESPACES;
            ArrayList storyParts = DocumentUtils.collectStoryParts(opcPackageReader, 100000).parts;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(storyParts, 10));
            partPaths = arrayList;
            for (Object storyPart : storyParts) {
                arrayList.add(((DocxStoryPart) storyPart).path);
            }
        } catch (Throwable th) {
            partPaths = ComposeUtilsKt.wrapFailure(th);
        }
        Throwable failure = kd.j_2.a(partPaths);
        if (failure != null) {
            MediaUtils.rethrowFatal(failure);
            if (MediaUtils.isInterruptedOrTimeout(failure)) {
                throw sneakyThrow(failure);
            }
        }
        if (partPaths instanceof Failure) {
            // Keeps the scan going on the main document body even when story part discovery fails.
            partPaths = ComposeUtilsKt.singletonListOf("word/document.xml");
        }
        Iterator it = ((Iterable) partPaths).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            try {
                isPartMatchingSmall = opcPackageReader.isPartMatchingSmall(str, runScanner, false);
            } catch (Throwable th2) {
                isPartMatchingSmall = ComposeUtilsKt.wrapFailure(th2);
            }
            Throwable scanFailure = kd.j_2.a(isPartMatchingSmall);
            if (scanFailure != null) {
                MediaUtils.rethrowFatal(scanFailure);
                if (MediaUtils.isInterruptedOrTimeout(scanFailure)) {
                    throw sneakyThrow(scanFailure);
                }
            }
            // A false result and a non-fatal failure are treated alike: either one sets colorSeen.
            if (!((Boolean) (isPartMatchingSmall instanceof Failure ? Boolean.FALSE : isPartMatchingSmall)).booleanValue()) {
                runScanner.colorSeen = true;
            }
        }
        return runScanner;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable escape without a
        // throws clause. Callers write "throw sneakyThrow(...)" so the compiler treats the call
        // site as a throw.
        throw (T) thrown;
    }
}
