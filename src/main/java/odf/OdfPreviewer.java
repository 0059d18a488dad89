/*
 * Opens an ODF zip package under limits on entry count, part names and cancellation, and turns
 * content and styles XML into an OdfDocument preview. openPreview checks its limits, opens the
 * zip, rejects oversized or colliding packages through checkPartNames, and hands the still-open
 * zip to an OdfPackage, from which readContent later builds a document. buildPreview instead works
 * from XML strings that are already read: collectStyles gathers styles and resolves them through
 * resolveStyleChains, custom shapes are pre-scanned, parseStream builds blocks, and slides receive
 * master-page content and slide numbers through prefixNames. Each build creates one
 * RetentionBudget and shares it with every style and content handler, so reaching its limit
 * anywhere marks the result truncated. Cancellation is polled through a Function0 that must return
 * true to continue, and parseStream, readContent and the first two style passes rethrow
 * CancellationException instead of keeping partial results.
 */
package odf;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Element;

import androidx.datastore.preferences.protobuf.l_2;
import app.batch.DefaultValueProvider;
import builders.StringBuilders;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import collections.Maps;
import collections.ReverseIterator;
import docx.Closeables;
import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.ShapeGeometry;
import dom.StyleRoots;
import errors.NoBranchMatchedError;
import exceptions.ThrowableUtils;
import failures.ResultUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import hwpx.JoinTransform;
import hwpx.TransformDispatcher;
import media.extract.MemoryBudget;
import names.IndexedNames;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import kotlin.Result.Failure;
import scan.ScanHandler;
import strings.StringConcat;
import text.Charsets;
import text.StringUtils;
import text.StringUtils2;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import util.PropertyGetter;
import app.viewer4.LambdaAdapter;
import app.viewer4.SaverDispatcher;

/**
 * ODF bounded parsing, package checks, and preview orchestration.
 */
public final class OdfPreviewer {

    /**
     * Throws only when a null maxRatio does not disable the check, the entry is larger than 1 MiB
     * (1,048,576 bytes), compressedSize is not negative, and the entry expands by more than
     * maxRatio. Subtracting one before the integer division lets an exact ratio pass. With a ratio
     * of 100 and 100,000 compressed bytes, a size of 10,000,000 gives 9,999,999 / 100,000 = 99 and
     * passes, while 10,000,101 gives 100 and throws. Math.max keeps a compressed size of zero from
     * dividing by zero.
     */
    public static final void checkCompressionRatio(String path, long size, long compressedSize, Long maxRatio) throws l_2 {
        if (maxRatio != null && size > 1048576L && compressedSize >= 0L
                && (size - 1L) / Math.max(1L, compressedSize) >= maxRatio) {
            long ratio = maxRatio;
            Intrinsics.checkNotNullParameter(path, "path");
            String message = StringBuilders.appendAndBuild(ratio, ":1.",
                    new StringBuilder("ODF entry ").append(path).append(" exceeds the safe compression ratio of "));
            throw new l_2(message, 0);
        }
    }

    /**
     * The callback must return true to keep going. False aborts with CancellationException, which
     * the parsing code in this class passes upward instead of treating it as a malformed document.
     */
    public static void checkNotCancelled(Function0 shouldContinue) {
        if (!(Boolean) shouldContinue.invoke()) {
            throw new CancellationException("ODF package inspection was cancelled.");
        }
    }

