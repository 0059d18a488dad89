/*
 * Wraps an Android PdfRenderer over a file descriptor so PDF pages can be drawn into bitmaps,
 * measured, searched for a text selection between two points, and read as plain text. The renderer
 * and descriptor are opened lazily by openRenderer. checkMemory drops them through closeRenderer
 * after 24 renders or when the native heap grows large, and the next call opens them again, so
 * page work always goes through openRenderer rather than the field. Optional factories hand
 * rendering to a separate PdfHandle whose page 0 stands for the requested page. renderAppearance
 * re-renders flattened annotation bytes and paints markups on top. Most methods synchronize on the
 * instance, renderPooled holds a separate lock instead, and after close the methods that check the
 * flag throw, except extractSelection, which returns null.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.os.Debug;
import android.os.ParcelFileDescriptor;

import app.document2.AnnotationInventory;
import app.document2.FormField2;
import app.document2.PdfObjectParser;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.ui.SwitchedSupplier;
import color.Canvas2;
import color.CanvasWrapper;
import color.DefaultCanvas;
import constants.CollectionUtils;
import constants.ListUtils;
import app.viewer.ExcelUris;
import draw.CanvasScope;
import draw.DrawTarget;
import files.FileExtensions;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.AutoCloseableKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import text3.StringUtils;
import text3.StringUtils2;
import unit.DensityValue;
import unit.ScreenDensity;
import unit.WritingDirection;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PdfHandle implements Closeable {

    /**
     * Yields a fresh descriptor each time a renderer is opened, so the handle can be closed and
     * reopened repeatedly.
     */
    public final Function0 descriptorSupplier;
    public final File file;
    /**
     * Invoked exactly once, by the first call to close, after the renderer and descriptor are
     * released.
     */
    public final Function0 releaser;
    /**
     * Supplies the raw file bytes that renderAppearance flattens and parses.
     */
    public final PdfAnnotationReader byteSource;
    /**
     * Turns flattened bytes into a PdfHandle that is closed after one render. When null,
     * renderAppearance goes through a temporary file instead.
     */
    public final Function1 handleFactory;
    /**
     * Given a page index and a width, returns a handle whose page 0 is that page. When set,
     * renderScaled, renderRequest and renderAppearance delegate to it entirely.
     */
    public final Function2 tileFactory;
    /**
     * Used only by renderPooled, which renders page 0 of the handle it returns.
     */
    public final Function2 pooledFactory;
    /**
     * Fallback source of a helper handle for renderPooled when pooledFactory is null.
     */
    public final Function0 spareSupplier;
    /**
     * Monitor for renderPooled only. It is distinct from the instance monitor taken by the
     * synchronized methods.
     */
    public final Object lock = new Object();
    /**
     * Caches page index to (width, height) in page units. It is filled by getPageSize and
     * renderScaled and outlives renderer resets.
     */
    public final ConcurrentHashMap<Integer, kotlin.Pair> pageSizes = new ConcurrentHashMap();
    /**
     * Volatile, so renderPooled, which holds a different lock, sees a close made through the
     * synchronized close method.
     */
    public volatile boolean closed;
    /**
     * Both this and renderer are null between closeRenderer and the next openRenderer.
     */
    public ParcelFileDescriptor descriptor;
    public PdfRenderer renderer;
    public final int pageCount;
    /**
     * Width over height of the first page, each side raised to at least 1, or 0.707 for a document
     * with no pages.
     */
    public final float aspectRatio;
    /**
     * Counts renders since the renderer was last reset. Only checkMemory changes it.
     */
    public int opCount;

    /**
     * The last argument is a mask, and constructing opens the renderer at once. If opening or
     * reading the first page fails, the renderer and descriptor are closed, with their own close
     * errors swallowed, and the original throwable is rethrown.
     */
    public PdfHandle(Function0 function0, File file, Function0 function02, PdfAnnotationReader pdfAnnotationReader, BytesHandleFactory bytesHandleFactory, PageHandleFactory pageHandleFactory, PageHandleFactory pageHandleFactory2, HandleSupplier handleSupplier, int i) {
        this.descriptorSupplier = function0;
        this.file = file;
        this.releaser = function02;
        this.byteSource = pdfAnnotationReader;
        // Bits 16, 32, 64 and 128 of the mask leave the matching optional factory unset.
        this.handleFactory = (i & 16) != 0 ? null : bytesHandleFactory;
        this.tileFactory = (i & 32) != 0 ? null : pageHandleFactory;
        this.pooledFactory = (i & 64) != 0 ? null : pageHandleFactory2;
        this.spareSupplier = (i & 128) != 0 ? null : handleSupplier;
        try {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) function0.invoke();
            this.descriptor = parcelFileDescriptor;
            PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            this.renderer = pdfRenderer;
            this.pageCount = pdfRenderer.getPageCount();
            // The default for an empty document. Otherwise it is replaced by the first page's
            // ratio, for example 612 by 792 gives about 0.773.
            float f = 0.707f;
            if (pageCount > 0) {
                PdfRenderer.Page page = pdfRenderer.openPage(0);
                try {
                    ExcelUris excelUris = KeyedLockPool.sharedState;
                    int iWidth = page.getWidth();
                    // Clamping both sides to at least 1 keeps the division finite for a degenerate
                    // page.
                    if (iWidth < 1) {
                        iWidth = 1;
                    }
                    int iHeight = page.getHeight();
                    if (iHeight < 1) {
                        iHeight = 1;
                    }
                    f = (float) iWidth / iHeight;
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } finally {
                        AutoCloseableKt.closeFinally(page, th4);
                    }
                }
                AutoCloseableKt.closeFinally(page, null);
            }
            this.aspectRatio = f;
        } catch (Throwable th) {
            try {
                PdfRenderer pdfRenderer2 = this.renderer;
                if (pdfRenderer2 != null) {
                    pdfRenderer2.close();
                }
            } catch (Throwable th2) {
                ComposeUtilsKt.wrapFailure(th2);
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor2 = this.descriptor;
                if (parcelFileDescriptor2 != null) {
                    parcelFileDescriptor2.close();
                }
            } catch (Throwable th3) {
                ComposeUtilsKt.wrapFailure(th3);
            }
            // Nulling both fields leaves nothing for a later closeRenderer to close twice.
            this.renderer = null;
            this.descriptor = null;
            throw rethrow(th);
        }
    }

    public PdfHandle(File file) {
        // The mask 240 sets all of bits 16, 32, 64 and 128, so this handle has no factories or
        // spare supplier and renders everything itself.
        this(new FileContentLoader(file, 1), file, new SwitchedSupplier(14), new PdfAnnotationReader(new FileContentLoader(file, 3)), null, null, null, null, 240);
    }

    /**
     * Returns the page rendered at a width (i2) with its markups drawn on top. It throws if the
     * bytes cannot be parsed completely or if any form field carries a value, because those cases
     * cannot be drawn this way. With tileFactory set, it only renders the scaled page and draws no
     * markups.
     */
    public final synchronized Bitmap renderAppearance(int i, int i2) throws IOException {
        kotlin.Pair pageSize;
        Bitmap bitmapRenderScaled;
        if (this.tileFactory != null) {
            return renderScaled(i, i2);
        }
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        byte[] sourceBytes = PdfAnnotationReader.readLimitedBytes(this.byteSource);
        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
        byte[] flattenedBytes = pdfObjectParser.flattenAnnotations(sourceBytes);
        // flattenAnnotations returns null when there is nothing to flatten, so the source bytes
        // are used unchanged.
        byte[] appearanceBytes = flattenedBytes == null ? sourceBytes : flattenedBytes;
        // An incomplete parse counts the same as a filled field: no appearance is produced.
        if (pdfObjectParser.parseAnnotations(appearanceBytes).complete) {
            List<FormField2> formFields = pdfObjectParser.getFormFields(appearanceBytes);
            // A null field list also rejects the document. An empty list passes straight through.
            if (formFields == null) {
                appearanceBytes = null;
            } else if (!formFields.isEmpty()) {
                Iterator<FormField2> it = formFields.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FormField2 next = it.next();
                    String str = next.value;
                    // A filled-in field cannot be drawn from the annotation appearances alone.
                    if (str != null && !StringUtils.isBlank(str) && !StringUtils2.equals(next.value, "Off", true)) {
                        appearanceBytes = null;
                        break;
                    }
                }
            }
        } else {
            appearanceBytes = null;
        }
        if (appearanceBytes == null) {
            throw new IllegalStateException("PDF annotation or field appearance unavailable");
        }
        // Markups come from the bytes actually rendered, so their positions match the flattened
        // page.
        AnnotationInventory inventory = PdfObjectParser.INSTANCE.parseAnnotations(appearanceBytes);
        // Identity comparison: it is true only when flattening produced a new array that must be
        // rendered in a separate handle.
        if (appearanceBytes != sourceBytes) {
            // Releases this handle's own renderer before a second document is opened. The next
            // openRenderer reopens it.
            closeRenderer();
            Function1 function1 = this.handleFactory;
            if (function1 == null) {
                File file = this.file;
                if (file == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The temporary file goes in the source file's directory. It is deleted on both
                // the success and failure paths.
                File tempFile = File.createTempFile("pdf-raster-", ".pdf", file.getParentFile());
                try {
                    FileExtensions.writeBytes(tempFile, appearanceBytes);
                    // The helper handle has no factories, so its renderScaled renders directly
                    // rather than delegating again.
                    PdfHandle pdfHandle = new PdfHandle(tempFile);
                    try {
                        pageSize = pdfHandle.getPageSize(i);
                        bitmapRenderScaled = pdfHandle.renderScaled(i, i2);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(pdfHandle, th);
                        }
                    }
                    pdfHandle.close();
                } catch (Throwable th2) {
                    tempFile.delete();
                    throw th2;
                }
                tempFile.delete();
            } else {
                Closeable closeable = (Closeable) function1.invoke(appearanceBytes);
                try {
                    PdfHandle pdfHandle2 = (PdfHandle) closeable;
                    pageSize = pdfHandle2.getPageSize(i);
                    bitmapRenderScaled = pdfHandle2.renderScaled(i, i2);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        CloseableKt.closeFinally(closeable, th3);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            }
        } else {
            // Unflattened bytes are the same document this handle already renders, so no helper is
            // needed.
            pageSize = getPageSize(i);
            bitmapRenderScaled = renderScaled(i, i2);
        }
        // If drawing the markups fails, the bitmap is recycled before rethrowing, so the caller
        // never receives a half-painted, leaked bitmap.
        try {
            CanvasScope canvasScope = new CanvasScope();
            DensityValue densityValue = MathUtils.defaultDensity();
            WritingDirection writingDirection = WritingDirection.Ltr;
            Canvas nativeCanvas = new Canvas(bitmapRenderScaled);
            Canvas canvas = DefaultCanvas.instance;
            CanvasWrapper canvasWrapper = new CanvasWrapper();
            canvasWrapper.canvas = nativeCanvas;
            float width = bitmapRenderScaled.getWidth();
            float height = bitmapRenderScaled.getHeight();
            long widthBits = Float.floatToRawIntBits(width);
            // Packs the size with the width in the high and the height in the low 32 bits.
            long j = (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32);
            // The scope's density, direction, canvas and size are saved here, pointed at the
            // bitmap for the markup pass, and restored afterwards.
            DrawTarget drawContext = canvasScope.context;
            ScreenDensity density = drawContext.density;
            WritingDirection writingDirection2 = drawContext.layoutDirection;
            Canvas2 canvas2 = drawContext.canvas;
            long j2 = drawContext.size;
            drawContext.density = densityValue;
            drawContext.layoutDirection = writingDirection;
            drawContext.canvas = canvasWrapper;
            drawContext.size = j;
            canvasWrapper.begin();
            // Markups are placed using the page size in page units alongside the bitmap size
            // packed above, so they scale to the rendered pixels.
            DocumentUtils.drawMarkups(canvasScope, (List) inventory.markups, i, ((Number) pageSize.getFirst()).intValue(), ((Number) pageSize.getSecond()).intValue(), null, null);
            canvasWrapper.end();
            DrawTarget drawContext2 = canvasScope.context;
            drawContext2.density = density;
            drawContext2.layoutDirection = writingDirection2;
            drawContext2.canvas = canvas2;
            drawContext2.size = j2;
            return bitmapRenderScaled;
        } catch (Throwable th4) {
            bitmapRenderScaled.recycle();
            throw th4;
        }
    }

    /**
     * Renders one region of a page scaled so the whole page would be pageWidth pixels wide. The
     * region starts at (left, top) in those scaled pixels and is width by height, each in 1..4096.
     */
    public final synchronized Bitmap renderRequest(int i, PdfDetailRequest pdfDetailRequest) {
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        Function2 function2 = this.tileFactory;
        if (function2 != null) {
            // The delegated handle receives the page width as a float and renders the request
            // against its page 0.
            Closeable closeable = (Closeable) function2.invoke(Integer.valueOf(i), Float.valueOf(pdfDetailRequest.pageWidth));
            Bitmap bitmap;
            try {
                bitmap = ((PdfHandle) closeable).renderRequest(0, pdfDetailRequest);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(closeable, th);
                }
            }
            CloseableKt.closeFinally(closeable, null);
            return bitmap;
        }
        PdfRenderer.Page page = openRenderer().openPage(i);
        Bitmap bitmap;
        try {
            float f = pdfDetailRequest.pageWidth;
            int iWidth = page.getWidth();
            if (iWidth < 1) {
                iWidth = 1;
            }
            // For example, pageWidth 1224 on a 612-unit page gives scale 2.
            float f2 = f / iWidth;
            Matrix matrix = new Matrix();
            matrix.setScale(f2, f2);
            // The translation is applied after scaling, so left and top are in output pixels. With
            // scale 2, left 100 and top 200, the page point (50, 100) lands at the bitmap origin.
            matrix.postTranslate(-(float) pdfDetailRequest.left, -(float) pdfDetailRequest.top);
            int i2 = pdfDetailRequest.width;
            // The size is checked after the page is open, so a rejected request still closes the
            // page through the outer catch.
            if (1 > i2 || i2 >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int i3 = pdfDetailRequest.height;
            if (1 > i3 || i3 >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            bitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
            try {
                // -1 is opaque white, so areas the page does not paint show white instead of
                // transparent.
                bitmap.eraseColor(-1);
                // Mode 1 is PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
                page.render(bitmap, null, matrix, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                AutoCloseableKt.closeFinally(page, th2);
            }
        }
        AutoCloseableKt.closeFinally(page, null);
        // Runs only after the page is closed. It may reset the renderer, which is why no page may
        // stay open across it.
        checkMemory();
        return bitmap;
    }

    /**
     * Renders a small page image (width clamped to 24..512) in a separate helper handle, which is
     * closed before returning. Concurrent calls therefore serialize on lock, not on the instance
     * monitor.
     */
    public final Bitmap renderPooled(int i, int i2) {
        Bitmap bitmapRenderPage;
        PdfHandle pdfHandle;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("PdfHandle is closed");
            }
            // Checked here because the helper handles cannot validate against this document's page
            // count.
            if (i < 0 || i >= this.pageCount) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int targetWidth = MathUtils.coerceIn(i2, 24, 512);
            Function2 function2 = this.pooledFactory;
            if (function2 != null) {
                pdfHandle = (PdfHandle) function2.invoke(Integer.valueOf(i), Integer.valueOf(targetWidth));
            } else {
                Function0 function0 = this.spareSupplier;
                if (function0 == null || (pdfHandle = (PdfHandle) function0.invoke()) == null) {
                    // Opens the same file through the same descriptor supplier and byte source,
                    // but with a new releaser, so closing the helper leaves this handle's
                    // resources alone.
                    pdfHandle = new PdfHandle(this.descriptorSupplier, this.file, new SwitchedSupplier(14), this.byteSource, null, null, null, null, 240);
                }
            }
            PdfHandle pdfHandle2 = pdfHandle;
            try {
                // A pooledFactory handle holds the requested page as its page 0. Other helpers see
                // the whole document, so they get the real index.
                bitmapRenderPage = pdfHandle2.renderPage(this.pooledFactory != null ? 0 : i, targetWidth);
                // close may have run during the render without taking lock. The bitmap is then
                // discarded rather than returned from a closed handle.
                if (this.closed) {
                    bitmapRenderPage.recycle();
                    throw new IllegalStateException("PdfHandle is closed");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(pdfHandle2, th);
                }
            }
            pdfHandle2.close();
        }
        return bitmapRenderPage;
    }

    /**
     * Renders the whole page at exactly i2 pixels wide, with the height following the page's
     * proportions. It throws unless both sides end up in 1..4096.
     */
    public final synchronized Bitmap renderPage(int i, int i2) {
        PdfRenderer.Page page = openRenderer().openPage(i);
        Bitmap bitmap;
        try {
            int width = page.getWidth();
            if (width < 1) {
                width = 1;
            }
            // For example, i2 200 on a 612 by 792 page gives about 0.327 and a height of 258.
            float f = (float) i2 / width;
            int i3 = i2 * 8;
            int iHeight = (int) (page.getHeight() * f);
            // The height is capped at eight times the width, so a very tall page cannot exceed
            // that ratio. The 4096 check below still applies.
            int scaledHeight = MathUtils.coerceIn(iHeight, 1, i3);
            if (1 > i2 || i2 >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (1 > scaledHeight || scaledHeight >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            bitmap = Bitmap.createBitmap(i2, scaledHeight, Bitmap.Config.ARGB_8888);
            try {
                bitmap.eraseColor(-1);
                page.render(bitmap, null, null, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                AutoCloseableKt.closeFinally(page, th2);
            }
        }
        AutoCloseableKt.closeFinally(page, null);
        checkMemory();
        return bitmap;
    }

    /**
     * Selects the page text between the start point (f, f2) and the end point (f3, f4), both
     * truncated to whole page coordinates. It returns text together with its bounds, or null.
     */
    public final synchronized PdfTextSelection extractSelection(float f, float f2, float f3, float f4, int i) {
        Object result;
        try {
            PdfRenderer.Page page = openRenderer().openPage(i);
            try {
                PlatformApiHelpers.noOp();
                SelectionBoundary startBoundary = PlatformApiHelpers.newSelectionBoundary(new Point((int) f, (int) f2));
                PlatformApiHelpers.noOp();
                PageSelection selection = PlatformApiHelpers.selectPageContent(page, startBoundary, PlatformApiHelpers.newSelectionBoundary(new Point((int) f3, (int) f4)));
                if (selection != null) {
                    Iterable selectedTextContents = PlatformApiHelpers.getSelectedTextContents(selection);
                    // Joins the selected pieces with no separator. The bounds of each piece are
                    // gathered separately in the loop below.
                    String str = CollectionUtils.joinToString(selectedTextContents, "", null, null, new PageTextExtractor2(), 30);
                    ArrayList arrayList = new ArrayList();
                    for (Object content : selectedTextContents) {
                        List textBounds = PlatformApiHelpers.getTextBounds(PlatformApiHelpers.asTextContent(content));
                        ListUtils.addAll(arrayList, textBounds);
                    }
                    // A selection with only blank text, or with no bounds, is treated as no
                    // selection.
                    if (!StringUtils.isBlank(str) && !arrayList.isEmpty()) {
                        result = new PdfTextSelection(i, page.getWidth(), page.getHeight(), str, arrayList);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(page, th);
                }
            }
            AutoCloseableKt.closeFinally(page, null);
        } catch (Throwable th2) {
            // This also catches openRenderer's closed-handle exception, so a closed handle yields
            // null here instead of throwing.
            result = ComposeUtilsKt.wrapFailure(th2);
        }
        // Any failure while selecting yields no selection.
        return (PdfTextSelection) (result instanceof Failure ? null : result);
    }

    /**
     * Returns the open renderer, creating one from a fresh descriptor when it has been reset.
     * Every caller that opens a page goes through this method, never the field directly.
     */
    public final synchronized PdfRenderer openRenderer() {
        PdfRenderer pdfRenderer;
        try {
            if (this.closed) {
                throw new IllegalStateException("PdfHandle is closed");
            }
            PdfRenderer pdfRenderer2 = this.renderer;
            if (pdfRenderer2 == null) {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.descriptorSupplier.invoke();
                try {
                    PdfRenderer pdfRenderer3 = new PdfRenderer(parcelFileDescriptor);
                    // The fields are set only after the renderer is built, so a failed open leaves
                    // them null.
                    this.descriptor = parcelFileDescriptor;
                    this.renderer = pdfRenderer3;
                    pdfRenderer = pdfRenderer3;
                } catch (Throwable th) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (Throwable th2) {
                        ComposeUtilsKt.wrapFailure(th2);
                    }
                    throw th;
                }
            } else {
                pdfRenderer = pdfRenderer2;
            }
            return pdfRenderer;
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Idempotent: only the first call closes the renderer and invokes the releaser. Later calls
     * return at once.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        closeRenderer();
        this.releaser.invoke();
    }

    /**
     * Concatenates every page's text, adding a newline after each page, up to 2,000,000
     * characters. The callback runs before each page and each text block, so anything it throws
     * ends extraction, with the open page still closed.
     */
    public final synchronized String extractText(Function0 function0) {
        StringBuilder sb;
        int length;
        sb = new StringBuilder();
        int i2 = this.pageCount;
        for (int i3 = 0; i3 < i2; i3++) {
            function0.invoke();
            // Checked before the page is opened, so no page is opened once the cap is reached.
            if (sb.length() >= 2000000) {
                break;
            }
            PdfRenderer.Page page = openRenderer().openPage(i3);
            try {
                Iterator it = PlatformApiHelpers.getPageTextContents(page).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PdfPageTextContent next = PlatformApiHelpers.asTextContent(it.next());
                    function0.invoke();
                    String text = PlatformApiHelpers.getPageText(next);
                    // Clamped at 0 so take never receives a negative count. For example, at
                    // 1,999,990 characters only 10 more are taken.
                    length = 2000000 - sb.length();
                    if (length < 0) {
                        length = 0;
                    }
                    sb.append(StringUtils.take(length, text));
                    if (sb.length() >= 2000000) {
                        break;
                    }
                }
                // No newline is added once the cap is reached, so the result never exceeds
                // 2,000,000 characters.
                if (sb.length() < 2000000) {
                    sb.append('\n');
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(page, th);
                }
            }
            AutoCloseableKt.closeFinally(page, null);
        }
        String string = sb.toString();
        return string;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    // Drops the renderer after 24 renders or once the native heap exceeds 420 MiB.
    public final void checkMemory() {
        // Not synchronized itself. It relies on being called from the synchronized render methods
        // after their page is closed.
        this.opCount++;
        Object allocated;
        try {
            allocated = Debug.getNativeHeapAllocatedSize();
        } catch (Throwable th) {
            allocated = ComposeUtilsKt.wrapFailure(th);
        }
        // If the heap size cannot be read, 0 is used, so only the render count can trigger a
        // reset.
        Long fallback = 0L;
        long jLongValue = ((Number) (allocated instanceof Failure ? fallback : allocated)).longValue();
        // 440401920 is 420 times 1,048,576. Either condition resets the count, and the renderer
        // reopens on the next use.
        if (this.opCount >= 24 || jLongValue > 440401920L) {
            this.opCount = 0;
            closeRenderer();
        }
    }

    /**
     * Returns (width, height) in page units. Each page is opened at most once while its size stays
     * cached, and the cache is kept across renderer resets.
     */
    public final synchronized kotlin.Pair getPageSize(int i) {
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        kotlin.Pair pair2 = (kotlin.Pair) this.pageSizes.get(Integer.valueOf(i));
        if (pair2 == null) {
            PdfRenderer.Page page = openRenderer().openPage(i);
            try {
                pair2 = new kotlin.Pair(Integer.valueOf(page.getWidth()), Integer.valueOf(page.getHeight()));
                this.pageSizes.put(Integer.valueOf(i), pair2);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(page, th);
                }
            }
            AutoCloseableKt.closeFinally(page, null);
        }
        return pair2;
    }

    /**
     * Errors from closing are swallowed so both resources are always attempted. The fields end
     * null either way.
     */
    public final synchronized void closeRenderer() {
        try {
            PdfRenderer pdfRenderer = this.renderer;
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        } catch (Throwable th) {
            ComposeUtilsKt.wrapFailure(th);
        }
        try {
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        } catch (Throwable th2) {
            ComposeUtilsKt.wrapFailure(th2);
        }
        this.renderer = null;
        this.descriptor = null;
    }

    /**
     * Renders the whole page with its width aimed at i2, clamped to 320..4096. The longer side is
     * then capped at 4096 while keeping the proportions, and the page size is recorded in
     * pageSizes along the way.
     */
    public final synchronized Bitmap renderScaled(int i, int i2) {
        Bitmap bitmap;
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        Function2 function2 = this.tileFactory;
        if (function2 != null) {
            Closeable closeable = (Closeable) function2.invoke(Integer.valueOf(i), Integer.valueOf(i2));
            Bitmap tileBitmap;
            try {
                // The delegated handle renders its page 0 at the same requested width.
                tileBitmap = ((PdfHandle) closeable).renderScaled(0, i2);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(closeable, th);
                }
            }
            CloseableKt.closeFinally(closeable, null);
            return tileBitmap;
        }
        PdfRenderer.Page page = openRenderer().openPage(i);
        try {
            ConcurrentHashMap<Integer, kotlin.Pair> concurrentHashMap = this.pageSizes;
            Integer pageIndex = Integer.valueOf(i);
            Integer pageWidth = Integer.valueOf(page.getWidth());
            Integer pageHeight = Integer.valueOf(page.getHeight());
            concurrentHashMap.put(pageIndex, new kotlin.Pair(pageWidth, pageHeight));
            float targetWidth = MathUtils.coerceIn(i2, 320, 4096);
            int iWidth = page.getWidth();
            if (iWidth < 1) {
                iWidth = 1;
            }
            // For example, i2 1000 on a 612 by 792 page gives about 1.634, or 1000 by 1294 pixels.
            float f = targetWidth / iWidth;
            int iWidth2 = page.getWidth();
            int iHeight = page.getHeight();
            int i3 = (int) (iWidth2 * f);
            if (i3 < 1) {
                i3 = 1;
            }
            int i4 = (int) (iHeight * f);
            if (i4 < 1) {
                i4 = 1;
            }
            int iMax = Math.max(i3, i4);
            kotlin.Pair bitmapSize;
            // For example, a 612 by 5000 page at width 1000 needs about 8169 pixels of height, so
            // both sides shrink by about 0.501, giving roughly 501 by 4096.
            if (iMax > 4096) {
                // Shrinks both sides so the longer one fits 4096 pixels.
                float f2 = (float) 4096 / iMax;
                int i5 = (int) (i3 * f2);
                if (i5 < 1) {
                    i5 = 1;
                }
                int i6 = (int) (i4 * f2);
                bitmapSize = new kotlin.Pair(Integer.valueOf(i5), Integer.valueOf(i6 >= 1 ? i6 : 1));
            } else {
                Integer scaledWidth = Integer.valueOf(i3);
                Integer scaledHeight = Integer.valueOf(i4);
                bitmapSize = new kotlin.Pair(scaledWidth, scaledHeight);
            }
            int bitmapWidth = ((Number) bitmapSize.getFirst()).intValue();
            int bitmapHeight = ((Number) bitmapSize.getSecond()).intValue();
            // These checks reject only what the clamping above cannot rule out, such as overflow
            // from extreme page sizes.
            if (1 > bitmapWidth || bitmapWidth >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (1 > bitmapHeight || bitmapHeight >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // On a render failure the bitmap is recycled and the page is closed by the outer
            // handler before rethrowing.
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            try {
                bitmap.eraseColor(-1);
                page.render(bitmap, null, null, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                AutoCloseableKt.closeFinally(page, th2);
            }
        }
        AutoCloseableKt.closeFinally(page, null);
        checkMemory();
        return bitmap;
    }

    // Rethrows any throwable without declaring its checked type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The declared RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
