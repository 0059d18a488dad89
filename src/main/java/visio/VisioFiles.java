/*
 * Identifies and loads Visio files, and merges inherited shape sections. detectExtension sniffs
 * the first bytes: a zip package is matched by its part content types, and an OLE compound file is
 * matched by a storage entry. readDocument and readPackageDocument check the file size, then pass
 * the file either to VisioDocumentParser over an OPC package or to PageMapper's binary reader,
 * each with a VisioDecoder built from the progress callback. readVisioDocument wraps readDocument
 * and retries non-zip files once with the binary reader's other flag. mergeSections and mergeCells
 * combine a base node's Geometry, Character and Paragraph sections with a shape's own sections;
 * parseDouble bounds the numbers read.
 */
package visio;

import app.docs.FootnoteReader;
import app.document2.BackgroundKt;
import app.document2.BackgroundTask;
import app.document2.DispatchingTask;
import app.document2.RandomAccessFileStream;
import app.navigation.ComposeUtilsKt;
import app.rtf.HwpTextExtractor;
import app.rtf.MessageReader;
import app.rtf.PptStreamKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyEntries;
import constants.MapUtils;
import kotlin.jvm.functions.Function0;
import geom.Checks;
import kotlin.Pair;
import ooxml.ContentType;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import progress.StringResources;
import support.PageMapper;
import text3.NumberParser;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class VisioFiles {
    /**
     * The seven lowercase extensions counted as Visio files, including the binary "vsd" and "vss"
     * forms, which have no entry in the content type map below.
     */
    public static final Set<String> visioExtensions = ArrayUtils.setOf(new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx", "vsd", "vss"});
    /**
     * Maps each of five package main-part content types to its extension; it is typed Object, so
     * detectExtension and contentTypes cast it back to Map before use.
     */
    public static final Object contentTypeExtensions = MapUtils.mapOf(new kotlin.Pair("application/vnd.ms-visio.drawing.main+xml", "vsdx"), new kotlin.Pair("application/vnd.ms-visio.drawing.macroEnabled.main+xml", "vsdm"), new kotlin.Pair("application/vnd.ms-visio.template.main+xml", "vstx"), new kotlin.Pair("application/vnd.ms-visio.template.macroEnabled.main+xml", "vstm"), new kotlin.Pair("application/vnd.ms-visio.stencil.main+xml", "vssx"));

    /**
     * Returns a Visio extension for the file or null: one of the five values of
     * contentTypeExtensions for a zip package, "vsd" for an OLE file, and null for anything else.
     * The progress callback runs once before any I/O and is also handed to the package and storage
     * openers.
     */
    public static final String detectExtension(File file, Function0 progress) {
        Checks.checkParameter(file, "file");
        try {
            progress.invoke();
            RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file);
            byte[] header;
            try {
                // Reads at most 8 bytes, so a file shorter than that yields a shorter array, which
                // fails both signature checks below.
                header = FootnoteReader.readPrefix(randomAccessFileStream, 8);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    StringResources.closeSafely(randomAccessFileStream, th);
                }
            }
            // Success path: the stream is closed with no pending throwable; the catch above closes
            // it with the failure attached and then rethrows it.
            StringResources.closeSafely(randomAccessFileStream, null);
            // "PK": a zip based package
            if (header.length >= 2 && header[0] == 80 && header[1] == 75) {
                OpcPackageReader packageReader = FileOpener.openWithLimits(20000, file, 2097152L, new DispatchingTask(9, progress));
                String extension = null;
                try {
                    // The first content type that matches a key wins; for example a part typed
                    // "application/vnd.ms-visio.template.main+xml" gives "vstx". If no part
                    // matches, extension stays null and null is returned.
                    Iterator<ContentType> it = packageReader.getContentTypes().iterator();
                    while (it.hasNext()) {
                        ContentType contentType = it.next();
                        Object obj;
                        // Linear search over the map entries, comparing each key with the part's
                        // content type through textEquals.
                        Iterator it2 = ((Map) contentTypeExtensions).entrySet().iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                if (StringUtils2.textEquals((String) ((Map.Entry) next).getKey(), contentType.contentType, true)) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        Map.Entry entry = (Map.Entry) obj;
                        extension = entry != null ? (String) entry.getValue() : null;
                        if (extension != null) {
                            break;
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        StringResources.closeSafely(packageReader, th);
                    }
                }
                // The package is closed before the result is returned, on this path and on the
                // failure path above.
                StringResources.closeSafely(packageReader, null);
                return extension;
            }
            // OLE compound document signature
            if (!Arrays.equals(header, new byte[]{-48, -49, 17, -32, -95, -79, 26, -31})) {
                // Neither a zip nor an OLE header, including files under 8 bytes, so the format is
                // not recognized.
                return null;
            }
            // 64 << 20 is 67108864; a null reader means the storage could not be opened, which is
            // reported as unrecognized.
            MessageReader messageReader = PptStreamKt.openStorage(4, 64 << 20, file, progress);
            if (messageReader == null) {
                return null;
            }
            String extension;
            try {
                // Only the presence of the single-element key list "visiodocument" in lowerCaseMap
                // is checked, so every OLE result is "vsd" or null.
                extension = messageReader.lowerCaseMap.containsKey(ComposeUtilsKt.singletonListOf("visiodocument")) ? "vsd" : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    StringResources.closeSafely(messageReader, th);
                }
            }
            StringResources.closeSafely(messageReader, null);
            return extension;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return null;
        }
    }

    public static String detectExtensionDefault(File file) {
        // Same detection with a fixed BackgroundKt callback as the progress argument.
        return detectExtension(file, new BackgroundKt(21));
    }

    public static final long inchesToEmu(double d) {
        // Scales by 914400 and rounds to a long, so 1.5 gives 1371600 and 0.25 gives 228600.
        return StringResources.roundLong(d * 914400.0d);
    }

    public static final Map contentTypes() {
        // Returns the shared field object itself rather than a copy.
        return (Map) contentTypeExtensions;
    }

    /**
     * Merges the base node's sections into node's sections and returns them as a list. Sections
     * are keyed by their N and IX attributes. A section present on only one side is kept as it is.
     * When both sides have it, own rows with a matching IX are merged with the base row, new rows
     * are appended, and the cells are combined by mergeCells. For example, base Geometry IX 0 with
     * rows 1 and 2, and own Geometry IX 0 with row 2, give one section holding base row 1 and a
     * merged row 2.
     */
    public static final List<VisioNode> mergeSections(VisioNode visioNode, VisioNode node, VisioDecoder state) {
        Checks.checkParameter(node, "node");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Sections with any other name, on either node, are left out of the result entirely.
        Set sectionNames = ArrayUtils.setOf(new String[]{"Geometry", "Character", "Paragraph"});
        // Base sections go in first, so the result lists them in base order. Sections found only
        // on node follow in node order.
        if (visioNode != null) {
            for (Object obj : visioNode.getChildrenByName("Section")) {
                VisioNode visioNode2 = (VisioNode) obj;
                if (CollectionUtils.contains(sectionNames, visioNode2.attrs.get("N"))) {
                    String str = (String) visioNode2.attrs.get("N");
                    String str1 = (String) visioNode2.attrs.get("IX");
                    // A null IX still forms a key; a repeated (N, IX) on the base keeps only the
                    // later section.
                    linkedHashMap.put(new kotlin.Pair(str, str1), visioNode2);
                }
            }
        }
        for (Object obj2 : node.getChildrenByName("Section")) {
            VisioNode visioNode3 = (VisioNode) obj2;
            if (!CollectionUtils.contains(sectionNames, visioNode3.attrs.get("N"))) {
                continue;
            }
            Map<String, String> map = visioNode3.attrs;
            Map<String, String> map2 = visioNode3.attrs;
            String str2 = map.get("N");
            String str3 = map2.get("IX");
            kotlin.Pair pair = new kotlin.Pair(str2, str3);
            VisioNode visioNode4 = (VisioNode) linkedHashMap.get(pair);
            if (visioNode4 == null) {
                linkedHashMap.put(pair, visioNode3);
            } else {
                // The combined child count of both sections is reported to the decoder before any
                // merging, and so is each row pair below.
                state.addInheritance(visioNode3.children.size() + visioNode4.children.size());
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // Base rows keyed by IX; own rows replace them in place or are appended, so base
                // rows without an own counterpart survive unchanged.
                Iterator it5 = visioNode4.getChildrenByName("Row").iterator();
                while (it5.hasNext()) {
                    VisioNode visioNode5 = (VisioNode) it5.next();
                    linkedHashMap2.put((String) visioNode5.attrs.get("IX"), visioNode5);
                }
                Iterator it6 = visioNode3.getChildrenByName("Row").iterator();
                while (it6.hasNext()) {
                    VisioNode visioNode6 = (VisioNode) it6.next();
                    Map<String, String> map3 = visioNode6.attrs;
                    Map<String, String> map4 = visioNode6.attrs;
                    VisioNode visioNode7 = (VisioNode) linkedHashMap2.get((String) map3.get("IX"));
                    List baseChildren;
                    state.addInheritance(visioNode6.children.size() + ((visioNode7 == null || (baseChildren = visioNode7.children) == null) ? 0 : baseChildren.size()));
                    String str4 = (String) map4.get("IX");
                    if (visioNode7 != null) {
                        // The merged row takes the base attributes merged with the own ones (base
                        // passed first) and the merged cells as its only children.
                        visioNode6 = VisioNode.copy$default(visioNode6, MapUtils.merge(visioNode7.attrs, map4), CollectionUtils.toMutableList(mergeCells(visioNode7, visioNode6).values()), 9);
                    }
                    linkedHashMap2.put(str4, visioNode6);
                }
                // The merged section's children are its merged cells followed by all rows, and it
                // keeps the own section's position in the key order.
                LinkedHashMap mergedAttrs = MapUtils.merge(visioNode4.attrs, map2);
                Collection cells = mergeCells(visioNode4, visioNode3).values();
                Collection rows = linkedHashMap2.values();
                Checks.checkExpression(rows, "<get-values>(...)");
                linkedHashMap.put(pair, VisioNode.copy$default(visioNode3, mergedAttrs, CollectionUtils.toMutableList(CollectionUtils.plus(cells, rows)), 9));
            }
        }
        Collection values = linkedHashMap.values();
        Checks.checkExpression(values, "<get-values>(...)");
        // Returns a list built from the map's values.
        return CollectionUtils.toList(values);
    }

    /**
     * Returns the base cells merged with the shape's cells, keyed by cell name; a null base
     * contributes no cells.
     */
    public static final LinkedHashMap mergeCells(VisioNode visioNode, VisioNode shape) {
        Map<String, VisioNode> cellsByName = visioNode != null ? visioNode.getCellsByName() : null;
        if (cellsByName == null) {
            cellsByName = EmptyEntries.INSTANCE;
        }
        Map<String, VisioNode> cellsByName2 = shape.getCellsByName();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, VisioNode> entry : cellsByName2.entrySet()) {
            VisioNode value = entry.getValue();
            // Inherited cells without an own value are left to the base
            if (Checks.areEqual(value.attrs.get("F"), "Inh") && value.attrs.get("V") == null) {
                continue;
            }
            linkedHashMap.put(entry.getKey(), entry.getValue());
        }
        // Base map passed first and own cells second, so own cells are merged over the base ones.
        return MapUtils.merge(cellsByName, linkedHashMap);
    }

    public static double parseDoubleOrZero(String str) {
        // Null or empty text gives 0.0; other invalid text still throws.
        return parseDouble(0.0d, str);
    }

    /**
     * Parses a Visio number, returning d for null or empty text. Text that is not a number throws,
     * and so does a magnitude above 10000. For example, "12.5" gives 12.5, "-10000" passes and
     * "20000" throws.
     */
    public static final double parseDouble(double d, String str) {
        if (str == null || str.length() == 0) {
            return d;
        }
        Double parsed = NumberParser.parseDoubleOrNull(str);
        if (parsed == null) {
            throw new IllegalArgumentException("Unsupported Visio numeric value.");
        }
        double value = parsed.doubleValue();
        // NaN fails both comparisons and infinities exceed both bounds, so neither is ever
        // returned.
        if (Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 10000.0d) {
            return value;
        }
        throw new IllegalArgumentException("Invalid Visio coordinate.");
    }

    /**
     * Loads a document, choosing the reader by the first byte: 'P' (80) goes to the package parser
     * and any other byte to the binary reader. Both use the strict flag false and share one
     * VisioDecoder built from progress.
     */
    public static final VisioDocument readDocument(File file, Function0 progress) throws IOException {
        Checks.checkParameter(file, "file");
        long size = HwpTextExtractor.fileSize(file);
        // Accepted sizes run from 1 to 67108864 bytes; an empty or larger file throws before it is
        // opened.
        if (1 > size || size >= 67108865) {
            throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
        }
        VisioDecoder visioDecoder = new VisioDecoder(progress);
        RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file);
        int i;
        try {
            // Only one byte is read here, unlike the two-byte check in detectExtension.
            i = randomAccessFileStream.file.read();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StringResources.closeSafely(randomAccessFileStream, th);
            }
        }
        StringResources.closeSafely(randomAccessFileStream, null);
        if (i == 80) {
            OpcPackageReader packageReader = FileOpener.openDefault(6, file, null, new DispatchingTask(8, progress));
            VisioDocument document;
            try {
                document = new VisioDocumentParser(packageReader, visioDecoder, false).parseDocument();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    StringResources.closeSafely(packageReader, th);
                }
            }
            // The package stays open while it is parsed and is closed only after parseDocument
            // returns or throws.
            StringResources.closeSafely(packageReader, null);
            return document;
        }
        return PageMapper.parseBinary(file, visioDecoder, false);
    }

    /**
     * Always parses the file as an OPC package, with the same size range as readDocument and the
     * parser flag set to true; the DispatchingTask serves as progress for both the opener and the
     * decoder.
     */
    public static final VisioDocument readPackageDocument(File file, DispatchingTask dispatchingTask) {
        Checks.checkParameter(file, "file");
        long size = HwpTextExtractor.fileSize(file);
        if (1 > size || size >= 67108865) {
            throw new IllegalArgumentException("This Visio file could not be read safely. It may be damaged, unsupported or too large.");
        }
        OpcPackageReader packageReader = FileOpener.openDefault(6, file, null, new BackgroundTask(21, dispatchingTask));
        VisioDocument document;
        try {
            document = new VisioDocumentParser(packageReader, new VisioDecoder(dispatchingTask), true).parseDocument();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StringResources.closeSafely(packageReader, th);
            }
        }
        StringResources.closeSafely(packageReader, null);
        return document;
    }

    /**
     * Calls readDocument and, on a failure that is not a cancellation, retries once for files in
     * the size range that do not start with 'P', passing true to the binary reader. Errors that
     * are not Exceptions skip the retry. A failing retry throws its own exception rather than the
     * first one.
     */
    public static VisioDocument readVisioDocument(File file, Function0 progress) {
        try {
            Checks.checkParameter(file, "file");
            try {
                return readDocument(file, progress);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception exc) {
                long size = HwpTextExtractor.fileSize(file);
                if (1 > size || size >= 67108865) {
                    // An out-of-range size was the cause of the first failure, so it is rethrown
                    // rather than retried.
                    throw exc;
                }
                RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file);
                int i;
                try {
                    i = randomAccessFileStream.file.read();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        StringResources.closeSafely(randomAccessFileStream, th);
                    }
                }
                StringResources.closeSafely(randomAccessFileStream, null);
                // Non-zip files get a second, lenient pass with the binary reader
                if (i != 80) {
                    return PageMapper.parseBinary(file, new VisioDecoder(progress), true);
                }
                // Zip files get no second pass, so the package parser's failure is what the caller
                // sees.
                throw exc;
            }
        } catch (Throwable th) {
            // readDocument declares IOException but this method declares nothing, so checked
            // exceptions escape through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables leave without a throws clause; the
        // method never returns, and the RuntimeException return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
