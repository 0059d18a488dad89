/*
 * Converts the pages of a DjVu document into PDF bytes: page image layers, invisible positioned
 * text, links from map areas, page labels and an outline, all under fixed byte, count and time
 * limits. exportDocument and renderPage are the entry points. Each one sets startNanos around a
 * call to renderPages, so that checkState and checkTimeLimit can stop an operation after 15
 * seconds. renderPages walks the requested pages, writes a content stream for each, hands it to a
 * PdfBuilder, then builds the PDF and applies page rotations to the finished bytes. renderPage
 * keeps up to two results in an access-ordered cache, and close marks the session closed so that
 * every later state check throws. makeJpegImage needs the decoder supplied through setDecoder to
 * embed any JPEG larger than 4 million pixels.
 */
package djvu;

import app.comments.CommentIds;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.IndexedItem;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapCapacity;
import app.kotlin.indexing.IndexedIterable;
import app.kotlin.indexing.IndexedIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.kotlin.ranges.SteppedIntSpan;
import kotlin.Triple;
import app.opener.StringHelper;
import app.reflect.CallbackReference;
import app.regex.Strings;
import app.result.ResultUtils;
import app.text.Charsets;
import app.text.StringChecks;
import app.text.StringUtils;
import kotlin.jvm.internal.FunctionReference;
import app.util.IntRef;
import app.util.Intrinsics;
import app.document3.ContentLink;
import codec.FileEntry2;
import app.document3.PdfBuilder;
import app.document3.PdfTextEncoder;
import app.document3.PdfUtils;
import app.document3.SoftMaskSize;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A DjVu session that exports pages as PDF within fixed size and time limits and caches rendered single pages.
 */
public final class DjvuPdfExporter implements AutoCloseable {
    /**
     * Source of page infos, page references and chunk lists read for every page rendered.
     */
    public final DjvuDocument document;
    /**
     * Produces bitonal masks and RGB renders. decodeRgbImage calls and the layer-cache clear in
     * close both lock on this object.
     */
    public final DjvuPageDecoder imageRenderer;
    /**
     * Its context is cast to the DjvuDocument and its callback seeds the deadline guards used for
     * text, annotation and outline decoding.
     */
    public final DjvuDecoder2 streamDecoder;
    /**
     * Invoked on every checkState, so whatever it throws aborts the current operation.
     */
    public final Function0 limiter;
    // Rendered single-page PDFs by page and width, least recently used first.
    public final LinkedHashMap<PageKey, byte[]> pageCache = new LinkedHashMap(4, 0.75f, true);
    /**
     * Set only by close. After that, checkState throws IllegalStateException, which stops
     * setDecoder, renderPage and every time check inside a render.
     */
    public boolean closed;
    /**
     * Start time of the operation in progress, or null when idle. Each entry point saves the
     * previous value and restores it in a finally block.
     */
    public Long startNanos;
    /**
     * Running total of the array lengths held in pageCache. It is updated on every put and
     * eviction so the 16 MiB cap can be checked without summing the cache.
     */
    public long cachedBytes;
    /**
     * Stays null until setDecoder is called. While it is null, makeJpegImage fails on any JPEG
     * above 4 million pixels.
     */
    public FunctionReference sampledDecoder;

    /**
     * Both decoders receive a CallbackReference to this exporter's "active" method, and the page
     * decoder also receives a ComposeLambda bound to it. The session starts open, idle and with an
     * empty cache.
     */
    public DjvuPdfExporter(DjvuDocument document, Function0 limiter) {
        this.document = document;
        this.limiter = limiter;
        imageRenderer = new DjvuPageDecoder(document, new CallbackReference(0, this, DjvuPdfExporter.class, "active", "active()V", 0, 0, 6), new ComposeLambda(0, this));
        streamDecoder = new DjvuDecoder2(document, new CallbackReference(0, this, DjvuPdfExporter.class, "active", "active()V", 0, 0, 7));
    }

    /**
     * Exports every page of the document as one PDF.
     */
    public static byte[] exportDocument(DjvuPdfExporter djvuPdfExporter) {
        // Indices of every page in document order, so here each page's output position equals its
        // page index.
        List<Integer> list = ListUtils.toList(ResultUtils.indices(djvuPdfExporter.document.pages));
        // Holds the exporter's monitor for the whole export: the same lock that renderPage,
        // setDecoder and close take, so none of them can run in between.
        synchronized (djvuPdfExporter) {
            int size = list.size();
            // Only documents with 1 to 100 pages are exported. An empty document or one with 101
            // pages or more fails with a size-limit error before any rendering.
            if (1 <= size && size < 101) {
                // A repeated page index is rejected, because renderPages maps each document page
                // to a single output position.
                if (ListUtils.distinct(list).size() != list.size()) {
                    DjvuDecoder.throwInvalidChunk("invalid DjVu export pages");
                    throw null;
                }
                if (!list.isEmpty()) {
                    for (Integer num : list) {
                        // Every index must lie in 0 until the page count, or the export is
                        // rejected as invalid.
                        if (num.intValue() < 0 || num.intValue() >= djvuPdfExporter.document.pages.size()) {
                            DjvuDecoder.throwInvalidChunk("invalid DjVu export pages");
                            throw null;
                        }
                    }
                }
                // Keeps any enclosing deadline and opens a fresh 15-second window for this export.
                Long l = djvuPdfExporter.startNanos;
                djvuPdfExporter.startNanos = Long.valueOf(System.nanoTime());
                try {
                    // A width of 0 makes makeJpegImage and buildCompositeImage start from
                    // subsample factor 1 and reduce only to meet 4 million pixels. true draws the
                    // page images, and false passes 200 to the IW44 decoder.
                    return djvuPdfExporter.renderPages(0, list, true, false);
                } finally {
                    // Restores the previous start even when rendering throws, so a later
                    // checkState does not measure against this export's start.
                    djvuPdfExporter.startNanos = l;
                }
            } else {
                DjvuDecoder.throwSizeLimit("DjVu PDF export page count limit");
                throw null;
            }
        }
    }

