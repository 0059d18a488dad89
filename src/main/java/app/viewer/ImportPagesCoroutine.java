/*
 * Turns a file into a temporary PDF for the page viewer and returns it with a preview of one page.
 * With isLazy set, the file is opened as DjVu and an exporter kept in lazyHolder later renders the
 * pages. Otherwise the file's bytes choose among whole DjVu export, a FITS header set as text, and
 * PostScript interpretation, and each gives a PdfResult whose flags go into the read-only, partial
 * and FITS states. The PDF bytes are written to a cache temp file recorded in tempFileHolder and
 * wrapped in a PdfHandle stored in documentHolder. One page is then rendered at 360 for the
 * preview. isActiveState is consulted before any file access and again after the preview.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;

import app.data.FileLocation;
import app.docs2.DocumentSupport;
import app.document2.ByteText;
import app.document2.FileFormatUtils;
import app.document2.FileFormats;
import app.document2.FitsHeader;
import app.document2.ImageTypeDetector;
import app.document2.PdfOptions;
import app.document2.PdfResult;
import app.document2.PdfTextParser;
import app.document2.RandomAccessFileStream;
import app.ui.PageFileLambda;
import djvu2.DjvuDocument;
import djvu2.DjvuParser;
import djvu2.DjvuPdfExporter;
import files.FileInfo;
import ioutil.FileNames;
import ioutil.StreamReads;
import postscript.PostScriptLimits;
import postscript.PostScriptPages;
import postscript.PsLogger;
import pstools.PostScriptTools;
import viewer.layout.ViewerLambda;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;

public final class ImportPagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the DjVu exporter path over converting the file up front.
     */
    public final boolean isLazy;
    public final File file;
    public final FileLocation pageSource;
    public final Context context;
    /**
     * Receives the PdfHandle built at the end of the import.
     */
    public final le.w_2 documentHolder;
    public final kotlin.coroutines.CoroutineContext scope;
    public final androidx.compose.runtime.MutableState isActiveState;
    public final String fileName;
    /**
     * Receives the exporter created on the isLazy path, before any page is rendered.
     */
    public final le.w_2 lazyHolder;
    public final ArrayList pageList;
    public final ArrayList pageLabels;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap documentCache;
    public final f1.t1_2 pageState;
    public final androidx.compose.runtime.MutableState selectedPageState;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final androidx.compose.runtime.MutableState rotationState;
    public final androidx.compose.runtime.MutableState isReadOnlyState;
    public final androidx.compose.runtime.MutableState isPartialState;
    public final androidx.compose.runtime.MutableState isFitsState;
    /**
     * Set as soon as the temp file exists, before its bytes are written, so a failure while
     * writing still leaves the file recorded.
     */
    public final le.w_2 tempFileHolder;
    /**
     * Holds the second exporter, which backs pageLoader; set only on the isLazy path.
     */
    public final le.w_2 renderedDocHolder;

    public ImportPagesCoroutine(boolean isLazy, File file, FileLocation pageSource, Context context,
            le.w_2 documentHolder, kotlin.coroutines.CoroutineContext scope, androidx.compose.runtime.MutableState isActiveState, String fileName, le.w_2 lazyHolder,
            ArrayList pageList, ArrayList pageLabels, androidx.compose.runtime.snapshots.SnapshotStateMap documentCache, f1.t1_2 pageState,
            androidx.compose.runtime.MutableState selectedPageState, androidx.compose.runtime.MutableIntState zoomState, androidx.compose.runtime.MutableState rotationState, androidx.compose.runtime.MutableState isReadOnlyState,
            androidx.compose.runtime.MutableState isPartialState, androidx.compose.runtime.MutableState isFitsState, le.w_2 tempFileHolder, le.w_2 renderedDocHolder,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isLazy = isLazy;
        this.file = file;
        this.pageSource = pageSource;
        this.context = context;
        this.documentHolder = documentHolder;
        this.scope = scope;
        this.isActiveState = isActiveState;
        this.fileName = fileName;
        this.lazyHolder = lazyHolder;
        this.pageList = pageList;
        this.pageLabels = pageLabels;
        this.documentCache = documentCache;
        this.pageState = pageState;
        this.selectedPageState = selectedPageState;
        this.zoomState = zoomState;
        this.rotationState = rotationState;
        this.isReadOnlyState = isReadOnlyState;
        this.isPartialState = isPartialState;
        this.isFitsState = isFitsState;
        this.tempFileHolder = tempFileHolder;
        this.renderedDocHolder = renderedDocHolder;
    }

    /**
     * Throws CancellationException when the callback stored in isActive returns false; this runs
     * after the we.z_2.m call on the context.
     */
    public static final void checkActive(kotlin.coroutines.CoroutineContext coroutineContext, androidx.compose.runtime.State isActive) {
        we.z_2.m(coroutineContext);
        if (!(Boolean) ((kotlin.jvm.functions.Function0) isActive.getValue()).invoke()) {
            throw new CancellationException();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh copy through create and runs that copy with Unit, so the
        // captured fields are reused while each run gets its own continuation.
        return ((ImportPagesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        le.w_2 tempFileHolder = this.tempFileHolder;
        le.w_2 renderedDocHolder = this.renderedDocHolder;
        ImportPagesCoroutine importPagesCoroutine;
        importPagesCoroutine = new ImportPagesCoroutine(isLazy, file, pageSource, context, documentHolder, scope,
                isActiveState, fileName, lazyHolder, pageList, pageLabels, documentCache, pageState,
                selectedPageState, zoomState, rotationState, isReadOnlyState, isPartialState, isFitsState,
                tempFileHolder, renderedDocHolder, continuation);
        return importPagesCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable, checked or not, leaves through sneakyThrow, so the caller sees the
        // original exception type.
        try {
            o7.s_2.O(obj);
            // Stops before touching the file when the viewer already reports inactive.
            if (!(Boolean) ((kotlin.jvm.functions.Function0) this.isActiveState.getValue()).invoke()) {
                throw new CancellationException();
            }
            String fileName = this.fileName;
            Context context = this.context;
            // The name supplier is held in a kotlin.Lazy, so it runs only when MultiLambda2 reads
            // it.
            kotlin.Lazy lazyName = o7.r_2.r0(new FileActionSupplier(fileName, context, 0));
            MultiLambda2 multiLambda2 = new MultiLambda2(10, lazyName);
            DjvuPdfExporter djvuPdfExporter;
            if (isLazy) {
                File file = this.file;
                kotlin.coroutines.CoroutineContext scope = this.scope;
                androidx.compose.runtime.MutableState isActiveState = this.isActiveState;
                // Opening and exporting each get their own ActiveStateAction, built with different
                // mode numbers over the same scope and state.
                DjvuDocument djvuDocument = DjvuParser.openDocument(file, multiLambda2,
                        new ActiveStateAction(scope, isActiveState, 2));
                kotlin.coroutines.CoroutineContext scope1 = this.scope;
                androidx.compose.runtime.MutableState isActiveState1 = this.isActiveState;
                ActiveStateAction activeStateAction = new ActiveStateAction(scope1, isActiveState1, 3);
                djvuPdfExporter = new DjvuPdfExporter(djvuDocument, activeStateAction);
                djvuPdfExporter.setSampledDecoder(AndroidDjvuJpegFunction.JPEG_DECODER);
                this.lazyHolder.g = djvuPdfExporter;
            } else {
                djvuPdfExporter = null;
            }
            int pageIndex = PdfViewerKt.getPageIndex(pageSource);
            if (djvuPdfExporter != null) {
                // One page, chosen from pageIndex and the document's page count, is rendered at
                // 360 before the full export further down.
                djvuPdfExporter.getPage(o7.t_2.t(pageIndex, 0, djvuPdfExporter.document.pages.size() - 1), 360);
            }
            PdfResult pdfResult;
            if (djvuPdfExporter == null) {
                File file = this.file;
                Context viewContext = this.context;
                kotlin.coroutines.CoroutineContext scope = this.scope;
                ArrayList pageList = this.pageList;
                ArrayList pageLabels = this.pageLabels;
                androidx.compose.runtime.snapshots.SnapshotStateMap documentCache = this.documentCache;
                f1.t1_2 pageState = this.pageState;
                androidx.compose.runtime.MutableState selectedPageState = this.selectedPageState;
                androidx.compose.runtime.MutableIntState zoomState = this.zoomState;
                androidx.compose.runtime.MutableState rotationState = this.rotationState;
                androidx.compose.runtime.MutableState isActiveState = this.isActiveState;
                ScanActionHandler2 scanActionHandler2 = new ScanActionHandler2(viewContext, scope, pageList,
                        pageLabels, documentCache, pageState, selectedPageState, zoomState, rotationState,
                        isActiveState);
                ActiveStateAction activeStateAction = new ActiveStateAction(scope, isActiveState, 1);
                le.k_2.g(file, "file");
                // Only the first 16 bytes are read to detect DjVu. The stream is closed on
                // success; on failure it goes with the exception to a.a_2.q, and the exception
                // then propagates.
                FileInputStream stream = new FileInputStream(file);
                boolean isDjvu;
                try {
                    isDjvu = ImageTypeDetector.isDjvu(DocumentSupport.readBytes(stream, 16));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        a.a_2.q(stream, e);
                    }
                }
                stream.close();
                if (isDjvu) {
                    // A non-lazy DjVu is exported to PDF in one call, and the page count comes
                    // from the parsed document. The exporter goes to ne.b_2.s on both the success
                    // and failure paths.
                    DjvuDocument djvuDocument = DjvuParser.openDocument(file, null, activeStateAction);
                    DjvuPdfExporter djvuExporter = new DjvuPdfExporter(djvuDocument, activeStateAction);
                    byte[] pdf;
                    int size;
                    try {
                        pdf = DjvuPdfExporter.exportAll(djvuExporter);
                        size = djvuDocument.pages.size();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ne.b_2.s(djvuExporter, e);
                        }
                    }
                    ne.b_2.s(djvuExporter, null);
                    pdfResult = new PdfResult(pdf, size, "DjVu", "DjVu pages are read only.", null, 112);
                } else if (FileFormats.readFitsImage(file) != null) {
                    activeStateAction.a();
                    FitsHeader fitsHeader = FileFormats.readFitsHeader(file);
                    // A FITS file whose header cannot be read ends the import with
                    // IllegalArgumentException.
                    if (fitsHeader == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    byte[] headerPdf = FileFormatUtils.renderTextToPdf(fitsHeader.text, new PdfOptions());
                    activeStateAction.a();
                    kotlin.text.Regex imagePattern = PdfTextParser.IMAGE_PATTERN;
                    List lines = PdfTextParser.extractText(headerPdf);
                    int size = lines.size();
                    pdfResult = new PdfResult(headerPdf, size, "FITS",
                            "This FITS image cannot be displayed. Showing its primary header.", lines, 64);
                } else {
                    // Any file that is neither DjVu nor FITS is handled as PostScript.
                    ViewerLambda viewerLambda = new ViewerLambda(19, scanActionHandler2);
                    PostScriptLimits limits = new PostScriptLimits();
                    // Every interpreter limit must be positive; a zero or negative entry fails
                    // with IllegalArgumentException before the file is read.
                    List limitValues = o7.s_2.x(new Integer[]{33554432, 64000000, 671088640, 8192, 4096, 1048576,
                            64, 100000, 16000000, 512, 67108864});
                    if (!limitValues.isEmpty()) {
                        Iterator iterator = limitValues.iterator();
                        while (iterator.hasNext()) {
                            if (((Number) iterator.next()).intValue() <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                    PostScriptPages pages;
                    // A file larger than 33554432 bytes skips interpretation: only its first
                    // 262144 bytes are read and shown as source text.
                    if (FileInfo.sizeOf(file) > 33554432) {
                        PsLogger.logger.warning(
                                "PostScript input exceeds the interpretation byte limit. Showing bounded source text.");
                        RandomAccessFileStream source = new RandomAccessFileStream(0L, file);
                        byte[] bytes;
                        try {
                            bytes = StreamReads.readAtMost(source, 262144);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                a.a_2.q(source, e);
                            }
                        }
                        source.close();
                        pages = PostScriptTools.sourceTextPdf(bytes, true, activeStateAction);
                    } else {
                        // data holds the working byte array. The DOS EPS step can replace it with
                        // the embedded section, and the fallback still reads whatever bytes it
                        // last held.
                        le.w_2 data = new le.w_2(0);
                        RandomAccessFileStream source = new RandomAccessFileStream(0L, file);
                        byte[] bytes;
                        try {
                            // One byte past the limit so oversized input can be detected.
                            bytes = StreamReads.readAtMost(source, 33554433);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                a.a_2.q(source, e);
                            }
                        }
                        source.close();
                        data.g = bytes;
                        try {
                            // More bytes than the limit means the input is refused with
                            // PostScriptException.
                            if (bytes.length > 33554432) {
                                throw new PostScriptException("PostScript input limit");
                            }
                            boolean isEps;
                            // isEps is true without scanning when the file name test against eps
                            // passes or the bytes are a DOS EPS binary. Otherwise the first
                            // decoded line, within the first 4096 bytes, that passes the "%!" test
                            // decides through its "EPSF-" test. If no line passes, isEps is false.
                            if (!te.n_2.x1(FileNames.nameOf(file), '.', "").equalsIgnoreCase("eps")
                                    && !PostScriptTools.isDosEps((byte[]) data.g)) {
                                Object head;
                                Object headBytes = head = data.g;
                                Iterator lineIterator = te.n_2.W0(ByteText.decode((byte[]) head, 0,
                                        Math.min(((byte[]) headBytes).length, 4096))).iterator();
                                Object line;
                                do {
                                    te.f_2 lines = (te.f_2) lineIterator;
                                    if (!lines.hasNext()) {
                                        line = null;
                                        break;
                                    }
                                    line = lines.next();
                                } while (!te.u_2.p0((String) line, "%!", false));
                                String header = (String) line;
                                if (header == null || !te.n_2.x0(header, "EPSF-", false)) {
                                    isEps = false;
                                } else {
                                    isEps = true;
                                }
                            } else {
                                isEps = true;
                            }
                            binaryRange: {
                                // DOS EPS binaries keep the PostScript section at an offset given in the header.
                                if (PostScriptTools.isDosEps((byte[]) data.g)) {
                                    // Offsets 4 and 8 hold the section's start and length. The
                                    // range is accepted only when start is at least 30 and the
                                    // section fits. Example: with 1000 bytes and start 30, length
                                    // 970 passes and length 971 throws.
                                    long start = PostScriptTools.readUInt32(data, 4);
                                    long length = PostScriptTools.readUInt32(data, 8);
                                    if (start >= 30L) {
                                        Object content = data.g;
                                        if (start <= ((byte[]) content).length
                                                && length <= ((byte[]) content).length - start) {
                                            // From here, the header check and the interpreter see
                                            // only the section from start to start + length.
                                            data.g = vd.l_2.c1((byte[]) content, (int) start, (int) (start + length));
                                            break binaryRange;
                                        }
                                    }
                                    throw new PostScriptException("Invalid EPS PostScript range");
                                }
                            }
                            if (!PostScriptTools.hasHeader((byte[]) data.g)) {
                                throw new PostScriptException("Missing PostScript header");
                            }
                            pages = PostScriptTools.interpret((byte[]) data.g, isEps, limits, viewerLambda,
                                    activeStateAction);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (RuntimeException e) {
                            PsLogger.logger.log(Level.WARNING, "PostScript interpretation fell back to source text.",
                                    e);
                            pages = PostScriptTools.sourceTextPdf((byte[]) data.g, false, activeStateAction);
                        }
                    }
                    byte[] pdf = pages.pdf;
                    int pageCount = pages.pageCount;
                    boolean sourceOnly = pages.sourceOnly;
                    // sourceOnly takes precedence over truncated when choosing the notice shown to
                    // the user.
                    String message = sourceOnly ? "These PostScript pages could not be drawn. Showing the source text."
                            : pages.truncated
                            ? "The rest of this PostScript file could not be drawn. The pages before it are shown."
                            : "UFO drew these pages from PostScript. The original is read only.";
                    List textLines = pages.textLines;
                    boolean truncated = pages.truncated;
                    pdfResult = new PdfResult(pdf, pageCount, "PostScript", message, sourceOnly, textLines, truncated);
                }
            } else {
                pdfResult = null;
            }
            // On the isLazy path pdfResult is null, so read-only and partial are both set to
            // false.
            isReadOnlyState.setValue(pdfResult != null && pdfResult.hasSourceText);
            isPartialState.setValue(pdfResult != null && pdfResult.partial);
            isFitsState.setValue(le.k_2.c(pdfResult != null ? pdfResult.sourceFormat : null, "FITS"));
            byte[] pdfBytes;
            if (djvuPdfExporter != null) {
                // The exporter is locked while operationStart is set to the current nanoTime for
                // the full render. The finally block puts the previous value back, even when
                // rendering throws.
                synchronized (djvuPdfExporter) {
                    List pageIndices = vd.o_2.p1(o7.s_2.r(djvuPdfExporter.document.pages));
                    Long started = djvuPdfExporter.operationStart;
                    djvuPdfExporter.operationStart = System.nanoTime();
                    try {
                        pdfBytes = djvuPdfExporter.renderPages(0, pageIndices, false, false);
                    } finally {
                        djvuPdfExporter.operationStart = started;
                    }
                }
            } else {
                if (pdfResult == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                pdfBytes = pdfResult.pdf;
            }
            // The temp file goes in the app cache directory, with the prefix imported-pages- and
            // the suffix .pdf.
            File tempFile = File.createTempFile("imported-pages-", ".pdf", this.context.getCacheDir());
            tempFileHolder.g = tempFile;
            le.k_2.d(tempFile);
            ge.k_2.r0(tempFile, pdfBytes);
            PdfHandle pdfHandle;
            // A converted file needs only a plain PdfHandle. The DjVu path wires loaders that draw
            // page images from two exporters sharing one parsed document but using different
            // decoders. The JPEG-decoder exporter backs lazyLoader, and the new one backs
            // pageLoader.
            if (djvuPdfExporter == null) {
                pdfHandle = new PdfHandle(tempFile);
            } else {
                DjvuDocument djvuDocument = djvuPdfExporter.document;
                kotlin.coroutines.CoroutineContext scope = this.scope;
                androidx.compose.runtime.MutableState isActiveState = this.isActiveState;
                ActiveStateAction activeStateAction = new ActiveStateAction(scope, isActiveState, 0);
                DjvuPdfExporter pageExporter = new DjvuPdfExporter(djvuDocument, activeStateAction);
                pageExporter.setSampledDecoder(DjvuPageDecoderRef.DECODER);
                renderedDocHolder.g = pageExporter;
                Context viewContext = this.context;
                kotlin.coroutines.CoroutineContext scope1 = this.scope;
                androidx.compose.runtime.MutableState isActiveState1 = this.isActiveState;
                DjvuImageLoader pageLoader = new DjvuImageLoader(viewContext, pageExporter, scope1, isActiveState1, 0);
                DjvuImageLoader lazyLoader = new DjvuImageLoader(viewContext, djvuPdfExporter, scope1,
                        isActiveState1, 1);
                FileContentLoader fileContentLoader = new FileContentLoader(tempFile, 2);
                PageFileLambda pageFileLambda = new PageFileLambda(14);
                FileContentLoader annotationSource = new FileContentLoader(tempFile, 3);
                PdfAnnotationReader pdfAnnotationReader = new PdfAnnotationReader(annotationSource);
                pdfHandle = new PdfHandle(fileContentLoader, tempFile, pageFileLambda, pdfAnnotationReader, null,
                        lazyLoader, pageLoader, null, 144);
            }
            documentHolder.g = pdfHandle;
            // The preview page is chosen from pageIndex and the handle's own page count, so it
            // reflects the PDF that was actually written.
            int page = o7.t_2.t(pageIndex, 0, pdfHandle.pageCount - 1);
            Bitmap bitmap = pdfHandle.renderScaled(page, 360);
            // A final activity check means a stop that arrives while rendering discards the result
            // instead of returning it.
            we.z_2.m(this.scope);
            if (!(Boolean) ((kotlin.jvm.functions.Function0) this.isActiveState.getValue()).invoke()) {
                throw new CancellationException();
            }
            Integer boxedPage = new Integer(page);
            kotlin.Pair preview = new kotlin.Pair(boxedPage, bitmap);
            // The result is the temp file, its handle, and a pair of the preview page index and
            // its bitmap.
            return new kotlin.Triple(tempFile, pdfHandle, preview);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown leaves unchanged. The RuntimeException
        // return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