    /** Bits of {@code defaultsMask} select the default value for the matching parameter. */
    public static OdfPackage openPreview(File file, int maxEntries, Long maxReadBytes, Function0 shouldContinue,
            int defaultsMask) {
        try {
            // The ratio limit starts at 100:1 whatever the mask holds, and bit 8 clears it to
            // null, which turns the ratio check off. Bit 1 of the mask is not read in this method.
            Long maxCompressionRatio = 100L;
            // Bits 2 and 4 replace the passed limits with 20,000 entries and 64 MiB (67,108,864
            // bytes). When these bits are clear, the caller's values are used as given.
            if ((defaultsMask & 2) != 0) {
                maxEntries = 20000;
            }
            if ((defaultsMask & 4) != 0) {
                maxReadBytes = 67108864L;
            }
            if ((defaultsMask & 8) != 0) {
                maxCompressionRatio = null;
            }
            if ((defaultsMask & 0x10) != 0) {
                // Bit 0x10 replaces the caller's callback with a default provider object.
                shouldContinue = new DefaultValueProvider(22);
            }
            Intrinsics.checkNotNullParameter(file, "file");
            // Arguments are checked before the file is opened, so a bad argument never leaves a
            // zip handle open.
            if (maxCompressionRatio != null && maxCompressionRatio <= 0L) {
                throw new IllegalArgumentException("maxCompressionRatio must be positive");
            }
            if (maxEntries < 0) {
                throw new IllegalArgumentException("maxEntries must not be negative");
            }
            if (maxReadBytes < 0L) {
                throw new IllegalArgumentException("maxReadBytes must not be negative");
            }
            // Cancellation is polled before the open and between each zip step, so a cancelled
            // inspection stops before the next slow operation starts.
            checkNotCancelled(shouldContinue);
            ZipFile zipFile = new ZipFile(file);
            try {
                checkNotCancelled(shouldContinue);
                int size = zipFile.size();
                checkNotCancelled(shouldContinue);
                // The entry count is checked before any entry is walked, so an oversized package
                // fails early. For example, 20,001 entries against the default 20,000 throw here.
                if (size > maxEntries) {
                    throw new FormatException("ODF package has too many parts to preview safely: " + size
                            + " entries. Limit: " + maxEntries + ".");
                }
                checkPartNames(zipFile, shouldContinue);
                // On success the zip is not closed here. It is passed, together with the read
                // limit, the callback and the ratio limit, to the returned OdfPackage.
                return new OdfPackage(zipFile, maxReadBytes, shouldContinue, maxCompressionRatio);
            } catch (Throwable e) {
                try {
                    zipFile.close();
                } catch (Throwable closeError) {
                    ThrowableUtils.addSuppressed(e, closeError);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The same throwable is rethrown unchanged, which lets checked exceptions from ZipFile
            // leave the method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Either XML string may be null. Content blocks are preferred. If the content yields none,
     * styles XML is parsed as content with empty styles (StylesFallback), and if that also yields
     * nothing, an Empty document is returned that still carries the parsed styles.
     */
    public static OdfDocument buildPreview(String contentXml, String stylesXml, Function1 callback) {
        RetentionLimits limits = new RetentionLimits();
        RetentionBudget retentionBudget = new RetentionBudget(limits);
        // Nulls are dropped and content stays first. Because collectStyles reads its sources in
        // reverse, definitions from the content override same-named definitions from the styles
        // XML.
        List sources = ArrayUtils.filterNotNull(new String[]{contentXml, stylesXml});
        int sourceCount = CollectionUtils.collectionSizeOrDefault(sources, 10);
        ArrayList styleSources = new ArrayList<>(sourceCount);
        for (String source : (List<String>) sources) {
            styleSources.add(new TransformDispatcher(source, 1));
        }
        ParsedStyles parsedStyles = collectStyles(retentionBudget, styleSources);
        OdfStyles odfStyles = parsedStyles.styles;
        boolean stylesTruncated = parsedStyles.truncated;
        java.util.Map emptyMap = EmptyMap.INSTANCE;
        Map customShapeElements;
        // Every early exit from this labeled block leaves the empty map. The costly DOM parse
        // therefore runs only when the content mentions custom-shape and then either contains
        // text-path or has both the shape-text and shape-path flags set by the scan.
        shapes:
        {
            if (contentXml != null) {
                OdpSlideParser slideParser = OdpSlideParser.INSTANCE;
                Object result;
                try {
                    // A plain substring test turns away most documents before any XML parsing
                    // happens.
                    if (!StringUtils.contains(contentXml, "custom-shape", false)) {
                        customShapeElements = emptyMap;
                        break shapes;
                    }
                    // These reference holders let the streaming ScanHandler report counts and
                    // flags back out of the SAX pass.
                    IntRef shapeCount = new IntRef(0);
                    BooleanRef hasShapeText = new BooleanRef(0);
                    BooleanRef hasOtherMarker = new BooleanRef(0);
                    BooleanRef hasShapePath = new BooleanRef(0);
                    byte[] bytes = contentXml.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    DocumentUtils.parseXml(new ByteArrayInputStream(bytes),
                            new ScanHandler(shapeCount, hasShapeText, hasShapePath, hasOtherMarker, 5));
                    boolean textOnShape;
                    if (hasShapeText.value && hasShapePath.value) {
                        textOnShape = true;
                    } else {
                        textOnShape = false;
                    }
                    if (!StringUtils.contains(contentXml, "text-path", false) && !textOnShape) {
                        customShapeElements = emptyMap;
                        break shapes;
                    }
                    ShapeScanState scanState = new ShapeScanState();
                    OfficeXmlParseLimits defaultLimits = XmlDom.DEFAULT_LIMITS;
                    // The content is parsed into a DOM under explicit OfficeXmlParseLimits, and
                    // the root is asserted non-null before it is searched for custom shapes.
                    Element documentElement = XmlDom.parseWithDefaults(contentXml,
                            new OfficeXmlParseLimits(0, 50000, 13, false), 4).getDocumentElement();
                    Intrinsics.checkNotNull(documentElement);
                    if (!OdpSlideParser.containsCustomShapes(documentElement, scanState)) {
                        customShapeElements = emptyMap;
                        break shapes;
                    }
                    // When styles XML is present, it is parsed under its own limits as a second
                    // root placed ahead of the content root, so StyleRoots can look up styles in
                    // both.
                    List roots = ArrayUtils.filterNotNull(new Element[]{stylesXml != null
                            ? XmlDom.parse(stylesXml, new OfficeXmlParseLimits(0, 10000, 13, false), 1000000)
                                    .getDocumentElement()
                            : null,
                            documentElement});
                    StyleRoots styleRoots = new StyleRoots(roots);
                    LinkedHashMap elements = new LinkedHashMap<>();
                    result = elements;
                    OdpSlideParser.collectCustomShapeElements(elements, new IntRef(0), textOnShape, styleRoots,
                            documentElement, 0);
                } catch (Throwable e) {
                    // Any exception from the scans, parses or collection becomes a Failure. The
                    // whole custom-shape step then degrades to an empty map instead of failing the
                    // preview.
                    result = ResultUtils.createFailure(e);
                }
                customShapeElements = (Map) (result instanceof Failure ? emptyMap : result);
            } else {
                // Null marks the case with no content. It is normalised just below, and
                // parseStream is skipped in this case anyway.
                customShapeElements = null;
            }
        }
        if (customShapeElements == null) {
            customShapeElements = emptyMap;
        }
        ParsedBlocks parsed;
        if (contentXml != null) {
            parsed = parseStream(contentXml, retentionBudget, callback, customShapeElements, odfStyles);
        } else {
            parsed = new ParsedBlocks();
        }
        boolean contentTruncated = parsed.truncated;
        List blocks = parsed.blocks;
        OdfDocument document;
        if (!blocks.isEmpty()) {
            Map masterPages = odfStyles.masterPages;
            List resultBlocks;
            // Slides are rewritten only when the styles defined master pages. Otherwise the blocks
            // pass through untouched, including any page-number fields that were not replaced.
            if (masterPages.isEmpty()) {
                resultBlocks = blocks;
            } else {
                ArrayList prefixedBlocks = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(blocks, 10));
                resultBlocks = prefixedBlocks;
                Iterator iterator = blocks.iterator();
                // slideIndex counts only Slide blocks, so the first slide is numbered 1 even when
                // other blocks come before it.
                int slideIndex = 0;
                while (iterator.hasNext()) {
                    Block next = (Block) iterator.next();
                    if (next instanceof Slide) {
                        slideIndex++;
                        Slide slide = (Slide) next;
                        String masterPageName = slide.masterPageName;
                        String styleName = slide.styleName;
                        List slideBlocks = slide.blocks;
                        // Without a usable master page name, fall back to the only master page if there is one.
                        if (masterPageName == null || StringUtils.isBlank(masterPageName)) {
                            // With two or more master pages, a blank name leaves masterPageName
                            // null, and the slide inherits nothing.
                            Map onlyMaster = masterPages.size() == 1 ? masterPages : null;
                            Set keys;
                            masterPageName = (onlyMaster == null || (keys = onlyMaster.keySet()) == null) ? null
                                    : (String) ListUtils.first((Iterable) keys);
                        }
                        if (masterPageName != null) {
                            // Collects the placeholder classes the slide already fills, so the
                            // master's frames for those classes are not duplicated.
                            ArrayList placeholderClasses = new ArrayList<>();
                            for (Block block : (List<Block>) slideBlocks) {
                                String placeholderClass = block instanceof Frame ? ((Frame) block).placeholderClass : null;
                                if (placeholderClass != null && !StringUtils.isBlank(placeholderClass)) {
                                    placeholderClasses.add(placeholderClass);
                                }
                            }
                            Set usedPlaceholders = ListUtils.toSet(placeholderClasses);
                            // A name that matches no master page skips inheritance, but the slide
                            // is still renumbered below.
                            MasterPage masterPage = (MasterPage) masterPages.get(masterPageName);
                            if (masterPage != null) {
                                Iterable masterBlocks = masterPage.blocks;
                                ArrayList inheritedBlocks = new ArrayList<>();
                                // A master block is inherited unless it is a Frame whose
                                // placeholder class the slide already uses. For example, a slide
                                // with a title frame and a master with title, date and an
                                // unclassed background frame gains the date and background frames,
                                // appended after its own blocks.
                                for (Object obj : masterBlocks) {
                                    String placeholderClass = obj instanceof Frame ? ((Frame) obj).placeholderClass : null;
                                    if (placeholderClass == null || StringUtils.isBlank(placeholderClass)
                                            || !usedPlaceholders.contains(placeholderClass)) {
                                        inheritedBlocks.add(obj);
                                    }
                                }
                                // The slide's own style wins, and the master's style fills in only
                                // when the slide has none.
                                String slideStyle = styleName == null ? masterPage.styleName : styleName;
                                // A copy is made only when blocks were inherited or the style
                                // changed, so unchanged slides keep their instance.
                                if (!inheritedBlocks.isEmpty() || !Intrinsics.areEqual(slideStyle, styleName)) {
                                    slide = Slide.copy(slide, ListUtils.plus(slideBlocks, inheritedBlocks), slideStyle, 9);
                                }
                            }
                        }
                        // Numbering runs on the merged block list, so page-number fields inherited
                        // from the master also get this slide's number.
                        String slideNumber = String.valueOf(slideIndex);
                        Iterable children = slide.blocks;
                        ArrayList renumbered = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(children, 10));
                        for (Block child : (Iterable<Block>) children) {
                            renumbered.add(prefixNames(child, slideNumber));
                        }
                        next = Slide.copy(slide, renumbered, null, 13);
                    }
                    prefixedBlocks.add(next);
                }
            }
            // The document is truncated if the content parse stopped early, style collection was
            // truncated, or the shared budget hit its limit anywhere.
            boolean truncated = contentTruncated || stylesTruncated || retentionBudget.limitReached;
            boolean spreadsheet = parsed.spreadsheet;
            List notes = parsed.notes;
            List annotations = parsed.annotations;
            ContentMode contentMode = ContentMode.Content;
            document = new OdfDocument(resultBlocks, contentMode, odfStyles, truncated, spreadsheet, notes, annotations);
        } else {
            ParsedBlocks fallback;
            if (stylesXml != null) {
                // The styles XML is parsed as content with a fresh empty OdfStyles and no custom
                // shapes, while the document still receives the odfStyles gathered above.
                // Master-page merging and renumbering do not run on this path.
                fallback = parseStream(stylesXml, retentionBudget, callback, emptyMap, new OdfStyles());
            } else {
                fallback = new ParsedBlocks();
            }
            boolean fallbackTruncated = fallback.truncated;
            if (!fallback.blocks.isEmpty()) {
                List fallbackBlocks = fallback.blocks;
                boolean truncated = fallbackTruncated || stylesTruncated || retentionBudget.limitReached;
                boolean spreadsheet = fallback.spreadsheet;
                List notes = fallback.notes;
                List annotations = fallback.annotations;
                ContentMode contentMode = ContentMode.StylesFallback;
                document = new OdfDocument(fallbackBlocks, contentMode, odfStyles, truncated, spreadsheet, notes,
                        annotations);
            } else {
                // An empty result still reports truncation from every stage and the spreadsheet
                // flag seen in the content parse, so callers can tell a document that was cut off
                // from one that is really empty.
                boolean truncated = contentTruncated || fallbackTruncated || stylesTruncated
                        || retentionBudget.limitReached;
                boolean spreadsheet = parsed.spreadsheet;
                java.util.List emptyList = EmptyList.INSTANCE;
                ContentMode contentMode = ContentMode.Empty;
                document = new OdfDocument(emptyList, contentMode, odfStyles, truncated, spreadsheet, emptyList,
                        emptyList);
            }
        }
        return document;
    }

    /**
     * One OdfContentHandler2 receives the whole stream, and whatever it gathered is returned.
     * Cancellation propagates. Any other Exception ends parsing early but keeps the partial
     * blocks, after finishOpenTable lets the handler finish a table that was still open.
     */
    public static ParsedBlocks parseStream(String xml, RetentionBudget retentionBudget, Function1 callback,
            Map customShapeElements, OdfStyles odfStyles) {
        OdfContentHandler2 handler = new OdfContentHandler2(customShapeElements, callback, retentionBudget, odfStyles, 12);
        try {
            byte[] bytes = xml.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            try {
                DocumentUtils.parseXml(stream, handler);
            } catch (Throwable e) {
                // On failure the stream is closed with the error as context through
                // Closeables.closeFinally, and the error is rethrown to reach the outer catch
                // clauses.
                Closeables.closeFinally(stream, e);
                throw e;
            }
            stream.close();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            handler.finishOpenTable();
        }
        // A handler that stopped early is reported as truncated through ParsedBlocks.
        boolean stopped = handler.stopped;
        boolean spreadsheet = handler.spreadsheet;
        ArrayList annotations = handler.annotations;
        ArrayList comments = handler.comments;
        ArrayList blocks = handler.blocks;
        return new ParsedBlocks(blocks, stopped, spreadsheet, annotations, comments);
    }

    /**
     * Builds the document from an open OdfPackage instead of from strings. styles.xml is read with
     * a cap of 16,777,216 bytes (16 MiB) and returns null when it is absent.
     */
    public static OdfDocument readContent(OdfPackage odfPackage) {
        RetentionLimits limits = new RetentionLimits();
        RetentionBudget retentionBudget = new RetentionBudget(limits);
        String stylesXml = odfPackage.readEntry(16777216L, "styles.xml");
        ArrayList sources = new ArrayList<>();
        // The package-backed adapter comes first and styles.xml second. Under the reverse reading
        // order of collectStyles, the adapter's definitions override those from styles.xml.
        sources.add(new OdfCallbackAdapter(0, odfPackage));
        if (stylesXml != null) {
            sources.add(new TransformDispatcher(stylesXml, 2));
        }
        ParsedStyles parsedStyles = collectStyles(retentionBudget, sources);
        OdfStyles odfStyles = parsedStyles.styles;
        // The content handler gets no custom shapes and no callback, so this path does no
        // custom-shape collection.
        OdfContentHandler2 handler = new OdfContentHandler2(null, null, retentionBudget, odfStyles, 11);
        try {
            // The package drives the handler over its content. The error policy matches
            // parseStream: cancellation escapes, and other failures keep the partial blocks.
            odfPackage.parseContent(handler);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            handler.finishOpenTable();
        }
        boolean truncated = handler.stopped || parsedStyles.truncated || retentionBudget.limitReached;
        ArrayList annotations = handler.annotations;
        ArrayList comments = handler.comments;
        ArrayList blocks = handler.blocks;
        ContentMode contentMode = ContentMode.Content;
        // The spreadsheet flag is always true here, while buildPreview takes it from the parser.
        // No master-page merging or styles fallback happens on this path.
        return new OdfDocument(blocks, contentMode, odfStyles, truncated, true, annotations, comments);
    }

    /**
     * Runs each source three times, in a style pass, a data-style pass and a master-page pass, and
     * merges the results into insertion-ordered maps. It then resolves parent chains for each
     * style family and expands conditional cell maps into derived styles. Each source is a
     * Function1 that feeds the handler it is given.
     */
    public static ParsedStyles collectStyles(RetentionBudget retentionBudget, ArrayList sources) {
        LinkedHashMap paragraphStyles = new LinkedHashMap<>();
        // The default paragraph style is held in an ObjectRef, so the merge adapter created below
        // reads the final value.
        ObjectRef defaultParagraphStyle = new ObjectRef(0);
        LinkedHashMap cellStyles = new LinkedHashMap<>();
        LinkedHashMap tableStyles = new LinkedHashMap<>();
        AbstractMap dataStyles = new LinkedHashMap<>();
        LinkedHashMap columnStyles = new LinkedHashMap<>();
        LinkedHashMap rowStyles = new LinkedHashMap<>();
        LinkedHashMap pageStyles = new LinkedHashMap<>();
        LinkedHashMap graphicStyles = new LinkedHashMap<>();
        AbstractMap gradients = new LinkedHashMap<>();
        AbstractMap hatches = new LinkedHashMap<>();
        AbstractMap listStyles = new LinkedHashMap<>();
        LinkedHashMap masterPages = new LinkedHashMap<>();
        // Later sources are read first so that earlier ones override them.
        Iterator iterator = ListUtils.asReversed(sources).iterator();
        // Set when the master-page cap drops a page or a master-page handler stops early. It is
        // returned together with the budget's limit flag.
        boolean truncated = false;
        while (true) {
            // The reversed view's iterator is unwrapped to its delegate ListIterator and walked
            // with previous(), so sources are visited from last to first. For example, with
            // [content, styles], styles is read first, and content's putAll then overrides names
            // that appear in both.
            ListIterator delegate = (ListIterator) ((ReverseIterator) iterator).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            Function1 source = (Function1) delegate.previous();
            StyleHandler styleHandler = new StyleHandler(retentionBudget);
            try {
                source.invoke(styleHandler);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // A failed style pass marks the budget as limited, but whatever the handler
                // collected before the failure is still merged below.
                retentionBudget.limitReached = true;
            }
            paragraphStyles.putAll(styleHandler.paragraphStyles);
            OdfParagraphStyle odfParagraphStyle = styleHandler.defaultParagraphStyle;
            // Later non-null defaults overwrite earlier ones, so the first source in the list that
            // defines a default paragraph style wins.
            if (odfParagraphStyle != null) {
                defaultParagraphStyle.value = odfParagraphStyle;
            }
            cellStyles.putAll(styleHandler.cellStyles);
            tableStyles.putAll(styleHandler.tableStyles);
            columnStyles.putAll(styleHandler.columnStyles);
            rowStyles.putAll(styleHandler.rowStyles);
            pageStyles.putAll(styleHandler.pageStyles);
            graphicStyles.putAll(styleHandler.graphicStyles);
            gradients.putAll(styleHandler.gradients);
            hatches.putAll(styleHandler.hatches);
            listStyles.putAll(styleHandler.listStyles);
            DataStyleHandler dataStyleHandler = new DataStyleHandler(retentionBudget);
            try {
                source.invoke(dataStyleHandler);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                retentionBudget.limitReached = true;
            }
            dataStyles.putAll(dataStyleHandler.styles);
            // Any Throwable from the master-page pass is caught and discarded. If the source
            // throws, none of its master pages are merged and truncated is left unchanged.
            OdfContentHandler2 handler = new OdfContentHandler2(null, null, retentionBudget, null, 39);
            try {
                source.invoke(handler);
                for (Map.Entry entry : (Set<Map.Entry>) handler.masterPages.entrySet()) {
                    String key = (String) entry.getKey();
                    MasterPage value = (MasterPage) entry.getValue();
                    // At most 128 distinct master-page names are kept. Replacing a name already
                    // present is always allowed. For example, with 128 names stored, a new name
                    // only sets truncated, while a repeated name still replaces its page.
                    if (masterPages.containsKey(key) || masterPages.size() < 128) {
                        masterPages.put(key, value);
                    } else {
                        truncated = true;
                    }
                }
                truncated = truncated || handler.stopped;
            } catch (Throwable e) {
                ResultUtils.createFailure(e);
            }
        }
        // Paragraph chains are merged with an adapter that captures the default-style holder, so
        // the merge function can see the default paragraph style.
        LinkedHashMap resolvedParagraphStyles = resolveStyleChains(paragraphStyles, retentionBudget,
                ParentStyleNameReader.INSTANCE, new LambdaAdapter(27, defaultParagraphStyle));
        // The unresolved cell style stored under the empty name is passed to the cell merge
        // function.
        OdfTableCellStyle defaultCellStyle = (OdfTableCellStyle) cellStyles.get("");
        LinkedHashMap resolvedTableStyles = resolveStyleChains(tableStyles, retentionBudget,
                ParentStyleAccessorA.INSTANCE, new SaverDispatcher(7));
        LinkedHashMap resolvedCellStyles = resolveStyleChains(cellStyles, retentionBudget,
                ParentStyleNameProperty.INSTANCE, new LambdaAdapter(28, defaultCellStyle));
        // Derived conditional styles go into this mutable copy, so resolvedCellStyles is never
        // changed while it is being iterated.
        Map cellStyleMap = Maps.toMutableMap(resolvedCellStyles);
        int conditionalIndex = 0;
        for (Map.Entry entry : (Set<Map.Entry>) resolvedCellStyles.entrySet()) {
            String key = (String) entry.getKey();
            OdfTableCellStyle value = (OdfTableCellStyle) entry.getValue();
            if (!value.maps.isEmpty()) {
                Iterable maps = value.maps;
                ArrayList rewrittenMaps = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(maps, 10));
                for (OdfStyleMap styleMap : (Iterable<OdfStyleMap>) maps) {
                    // A map whose target style is missing, or for which the budget refuses another
                    // style, is kept unchanged.
                    OdfTableCellStyle target = (OdfTableCellStyle) resolvedCellStyles.get(styleMap.styleName);
                    if (target != null && retentionBudget.tryAddStyle()) {
                        // Each usable condition gets its own derived style merged over the base style.
                        int nextIndex = conditionalIndex + 1;
                        // The counter runs across all cell styles and grows only when a derived
                        // style is added, so derived names never collide between base styles.
                        String styleName = IndexedNames.join(conditionalIndex, "\0conditional");
                        // Each property takes the target's value and falls back to the base
                        // style's. For example, a base with a white background and centered text
                        // and a target with a red background and no alignment give a derived style
                        // that is red and centered.
                        String backgroundColor = target.backgroundColor;
                        if (backgroundColor == null) {
                            backgroundColor = value.backgroundColor;
                        }
                        String textAlign = target.textAlign;
                        if (textAlign == null) {
                            textAlign = value.textAlign;
                        }
                        String textColor = target.textColor;
                        if (textColor == null) {
                            textColor = value.textColor;
                        }
                        String fontFamily = target.fontFamily;
                        if (fontFamily == null) {
                            fontFamily = value.fontFamily;
                        }
                        String fontSize = target.fontSize;
                        if (fontSize == null) {
                            fontSize = value.fontSize;
                        }
                        Boolean bold = target.bold;
                        if (bold == null) {
                            bold = value.bold;
                        }
                        Boolean italic = target.italic;
                        if (italic == null) {
                            italic = value.italic;
                        }
                        Boolean underline = target.underline;
                        if (underline == null) {
                            underline = value.underline;
                        }
                        String dataStyleName = target.dataStyleName;
                        if (dataStyleName == null) {
                            dataStyleName = value.dataStyleName;
                        }
                        boolean mapsIncomplete = value.mapsIncomplete || target.mapsIncomplete;
                        // The derived style has an empty map list, so conditions never chain from
                        // one derived style to another. mapsIncomplete carries over if either side
                        // had it.
                        cellStyleMap.put(styleName, OdfTableCellStyle.copy(value, fontFamily, backgroundColor, textAlign,
                                textColor, fontSize, bold, italic, underline, null, dataStyleName, EmptyList.INSTANCE,
                                mapsIncomplete, 768));
                        String condition = styleMap.condition;
                        Intrinsics.checkNotNullParameter(styleName, "styleName");
                        // The condition is kept, but the map now points at the derived name
                        // instead of the original target.
                        styleMap = new OdfStyleMap(condition, styleName);
                        conditionalIndex = nextIndex;
                    }
                    rewrittenMaps.add(styleMap);
                }
                // The base entry is overwritten with its rewritten map list, and the target styles
                // stay in the map unchanged.
                cellStyleMap.put(key, OdfTableCellStyle.copy(value, null, null, null, null, null, null, null, null, null,
                        null, rewrittenMaps, false, 6143));
            }
        }
        // The remaining families are resolved the same way, each with its own parent accessor and
        // merge function.
        LinkedHashMap resolvedColumnStyles = resolveStyleChains(columnStyles, retentionBudget,
                ParentStyleAccessorY.INSTANCE, new SaverDispatcher(8));
        LinkedHashMap resolvedRowStyles = resolveStyleChains(rowStyles, retentionBudget,
                ParentStyleAccessorZ.INSTANCE, new SaverDispatcher(9));
        LinkedHashMap resolvedPageStyles = resolveStyleChains(pageStyles, retentionBudget,
                ParentStyleNameAccessor.INSTANCE, new SaverDispatcher(10));
        LinkedHashMap resolvedGraphicStyles = resolveStyleChains(graphicStyles, retentionBudget,
                ParentStyleNameGetter.INSTANCE, new SaverDispatcher(11));
        return new ParsedStyles(new OdfStyles(resolvedParagraphStyles, cellStyleMap, resolvedColumnStyles,
                resolvedRowStyles, resolvedPageStyles, resolvedGraphicStyles, gradients, hatches, masterPages, listStyles,
                (OdfParagraphStyle) defaultParagraphStyle.value, dataStyles, resolvedTableStyles),
                truncated || retentionBudget.limitReached);
    }

    /**
     * Resolves each style against its parent chain, merging from the root down. Cycles and chains
     * longer than 64 mark the budget as limited.
     */
    public static LinkedHashMap resolveStyleChains(LinkedHashMap styles, RetentionBudget retentionBudget,
            PropertyGetter parentName, Function2 merge) {
        LinkedHashMap resolved = new LinkedHashMap<>();
        for (String name : (Set<String>) styles.keySet()) {
            // Names already resolved as part of an earlier chain are skipped, so each style is
            // merged once.
            if (!resolved.containsKey(name)) {
                // The capacity is capped at 64 because a chain never grows past that length.
                ArrayList chain = new ArrayList<>(Math.min(styles.size(), 64));
                HashSet visited = new HashSet<>();
                Object style;
                // The walk stops at an ancestor that is already resolved, a null parent, or a
                // parent name with no style. When it stops on a missing style, name still holds
                // that missing name.
                for (; name != null && !resolved.containsKey(name); name = (String) parentName.get(style)) {
                    style = styles.get(name);
                    if (style == null) {
                        break;
                    }
                    // A cycle is caught the second time a name is seen. For A→B→A, the chain is
                    // [A, B], the walk stops at A, and since A is not resolved, both styles are
                    // merged over null.
                    if (!visited.add(name) || chain.size() >= 64) {
                        retentionBudget.limitReached = true;
                        break;
                    }
                    chain.add(name);
                }
                // Merging starts from the resolved ancestor's value when the walk stopped at one,
                // and from null otherwise.
                Object inherited = name != null ? resolved.get(name) : null;
                // Merging runs from the root down. For A→B→C, C merges over the inherited value, B
                // over C's result, then A over B's, and each result is stored as it is made.
                for (int index = chain.size() - 1; -1 < index; index--) {
                    Object entry = chain.get(index);
                    Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                    String chainName = (String) entry;
                    inherited = merge.invoke(Maps.getValue(chainName, styles), inherited);
                    resolved.put(chainName, inherited);
                }
            }
        }
        return resolved;
    }

    /**
     * Rejects a package whose entry names overrun a MemoryBudget, or whose file entries have a
     * blank or parent-escaping normalized path, or repeat a name as written or after
     * normalization.
     */
    public static void checkPartNames(ZipFile zip, Function0 shouldContinue) throws l_2 {
        HashSet normalizedNames = new HashSet<>();
        HashSet partNames = new HashSet<>();
        MemoryBudget nameBudget = new MemoryBudget(0);
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            checkNotCancelled(shouldContinue);
            ZipEntry zipEntry = entries.nextElement();
            String name = zipEntry.getName();
            Intrinsics.checkNotNull(name);
            // Every entry is charged to the name budget, including directories, before any other
            // check runs.
            if (!nameBudget.accept(name)) {
                throw new l_2("oversized or excessive part names");
            }
            // Directory entries are exempt from the blank, escape and collision checks.
            if (!zipEntry.isDirectory()) {
                String normalized = DocumentHelpers.normalizePath(name);
                // Checks short-circuit from left to right. Two entries named a/b.xml fail on the
                // raw-name set. Two different names that normalizePath maps to the same path fail
                // on the normalized set.
                if (StringUtils.isBlank(normalized) || StringUtils2.startsWith(normalized, "../", false)
                        || !partNames.add(name) || !normalizedNames.add(normalized)) {
                    throw new l_2(StringConcat.concat("duplicate or colliding part '", name, "'"));
                }
            }
        }
    }