    /**
     * Adds outline entries for the bookmarks whose target page is exported; bookmarks without one pass their children up a level.
     */
    public static final void addBookmarks(IntRef intRef, PdfBuilder pdfBuilder, DjvuPdfExporter djvuPdfExporter, long j, LinkedHashMap linkedHashMap, List list, int i) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Bookmark bookmark = (Bookmark) it.next();
            // Runs once per visited bookmark against the operation start j. It also runs
            // checkState, so closing the session or tripping the limiter stops the walk.
            checkTimeLimit(djvuPdfExporter, j);
            Integer bookmarkPage = findBookmarkPage(linkedHashMap, bookmark);
            List list2 = bookmark.children;
            // A non-null result means this bookmark or one of its descendants points at an
            // exported page. When it is null, no descendant maps either, so the else branch only
            // walks the subtree and adds no entries.
            if (bookmarkPage != null) {
                // intRef is shared by the whole recursion and counts only the entries actually
                // added. The 501st entry throws.
                intRef.value++;
                if (intRef.value > 500) {
                    DjvuDecoder.throwSizeLimit("DjVu PDF bookmark count limit");
                    throw null;
                }
                String str = bookmark.title;
                // i is the outline depth. A bookmark whose own page is not exported links to the
                // page of its first exported descendant.
                pdfBuilder.addOutline(bookmarkPage, str, i);
                addBookmarks(intRef, pdfBuilder, djvuPdfExporter, j, linkedHashMap, list2, i + 1);
            } else {
                addBookmarks(intRef, pdfBuilder, djvuPdfExporter, j, linkedHashMap, list2, i);
            }
        }
    }

    /**
     * Returns the output index of the bookmark's page, or else of the first descendant that has one.
     */
    public static final Integer findBookmarkPage(LinkedHashMap linkedHashMap, Bookmark bookmark) {
        // page is a document page index; linkedHashMap turns it into an output position, so a page
        // left out of the export yields null.
        Number number = bookmark.page;
        if (number != null) {
            Integer num = (Integer) linkedHashMap.get(Integer.valueOf(number.intValue()));
            if (num != null) {
                return num;
            }
        }
        // Searches depth-first in child order and returns the first hit. For example, a parent on
        // page 3 with children on pages 5 and 9 and the map {5:0, 9:1} returns 0.
        Iterator it = bookmark.children.iterator();
        while (it.hasNext()) {
            Integer bookmarkPage = findBookmarkPage(linkedHashMap, (Bookmark) it.next());
            if (bookmarkPage != null) {
                return bookmarkPage;
            }
        }
        return null;
    }

    /**
     * Checks the session state and the time limit of the current operation.
     */
    public static final void checkTimeLimit(DjvuPdfExporter djvuPdfExporter, long operationStartNanos) {
        // Catches a closed session, a limiter failure, and the shared startNanos window, in
        // addition to the per-operation check below.
        djvuPdfExporter.checkState();
        long elapsedNanos = System.nanoTime() - operationStartNanos;
        // 15,000,000,000 ns is 15 seconds, measured from the start time the caller passes in.
        // renderPages takes that start at its own entry.
        if (elapsedNanos > 15000000000L) {
            DjvuDecoder.throwSizeLimit("DjVu PDF operation time limit");
            throw null;
        }
    }

    /**
     * Checks that a layer size equals the page size subsampled by some factor from 1 to 12.
     */
    public static final void checkGeometry(PageInfo pageInfo, int i, int i2) {
        // Tries the factors 1 through 12 in order and accepts the first one for which both
        // subsampled dimensions match. A factor that fits only the width does not count.
        IntRange intRange = new SteppedIntSpan(1, 12, 1);
        if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
            Iterator it = intRange.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                if (StringHelper.subtractThenDivideInt(pageInfo.width, nextInt, 1, nextInt) == i && StringHelper.subtractThenDivideInt(pageInfo.height, nextInt, 1, nextInt) == i2) {
                    return;
                }
            }
        }
        // Reached only when none of the 12 factors fits both dimensions.
        DjvuDecoder.throwInvalidChunk("DjVu layer geometry disagrees with INFO");
        throw null;
    }

    /**
     * Turns a JPEG layer chunk into an image after checking its size against the page.
     */
    public static final FileEntry2 decodeImage(WriteBodyTask writeBodyTask, DjvuPdfExporter djvuPdfExporter, int i, PageInfo pageInfo, String str, Chunk chunk) {
        // The copied bytes serve both for header parsing and as the image data that may be
        // embedded as is.
        byte[] copyBytes = chunk.copyBytes();
        Triple parseJpegHeader = DjvuDecoder.parseJpegHeader(writeBodyTask, copyBytes);
        // The header's first and second values are the JPEG width and height, checked against the
        // page INFO size allowing a subsample factor.
        checkGeometry(pageInfo, ((Number) parseJpegHeader.getFirst()).intValue(), ((Number) parseJpegHeader.getSecond()).intValue());
        // i is the caller's requested width. makeJpegImage uses it only when the JPEG is above 4
        // million pixels.
        return djvuPdfExporter.makeJpegImage(str, copyBytes, parseJpegHeader, i);
    }

    /**
     * Decodes IW44 chunks and renders them at a power-of-two subsample within 4 million pixels.
     */
    public static final FileEntry2 buildCompositeImage(WriteBodyTask writeBodyTask, boolean z, int i, PageInfo pageInfo, String str, ArrayList arrayList) {
        // The decoder receives the WriteBodyTask, which carries this exporter and the operation
        // start.
        Iw44Decoder iw44Decoder = new Iw44Decoder(writeBodyTask);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Chunk chunk = (Chunk) it.next();
            byte[] bArr = chunk.bytes;
            // Every chunk goes into the same decoder in list order. The third argument is 70 when
            // z is set and 200 otherwise.
            iw44Decoder.decodeChunk(chunk.start, chunk.end, z ? 70 : 200, bArr);
        }
        checkGeometry(pageInfo, iw44Decoder.width, iw44Decoder.height);
        int i2 = iw44Decoder.width;
        int i3 = iw44Decoder.height;
        // Initial factor is the ceiling of width divided by the requested width. For example,
        // width 5000 and i 1000 give 5, while i 0 starts at 1.
        int iMax = i != 0 ? Math.max(1, (i2 + i - 1) / i) : 1;
        // Raises the factor one step at a time until the subsampled pixel count is at most
        // 4,000,000.
        while ((long) StringHelper.subtractThenDivideInt(i2, iMax, 1, iMax) * StringHelper.subtractThenDivideInt(i3, iMax, 1, iMax) > 4000000L) {
            iMax++;
        }
        // Largest power of two not above the factor, at most 32
        int i4 = 1;
        // Rounds down to a power of two, capped at 32. For example, a factor of 5 gives 1, 2, then
        // 4, and stops because 8 exceeds 5; a factor of 100 stops at 32.
        while (i4 < 32) {
            int next = i4 * 2;
            if (next > iMax) {
                break;
            }
            i4 = next;
        }
        // Rounding down can leave too many pixels, so the factor doubles again until the image
        // fits 4 million pixels or reaches 32. At 32 the render goes ahead regardless.
        while (i4 < 32 && (long) StringHelper.subtractThenDivideInt(iw44Decoder.width, i4, 1, i4) * StringHelper.subtractThenDivideInt(iw44Decoder.height, i4, 1, i4) > 4000000L) {
            i4 *= 2;
        }
        // Renders at the chosen factor. The raster's own width and height, not the page's, size
        // the image entry.
        DjvuRaster djvuRasterRender = iw44Decoder.render(i4);
        return new FileEntry2(str, djvuRasterRender.rgb, djvuRasterRender.width, djvuRasterRender.height, false, false, 0, 224);
    }

    /**
     * Sets the decoder that returns a subsampled JPEG for large photo pages.
     */
    public final synchronized void setDecoder(Function2 twoArgFunction) {
        // A closed session rejects the call before the decoder is stored.
        checkState();
        // The cast requires the argument to be a FunctionReference. A new decoder replaces any
        // earlier one, and makeJpegImage invokes it with the JPEG bytes and the target width.
        this.sampledDecoder = (FunctionReference) twoArgFunction;
    }

    /**
     * Builds a PDF from the given pages with hidden text, links, page labels and, for several pages or a text-only export, the outline. Page images are drawn only when {@code z} is set.
     */
    public final byte[] renderPages(int i, List list, boolean z, boolean z2) {
        // Start time for every checkTimeLimit in this call, kept separately from startNanos.
        long jNanoTime = System.nanoTime();
        boolean z3 = false;
        // The reduced-resolution note is attached only when images are drawn and some requested
        // page exceeds 4,000,000 pixels. The scan stops at the first such page.
        if (z && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PageInfo pageInfoPageInfo = document.pageInfo(((Number) it.next()).intValue());
                if ((long) pageInfoPageInfo.width * pageInfoPageInfo.height > 4000000L) {
                    z3 = true;
                    break;
                }
            }
        }
        PdfBuilder pdfBuilder = new PdfBuilder(z3 ? "Large DjVu pages export at reduced resolution within 4 million pixels." : null);
        // Output index of every requested page
        IndexedIterable indexedIterableWithIndex = ListUtils.withIndex(list);
        // Map capacity is derived from the list size but is never below 16.
        int iCapacityFor = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(indexedIterableWithIndex, 10));
        if (iCapacityFor < 16) {
            iCapacityFor = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iCapacityFor);
        Iterator it2 = indexedIterableWithIndex.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) it2;
            if (!indexedIterator.iterator.hasNext()) {
                break;
            }
            IndexedItem indexedItem = (IndexedItem) indexedIterator.next();
            // Maps each document page index to its output position. For example, [4, 2] gives
            // {4:0, 2:1}, and links and bookmarks use this map to find their targets.
            linkedHashMap.put(indexedItem.value, Integer.valueOf(indexedItem.index));
        }
        // Rotation of each output page, in output order. They are applied only after build,
        // because rotatePages works on finished PDF bytes.
        ArrayList arrayList2 = new ArrayList();
        // jLength sums content-stream characters and jLength2 sums text bytes, both across all
        // pages of this call.
        long jLength = 0;
        long jLength2 = 0;
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            int iIntValue = ((Number) it3.next()).intValue();
            // Runs once per page, before any decoding for that page.
            checkTimeLimit(this, jNanoTime);
            PageInfo pageInfoPageInfo2 = document.pageInfo(iIntValue);
            DjvuDecoder2 djvuDecoder2 = streamDecoder;
            List list2 = EmptyList.INSTANCE;
            ArrayList arrayListPageChunks = ((DjvuDocument) djvuDecoder2.context).pageChunks(iIntValue);
            ArrayList arrayList3 = new ArrayList();
            Iterator it4 = arrayListPageChunks.iterator();
            while (it4.hasNext()) {
                Object next = it4.next();
                if (ArrayUtils.asList(new String[]{"TXTa", "TXTz"}).contains(((Chunk) next).id)) {
                    arrayList3.add(next);
                }
            }
            // At most one text chunk of either id is allowed per page; two are rejected as a
            // repeated text layer.
            if (arrayList3.size() > 1) {
                DjvuDecoder.throwInvalidText("repeated DjVu text layer");
                throw null;
            }
            Chunk chunk = (Chunk) ListUtils.singleOrNull(arrayList3);
            TextLayer textLayer;
            if (chunk == null) {
                // A page without a text chunk gets empty text and no runs, so the text drawing
                // below is skipped.
                textLayer = new TextLayer("", list2);
            } else {
                // The guard wraps the stream decoder's callback, and its tick is handed to the BZZ
                // decoder and the zone parser so long decodes stay under the checks.
                DeadlineGuard2 textGuard = new DeadlineGuard2((CallbackReference) djvuDecoder2.callback);
                byte[] textBytes;
                if (chunk.id.equals("TXTz")) {
                    DjvuDecoder2 bzzDecoder = new DjvuDecoder2(2, new CallbackReference(0, textGuard, DeadlineGuard2.class, "tick", "tick()V", 0, 0, 5));
                    byte[] chunkBytes = chunk.bytes;
                    // The compressed layer is decoded with the figure 4194304, the same number of
                    // bytes the raw TXTa branch is held to.
                    textBytes = bzzDecoder.decodeBzz(chunk.start, chunk.end, 4194304, chunkBytes);
                } else {
                    textBytes = chunk.copyBytes();
                    if (textBytes.length > 4194304) {
                        DjvuDecoder.throwLimitExceeded("DjVu text payload limit");
                        throw null;
                    }
                }
                ByteReader textReader = new ByteReader(1, textBytes);
                // A 24-bit length precedes the text. Values above 1 MiB are refused, and
                // ensureAvailable confirms that the bytes exist before they are decoded.
                int textLength = textReader.readInt24();
                if (textLength > 1048576) {
                    DjvuDecoder.throwLimitExceeded("DjVu text byte limit");
                    throw null;
                }
                textReader.ensureAvailable(textLength);
                int textStart = textReader.position;
                // Decodes exactly textLength bytes from textStart; the position then jumps past
                // them.
                String pageText = DjvuDecoder.decodeText(textBytes, textStart, textLength);
                textReader.position += textLength;
                // Data that ends right after the text has no zones, so the text is kept without
                // positions.
                if (textReader.position == textBytes.length) {
                    textLayer = new TextLayer(DjvuDecoder.normalizeText(pageText), list2);
                } else {
                    // The next byte must be 1. Any other value is reported as Unsupported rather
                    // than Invalid.
                    if (textReader.readByte() != 1) {
                        throw new DjvuException(ErrorKind.Unsupported, "unsupported DjVu text version");
                    }
                    // A version byte with nothing after it also yields text without zones.
                    if (textReader.position == textBytes.length) {
                        textLayer = new TextLayer(DjvuDecoder.normalizeText(pageText), list2);
                    } else {
                        IntRef zoneCount = new IntRef(0);
                        ArrayList zoneRuns = new ArrayList();
                        // Zone parsing appends runs to zoneRuns, checked against the text span,
                        // and must end exactly at the end of the data. Trailing bytes are
                        // rejected.
                        DjvuDecoder2.parseTextZones(textGuard, zoneCount, textReader, textLength, zoneRuns, textBytes, textStart, null, null, 1);
                        if (textReader.position != textBytes.length) {
                            DjvuDecoder.throwInvalidText("trailing DjVu text zones");
                            throw null;
                        }
                        textLayer = new TextLayer(DjvuDecoder.normalizeText(pageText), ListUtils.toList(zoneRuns));
                    }
                }
            }
            // The normalized text of every page counts toward an 8 MiB (8388608-byte) UTF-8 budget
            // for the whole call.
            byte[] bytes = textLayer.text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            jLength2 += bytes.length;
            if (jLength2 > 8388608L) {
                DjvuDecoder.throwSizeLimit("DjVu PDF text budget");
                throw null;
            }
            float f3 = pageInfoPageInfo2.dpi;
            // Page size in points is pixels times 72 over dpi. For example, 2550 by 3300 pixels at
            // 300 dpi gives 612 by 792 points.
            float f4 = (pageInfoPageInfo2.width * 72.0f) / f3;
            float f6 = (pageInfoPageInfo2.height * 72.0f) / f3;
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            StringBuilder sb = new StringBuilder();
            // Image layers are decoded and drawn only when z is set. A text-only call skips this
            // whole block.
            if (z) {
                ArrayList arrayListDocumentChunks = document.pageChunks(iIntValue);
                ArrayList arrayList6 = new ArrayList();
                for (Object obj : arrayListDocumentChunks) {
                    if (((Chunk) obj).id.equals("BGjp")) {
                        arrayList6.add(obj);
                    }
                }
                // A page with a single JPEG background and no other layers is a plain photo
                boolean photoOnly = false;
                // Needs exactly one BGjp chunk and none of the listed layer ids.
                if (arrayList6.size() == 1) {
                    photoOnly = true;
                    for (Object obj : arrayListDocumentChunks) {
                        if (ArrayUtils.asList(new String[]{"Sjbz", "Smmr", "FG44", "FGbz", "FGjp", "BG44", "WMRM", "Djbz"}).contains(((Chunk) obj).id)) {
                            photoOnly = false;
                            break;
                        }
                    }
                }
                boolean layered = false;
                if (photoOnly) {
                    byte[] photoBytes = ((Chunk) ListUtils.firstElement(arrayList6)).copyBytes();
                    Triple photoHeader = DjvuDecoder.parseJpegHeader(new WriteBodyTask(this, jNanoTime, 1), photoBytes);
                    // A photo must match the INFO size exactly, unlike checkGeometry, which also
                    // accepts subsampled sizes.
                    if (((Number) photoHeader.getFirst()).intValue() != pageInfoPageInfo2.width || ((Number) photoHeader.getSecond()).intValue() != pageInfoPageInfo2.height) {
                        DjvuDecoder.throwInvalidChunk("JPEG photo geometry disagrees with INFO");
                        throw null;
                    }
                    // Embedded as Im0 and drawn by the shared full-page draw below, since layered
                    // stays false.
                    arrayList4.add(makeJpegImage("Im0", photoBytes, photoHeader, i));
                } else {
                    // A BGjp or FGjp chunk on a non-photo page selects the layered path. Otherwise
                    // the page is rendered whole.
                    boolean hasJpegLayer = false;
                    for (Object obj : arrayListDocumentChunks) {
                        if (ArrayUtils.asList(new String[]{"BGjp", "FGjp"}).contains(((Chunk) obj).id)) {
                            hasJpegLayer = true;
                            break;
                        }
                    }
                    if (hasJpegLayer) {
                        WriteBodyTask writeBodyTask = new WriteBodyTask(this, jNanoTime, 0);
                        ArrayList arrayList7 = new ArrayList();
                        for (Object obj2 : arrayListDocumentChunks) {
                            if (((Chunk) obj2).id.equals("BGjp")) {
                                arrayList7.add(obj2);
                            }
                        }
                        ArrayList arrayList8 = new ArrayList();
                        for (Object obj3 : arrayListDocumentChunks) {
                            if (((Chunk) obj3).id.equals("FGjp")) {
                                arrayList8.add(obj3);
                            }
                        }
                        ArrayList arrayList9 = new ArrayList();
                        for (Object obj4 : arrayListDocumentChunks) {
                            if (((Chunk) obj4).id.equals("BG44")) {
                                arrayList9.add(obj4);
                            }
                        }
                        ArrayList arrayList10 = new ArrayList();
                        for (Object obj5 : arrayListDocumentChunks) {
                            if (((Chunk) obj5).id.equals("FG44")) {
                                arrayList10.add(obj5);
                            }
                        }
                        ArrayList arrayList11 = new ArrayList();
                        for (Object obj6 : arrayListDocumentChunks) {
                            if (((Chunk) obj6).id.equals("FGbz")) {
                                arrayList11.add(obj6);
                            }
                        }
                        // Allows at most one BGjp, at most one FGjp and at most one FGbz, and
                        // never BGjp together with BG44.
                        if (arrayList7.size() > 1 || arrayList8.size() > 1 || arrayList11.size() > 1 || (!arrayList7.isEmpty() && !arrayList9.isEmpty())) {
                            DjvuDecoder.throwInvalidChunk("multiple DjVu image layers");
                            throw null;
                        }
                        // Counts how many foreground kinds are present among FGjp, FG44 and FGbz.
                        // More than one kind is rejected; for example, FGjp with FGbz gives 2 and
                        // throws.
                        List list3 = ResultUtils.toBooleanList(new Boolean[]{Boolean.valueOf(!arrayList8.isEmpty()), Boolean.valueOf(!arrayList10.isEmpty()), Boolean.valueOf(!arrayList11.isEmpty())});
                        int i5 = 0;
                        Iterator it7 = list3.iterator();
                        while (it7.hasNext()) {
                            if ((Boolean) it7.next() && ++i5 < 0) {
                                ResultUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                        if (i5 > 1) {
                            DjvuDecoder.throwInvalidChunk("multiple DjVu image layers");
                            throw null;
                        }
                        float f9 = pageInfoPageInfo2.dpi;
                        float f10 = (pageInfoPageInfo2.width * 72.0f) / f9;
                        float f11 = (pageInfoPageInfo2.height * 72.0f) / f9;
                        // The background is drawn first, and only if there is a BGjp or BG44. BGjp
                        // takes precedence, and the two cannot coexist after the check above.
                        if (!arrayList7.isEmpty() || !arrayList9.isEmpty()) {
                            arrayList4.add(!arrayList7.isEmpty() ? decodeImage(writeBodyTask, this, i, pageInfoPageInfo2, "Im0", (Chunk) ListUtils.firstElement(arrayList7)) : buildCompositeImage(writeBodyTask, z2, i, pageInfoPageInfo2, "Im0", arrayList9));
                            // The cm operator scales the image's unit square to the full page, and
                            // q/Q keep that transform from leaking into later drawing.
                            sb.append("q " + PdfTextEncoder.formatFloat(f10) + " 0 0 " + PdfTextEncoder.formatFloat(f11) + " 0 0 cm /Im0 Do Q\n");
                        }
                        // The layered path needs a mask from decodePage with true. If there is
                        // none, the page is rejected.
                        BitPicture bitPictureDecodePage = imageRenderer.decodePage(iIntValue, i, true);
                        if (bitPictureDecodePage == null) {
                            DjvuDecoder.throwInvalidChunk("missing DjVu JPEG foreground mask");
                            throw null;
                        }
                        // Im1 is added to the image list, but the content stream names only Im0
                        // and Im2.
                        arrayList4.add(new FileEntry2("Im1", bitPictureDecodePage.bits, bitPictureDecodePage.width, bitPictureDecodePage.height, false, true, bitPictureDecodePage.gray, true));
                        FileEntry2 fileEntry2MakeJpegImage;
                        if (!arrayList8.isEmpty()) {
                            fileEntry2MakeJpegImage = decodeImage(writeBodyTask, this, i, pageInfoPageInfo2, "Im2", (Chunk) ListUtils.firstElement(arrayList8));
                        } else if (!arrayList10.isEmpty()) {
                            fileEntry2MakeJpegImage = buildCompositeImage(writeBodyTask, z2, i, pageInfoPageInfo2, "Im2", arrayList10);
                        } else if (!arrayList11.isEmpty()) {
                            // Rendered under the imageRenderer lock, the same lock close takes to
                            // clear the layer cache.
                            Picture picture;
                            synchronized (imageRenderer) {
                                picture = imageRenderer.decodeRgbImage(iIntValue, i, true);
                            }
                            fileEntry2MakeJpegImage = new FileEntry2("Im2", picture.rgb, picture.width, picture.height, false, false, 0, 224);
                        } else {
                            // With no foreground layer, a 1x1 image of a single zero byte stands
                            // in for Im2.
                            fileEntry2MakeJpegImage = new FileEntry2("Im2", new byte[]{0}, 1, 1, false, true, 0, 192);
                        }
                        arrayList4.add(fileEntry2MakeJpegImage);
                        // The page size in points is recorded together with the images and passed
                        // to addTextPage.
                        arrayList5.add(new SoftMaskSize(f10, f11));
                        // Im2 is drawn over the whole page with the /GS0 graphics state set.
                        sb.append("q /GS0 gs " + PdfTextEncoder.formatFloat(f10) + " 0 0 " + PdfTextEncoder.formatFloat(f11) + " 0 0 cm /Im2 Do Q\n");
                        // Prevents the shared Im0 draw at the end from painting the page a second
                        // time.
                        layered = true;
                    } else {
                        int renderWidth;
                        // When the rotation is not a multiple of 180 and a width was requested,
                        // the width is scaled by page width over page height in long arithmetic
                        // and clamped to 1..16000. For example, 1000 on a 2000x3000 page gives
                        // 666.
                        if (pageInfoPageInfo2.rotation % 180 != 0 && i != 0) {
                            renderWidth = (int) ResultUtils.coerceIn((long) i * pageInfoPageInfo2.width / pageInfoPageInfo2.height, 1L, 16000L);
                        } else {
                            renderWidth = i;
                        }
                        // The bitonal render is tried first. A null result falls back to an RGB
                        // render at the same width.
                        BitPicture bitPictureDecodePage2 = imageRenderer.decodePage(iIntValue, renderWidth, false);
                        if (bitPictureDecodePage2 != null) {
                            arrayList4.add(new FileEntry2("Im0", bitPictureDecodePage2.bits, bitPictureDecodePage2.width, bitPictureDecodePage2.height, false, true, bitPictureDecodePage2.gray, 128));
                        } else {
                            Picture picture;
                            synchronized (imageRenderer) {
                                picture = imageRenderer.decodeRgbImage(iIntValue, renderWidth, false);
                            }
                            arrayList4.add(new FileEntry2("Im0", picture.rgb, picture.width, picture.height, false, false, 0, 224));
                        }
                    }
                }
                if (!layered) {
                    // Draws Im0 scaled to the full page. This covers both the photo case and the
                    // flat render.
                    sb.append("q\n" + PdfTextEncoder.formatFloat(f4) + " 0 0 " + PdfTextEncoder.formatFloat(f6) + " 0 0 cm\n/Im0 Do\nQ\n");
                }
            }
            String str = textLayer.text;
            List list4 = textLayer.runs;
            if (!StringUtils.isNullOrEmpty(str)) {
                int dpi = pageInfoPageInfo2.dpi;
                int i7 = pageInfoPageInfo2.width;
                int i10 = pageInfoPageInfo2.height;
                // Pixels-to-points factor, used for every run coordinate and font size.
                float f12 = 72.0f / dpi;
                float f14 = i7 * f12;
                float f16 = i10;
                float f17 = f16 * f12;
                if (list4.isEmpty()) {
                    byte[] bytes2 = str.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                    // Text without zones is limited to 12000 UTF-8 bytes and 500 lines.
                    if (bytes2.length > 12000) {
                        DjvuDecoder.throwSizeLimit("unpositioned DjVu text limit");
                        throw null;
                    }
                    List listSplitLines = StringUtils.splitLines(str);
                    if (listSplitLines.size() > 500) {
                        DjvuDecoder.throwSizeLimit("unpositioned DjVu text line limit");
                        throw null;
                    }
                    // Text without positions is laid out as evenly spaced lines
                    int iMax = Math.max(1, (int) (0.8f * f16 / listSplitLines.size()));
                    ArrayList arrayList12 = new ArrayList(CollectionUtils.sizeOrDefault(listSplitLines, 10));
                    list4 = arrayList12;
                    int i8 = 0;
                    for (Object obj7 : listSplitLines) {
                        int i9 = i8 + 1;
                        if (i8 < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Each line starts at 5% of the width, spans 90% of it, and sits (n+1)
                        // line heights below 90% of the height. With height 3300 and 10 lines, the
                        // first bottom is 2970-264=2706 and the tenth is 330.
                        arrayList12.add(new TextRun((String) obj7, (int) (i7 * 0.05d), (int) (i10 * 0.9d) - i9 * iMax, (int) (i7 * 0.9d), iMax, 5));
                        i8 = i9;
                    }
                }
                // Clips to the page rectangle and opens a text object. In PDF, render mode 3 lays
                // text out invisibly, so it can be selected and searched without being painted.
                sb.append("q\n0 0 " + PdfTextEncoder.formatFloat(f14) + " " + PdfTextEncoder.formatFloat(f17) + " re W n\nBT\n3 Tr\n");
                Iterator it8 = list4.iterator();
                while (it8.hasNext()) {
                    TextRun textRun = (TextRun) it8.next();
                    // Checked for every run, since one page can hold many zones.
                    checkTimeLimit(this, jNanoTime);
                    String runText = textRun.text;
                    // Whitespace runs collapse to a single space and the ends are trimmed. A run
                    // that ends up empty is skipped.
                    String strReplaceAll = Strings.compile("\\s+", "compile(...)", runText, "input", runText).replaceAll(" ");
                    Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
                    String string = StringUtils.trim(strReplaceAll).toString();
                    if (string.length() == 0) {
                        continue;
                    }
                    // The map lives in the builder and is shared by all pages, so a code point
                    // keeps one code across the whole document.
                    LinkedHashMap linkedHashMap2 = pdfBuilder.unicodeMap;
                    // Text cannot be added after the builder has been built.
                    if (pdfBuilder.built) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Two-byte glyph codes, assigned per code point in order of first use
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    int iPut = 0;
                    byte[] bArrBuild;
                    while (true) {
                        if (iPut >= string.length()) {
                            bArrBuild = byteArrayOutputStream.toByteArray();
                            break;
                        }
                        // Iterates by code point, so a surrogate pair becomes one entry and one
                        // two-byte code.
                        int iCodePointAt = Character.codePointAt(string, iPut);
                        iPut += Character.charCount(iCodePointAt);
                        Integer num = (Integer) linkedHashMap2.get(Integer.valueOf(iCodePointAt));
                        int iIntValue4;
                        if (num != null) {
                            iIntValue4 = num.intValue();
                        } else {
                            // Codes start at 1 and run up to 65535. Once 65535 code points are
                            // mapped, the next new one ends the loop with null, which is reported
                            // below.
                            if (linkedHashMap2.size() >= 65535) {
                                bArrBuild = null;
                                break;
                            }
                            iIntValue4 = linkedHashMap2.size() + 1;
                            linkedHashMap2.put(Integer.valueOf(iCodePointAt), Integer.valueOf(iIntValue4));
                        }
                        // Each code is written as two bytes, high byte first.
                        byteArrayOutputStream.write(iIntValue4 >>> 8);
                        byteArrayOutputStream.write(iIntValue4);
                    }
                    if (bArrBuild == null) {
                        DjvuDecoder.throwSizeLimit("DjVu PDF Unicode character limit");
                        throw null;
                    }
                    // Bytes over 4 equals glyphs over 2, so each glyph is taken as half the font
                    // size wide. For example, "Hello" gives 10 bytes, so 2.5; at 300 dpi a run 50
                    // px high and 300 px wide gives a 12 pt font and a horizontal scale of
                    // 72/(2.5×12)=2.4, written as Tz 240.
                    float length = bArrBuild.length / 4.0f;
                    if (!(length <= 0.0f)) {
                        float f18 = textRun.height * f12;
                        float f19 = (textRun.width * f12) / (length * f18);
                        float f20 = f19 * 100;
                        // Rejects NaN or infinite values, fonts under 0.01 pt, and horizontal
                        // scales outside 0.01 to 100000 percent.
                        if (!(Math.abs(f18) <= Float.MAX_VALUE) || f18 < 0.01f || !(Math.abs(f20) <= Float.MAX_VALUE) || !(0.01f <= f20) || !(f20 <= 100000.0f)) {
                            DjvuDecoder.throwSizeLimit("DjVu text geometry limit");
                            throw null;
                        }
                        // Places the baseline 20% of the font size above the run's bottom edge.
                        float f21 = (0.2f * f18) + (textRun.bottom * f12);
                        // Selects font F0 at the computed size, sets the horizontal scale, and
                        // moves the text origin to the run's left edge and baseline before showing
                        // the hex glyph codes.
                        sb.append("/F0 " + PdfTextEncoder.formatFloat(f18) + " Tf\n" + PdfTextEncoder.formatFloat(f20) + " Tz\n1 0 0 1 " + PdfTextEncoder.formatFloat(textRun.left * f12) + " " + PdfTextEncoder.formatFloat(f21) + " Tm\n");
                        sb.append(PdfTextEncoder.toHex(bArrBuild));
                        sb.append(" Tj\n");
                    }
                }
                sb.append("ET\nQ\n");
            }
            // Content-stream characters for all pages so far must stay within 56 MiB (58720256).
            jLength += sb.length();
            if (jLength > 58720256L) {
                DjvuDecoder.throwSizeLimit("DjVu PDF content budget");
                throw null;
            }
            // Links from the page's map areas
            float f22 = 72.0f / pageInfoPageInfo2.dpi;
            DjvuDecoder2 djvuDecoder23 = streamDecoder;
            DeadlineGuard2 annotationGuard = new DeadlineGuard2((CallbackReference) djvuDecoder23.callback);
            DjvuDocument djvuDocument = (DjvuDocument) djvuDecoder23.context;
            PageInfo linkPageInfo = djvuDocument.pageInfo(iIntValue);
            int linkHeight = linkPageInfo.height;
            int linkWidth = linkPageInfo.width;
            ArrayList links = new ArrayList();
            // Page ids map to document indices across all pages, not only exported ones. Links
            // resolve here first and are filtered against the export further down.
            IndexedIterable indexedPages = ListUtils.withIndex(djvuDocument.pages);
            int pageIdCapacity = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(indexedPages, 10));
            if (pageIdCapacity < 16) {
                pageIdCapacity = 16;
            }
            LinkedHashMap pageIndexById = new LinkedHashMap(pageIdCapacity);
            Iterator pageIterator = indexedPages.iterator();
            while (true) {
                IndexedIterator indexedIterator3 = (IndexedIterator) pageIterator;
                if (!indexedIterator3.iterator.hasNext()) {
                    break;
                }
                IndexedItem indexedItem3 = (IndexedItem) indexedIterator3.next();
                pageIndexById.put(((PageRef) indexedItem3.value).pageId, Integer.valueOf(indexedItem3.index));
            }
            for (Object obj9 : djvuDocument.pageChunks(iIntValue)) {
                Chunk annotationChunk = (Chunk) obj9;
                if (!ArrayUtils.asList(new String[]{"ANTa", "ANTz"}).contains(annotationChunk.id)) {
                    continue;
                }
                // Ticks for every annotation chunk, including empty ones, before anything is
                // decoded.
                annotationGuard.tick();
                if (annotationChunk.length() == 0) {
                    continue;
                }
                byte[] annotationBytes;
                if (annotationChunk.id.equals("ANTz")) {
                    DjvuDecoder2 bzzDecoder = new DjvuDecoder2(2, new CallbackReference(0, annotationGuard, DeadlineGuard2.class, "tick", "tick()V", 0, 0, 2));
                    byte[] chunkBytes = annotationChunk.bytes;
                    // Compressed annotations are decoded with 1048576, the byte cap the raw branch
                    // enforces.
                    annotationBytes = bzzDecoder.decodeBzz(annotationChunk.start, annotationChunk.end, 1048576, chunkBytes);
                } else {
                    annotationBytes = annotationChunk.copyBytes();
                    if (annotationBytes.length > 1048576) {
                        DjvuDecoder.throwLimitExceeded("DjVu annotation byte limit");
                        throw null;
                    }
                }
                AnnotationParser parser = new AnnotationParser(DjvuDecoder.decodeText(annotationBytes, 0, annotationBytes.length),
                        new CallbackReference(0, annotationGuard, DeadlineGuard2.class, "tick", "tick()V", 0, 0, 3));
                ArrayList annotations = new ArrayList();
                while (true) {
                    parser.skipWhitespace();
                    if (parser.position == ((String) parser.text).length()) {
                        break;
                    }
                    // Every top-level value must be a list, or the whole page fails as Invalid.
                    Serializable serializable = parser.parseValue(0);
                    if (!(serializable instanceof List)) {
                        throw new DjvuException(ErrorKind.Invalid, "DjVu annotation must be a list");
                    }
                    annotations.add(serializable);
                }
                for (Object annotation : annotations) {
                    List mapArea = annotation instanceof List ? (List) annotation : null;
                    // Only lists headed "maparea" with at least 4 elements are considered. Any
                    // other annotation is ignored.
                    if (mapArea == null || !Intrinsics.areEqual(ListUtils.firstOrNull(mapArea), "maparea") || mapArea.size() < 4) {
                        continue;
                    }
                    // The target at index 1 is either a plain string or a list of the form (url
                    // "..."). Any other shape gives no URL.
                    Object target = mapArea.get(1);
                    String url;
                    if (target instanceof String) {
                        url = (String) target;
                    } else if (target instanceof List) {
                        List urlList = (List) target;
                        if (Intrinsics.areEqual(ListUtils.firstOrNull(urlList), "url")) {
                            Object urlValue = ListUtils.getOrNull(1, urlList);
                            url = urlValue instanceof String ? (String) urlValue : null;
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    // A missing URL or one longer than 4096 characters skips the area silently.
                    if (url == null || url.length() > 4096) {
                        continue;
                    }
                    boolean hasControlChar = false;
                    // Any character below space skips the area rather than failing the page.
                    for (int index = 0; index < url.length(); index++) {
                        if (url.charAt(index) < ' ') {
                            hasControlChar = true;
                            break;
                        }
                    }
                    if (hasControlChar) {
                        continue;
                    }
                    Object shape = mapArea.get(3);
                    List rect = shape instanceof List ? (List) shape : null;
                    // The shape at index 3 must be a 5-element list starting with "rect".
                    if (rect == null || rect.size() != 5 || !Intrinsics.areEqual(rect.get(0), "rect")) {
                        continue;
                    }
                    Iterable coordinates = ListUtils.drop(rect, 1);
                    ArrayList values = new ArrayList(CollectionUtils.sizeOrDefault(coordinates, 10));
                    for (Object coordinate : coordinates) {
                        String coordinateText = coordinate instanceof String ? (String) coordinate : null;
                        values.add(coordinateText != null ? StringChecks.toIntOrNull(coordinateText) : null);
                    }
                    boolean inRange = true;
                    for (Object value : values) {
                        Integer integer = (Integer) value;
                        // Each of the four coordinates must be a string that parses to an int
                        // between -1,000,000 and 1,000,000; otherwise the area is skipped.
                        if (integer == null || integer.intValue() < -1000000 || integer.intValue() >= 1000001) {
                            inRange = false;
                            break;
                        }
                    }
                    if (!inRange) {
                        continue;
                    }
                    Object xValue = values.get(0);
                    Intrinsics.checkNotNull(xValue);
                    int x = ((Number) xValue).intValue();
                    Object yValue = values.get(1);
                    Intrinsics.checkNotNull(yValue);
                    int y = ((Number) yValue).intValue();
                    Object widthValue = values.get(2);
                    Intrinsics.checkNotNull(widthValue);
                    int rectWidth = ((Number) widthValue).intValue();
                    Object heightValue = values.get(3);
                    Intrinsics.checkNotNull(heightValue);
                    int rectHeight = ((Number) heightValue).intValue();
                    // Areas with zero or negative width or height are skipped.
                    if (rectWidth <= 0 || rectHeight <= 0) {
                        continue;
                    }
                    // Edges are clamped to the page, with the far edges summed in long so the sum
                    // cannot wrap. For example, x -10, y 20, w 50, h 30 on a 100x100 page gives
                    // left 0, bottom 20, right 40 and top 50.
                    int left = ResultUtils.coerceInInt(x, 0, linkWidth);
                    int bottom = ResultUtils.coerceInInt(y, 0, linkHeight);
                    int right = (int) ResultUtils.coerceIn((long) x + rectWidth, 0L, linkWidth);
                    int top = (int) ResultUtils.coerceIn((long) y + rectHeight, 0L, linkHeight);
                    // An area that becomes empty after clamping is skipped.
                    if (right <= left || top <= bottom) {
                        continue;
                    }
                    // "#id" or "#number" targets a page of the document
                    Integer targetPage;
                    // After "#", a page id is tried first, then a 1-based page number. For
                    // example, "#3" becomes index 2 unless some page has the id "3".
                    if (StringUtils.startsWith(url, '#')) {
                        String reference = url.substring(1);
                        Intrinsics.checkNotNullExpressionValue(reference, "substring(...)");
                        targetPage = (Integer) pageIndexById.get(reference);
                        if (targetPage == null) {
                            Integer pageNumber = StringChecks.toIntOrNull(reference);
                            if (pageNumber != null && 1 <= pageNumber.intValue() && pageNumber.intValue() <= djvuDocument.pages.size()) {
                                targetPage = Integer.valueOf(pageNumber.intValue() - 1);
                            }
                        }
                    } else {
                        targetPage = null;
                    }
                    if (targetPage != null || StringChecks.startsWith(url, "https://", false)
                            || StringChecks.startsWith(url, "http://", false)
                            || StringChecks.startsWith(url, "mailto:", false)) {
                        // The list is rebuilt for each page, so the 10000-link cap applies per
                        // page.
                        if (links.size() >= 10000) {
                            DjvuDecoder.throwLimitExceeded("DjVu link count limit");
                            throw null;
                        }
                        links.add(new Link(url, targetPage, left, bottom, right - left, top - bottom));
                    }
                }
            }
            List listToList = ListUtils.toList(links);
            ArrayList arrayList13 = new ArrayList();
            for (Object obj10 : (Iterable) listToList) {
                Link link = (Link) obj10;
                Number number = link.page;
                // Turns the document page index into an output position, or null when that page is
                // not exported.
                Integer num2 = number != null ? (Integer) linkedHashMap.get(Integer.valueOf(number.intValue())) : null;
                Integer num3 = link.page;
                ContentLink contentLink;
                if (num3 != null && num2 == null) {
                    // Links to pages that are not exported are dropped
                    contentLink = null;
                } else {
                    int left = link.left;
                    int bottom = link.bottom;
                    float right = (left + link.width) * f22;
                    float top = (bottom + link.height) * f22;
                    String url = link.url;
                    // Rectangles are converted to points. Internal links carry the output page and
                    // no URL, and external links carry the URL and no page.
                    contentLink = new ContentLink(left * f22, bottom * f22, right, top, num2, num3 == null ? url : null);
                }
                if (contentLink != null) {
                    arrayList13.add(contentLink);
                }
            }
            String str2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(str2, "toString(...)");
            // Adds the finished page with its content stream, size in points, images, links and
            // soft-mask sizes.
            PdfBuilder.addTextPage(pdfBuilder, str2, f4, f6, arrayList4, false, arrayList13, arrayList5, 48);
            // A non-empty page title becomes the PDF label of the page just added.
            String str3 = ((PageRef) document.pages.get(iIntValue)).pageTitle;
            if (StringUtils.isNullOrEmpty(str3)) {
                str3 = null;
            }
            if (str3 != null) {
                // Index of the page just added. A label over 4096 characters, or a 10001st label,
                // throws IllegalArgumentException.
                int size = pdfBuilder.pageIds.size() - 1;
                LinkedHashMap linkedHashMap3 = pdfBuilder.pageLabels;
                if (size < 0 || size >= pdfBuilder.pageIds.size() || str3.length() > 4096 || linkedHashMap3.size() >= 10000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                linkedHashMap3.put(Integer.valueOf(size), str3);
            }
            // The builder's running size must stay within 60 MiB (62914560) after each page.
            if (pdfBuilder.byteCount > 62914560L) {
                DjvuDecoder.throwSizeLimit("DjVu PDF output budget");
                throw null;
            }
            arrayList2.add(Integer.valueOf(pageInfoPageInfo2.rotation));
        }
        // An outline is written only for multi-page or text-only calls, so a single-page image
        // render from renderPage has none.
        if (list.size() > 1 || !z) {
            IntRef intRef = new IntRef(0);
            DjvuDecoder2 djvuDecoder24 = streamDecoder;
            DjvuDocument outlineDocument = (DjvuDocument) djvuDecoder24.context;
            // The document's firstChunk is decoded as bookmark data. If it is null, there are no
            // bookmarks.
            Chunk chunk4 = outlineDocument.firstChunk;
            List bookmarks;
            if (chunk4 != null) {
                DeadlineGuard2 deadlineGuard2TickFun = new DeadlineGuard2((CallbackReference) djvuDecoder24.callback);
                DjvuDecoder2 bzzDecoder = new DjvuDecoder2(2, new CallbackReference(0, deadlineGuard2TickFun, DeadlineGuard2.class, "tick", "tick()V", 0, 0, 4));
                byte[] chunkBytes = chunk4.bytes;
                byte[] bArr = bzzDecoder.decodeBzz(chunk4.start, chunk4.end, 4194304, chunkBytes);
                ByteReader byteReader = new ByteReader(1, bArr);
                // The bookmark count is a two-byte big-endian value. It must be at most 10000,
                // with at least 7 bytes left per bookmark; for example, a count of 3 needs 21
                // remaining bytes.
                int bookmarkCount = (byteReader.readByte() << 8) | byteReader.readByte();
                if (bookmarkCount > 10000 || (long) bookmarkCount * 7 > bArr.length - byteReader.position) {
                    DjvuDecoder.throwLimitExceeded("DjVu bookmark count limit");
                    throw null;
                }
                IntRef intRef2 = new IntRef(0);
                IndexedIterable indexedIterableWithIndex2 = ListUtils.withIndex(outlineDocument.pages);
                int iCapacityFor2 = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(indexedIterableWithIndex2, 10));
                if (iCapacityFor2 < 16) {
                    iCapacityFor2 = 16;
                }
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(iCapacityFor2);
                Iterator it9 = indexedIterableWithIndex2.iterator();
                while (true) {
                    IndexedIterator indexedIterator2 = (IndexedIterator) it9;
                    if (!indexedIterator2.iterator.hasNext()) {
                        break;
                    }
                    IndexedItem indexedItem2 = (IndexedItem) indexedIterator2.next();
                    linkedHashMap4.put(((PageRef) indexedItem2.value).pageId, Integer.valueOf(indexedItem2.index));
                }
                ArrayList arrayList14 = new ArrayList();
                // The loop ends only once intRef2 reaches bookmarkCount. parseBookmark receives
                // intRef2 together with the reader and the page-id map.
                while (intRef2.value < bookmarkCount) {
                    arrayList14.add(DjvuDecoder2.parseBookmark(deadlineGuard2TickFun, intRef2, bookmarkCount, byteReader, linkedHashMap4, bArr, djvuDecoder24, 1));
                }
                // The parse must consume the decoded data exactly, or the outline is rejected.
                if (byteReader.position != byteReader.data.length) {
                    DjvuDecoder.throwInvalidText("trailing DjVu outline data");
                    throw null;
                }
                bookmarks = ListUtils.toList(arrayList14);
            } else {
                bookmarks = EmptyList.INSTANCE;
            }
            // Starts at level 0 with a fresh counter capped at 500 entries, using the
            // output-position map so only exported pages are targeted.
            addBookmarks(intRef, pdfBuilder, this, jNanoTime, linkedHashMap, bookmarks, 0);
        }
        checkTimeLimit(this, jNanoTime);
        // Checks that three times the builder's size plus 8 MiB fits the memory limit before
        // building.
        CommentIds.checkMemoryLimit(pdfBuilder.byteCount * 3 + 8388608L);
        byte[] bArrBuild2 = pdfBuilder.build();
        // The built PDF must not exceed 64 MiB (67108864).
        if (bArrBuild2.length > 67108864) {
            DjvuDecoder.throwSizeLimit("DjVu PDF output limit");
            throw null;
        }
        // Rotates one page at a time by output index. Each call rewrites the whole PDF, so the
        // time check and the size check are repeated after every rotation.
        Iterator it10 = arrayList2.iterator();
        int iIntValue5 = 0;
        while (it10.hasNext()) {
            int i11 = iIntValue5 + 1;
            int iIntValue6 = ((Number) it10.next()).intValue();
            if (iIntValue6 != 0) {
                checkTimeLimit(this, jNanoTime);
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                Intrinsics.checkNotNullParameter(bArrBuild2, "bytes");
                bArrBuild2 = pdfUtils.rotatePages(bArrBuild2, ResultUtils.singletonList(Integer.valueOf(iIntValue5)), iIntValue6);
                if (bArrBuild2 == null) {
                    DjvuDecoder.throwInvalidChunk("could not preserve DjVu rotation");
                    throw null;
                }
                if (bArrBuild2.length > 67108864) {
                    DjvuDecoder.throwSizeLimit("DjVu PDF output limit");
                    throw null;
                }
            }
            iIntValue5 = i11;
        }
        // A last check covers the time spent on rotations.
        checkTimeLimit(this, jNanoTime);
        return bArrBuild2;
    }

    /**
     * Throws if the session is closed, the limiter objects, or the running operation is out of time.
     */
    public final void checkState() {
        // A closed session fails before the limiter runs.
        if (closed) {
            throw new IllegalStateException("DjVu session is closed");
        }
        // Any exception from the limiter propagates to the caller unchanged.
        limiter.invoke();
        Long l = this.startNanos;
        if (l != null) {
            long jLongValue = l.longValue();
            // When an operation is running, more than 15 seconds since startNanos aborts it.
            if (System.nanoTime() - jLongValue > 15000000000L) {
                DjvuDecoder.throwSizeLimit("DjVu PDF operation time limit");
                throw null;
            }
        }
    }

    @Override
    public final synchronized void close() {
        // close holds the exporter monitor, so it waits for any running export or renderPage.
        // Afterwards every state check throws.
        closed = true;
        pageCache.clear();
        cachedBytes = 0L;
        // The renderer's layer cache is cleared under the renderer's own lock, the one used around
        // decodeRgbImage.
        synchronized (imageRenderer) {
            imageRenderer.layerCache.clear();
        }
    }

    /**
     * Embeds a JPEG as is when it fits 4 million pixels, otherwise as RGB from the sampled decoder.
     */
    public final FileEntry2 makeJpegImage(String str, byte[] bArr, Triple triple, int i) {
        int iIntValue = ((Number) triple.getFirst()).intValue();
        long jIntValue = ((Number) triple.getSecond()).longValue() * ((long) iIntValue);
        // A JPEG of at most 4,000,000 pixels is embedded unchanged; for example, 2000x2000 passes
        // and 2001x2000 does not.
        if (jIntValue <= 4000000L) {
            // The fifth argument is true only when the header's third value is 1.
            return new FileEntry2(str, bArr, ((Number) triple.getFirst()).intValue(), ((Number) triple.getSecond()).intValue(), true, ((Number) triple.getThird()).intValue() == 1, 0, 192);
        }
        int iIntValue2 = ((Number) triple.getFirst()).intValue();
        int iIntValue3 = ((Number) triple.getSecond()).intValue();
        // Same factor search as buildCompositeImage, without rounding to a power of two.
        int iMax = i != 0 ? Math.max(1, (iIntValue2 + i - 1) / i) : 1;
        while ((long) StringHelper.subtractThenDivideInt(iIntValue2, iMax, 1, iMax) * StringHelper.subtractThenDivideInt(iIntValue3, iMax, 1, iMax) > 4000000L) {
            iMax++;
        }
        // Target size is the source divided by the factor, rounded up in each dimension.
        int iIntValue4 = (((Number) triple.getFirst()).intValue() + iMax - 1) / iMax;
        int iIntValue5 = (((Number) triple.getSecond()).intValue() + iMax - 1) / iMax;
        // Reserves 17 bytes per target pixel plus 64 KiB before calling the decoder.
        CommentIds.checkMemoryLimit((long) iIntValue4 * iIntValue5 * 17 + 65536);
        FunctionReference functionReference = sampledDecoder;
        if (functionReference != null) {
            // The decoder receives the JPEG bytes and the target width and returns a Picture, or
            // null.
            Picture picture = (Picture) ((Function2) functionReference).invoke(bArr, iIntValue4);
            if (picture != null) {
                byte[] bArr2 = picture.rgb;
                int i2 = picture.width;
                // The result must be at most the target width, have a positive height, hold at
                // most 4 million pixels, and carry exactly 3 bytes per pixel.
                if (1 <= i2 && i2 <= iIntValue4) {
                    int i3 = picture.height;
                    if (i3 > 0) {
                        long j2 = (long) i2 * i3;
                        if (j2 <= 4000000L && j2 * 3 == bArr2.length) {
                            // The result must match the source size divided by some whole factor
                            IntRange intRange = new SteppedIntSpan(1, 16384, 1);
                            if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
                                Iterator it = intRange.iterator();
                                while (((IntProgressionIterator) it).hasNext()) {
                                    int nextInt = ((IntIterator) it).nextInt();
                                    if ((((Number) triple.getFirst()).intValue() + nextInt - 1) / nextInt == i2) {
                                        int iIntValue6 = (((Number) triple.getSecond()).intValue() + nextInt - 1) / nextInt;
                                        int sampledHeight = picture.height;
                                        if (iIntValue6 == sampledHeight) {
                                            return new FileEntry2(str, bArr2, picture.width, sampledHeight, false, false, 0, 224);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any decoder result that fails these checks is rejected as invalid geometry.
                DjvuDecoder.throwInvalidChunk("invalid sampled JPEG geometry");
                throw null;
            }
        }
        // Reached when no decoder is set or the decoder returns null.
        throw new DjvuException(ErrorKind.Unsupported, "platform sampled JPEG decoder is unavailable");
    }

    /**
     * Renders one page as a PDF at the given width, keeping up to two results in the cache.
     */
    public final synchronized byte[] renderPage(int i, int i2) {
        // A closed session or a limiter failure stops the request before the cache is read.
        checkState();
        // The page must exist and the width must lie in 0..16000.
        if (i < 0 || i >= document.pages.size() || i2 < 0 || i2 >= 16001) {
            DjvuDecoder.throwInvalidChunk("invalid DjVu page request");
            throw null;
        }
        PageKey pageKey = new PageKey(i, i2);
        // The map is access-ordered, so a hit becomes the most recently used entry.
        byte[] bArr = pageCache.get(pageKey);
        if (bArr != null) {
            return bArr;
        }
        List numbers = ResultUtils.singletonList(Integer.valueOf(i));
        Long l = startNanos;
        // Gives this render its own 15-second window, restored in finally.
        startNanos = Long.valueOf(System.nanoTime());
        byte[] bArrRenderPages;
        try {
            bArrRenderPages = renderPages(i2, numbers, true, false);
        } finally {
            startNanos = l;
        }
        // Results over 16 MiB are returned without being cached.
        if (bArrRenderPages.length <= 16777216) {
            // Evicts least-recently-used entries while two are held or the new result would push
            // the total past 16 MiB. For example, with 10 MiB and 4 MiB cached, a 3 MiB result
            // evicts the 10 MiB entry and the total becomes 7 MiB.
            while (!pageCache.isEmpty() && (pageCache.size() >= 2 || bArrRenderPages.length > 16777216 - cachedBytes)) {
                Set setEntrySet = pageCache.entrySet();
                Intrinsics.checkNotNullExpressionValue(setEntrySet, "<get-entries>(...)");
                Object objFirst = ListUtils.first((Iterable) setEntrySet);
                Intrinsics.checkNotNullExpressionValue(objFirst, "first(...)");
                Map.Entry entry = (Map.Entry) objFirst;
                cachedBytes -= ((byte[]) entry.getValue()).length;
                pageCache.remove(entry.getKey());
            }
            // The new entry goes in as most recently used, and its size is added to cachedBytes.
            pageCache.put(pageKey, bArrRenderPages);
            cachedBytes += bArrRenderPages.length;
        }
        return bArrRenderPages;
    }
}
