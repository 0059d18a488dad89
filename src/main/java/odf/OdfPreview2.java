/*
 * Builds read-only previews of OpenDocument packages from their XML parts. openPackage first
 * checks the zip archive (entry count, part names, limit settings) and hands the open archive to
 * an OdfPackage, which readContent then parses. createPreview and readContent follow the same
 * path: collectStyles merges the named styles from several XML sources, the content is parsed into
 * blocks, and the results become one OdfDocument. A single ContentBudget is shared across each
 * preview, and its truncated flag is combined into the document's truncation flag. Cancellation
 * always propagates, while other parse failures only shorten the result.
 */
package odf;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Element;

import android.support.v4.media.session.SecureXmlParser;
import app.async.ConcurrentHelpers;
import app.async.DispatchFunction;
import app.async.MapperLambda;
import app.async.StyleMerger;
import app.cancel.CancelCheck;
import app.docs.CommonUtils;
import app.document5.DocumentUtils;
import app.docs2.OfficeUtils;
import app.files.FileUtilsKt;
import app.limits.ByteCounter;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import app.strings.StringConcat;
import app.vector.ContextException;
import app.zip.ArchiveEntry;
import app.zip.ColumnNames;
import app.zip.EnumerationIterator;
import app.zip.ZipFileArchive;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.MapUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;
import geom.PropertyReference;
import kotlin.Result.Failure;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

public final class OdfPreview2 {
    /**
     * Rejects a zip entry whose uncompressed-to-compressed ratio reaches maxCompressionRatio.
     * Example with a limit of 100: an entry of 104857600 bytes compressed to 1048576 gives
     * 104857599 / 1048576 = 99 and passes, while 209715200 bytes over the same compressed size
     * gives 199 and throws.
     */
    public static final void checkCompressionRatio(String name, long size, long compressedSize, Long maxCompressionRatio) throws PackageException {
        // A null limit turns the check off, and entries of at most 1 MiB are never checked,
        // however well they compress.
        if (maxCompressionRatio == null || size <= 1048576) {
            return;
        }
        // A negative compressed size (unknown) is let through. Math.max keeps a compressed size of
        // 0 from dividing by zero, and subtracting 1 from size lets a ratio of exactly the limit
        // pass.
        if (compressedSize < 0 || (size - 1) / Math.max(1L, compressedSize) < maxCompressionRatio.longValue()) {
            return;
        }
        throw new PackageException(
            ConcurrentHelpers.appendLongAndString(maxCompressionRatio.longValue(), ":1.", new StringBuilder("ODF entry ").append(name).append(" exceeds the safe compression ratio of ")),
            0);
    }

    /**
     * Polls the caller's isActive callback and turns a false answer into a CancellationException.
     * It is called between steps so that long inspections stop early.
     */
    public static void checkNotCancelled(Function0 isActive) {
        if (!((Boolean) isActive.invoke()).booleanValue()) {
            throw new CancellationException("ODF package inspection was cancelled.");
        }
    }