    /** Replaces page number fields with the given slide number, recursing into nested blocks. */
    public static Block prefixNames(Block block, String slideNumber) {
        if (block instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) block;
            List inlines = paragraph.inlines;
            // The scan returns the paragraph unchanged unless some inline is a PageNumberField,
            // which avoids a copy in the common case.
            if (inlines == null || !inlines.isEmpty()) {
                Iterator iterator = inlines.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return paragraph;
                    }
                } while (!((Inline) iterator.next() instanceof PageNumberField));
                // Each PageNumberField becomes a TextRun holding the slide number with no style,
                // and the other inlines keep their order.
                ArrayList replaced = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(inlines, 10));
                for (Inline inline : (List<Inline>) inlines) {
                    if (inline instanceof PageNumberField) {
                        inline = new TextRun(slideNumber, null);
                    }
                    replaced.add(inline);
                }
                // The paragraph text is rebuilt from TextRun inlines alone, joined with no
                // separator, so other inline kinds add nothing. For example, the runs "Slide " and
                // a field on slide 3 give "Slide 3".
                ArrayList runs = new ArrayList<>();
                for (Object obj : replaced) {
                    if (obj instanceof TextRun) {
                        runs.add(obj);
                    }
                }
                paragraph = Paragraph.copy(paragraph,
                        ListUtils.joinToString(runs, "", null, null, new JoinTransform(23), 30), replaced, 28);
            }
            return paragraph;
        }
        // Headings follow the same rule, but a new Heading is built that keeps the level and style
        // name.
        if (block instanceof Heading) {
            Heading heading = (Heading) block;
            List inlines = heading.inlines;
            if (inlines == null || !inlines.isEmpty()) {
                Iterator iterator = inlines.iterator();
                while (iterator.hasNext()) {
                    if ((Inline) iterator.next() instanceof PageNumberField) {
                        ArrayList replaced = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(inlines, 10));
                        for (Inline inline : (List<Inline>) inlines) {
                            if (inline instanceof PageNumberField) {
                                inline = new TextRun(slideNumber, null);
                            }
                            replaced.add(inline);
                        }
                        ArrayList runs = new ArrayList<>();
                        for (Object obj : replaced) {
                            if (obj instanceof TextRun) {
                                runs.add(obj);
                            }
                        }
                        String text = ListUtils.joinToString(runs, "", null, null, new JoinTransform(24), 30);
                        int level = heading.level;
                        String styleName = heading.styleName;
                        Intrinsics.checkNotNullParameter(text, "text");
                        return new Heading(level, text, styleName, replaced);
                    }
                }
            }
            return heading;
        }
        // Frames are always rebuilt with their children renumbered, even when nothing changed.
        // Every other field is carried over as it is.
        if (block instanceof Frame) {
            Frame frame = (Frame) block;
            Iterable children = frame.children;
            ArrayList prefixed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(children, 10));
            for (Block child : (Iterable<Block>) children) {
                prefixed.add(prefixNames(child, slideNumber));
            }
            String name = frame.name;
            String styleName = frame.styleName;
            String textStyleName = frame.textStyleName;
            String x = frame.x;
            String y = frame.y;
            String width = frame.width;
            String placeholderClass = frame.placeholderClass;
            String height = frame.height;
            String transform = frame.transform;
            String layer = frame.layer;
            String anchorType = frame.anchorType;
            List extras = frame.extras;
            ShapeGeometry geometry = frame.geometry;
            return new Frame(prefixed, name, styleName, textStyleName, x, y, width, placeholderClass, height, transform,
                    layer, anchorType, extras, geometry);
        }
        // Nested slides are renumbered with the same slide number as their parent.
        if (block instanceof Slide) {
            Slide slide = (Slide) block;
            Iterable children = slide.blocks;
            ArrayList prefixed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(children, 10));
            for (Block child : (Iterable<Block>) children) {
                prefixed.add(prefixNames(child, slideNumber));
            }
            return Slide.copy(slide, prefixed, null, 13);
        }
        // RawBlock passes through unchanged. Any other Block subtype throws NoBranchMatchedError,
        // so a new block type needs its own branch here.
        if (!(block instanceof RawBlock)) {
            throw new NoBranchMatchedError(0);
        }
        return block;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, is rethrown as it is.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...), since the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
