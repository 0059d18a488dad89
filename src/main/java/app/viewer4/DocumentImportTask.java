/*
 * Coroutine body that turns a non-PDF source into a temporary PDF file, a PdfHandle and a first
 * rendered page. With lazyPages it loads the file as a DjVu document through DjVuPdfExporter,
 * pre-renders the selected page and later renders every page. Otherwise it sniffs the file as
 * bundled DjVu, FITS or PostScript and builds a PdfResult, whose bytes, note and flags feed the
 * isEncrypted, isReadOnly and isFits states. The shared holders receive the exporters, the temp
 * file and the handle as each is created. isActive is polled at the start, through the stop
 * collectors, and again before returning.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import app.document3.ArchiveTextUtil;
import app.document3.Header2;
import app.document3.HeaderParser;
import app.document3.OutputBuffer;
import app.document3.PdfResult;
import app.document3.PdfTextExtractor;
import app.mapping.AppUtils;
import app.opener.PdfTaskAction;
import app.support.SupportNavigation;
import app.ui.SwitchProvider;
import database.FileLocation;
import djvu.DjVuPdfExporter;
import djvu.DjvuDecoder;
import djvu.DjvuDocument;
import docx.OfficeIcons;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;
import odf.OdfCallbackAdapter;
import postscript.ConversionResult;
import postscript.PostScriptException;
import postscript.PostScriptFiles;
import postscript.PostScriptLimits;
import widgets.FileReaderHolder;

public final class DocumentImportTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean lazyPages;
    public final File sourceFile;
    public final FileLocation pageSelection;
    public final Context context;
    /**
     * Receives the finished PdfHandle before the preview page is rendered.
     */
    public final ae.x_2 jobHolder;
    public final kotlin.coroutines.CoroutineContext scope;
    /**
     * Holds a Function0 returning a Boolean. A false result is treated as cancellation everywhere
     * in this task.
     */
    public final androidx.compose.runtime.MutableState isActive;
    public final String path;
    /**
     * Receives the lazily loaded DjVu exporter as soon as it exists.
     */
    public final ae.x_2 importHolder;
    public final ArrayList pageList;
    public final ArrayList annotations;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap settings;
    public final androidx.compose.runtime.ScopeUpdateScope rendererState;
    public final androidx.compose.runtime.MutableState renderFlag;
    public final androidx.compose.runtime.MutableIntState pageCounter;
    public final androidx.compose.runtime.MutableState cancelFlag;
    public final androidx.compose.runtime.MutableState isEncrypted;
    public final androidx.compose.runtime.MutableState isReadOnly;
    public final androidx.compose.runtime.MutableState isFits;
    /**
     * Receives the temporary PDF file before its bytes are written.
     */
    public final ae.x_2 tempFileHolder;
    /**
     * Receives the preview exporter built for the lazy DjVu handle.
     */
    public final ae.x_2 previewHolder;

    public DocumentImportTask(boolean lazyPages, File sourceFile, FileLocation pageSelection, Context context, ae.x_2 jobHolder, kotlin.coroutines.CoroutineContext scope, androidx.compose.runtime.MutableState isActive, String path, ae.x_2 importHolder, ArrayList pageList, ArrayList annotations, androidx.compose.runtime.snapshots.SnapshotStateMap settings, androidx.compose.runtime.ScopeUpdateScope rendererState, androidx.compose.runtime.MutableState renderFlag, androidx.compose.runtime.MutableIntState pageCounter, androidx.compose.runtime.MutableState cancelFlag, androidx.compose.runtime.MutableState isEncrypted, androidx.compose.runtime.MutableState isReadOnly, androidx.compose.runtime.MutableState isFits, ae.x_2 tempFileHolder, ae.x_2 previewHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.lazyPages = lazyPages;
        this.sourceFile = sourceFile;
        this.pageSelection = pageSelection;
        this.context = context;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.isActive = isActive;
        this.path = path;
        this.importHolder = importHolder;
        this.pageList = pageList;
        this.annotations = annotations;
        this.settings = settings;
        this.rendererState = rendererState;
        this.renderFlag = renderFlag;
        this.pageCounter = pageCounter;
        this.cancelFlag = cancelFlag;
        this.isEncrypted = isEncrypted;
        this.isReadOnly = isReadOnly;
        this.isFits = isFits;
        this.tempFileHolder = tempFileHolder;
        this.previewHolder = previewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it. The scope argument
        // itself is not kept.
        return ((DocumentImportTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
    }

    /**
     * Calls the helper on the coroutine context, then throws CancellationException if the
     * Function0 held in state returns false.
     */
    public static final void ensureActive(kotlin.coroutines.CoroutineContext coroutineContext, androidx.compose.runtime.State state) {
        ke.a0_2.m(coroutineContext);
        if (!(Boolean) ((kotlin.jvm.functions.Function0) state.getValue()).invoke()) {
            throw new CancellationException();
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DocumentImportTask(this.lazyPages, this.sourceFile, this.pageSelection, this.context, this.jobHolder, this.scope, this.isActive, this.path, this.importHolder, this.pageList, this.annotations, this.settings, this.rendererState, this.renderFlag, this.pageCounter, this.cancelFlag, this.isEncrypted, this.isReadOnly, this.isFits, this.tempFileHolder, this.previewHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            w7.u_2.u0(obj);
            // Stops before any file access when the import is already inactive.
            if (!(Boolean) ((kotlin.jvm.functions.Function0) this.isActive.getValue()).invoke()) {
                throw new CancellationException();
            }

            // The name resolver wraps a kotlin.Lazy built from SupportNavigation for this path. It
            // is handed only to the lazy DjVu loader.
            kotlin.Lazy mapping = ce.b_2.F(new SupportNavigation(this.path, this.context, 7));
            LambdaDispatcher nameResolver = new LambdaDispatcher(18, mapping);

            DjVuPdfExporter exporter;
            // Lazy path: the DjVu file is loaded directly. Its exporter is published through
            // importHolder right away and later produces the full PDF.
            if (this.lazyPages) {
                File sourceFile = this.sourceFile;
                kotlin.coroutines.CoroutineContext coroutineContext = this.scope;
                androidx.compose.runtime.MutableState activeFlag = this.isActive;
                ActiveStateCollector stop4 = new ActiveStateCollector(coroutineContext, activeFlag, 2);
                DjvuDocument djvuDoc = DjvuDecoder.loadDocument(sourceFile, nameResolver, stop4);
                kotlin.coroutines.CoroutineContext scope2 = this.scope;
                androidx.compose.runtime.MutableState activeFlag2 = this.isActive;
                ActiveStateCollector stop3 = new ActiveStateCollector(scope2, activeFlag2, 3);
                DjVuPdfExporter exporter2 = new DjVuPdfExporter(djvuDoc, stop3);
                exporter2.setDecoder(DjvuJpegDecodeRef.decoder);
                this.importHolder.h = exporter2;
                exporter = exporter2;
            } else {
                exporter = null;
            }

            // The page requested by pageSelection. It is bounded against a page count twice: here
            // against the exporter's document, and later against the final handle.
            int pageIndex = ExactPdfKt.pageIndexFromAnchor(this.pageSelection);
            if (exporter != null) {
                DjvuDocument exporterDoc = exporter.document;
                // Pre-renders the selected page at 360, using bounds 0 and the last page index; a
                // 5-page document gives the bounds 0 and 4.
                int clamped = w7.u_2.A(pageIndex, 0, exporterDoc.pages.size() - 1);
                exporter.renderPage(clamped, 360);
            }

            PdfResult prepared;
            // prepared stays null on the lazy path. Only the eager path below builds a PdfResult.
            if (exporter != null) {
                prepared = null;
            } else {
                File importFile = this.sourceFile;
                Context importContext = this.context;
                kotlin.coroutines.CoroutineContext importScope = this.scope;
                ArrayList importPages = this.pageList;
                ArrayList importAnnotations = this.annotations;
                androidx.compose.runtime.snapshots.SnapshotStateMap importSettings = this.settings;
                androidx.compose.runtime.ScopeUpdateScope importFileState = this.rendererState;
                androidx.compose.runtime.MutableIntState importCounter = this.pageCounter;
                androidx.compose.runtime.MutableState importRender = this.renderFlag;
                androidx.compose.runtime.MutableState importCancel = this.cancelFlag;
                androidx.compose.runtime.MutableState importActive = this.isActive;
                // Progress callback for the PostScript interpreter. It carries the page lists,
                // settings, counters and flags it works with.
                PdfTaskAction importAction = new PdfTaskAction(importContext, importScope, importPages, importAnnotations, importSettings, importFileState, importRender, importCounter, importCancel, importActive);
                // Stop collector shared by every eager converter below.
                ActiveStateCollector stop5 = new ActiveStateCollector(importScope, importActive, 1);
                ae.l_2.g(importFile, "file");
                // Only the first 16 bytes are read, to decide whether the file is a bundled DjVu.
                // On success the stream is closed explicitly; on failure the exception passes
                // through the helper in the finally block before it propagates.
                FileInputStream is1 = new FileInputStream(importFile);
                boolean isBundled;
                try {
                    isBundled = DjvuDecoder.isBundledDjvu(OfficeIcons.readUpTo(is1, 16));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        pb.jb_2.d(is1, e);
                    }
                }
                is1.close();

                PdfResult prep;
                if (isBundled) {
                    // Bundled DjVu is exported whole. The exporter is handed to the helper on both
                    // the failure and the success path, with the exception or with null.
                    DjvuDocument fullDjvu = DjvuDecoder.loadDocument(importFile, null, stop5);
                    DjVuPdfExporter fullExporter = new DjVuPdfExporter(fullDjvu, stop5);
                    byte[] exportBytes;
                    int count;
                    try {
                        exportBytes = DjVuPdfExporter.exportDocument(fullExporter);
                        count = fullDjvu.pages.size();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            me.u_2.m(fullExporter, e);
                        }
                    }
                    me.u_2.m(fullExporter, null);
                    // The page count comes from the DjVu document, and the note marks the pages as
                    // read only.
                    prep = new PdfResult(exportBytes, count, "DjVu", "DjVu pages are read only.", null, 112);
                } else if (HeaderParser.readValidFitsFile(importFile) != null) {
                    stop5.a();
                    Header2 header2 = HeaderParser.readHeaderFile(importFile);
                    // readHeaderFile can still return null after validation. That case is rejected
                    // with IllegalArgumentException.
                    if (header2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    OutputBuffer buffer = new OutputBuffer();
                    // The header text is paginated into PDF bytes, then the text is read back out
                    // of that PDF so the result carries one text entry per page. stop5.a() runs
                    // before and after pagination.
                    byte[] pdf = ArchiveTextUtil.paginateText(header2.text, buffer);
                    stop5.a();
                    kotlin.text.Regex numberRegex = PdfTextExtractor.NUMBER_PATTERN;
                    List pages = PdfTextExtractor.extractPdfText(pdf);
                    int pageSize = pages.size();
                    prep = new PdfResult(pdf, pageSize, "FITS", "This FITS image cannot be displayed. Showing its primary header.", pages, 64);
                } else {
                    // Anything that is neither bundled DjVu nor FITS is treated as PostScript.
                    OdfCallbackAdapter adapter = new OdfCallbackAdapter(12, importAction);
                    Logger logger = PostScriptFiles.LOGGER;
                    PostScriptLimits psLimits = new PostScriptLimits();
                    // Every configured limit must be positive. Otherwise IllegalArgumentException
                    // with "Failed requirement." is thrown before any reading.
                    List lengths = w7.u_2.d0(new Integer[]{33554432, 64000000, 671088640, 8192, 4096, 1048576, 64, 100000, 16000000, 512, 67108864});
                    if (!lengths.isEmpty()) {
                        Iterator its = lengths.iterator();
                        while (its.hasNext()) {
                            Object item = its.next();
                            Number value = (Number) item;
                            int v = value.intValue();
                            if (v <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                    ConversionResult conv;
                    // Files over 33554432 bytes are not interpreted. Only their first 262144 bytes
                    // are read and converted, with true as the second argument.
                    if (importFile.length() > 33554432) {
                        logger.warning("PostScript input exceeds the interpretation byte limit. Showing bounded source text.");
                        FileInputStream is2 = new FileInputStream(importFile);
                        byte[] bytes2;
                        try {
                            bytes2 = OfficeIcons.readUpTo(is2, 262144);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                pb.jb_2.d(is2, e);
                            }
                        }
                        is2.close();
                        conv = PostScriptFiles.convert(bytes2, true, stop5);
                    } else {
                        ae.x_2 ref = new ae.x_2(0);
                        FileInputStream is3 = new FileInputStream(importFile);
                        byte[] bytes3;
                        try {
                            // Reads one byte past the limit, so an input longer than 33554432
                            // bytes still shows up here as 33554433 bytes and is rejected below.
                            bytes3 = OfficeIcons.readUpTo(is3, 33554433);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                pb.jb_2.d(is3, e);
                            }
                        }
                        is3.close();
                        // ref holds the working buffer. The EPS range step below replaces its
                        // contents, and the fallback converts whatever ref holds at that point.
                        ref.h = bytes3;
                        try {
                            if (bytes3.length > 33554432) {
                                throw new PostScriptException("PostScript input limit");
                            }
                            boolean postScriptBit;
                            String ext = wd.j_2.S0(importFile);
                            // The EPS flag is set by an eps extension in any case, or by a binary
                            // header. Otherwise it comes from the first %! line within the first
                            // 4096 bytes, and it is false when no such line exists.
                            if (ext.equalsIgnoreCase("eps") || PostScriptFiles.hasBinaryHeader((byte[]) ref.h)) {
                                postScriptBit = true;
                            } else {
                                // Look for the first "%!" header line and check whether it declares EPSF.
                                byte[] limitedBytes = (byte[]) ref.h;
                                int inRange = Math.min(limitedBytes.length, 4096);
                                Charset charset1 = ie.a_2.f;
                                String str = new String(limitedBytes, 0, inRange, charset1);

                                Iterator headerLines = ie.m_2.x1(str).iterator();
                                String found;
                                while (true) {
                                    if (!headerLines.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = (String) headerLines.next();
                                    if (ie.t_2.R0(found, "%!", false)) {
                                        break;
                                    }
                                }

                                if (found != null) {
                                    postScriptBit = ie.m_2.Y0(found, "EPSF-", false);
                                } else {
                                    postScriptBit = false;
                                }
                            }

                            // For a binary header, an offset and a length are read little-endian
                            // at bytes 4 and 8, and ref.h is then replaced using offset and offset
                            // + length. The offset must be at least 30 and at most the buffer
                            // size, and the length at most what remains. Example: in 1000 bytes,
                            // offset 30 with length 900 passes (930 ≤ 1000); length 980 exceeds
                            // the 970 remaining and throws.
                            if (PostScriptFiles.hasBinaryHeader((byte[]) ref.h)) {
                                long offset = PostScriptFiles.readUInt32LE(ref, 4);
                                long length = PostScriptFiles.readUInt32LE(ref, 8);
                                if (offset >= 30 && offset <= ((byte[]) ref.h).length && length <= ((byte[]) ref.h).length - offset) {
                                    byte[] original = (byte[]) ref.h;
                                    ref.h = ld.m_2.q0(original, (int) offset, (int) (offset + length));
                                } else {
                                    throw new PostScriptException("Invalid EPS PostScript range");
                                }
                            }

                            // After any range step, the bytes must still start with a PostScript
                            // header, or PostScriptException is thrown.
                            boolean hasHeader = AppUtils.isPostScriptBytes((byte[]) ref.h);
                            if (!hasHeader) {
                                throw new PostScriptException("Missing PostScript header");
                            }

                            conv = AppUtils.parsePostScript((byte[]) ref.h, postScriptBit, psLimits, adapter, stop5);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (RuntimeException e2) {
                            String warn = "PostScript interpretation fell back to source text.";
                            logger.log(Level.WARNING, warn, e2);
                            conv = PostScriptFiles.convert((byte[]) ref.h, false, stop5);
                        }
                    }
                    byte[] pdfBytes2 = conv.pdf;
                    int pages2 = conv.pages;
                    boolean useFallback = conv.sourceText;

                    // The note depends on the outcome. The source-text fallback takes precedence
                    // over partial, and a complete interpretation gets the read-only note.
                    String note = useFallback
                        ? "These PostScript pages could not be drawn. Showing the source text."
                        : (conv.partial ? "The rest of this PostScript file could not be drawn. The pages before it are shown."
                            : "UFO drew these pages from PostScript. The original is read only.");
                    List textPages = conv.textPages;
                    boolean partial = conv.partial;
                    prep = new PdfResult(pdfBytes2, pages2, "PostScript", note, useFallback, textPages, partial);
                }
                prepared = prep;
            }

            // isEncrypted follows prepared.sourceText and isReadOnly follows prepared.partial.
            // Both are false on the lazy path, where prepared is null.
            boolean encrypted = prepared != null && prepared.sourceText ? true : false;
            this.isEncrypted.setValue(encrypted);

            boolean readOnly = prepared != null && prepared.partial ? true : false;
            this.isReadOnly.setValue(readOnly);

            Object sourceFormat = prepared != null ? prepared.sourceFormat : null;
            // isFits is true only for the FITS result. A null format compares unequal to "FITS".
            boolean fits = ae.l_2.c(sourceFormat, "FITS");
            this.isFits.setValue(fits);

            byte[] pdfBytes;
            if (exporter != null) {
                // Renders every page while holding the exporter's lock. startNanos is set to now
                // for the call, and the previous value is restored in finally even if rendering
                // throws.
                synchronized (exporter) {
                    DjvuDocument exp = exporter.document;
                    List pageIndices = ld.o_2.W1(w7.u_2.S(exp.pages));
                    Long savedTime = exporter.startNanos;
                    exporter.startNanos = System.nanoTime();
                    try {
                        pdfBytes = exporter.renderPages(0, pageIndices, false, false);
                    } finally {
                        exporter.startNanos = savedTime;
                    }
                }
            } else {
                Object pdfObj = prepared;
                if (pdfObj == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                PdfResult pdfPrepared = (PdfResult) pdfObj;
                pdfBytes = pdfPrepared.pdf;
            }

            // The temp PDF is created in the app cache directory. It is published through
            // tempFileHolder before the bytes are written, so the holder references it even if the
            // write throws.
            File tempFile = File.createTempFile("imported-pages-", ".pdf", this.context.getCacheDir());
            this.tempFileHolder.h = tempFile;
            ae.l_2.d(tempFile);
            wd.j_2.Y0(tempFile, pdfBytes);

            PdfHandle handle;
            // Eager results open the temp file directly. The lazy DjVu handle instead gets a
            // second preview exporter with a different JPEG decoder, thumbnail loaders over both
            // exporters, and two readers of the temp file.
            if (exporter == null) {
                handle = new PdfHandle(tempFile);
            } else {
                DjvuDocument djvuDocument = exporter.document;
                kotlin.coroutines.CoroutineContext coroutineContext2 = this.scope;
                androidx.compose.runtime.MutableState activeState = this.isActive;
                ActiveStateCollector stop6 = new ActiveStateCollector(coroutineContext2, activeState, 0);
                DjVuPdfExporter preview = new DjVuPdfExporter(djvuDocument, stop6);
                preview.setDecoder(DjvuJpegDecoder.instance);
                this.previewHolder.h = preview;
                Context ctx2 = this.context;
                kotlin.coroutines.CoroutineContext scope3 = this.scope;
                androidx.compose.runtime.MutableState fileState = this.isActive;
                DjvuThumbnailLoader thumbLoader = new DjvuThumbnailLoader(ctx2, preview, scope3, fileState, 0);
                DjvuThumbnailLoader thumbLoader2 = new DjvuThumbnailLoader(ctx2, exporter, scope3, fileState, 1);
                FileContentReader reader = new FileContentReader(tempFile, 2);
                SwitchProvider switchProvider = new SwitchProvider(13);
                FileContentReader reader2 = new FileContentReader(tempFile, 3);
                FileReaderHolder holder = new FileReaderHolder(reader2);
                handle = new PdfHandle(reader, tempFile, switchProvider, holder, null, thumbLoader2, thumbLoader, null, 144);
            }

            // Published before the preview render, so the holder already has the handle if
            // rendering or the later cancellation check throws.
            this.jobHolder.h = handle;

            // The page index is bounded again using the handle's own page count, and that bounded
            // index is the one reported in the returned Pair.
            int clamped2 = w7.u_2.A(pageIndex, 0, handle.pageCount - 1);

            Bitmap previewPage = handle.renderPage(clamped2, 360);
            // Cancellation is checked once more after the render, before anything is returned.
            ke.a0_2.m(this.scope);
            if (!(Boolean) ((kotlin.jvm.functions.Function0) this.isActive.getValue()).invoke()) {
                throw new CancellationException();
            }

            Integer pageObj = new Integer(clamped2);
            // The result is the temp file, the handle, and a Pair of the page actually rendered
            // with its bitmap.
            return new kotlin.Triple(tempFile, handle, new kotlin.Pair(pageObj, previewPage));
        } catch (Throwable thrown) {
            // Checked exceptions from the file reads, such as IOException, leave invokeSuspend
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown. The
        // RuntimeException return type lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