    /**
     * Opens a zip-based ODF file and returns an OdfPackage that owns the open archive. Each set
     * bit of defaultsMask replaces one argument with a default: 2 sets maxEntries, 4 sets
     * maxReadBytes, 8 turns the ratio check off and 16 sets a fresh cancel check. Any failure
     * closes the archive and is rethrown unchanged.
     */
    public static OdfPackage openPackage(File file, int maxEntries, Long maxReadBytes, Function0 isActive, int defaultsMask) {
        try {
            // The ratio limit cannot be passed in. It is either this value or, when bit 8 is set,
            // null.
            Long maxCompressionRatio = 100L;
            if ((defaultsMask & 2) != 0) {
                maxEntries = 20000;
            }
            if ((defaultsMask & 4) != 0) {
                maxReadBytes = 67108864L;
            }
            if ((defaultsMask & 8) != 0) {
                maxCompressionRatio = null;
            }
            if ((defaultsMask & 16) != 0) {
                isActive = new CancelCheck(10);
            }
            Intrinsics.checkNotNullParameter(file, "file");
            // Limits are checked before the file is opened, so bad arguments never leave an
            // archive open.
            if (maxCompressionRatio != null && maxCompressionRatio.longValue() <= 0) {
                throw new IllegalArgumentException("maxCompressionRatio must be positive");
            } else if (maxEntries < 0) {
                throw new IllegalArgumentException("maxEntries must not be negative");
            } else if (maxReadBytes.longValue() < 0) {
                throw new IllegalArgumentException("maxReadBytes must not be negative");
            } else {
                checkNotCancelled(isActive);
                // From here on the archive must be closed on every failure path. The catch below
                // does that, and on success ownership passes to the returned OdfPackage.
                ZipFileArchive zipFile = ColumnNames.openZip(FileUtilsKt.zipFileOf(file));
                try {
                    checkNotCancelled(isActive);
                    int size = zipFile.zipFile.size();
                    checkNotCancelled(isActive);
                    // Rejects the package on its entry count alone, before any entry name or
                    // content is read.
                    if (size > maxEntries) {
                        throw new OdfFormatException("ODF package has too many parts to preview safely: " + size + " entries. Limit: " + maxEntries + '.');
                    } else {
                        // Part names are checked before the package is built, so OdfPackage only
                        // ever sees archives with distinct, non-escaping names.
                        checkPartNames(zipFile, isActive);
                        return new OdfPackage(zipFile, maxReadBytes.longValue(), isActive, maxCompressionRatio);
                    }
                } catch (Throwable th) {
                    try {
                        ConcurrentHelpers.closeQuietly(zipFile);
                    } catch (Throwable th2) {
                        DocumentUtils.suppress(th, th2);
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions as they are, without this method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a preview from the raw content and styles XML strings, either of which may be null.
     * Styles are collected first, custom shapes are extracted when present, and then the content
     * is parsed into blocks. If the content has no blocks, styles.xml is parsed as the document
     * instead (StylesFallback). If that fails too, an Empty document is returned that still
     * carries the styles and the truncation flag.
     */
    public static OdfDocument createPreview(String contentXml, String stylesXml, Function1 forEachEntry) {
        OdfRetentionLimits limits = new OdfRetentionLimits();
        ContentBudget contentBudget = new ContentBudget(limits);
        // The order matters: collectStyles applies sources from last to first, so a style in the
        // content XML replaces one of the same name from the styles XML.
        List selectInput = ArrayUtils.asList(new String[]{contentXml, stylesXml});
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault((Iterable) selectInput, 10));
        for (Object obj : selectInput) {
            arrayList.add(new SemanticsUpdater((String) obj, 0));
        }
        ParsedStyles collectStyles = collectStyles(contentBudget, arrayList);
        OdfStyles styles = collectStyles.styles;
        boolean stylesTruncated = collectStyles.truncated;
        Map emptyMap = EmptyMap.INSTANCE;
        Map map;
        // Custom-shape extraction is best effort. Any throwable in this block becomes a Failure,
        // which is read as "no shapes", and block parsing goes on.
        if (contentXml != null) {
            Object doc;
            try {
                if (StringUtils.startsWith(contentXml, "custom-shape", false)) {
                    IntRef shapeDepth = new IntRef(0);
                    BooleanRef shapeTypeSeen = new BooleanRef(0);
                    BooleanRef textBoxSeen = new BooleanRef(0);
                    BooleanRef path4SequenceSeen = new BooleanRef(0);
                    // A quick streaming pass that only sets the depth counter and the three flags.
                    // No DOM is built unless the flags or the text-path check call for it.
                    XmlElementHandler xmlElementHandler = new XmlElementHandler(shapeDepth, shapeTypeSeen, textBoxSeen, path4SequenceSeen, 0);
                    SecureXmlParser.parseSecureXmlDefault(
                        CommonUtils.toByteString(StringUtils2.encodeUtf8(contentXml)),
                        xmlElementHandler,
                        null,
                        12);
                    // Counts as a typed shape only when the handler saw both a shape type and a
                    // text box. This value is also passed on to collectCustomShapes.
                    boolean typedShapeSeen = shapeTypeSeen.element && textBoxSeen.element;
                    if (StringUtils.startsWith(contentXml, "text-path", false)
                        || typedShapeSeen) {
                        RetentionLimits retentionLimits = new RetentionLimits();
                        Element root = OfficeUtils.documentRootElement(
                            OoxmlDom.parse3(contentXml, new XmlParseLimits(0, 50000, 13, false), 4));
                        // If the parsed tree goes beyond the retention limits, the shapes are
                        // skipped and the content is still parsed below, with an empty shape map.
                        if (OdfPresentationParser.checkWithinLimits(root, retentionLimits)) {
                            Element stylesRoot;
                            if (stylesXml != null) {
                                stylesRoot = OfficeUtils.documentRootElement(
                                    OoxmlDom.parseSecure(stylesXml, new XmlParseLimits(0, 10000, 13, false), 1000000));
                            } else {
                                stylesRoot = null;
                            }
                            // The styles root comes first in the catalog list and the content root
                            // second. The styles root may be null when there is no styles XML.
                            StyleCatalog catalog = new StyleCatalog(ArrayUtils.asList(new Element[]{stylesRoot, root}));
                            LinkedHashMap shapeDocument = new LinkedHashMap();
                            doc = shapeDocument;
                            OdfPresentationParser.collectCustomShapes(
                                shapeDocument,
                                new IntRef(0), typedShapeSeen, catalog, root, 0);
                        } else {
                            doc = emptyMap;
                        }
                    } else {
                        doc = emptyMap;
                    }
                } else {
                    doc = emptyMap;
                }
            } catch (Throwable th) {
                doc = ComposeUtilsKt.wrapFailure(th);
            }
            // A Failure from the catch above is replaced by the empty map, so parseDocument always
            // gets a usable map.
            map = (Map) (doc instanceof Failure ? emptyMap : doc);
        } else {
            map = null;
        }
        if (map == null) {
            map = emptyMap;
        }
        ParsedBlocks parsedBlocks;
        if (contentXml != null) {
            // The content is parsed with the shape map and the resolved styles. The budget shared
            // with collectStyles limits both steps together.
            parsedBlocks = parseDocument(contentXml, contentBudget, forEachEntry, map, styles);
        } else {
            parsedBlocks = new ParsedBlocks();
        }
        boolean contentTruncated = parsedBlocks.isTruncated;
        List blocks = parsedBlocks.blocks;
        OdfDocument document;
        // Master-page merging and page-number substitution only happen when the content produced
        // blocks and at least one master page is defined. Otherwise the blocks are kept as parsed.
        if (!blocks.isEmpty()) {
            Map masterPages = styles.masterPages;
            if (!masterPages.isEmpty()) {
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(blocks, 10));
                int pageNumber = 0;
                Iterator it = blocks.iterator();
                while (it.hasNext()) {
                    Block block = (Block) it.next();
                    // Only Slide blocks count toward the page number, so the first slide gets "1"
                    // even if other blocks come before it.
                    if (block instanceof Slide) {
                        pageNumber++;
                        Slide slide = (Slide) block;
                        String masterPageName = slide.masterPageName;
                        String styleName = slide.styleName;
                        List innerBlocks = slide.blocks;
                        String resolvedMasterName = null;
                        // A null or blank master-page name counts as absent.
                        if (!(masterPageName == null || StringUtils.isBlank(masterPageName))) {
                            resolvedMasterName = masterPageName;
                        }
                        if (resolvedMasterName == null) {
                            // Without a named master page, fall back to the only one defined.
                            Map map2;
                            if (masterPages.size() == 1) {
                                map2 = masterPages;
                            } else {
                                map2 = null;
                            }
                            Set keys;
                            if (map2 != null) {
                                keys = map2.keySet();
                            } else {
                                keys = null;
                            }
                            if (keys != null) {
                                resolvedMasterName = (String) CollectionUtils.first((Iterable) keys);
                            }
                        }
                        if (resolvedMasterName != null) {
                            // Collects the non-blank placeholder classes used by the slide's own
                            // frames. Non-frame blocks and unclassed frames add nothing.
                            ArrayList arrayList3 = new ArrayList();
                            for (Object innerBlock : innerBlocks) {
                                Frame frame;
                                if (innerBlock instanceof Frame) {
                                    frame = (Frame) innerBlock;
                                } else {
                                    frame = null;
                                }
                                String placeholderClass = frame != null ? frame.placeholderClass : null;
                                if (placeholderClass != null && StringUtils.isBlank(placeholderClass)) {
                                    placeholderClass = null;
                                }
                                if (placeholderClass != null) {
                                    arrayList3.add(placeholderClass);
                                }
                            }
                            // Used as a set so that repeated placeholder classes on a slide are
                            // looked up only once.
                            Set placeholderClasses = CollectionUtils.toSet(arrayList3);
                            OdfMasterPage masterPage = (OdfMasterPage) masterPages.get(resolvedMasterName);
                            // A master name with no defined master page leaves the slide's blocks
                            // and style unchanged.
                            if (masterPage != null) {
                                Iterable masterBlocks = masterPage.blocks;
                                ArrayList inheritedBlocks = new ArrayList();
                                for (Object o : masterBlocks) {
                                    Frame frame = o instanceof Frame ? (Frame) o : null;
                                    String placeholderClass2 = frame != null ? frame.placeholderClass : null;
                                    if (placeholderClass2 != null && StringUtils.isBlank(placeholderClass2)) {
                                        placeholderClass2 = null;
                                    }
                                    // Master blocks are kept unless the slide fills the same placeholder.
                                    if (placeholderClass2 == null || !placeholderClasses.contains(placeholderClass2)) {
                                        inheritedBlocks.add(o);
                                    }
                                }
                                // The slide's own style name wins, and the master's style is used
                                // only when the slide has none.
                                String effectiveStyle;
                                if (styleName == null) {
                                    effectiveStyle = masterPage.styleName;
                                } else {
                                    effectiveStyle = styleName;
                                }
                                // The slide is copied only when this would change it: there are
                                // inherited blocks, or the effective style differs from the
                                // slide's own. The new block list is
                                // CollectionUtils.minus(innerBlocks, inheritedBlocks).
                                if (!(inheritedBlocks.isEmpty() && Intrinsics.areEqual(effectiveStyle, styleName))) {
                                    slide = Slide.copy(slide,
                                        CollectionUtils.minus(innerBlocks, inheritedBlocks),
                                        effectiveStyle, 9);
                                }
                            }
                        }
                        // Every slide, whether or not a master was applied, has its page-number
                        // fields replaced with its own 1-based number.
                        Iterable slideBlocks = slide.blocks;
                        ArrayList arrayList4 = new ArrayList(
                            CollectionUtils2.sizeOrDefault(slideBlocks, 10));
                        Iterator it2 = slideBlocks.iterator();
                        while (it2.hasNext()) {
                            arrayList4.add(substitutePageNumber((Block) it2.next(), String.valueOf(pageNumber)));
                        }
                        block = Slide.copy(slide, arrayList4, null, 13);
                    }
                    arrayList2.add(block);
                }
                blocks = arrayList2;
            }
            // The document counts as truncated if content parsing, style collection or the shared
            // budget reported truncation.
            boolean truncated = contentTruncated || stylesTruncated || contentBudget.truncated;
            document = new OdfDocument(blocks,
                OdfContentKind.Content,
                styles, truncated,
                parsedBlocks.isSpreadsheet,
                parsedBlocks.notes,
                parsedBlocks.comments);
        } else {
            ParsedBlocks fallbackBlocks;
            if (stylesXml != null) {
                // As a fallback, styles.xml is parsed as the document body, with no custom shapes
                // and an empty style set, so its blocks are not styled by the styles collected
                // above.
                fallbackBlocks = parseDocument(stylesXml, contentBudget, forEachEntry, emptyMap, new OdfStyles());
            } else {
                fallbackBlocks = new ParsedBlocks();
            }
            boolean fallbackTruncated = fallbackBlocks.isTruncated;
            if (!fallbackBlocks.blocks.isEmpty()) {
                boolean truncated = fallbackTruncated || stylesTruncated || contentBudget.truncated;
                document = new OdfDocument(fallbackBlocks.blocks,
                    OdfContentKind.StylesFallback,
                    styles, truncated,
                    fallbackBlocks.isSpreadsheet,
                    fallbackBlocks.notes,
                    fallbackBlocks.comments);
            } else {
                // The Empty result reports truncation from both parse attempts. The spreadsheet
                // flag comes from the content parse, which is an empty ParsedBlocks when there was
                // no content.
                boolean truncated = contentTruncated || fallbackTruncated || stylesTruncated || contentBudget.truncated;
                java.util.List noBlocks = EmptyLists.INSTANCE;
                document = new OdfDocument(noBlocks,
                    OdfContentKind.Empty,
                    styles, truncated,
                    parsedBlocks.isSpreadsheet,
                    noBlocks,
                    noBlocks);
            }
        }
        return document;
    }

    /**
     * Streams one XML string through an OdfContentHandler and gathers what it built. Cancellation
     * is rethrown. Any other exception ends parsing early, and whatever the handler had collected
     * is still returned, after finishSingleRowTable closes its pending table state.
     */
    public static ParsedBlocks parseDocument(String xml, ContentBudget budget, Function1 forEachEntry, Map customShapes, OdfStyles styles) {
        OdfContentHandler contentHandler = new OdfContentHandler(customShapes, forEachEntry, budget, styles, 12);
        try {
            SecureXmlParser.parseSecureXmlDefault(
                CommonUtils.toByteString(StringUtils2.encodeUtf8(xml)),
                contentHandler,
                null,
                12);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            // Lets the handler finish a table it had open so that rows parsed before the failure
            // are kept.
            contentHandler.finishSingleRowTable();
        }
        return new ParsedBlocks(contentHandler.documentShapes,
            contentHandler.fallbackRequired,
            contentHandler.spreadsheet,
            contentHandler.noteItems,
            contentHandler.commentItems);
    }

    /**
     * Reads the content of an already opened OdfPackage, with styles taken from styles.xml and
     * from a package-backed source. Unlike createPreview, it extracts no custom shapes and has no
     * styles-only fallback, and it always marks the result as a spreadsheet.
     */
    public static OdfDocument readContent(OdfPackage odfPackage) {
        OdfRetentionLimits limits = new OdfRetentionLimits();
        ContentBudget contentBudget = new ContentBudget(limits);
        // styles.xml is read with a 16 MiB cap. A null result only means there is no styles-XML
        // source, and the package-backed source is still used.
        String stylesXml = odfPackage.readText(16777216L, "styles.xml");
        ArrayList collection = new ArrayList();
        // Because collectStyles applies sources in reverse, this package-backed source is applied
        // after styles.xml, and its styles replace those of the same name.
        collection.add(new DispatchFunction(2, odfPackage));
        if (stylesXml != null) {
            collection.add(new SemanticsUpdater(stylesXml, 1));
        }
        ParsedStyles collectStyles = collectStyles(contentBudget, collection);
        OdfStyles styles = collectStyles.styles;
        OdfContentHandler contentHandler = new OdfContentHandler(null, null, contentBudget, styles, 11);
        try {
            odfPackage.parseContent(contentHandler);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            contentHandler.finishSingleRowTable();
        }
        // The spreadsheet argument below is fixed to true and is not taken from the handler.
        boolean z = contentHandler.fallbackRequired || collectStyles.truncated || contentBudget.truncated;
        return new OdfDocument(contentHandler.documentShapes,
            OdfContentKind.Content,
            styles, z,
            true,
            contentHandler.noteItems,
            contentHandler.commentItems);
    }

    /**
     * Merges the named styles of each source into one OdfStyles, then resolves parent chains. Each
     * source is a function that feeds a handler, and it is invoked three times: once for the main
     * style parser, once for data styles and once for master pages. The returned truncation flag
     * is set by failed parses, cycles or over-deep chains, the master-page cap, or the budget.
     */
    public static ParsedStyles collectStyles(ContentBudget budget, ArrayList forEachEntry) {
        LinkedHashMap paragraphStyles = new LinkedHashMap<>();
        ObjectRef defaultParagraphStyle = new ObjectRef(0);
        LinkedHashMap cellStyles = new LinkedHashMap<>();
        LinkedHashMap tableStyles = new LinkedHashMap<>();
        LinkedHashMap dataStyles = new LinkedHashMap<>();
        LinkedHashMap columnStyles = new LinkedHashMap<>();
        LinkedHashMap rowStyles = new LinkedHashMap<>();
        LinkedHashMap drawingPageStyles = new LinkedHashMap<>();
        LinkedHashMap graphicStyles = new LinkedHashMap<>();
        LinkedHashMap gradients = new LinkedHashMap<>();
        LinkedHashMap hatches = new LinkedHashMap<>();
        LinkedHashMap listStyles = new LinkedHashMap<>();
        LinkedHashMap masterPages = new LinkedHashMap<>();
        boolean isTruncated = false;
        // Sources are applied last to first, so earlier sources override later ones.
        Iterator it = CollectionUtils.asReversed(forEachEntry).iterator();
        // Each source gets fresh handlers. Their maps are copied with putAll, so a name already
        // seen in an earlier-applied source is replaced.
        while (it.hasNext()) {
            Function1 function1 = (Function1) it.next();
            OdfStyleParser styleParser = new OdfStyleParser(budget);
            try {
                function1.invoke(styleParser);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception ignored) {
                budget.truncated = true;
            }
            paragraphStyles.putAll(styleParser.paragraphStyles);
            ParagraphStyle styles = styleParser.defaultParagraphStyle;
            // The last non-null default paragraph style wins. Because of the reversed order, that
            // is the one from the earliest source in the list.
            if (styles != null) {
                defaultParagraphStyle.element = styles;
            }
            cellStyles.putAll(styleParser.cellStyles);
            tableStyles.putAll(styleParser.tableStyles);
            columnStyles.putAll(styleParser.columnStyles);
            rowStyles.putAll(styleParser.rowStyles);
            drawingPageStyles.putAll(styleParser.drawingPageStyles);
            graphicStyles.putAll(styleParser.graphicStyles);
            gradients.putAll(styleParser.gradients);
            hatches.putAll(styleParser.hatches);
            listStyles.putAll(styleParser.listStyles);
            DataStyleHandler styles2 = new DataStyleHandler(budget);
            try {
                function1.invoke(styles2);
            } catch (CancellationException e2) {
                throw e2;
            } catch (Exception e3) {
                budget.truncated = true;
            }
            dataStyles.putAll(styles2.styleMap);
            // Master pages are parsed with a third, dedicated content handler.
            OdfContentHandler masterPageHandler = new OdfContentHandler(null, null, budget, null, 39);
            try {
                function1.invoke(masterPageHandler);
                for (Object item : masterPageHandler.masterPages.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    OdfMasterPage value2 = (OdfMasterPage) entry.getValue();
                    // New master-page names are capped at 128. A name already present can still be
                    // replaced when the map is full, and each skipped name marks the result
                    // truncated.
                    if (!masterPages.containsKey(key) && masterPages.size() >= 128) {
                        isTruncated = true;
                        continue;
                    }
                    masterPages.put(key, value2);
                }
                if (masterPageHandler.fallbackRequired) {
                    isTruncated = true;
                }
            } catch (Throwable th) {
                ComposeUtilsKt.wrapFailure(th);
            }
        }
        // Paragraph styles that have no parent fall back to the default paragraph style through
        // the merge callback.
        LinkedHashMap resolvedParagraphStyles = resolveStyleChains(
            paragraphStyles, budget,
            ParentStyleNameAccessor.PARENT_STYLE_NAME,
            new RenderCallback(0, defaultParagraphStyle));
        // The cell style stored under the empty key acts as the default for cell-style merging.
        OdfTableCellStyle defaultStyle = (OdfTableCellStyle) cellStyles.get("");
        LinkedHashMap resolvedTableStyles = resolveStyleChains(
            tableStyles, budget,
            ParentStyleNameProperty5.PARENT_STYLE_NAME,
            new StyleMerger((byte) 0, 1));
        LinkedHashMap resolvedCellStyles = resolveStyleChains(
            cellStyles, budget,
            ParentStyleNameProperty.PARENT_STYLE_NAME,
            new RenderCallback(1, defaultStyle));
        // Builds a mutable copy so that generated conditional styles can be added next to the
        // resolved ones.
        Map cellStylesWithConditions = MapUtils.toMutableMap(resolvedCellStyles);
        // The counter is shared by all cell styles, so every generated conditional name is
        // different.
        int conditionalIndex = 0;
        for (Object item : resolvedCellStyles.entrySet()) {
            Map.Entry entry2 = (Map.Entry) item;
            String key2 = (String) entry2.getKey();
            OdfTableCellStyle parentStyle = (OdfTableCellStyle) entry2.getValue();
            if (!parentStyle.maps.isEmpty()) {
                Iterable maps = parentStyle.maps;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(maps, 10));
                for (Object mapItem : maps) {
                    OdfStyleMap styles3 = (OdfStyleMap) mapItem;
                    // A map whose target style does not resolve, or for which the budget refuses
                    // another record, is kept unchanged and still points at its original target.
                    OdfTableCellStyle nativeParent = (OdfTableCellStyle) resolvedCellStyles.get(styles3.styleName);
                    // Each applied condition gets a merged style whose properties come from the
                    // target where set, and otherwise from the owning style.
                    if (!(nativeParent == null || !budget.reserveStyleRecord())) {
                        // Each applied condition gets its own merged style under a generated name.
                        String conditionalName = StringConcat.join2(conditionalIndex, "\0conditional");
                        cellStylesWithConditions.put(conditionalName,
                            OdfTableCellStyle.copyWith(
                                parentStyle,
                                nativeParent.fontFamily != null ? nativeParent.fontFamily : parentStyle.fontFamily,
                                nativeParent.backgroundColor != null ? nativeParent.backgroundColor : parentStyle.backgroundColor,
                                nativeParent.textAlign != null ? nativeParent.textAlign : parentStyle.textAlign,
                                nativeParent.textColor != null ? nativeParent.textColor : parentStyle.textColor,
                                nativeParent.fontSize != null ? nativeParent.fontSize : parentStyle.fontSize,
                                nativeParent.bold != null ? nativeParent.bold : parentStyle.bold,
                                nativeParent.italic != null ? nativeParent.italic : parentStyle.italic,
                                nativeParent.underline != null ? nativeParent.underline : parentStyle.underline,
                                nativeParent.strike != null ? nativeParent.strike : parentStyle.strike,
                                null,
                                nativeParent.dataStyleName != null ? nativeParent.dataStyleName : parentStyle.dataStyleName,
                                EmptyLists.INSTANCE,
                                parentStyle.mapsIncomplete || nativeParent.mapsIncomplete,
                                1536));
                        // The rewritten map keeps its original condition but points at the
                        // generated style instead of the raw target.
                        OdfStyleMap odfStyleMap = new OdfStyleMap(styles3.condition, conditionalName);
                        conditionalIndex++;
                        styles3 = odfStyleMap;
                    }
                    arrayList.add(styles3);
                }
                // Replaces the owning style with one whose maps list is the rewritten list from
                // above.
                cellStylesWithConditions.put(key2,
                    OdfTableCellStyle.copyWith(
                        parentStyle, null, null, null, null, null, null, null, null, null, null, null,
                        arrayList,
                        false,
                        12287));
            }
        }
        LinkedHashMap resolvedColumnStyles = resolveStyleChains(
            columnStyles, budget,
            ParentStyleNameProperty4.parentStyleName,
            new StyleMerger((byte) 0, 2));
        LinkedHashMap resolvedRowStyles = resolveStyleChains(rowStyles, budget, ParagraphParentStyleNameProperty.parentStyleName, new StyleMerger((byte) 0, 3));
        LinkedHashMap resolvedDrawingPageStyles = resolveStyleChains(
            drawingPageStyles, budget,
            ParentStyleNameProperty2.PARENT_STYLE_NAME,
            new StyleMerger((byte) 0, 4));
        LinkedHashMap resolvedGraphicStyles = resolveStyleChains(
            graphicStyles, budget,
            ParentStyleNameProperty3.PARENT_STYLE_NAME,
            new StyleMerger((byte) 0, 5));
        // Gradients, hatches, list styles, data styles and master pages go in as collected,
        // without parent-chain resolution.
        OdfStyles styles4 = new OdfStyles(
            resolvedParagraphStyles, cellStylesWithConditions, resolvedColumnStyles, resolvedRowStyles, resolvedDrawingPageStyles, resolvedGraphicStyles, gradients, hatches, masterPages, listStyles,
            (ParagraphStyle) defaultParagraphStyle.element, dataStyles, resolvedTableStyles);
        return new ParsedStyles(styles4, isTruncated || budget.truncated);
    }

    /**
     * Resolves each style by merging it with its ancestors along the parent link read by the
     * parent accessor. Example: with A→B→C and C without a parent, the walk gives the chain [A, B,
     * C]. The fold computes C = merge(C, null), then B = merge(B, C), then A = merge(A, B), and
     * stores all three, so the loop skips B and C when it reaches them.
     */
    public static LinkedHashMap resolveStyleChains(LinkedHashMap source, ContentBudget budget, PropertyReference parent, Function2 osElements) {
        LinkedHashMap style = new LinkedHashMap<>();
        for (String key : (Set<String>) source.keySet()) {
            if (!style.containsKey(key)) {
                // Collects the chain from the requested style upward. The list's starting capacity
                // is at most the depth limit of 64.
                ArrayList parentStyle = new ArrayList(Math.min(source.size(), 64));
                HashSet seen = new HashSet();
                // The walk stops at an ancestor that is already resolved, so shared ancestors are
                // merged only once. It also stops at a name that is not in the source, at a
                // repeated name (a cycle) or at 64 entries, and the last two mark the budget
                // truncated.
                while (key != null && !style.containsKey(key)) {
                    Object obj = source.get(key);
                    if (obj == null) {
                        break;
                    } else if (!seen.add(key) || parentStyle.size() >= 64) {
                        budget.truncated = true;
                        break;
                    } else {
                        parentStyle.add(key);
                        key = (String) parent.get(obj);
                    }
                }
                Object styles = null;
                // Merging starts from a resolved ancestor when the walk stopped at one. For a
                // missing or cyclic parent, the lookup finds no stored result, so the chain is
                // merged starting from null.
                if (key != null) {
                    styles = style.get(key);
                }
                // Merge from the outermost ancestor down to the requested style.
                for (int i = parentStyle.size() - 1; i >= 0; i--) {
                    Object obj2 = parentStyle.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    String chainKey = (String) obj2;
                    // The merge callback gets the style's own entry and the merged result of its
                    // ancestors. Every style in the chain is stored, and intermediate styles reuse
                    // the values already folded.
                    styles = osElements.invoke(MapUtils.getOrNull(chainKey, source), styles);
                    style.put(chainKey, styles);
                }
            }
        }
        return style;
    }

    /**
     * Checks every zip entry name before the package is used. Each name must pass the ByteCounter
     * policy. Each non-directory name must normalize to a non-blank path that does not start with
     * "../", and neither the raw nor the normalized name may have been seen before.
     */
    public static void checkPartNames(ZipFileArchive zipFile, Function0 isActive) throws PackageException {
        Set rawNames = new HashSet();
        Set normalizedNames = new HashSet();
        // One policy instance sees every name in turn, so it can also reject on totals across the
        // whole archive, not only on single names.
        ByteCounter policy = new ByteCounter();
        Iterator it = zipFile.entries();
        while (((EnumerationIterator) it).enumeration.hasMoreElements()) {
            checkNotCancelled(isActive);
            ArchiveEntry entry = (ArchiveEntry) it.next();
            String name = entry.getName();
            if (!policy.accept(name)) {
                throw new PackageException("oversized or excessive part names");
            } else if (!entry.isDirectory()) {
                String normalizePath = OfficeDocumentUtils.normalizePath(name);
                // Comparing normalized names catches two different raw names that would resolve to
                // the same part.
                if (StringUtils.isBlank(normalizePath) || StringUtils2.startsWith(normalizePath, "../", false) || !rawNames.add(name) || !normalizedNames.add(normalizePath)) {
                    throw new PackageException(HashUtils.concat("duplicate or colliding part '", name, "'"));
                }
            }
        }
    }

    /**
     * Returns the block with each DeferredItem inline replaced by the given page number as plain
     * StyledText. It recurses into frames and slides. Paragraphs and headings with no DeferredItem
     * are returned as they are, and tables are never changed. Any other block type throws a
     * ContextException.
     */
    public static Block substitutePageNumber(Block block, String pageNumber) {
        List substituted;
        if (block instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) block;
            List inlines = paragraph.inlines;
            if (!inlines.isEmpty()) {
                Iterator it = inlines.iterator();
                while (it.hasNext()) {
                    // Nothing is copied unless at least one DeferredItem is present.
                    if (it.next() instanceof DeferredItem) {
                        substituted = new ArrayList(CollectionUtils2.sizeOrDefault(inlines, 10));
                        Iterator it2 = inlines.iterator();
                        while (it2.hasNext()) {
                            InlineItem item = (InlineItem) it2.next();
                            if (item instanceof DeferredItem) {
                                item = new StyledText(pageNumber, null);
                            }
                            substituted.add(item);
                        }
                        ArrayList texts = new ArrayList();
                        Iterator it22 = substituted.iterator();
                        while (it22.hasNext()) {
                            Object next = it22.next();
                            if (next instanceof StyledText) {
                                texts.add(next);
                            }
                        }
                        // The paragraph text is rebuilt only from its StyledText inlines, with the
                        // page number now among them. Other inline kinds add nothing to the joined
                        // text.
                        String joinToString = CollectionUtils.joinToString(texts, "", null, null, new MapperLambda(4), 30);
                        return Paragraph.copy(paragraph, joinToString, substituted, 28);
                    }
                }
                // Paragraphs whose inlines contain no DeferredItem are returned as the same
                // instance. A paragraph with no inlines at all reaches the final return instead.
                return paragraph;
            }
        } else if (block instanceof Heading) {
            Heading heading = (Heading) block;
            List inlines2 = heading.inlines;
            if (!inlines2.isEmpty()) {
                Iterator it3 = inlines2.iterator();
                while (it3.hasNext()) {
                    if (it3.next() instanceof DeferredItem) {
                        substituted = new ArrayList(CollectionUtils2.sizeOrDefault(inlines2, 10));
                        Iterator it4 = inlines2.iterator();
                        while (it4.hasNext()) {
                            InlineItem item = (InlineItem) it4.next();
                            if (item instanceof DeferredItem) {
                                item = new StyledText(pageNumber, null);
                            }
                            substituted.add(item);
                        }
                        ArrayList texts = new ArrayList();
                        Iterator it2 = substituted.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (next instanceof StyledText) {
                                texts.add(next);
                            }
                        }
                        // The level and style name are kept. Only the text and the inline list
                        // change.
                        return new Heading(
                            heading.level,
                            CollectionUtils.joinToString(texts, "", null, null, new MapperLambda(5), 30),
                            heading.styleName, substituted);
                    }
                }
                return heading;
            }
        } else if (block instanceof Frame) {
            Frame frame = (Frame) block;
            Iterable inlines3 = frame.blocks;
            substituted = new ArrayList(CollectionUtils2.sizeOrDefault(inlines3, 10));
            Iterator it5 = inlines3.iterator();
            while (it5.hasNext()) {
                substituted.add(substitutePageNumber((Block) it5.next(), pageNumber));
            }
            // A frame is always rebuilt, even when no child changed, with all fields other than
            // its blocks copied unchanged.
            return new Frame(
                substituted,
                frame.x, frame.y, frame.width, frame.height,
                frame.kind, frame.styleName, frame.placeholderClass,
                frame.transform, frame.viewBox, frame.points, frame.pathData,
                frame.lineEnds, frame.drawing);
        } else if (block instanceof Slide) {
            Slide slide = (Slide) block;
            Iterable slideBlocks = slide.blocks;
            substituted = new ArrayList(CollectionUtils2.sizeOrDefault(slideBlocks, 10));
            Iterator it6 = slideBlocks.iterator();
            while (it6.hasNext()) {
                substituted.add(substitutePageNumber((Block) it6.next(), pageNumber));
            }
            return Slide.copy(slide,
                substituted, null, 13);
        } else if (!(block instanceof Table)) {
            throw new ContextException(0);
        }
        return block;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure this cast is unchecked and throws the original throwable as it
        // is. The method never returns, so callers write it as a throw expression.
        throw (T) thrown;
    }
}
