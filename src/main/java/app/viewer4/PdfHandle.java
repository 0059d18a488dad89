/*
 * Wraps an Android PdfRenderer over one document and turns its pages into white-backed ARGB_8888
 * bitmaps, tiles and thumbnails, and also extracts page text and text selections. Most entry
 * points synchronize on the handle, reject use after close, and get the renderer through
 * openRenderer. openRenderer reopens it from descriptorSource whenever closeRenderer has dropped
 * it, which checkNativeHeap may do after any render. Optional factories hand rendering to another
 * PdfHandle whose page 0 stands for the requested page. Thumbnails run under a separate lock on a
 * short-lived handle, and annotation rendering may rasterize a rewritten copy of the bytes before
 * drawing markups on top.
 */
package app.viewer4;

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

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.collections.Appender;
import app.collections.Joiner;
import app.core.FailedResult;
import kotlin.Pair;
import app.drawing.DrawContext;
import app.drawing.DrawState;
import app.ext.AutoCloseables;
import app.ext.MotionDefaults;
import app.files.FileWrites;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.CanvasFactory;
import app.graphics.CanvasHolder;
import app.graphics.DrawCanvas;
import app.graphics.PaintFilter;
import app.io.ByteSource;
import app.lang.NullChecks;
import app.motion.Direction;
import androidx.compose.ui.unit.Density;
import app.motion.MotionMatrix;
import app.playback.PlaybackHelper;
import app.result.ResultUtils;
import app.support.MessagePresenter;
import app.ui.SwitchProvider;
import app.util.StringUtils;
import app.util.StringUtils2;
import app.document3.AnnotationInventory;
import app.document3.FormField2;
import app.document3.PdfUtils;
import database.SharedState;
import docx.Closeables;

public final class PdfHandle implements Closeable {

    public final int pageCount;
    /**
     * Invoked for a fresh descriptor by the constructor and by openRenderer each time the renderer
     * has been dropped, so it must be able to supply a new descriptor more than once.
     */
    public final Function0 descriptorSource;
    public final File file;
    /**
     * Invoked exactly once, by the first call to close, after the renderer and descriptor are
     * released.
     */
    public final Function0 onClose;
    /**
     * Read in full by renderWithAnnotations, which inspects annotations and form fields in the raw
     * bytes.
     */
    public final ByteSource bytesSource;
    /**
     * Given rewritten PDF bytes, returns a handle that renderWithAnnotations renders from; when
     * null, those bytes go through a temporary file instead.
     */
    public final Function1 handleFactory;
    /**
     * Given a page index and width, returns a handle whose page 0 is rendered in place of the
     * requested page; when set, renderPage, renderTile and renderWithAnnotations skip this
     * handle's own renderer.
     */
    public final Function2 pageHandleFactory;
    /**
     * Same contract as pageHandleFactory, but for thumbnails, receiving the clamped thumbnail
     * width.
     */
    public final Function2 thumbnailHandleFactory;
    /**
     * Supplies a whole-document handle for thumbnails; a null result falls back to a new handle
     * built from descriptorSource.
     */
    public final Function0 thumbnailHandleSupplier;
    /**
     * Guards renderThumbnail instead of this handle's monitor, so thumbnails do not wait on
     * full-page renders holding the monitor.
     */
    public final Object thumbnailLock = new Object();
    /**
     * Null whenever the renderer has been dropped or the handle is closed; always released
     * together with renderer.
     */
    public ParcelFileDescriptor descriptor;
    public PdfRenderer renderer;
    /**
     * Page index to (width, height) in page units, filled by renderPage and pageSize and kept
     * across renderer reopens.
     */
    public final ConcurrentHashMap pageSizes = new ConcurrentHashMap();
    /**
     * Renders since the renderer was last dropped by checkNativeHeap.
     */
    public int renderCount;
    /**
     * Volatile so renderThumbnail, which does not hold this monitor, sees a concurrent close.
     */
    public volatile boolean closed;
    public volatile kotlin.Pair lastPageSize;
    /**
     * First page's width divided by height, each clamped to at least 1; for a 612 x 792 page this
     * is about 0.773.
     */
    public final float aspectRatio;

    public PdfHandle(File file) {
        // The mask 240 is 16 + 32 + 64 + 128, so all four optional factories are cleared and
        // rendering stays on this handle; checkedFile runs inside the argument list because the
        // delegating this() call must come first.
        this(new FileContentReader(checkedFile(file), 1), file, new SwitchProvider(13), new ByteSource(new FileContentReader(file, 3)), null, null, null, null, 240);
    }

    // Runs the parameter check before delegating to the main constructor.
    private static File checkedFile(File file) {
        NullChecks.checkParameter(file, "file");
        return file;
    }

    /**
     * Each set bit in mask replaces the matching optional argument with null. The constructor
     * opens the renderer at once to read the page count and aspect ratio. Any failure closes
     * whatever was opened and rethrows the original throwable unchanged.
     */
    public PdfHandle(Function0 nativeCache, File file, Function0 pageDisplayManager, ByteSource imageStateManager, MessagePresenter messagePresenter, DjvuThumbnailLoader djvuThumbnailLoader, DjvuThumbnailLoader chapterImageAdapter, DeferredAction2 cachePruner, int mask) {
        if ((mask & 16) != 0) {
            messagePresenter = null;
        }
        if ((mask & 32) != 0) {
            djvuThumbnailLoader = null;
        }
        if ((mask & 64) != 0) {
            chapterImageAdapter = null;
        }
        if ((mask & 128) != 0) {
            cachePruner = null;
        }
        this.descriptorSource = nativeCache;
        this.file = file;
        this.onClose = pageDisplayManager;
        this.bytesSource = imageStateManager;
        this.handleFactory = messagePresenter;
        this.pageHandleFactory = djvuThumbnailLoader;
        this.thumbnailHandleFactory = chapterImageAdapter;
        this.thumbnailHandleSupplier = cachePruner;
        try {
            float ratio;
            this.descriptor = (ParcelFileDescriptor) nativeCache.invoke();
            PdfRenderer pdfRenderer = new PdfRenderer(this.descriptor);
            this.renderer = pdfRenderer;
            this.pageCount = pdfRenderer.getPageCount();
            if (this.pageCount > 0) {
                PdfRenderer.Page page = pdfRenderer.openPage(0);
                float width;
                int height;
                try {
                    int pageWidth = page.getWidth();
                    int pageHeight = page.getHeight();
                    SharedState sharedState = SharedStateHolder.state;
                    // Clamping to at least 1 keeps the division below from producing infinity or
                    // NaN for a degenerate page.
                    width = pageWidth < 1 ? 1 : pageWidth;
                    height = pageHeight < 1 ? 1 : pageHeight;
                } catch (Throwable th) {
                    AutoCloseables.closeFinally(page, th);
                    throw th;
                }
                ratio = width / height;
                // The first page is closed on both paths, because PdfRenderer allows only one open
                // page at a time.
                AutoCloseables.closeFinally(page, null);
            } else {
                // An empty document gets a fixed ratio instead of dividing by sizes it does not
                // have.
                ratio = 0.707f;
            }
            this.aspectRatio = ratio;
        } catch (Throwable th) {
            try {
                PdfRenderer openedRenderer = this.renderer;
                if (openedRenderer != null) {
                    openedRenderer.close();
                }
            } catch (Throwable th2) {
                ResultUtils.failure(th2);
            }
            try {
                ParcelFileDescriptor openedDescriptor = this.descriptor;
                if (openedDescriptor != null) {
                    openedDescriptor.close();
                }
            } catch (Throwable th2) {
                ResultUtils.failure(th2);
            }
            this.renderer = null;
            this.descriptor = null;
            throw sneakyThrow(th);
        }
    }

    /**
     * Renders a whole page at a width clamped to 320..4096 pixels, with height following the
     * page's aspect ratio. The caller owns the returned bitmap, which is recycled here if
     * rendering fails. For a 612 x 792 page and targetWidth 200, the width clamps to 320, scale is
     * about 0.523, and the bitmap is 320 x 414.
     */
    public final synchronized Bitmap renderPage(int pageIndex, int targetWidth) {
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        Function2 djvuThumbnailLoader = this.pageHandleFactory;
        if (djvuThumbnailLoader != null) {
            Closeable closeable = (Closeable) djvuThumbnailLoader.invoke(pageIndex, targetWidth);
            Bitmap delegated;
            try {
                // The delegate handle is closed on both success and failure; only the bitmap
                // escapes.
                delegated = ((PdfHandle) closeable).renderPage(0, targetWidth);
            } catch (Throwable th) {
                Closeables.closeFinally(closeable, th);
                throw th;
            }
            Closeables.closeFinally(closeable, null);
            return delegated;
        }
        PdfRenderer.Page page = openRenderer().openPage(pageIndex);
        Bitmap bitmap;
        try {
            // Recording the size here saves a later pageSize call from reopening the page.
            this.pageSizes.put(Integer.valueOf(pageIndex), new kotlin.Pair(Integer.valueOf(page.getWidth()), Integer.valueOf(page.getHeight())));
            float clampedWidth = ResultUtils.clamp(targetWidth, 320, 4096);
            int pageWidth = page.getWidth();
            float scale = clampedWidth / (pageWidth < 1 ? 1 : pageWidth);
            float width = page.getWidth() * scale;
            float height = scale * page.getHeight();
            PaintFilter paintFilter = FilterHolder.filter;
            int scaledWidth = (int) width;
            if (scaledWidth < 1) {
                scaledWidth = 1;
            }
            int scaledHeight = (int) height;
            if (scaledHeight < 1) {
                scaledHeight = 1;
            }
            int longestSide = Math.max(scaledWidth, scaledHeight);
            // The longer side is capped at 4096 pixels, keeping the aspect ratio.
            kotlin.Pair size;
            if (longestSide <= 4096) {
                size = new kotlin.Pair(Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight));
            } else {
                // For a 512 x 1024 page at width 4096, scale is 8 and height 8192, so shrink is
                // 0.5 and the bitmap becomes 2048 x 4096.
                float shrink = (float) 4096 / longestSide;
                int cappedWidth = (int) (scaledWidth * shrink);
                int cappedHeight = (int) (scaledHeight * shrink);
                size = new kotlin.Pair(Integer.valueOf(cappedWidth < 1 ? 1 : cappedWidth), Integer.valueOf(cappedHeight < 1 ? 1 : cappedHeight));
            }
            int bitmapWidth = ((Number) size.getFirst()).intValue();
            int bitmapHeight = ((Number) size.getSecond()).intValue();
            // Guards the 1..4096 range on both sides before allocating.
            if (1 > bitmapWidth || bitmapWidth >= 4097 || 1 > bitmapHeight || bitmapHeight >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            try {
                // -1 is opaque white in ARGB, so transparent page areas render as white paper.
                bitmap.eraseColor(-1);
                // Mode 1 is PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY; a null transform fits the
                // page to the whole bitmap.
                page.render(bitmap, null, null, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th) {
            AutoCloseables.closeFinally(page, th);
            throw th;
        }
        AutoCloseables.closeFinally(page, null);
        // Runs after the page is closed, because checkNativeHeap may close the renderer.
        checkNativeHeap();
        return bitmap;
    }

    /**
     * Renders a page and then draws its markup annotations onto the bitmap. It refuses documents
     * whose annotations or filled form fields it cannot reproduce, and throws
     * IllegalStateException for them. When a page factory is set, it returns the plain rendering
     * and skips the checks.
     */
    public final synchronized Bitmap renderWithAnnotations(int pageIndex, int targetWidth) {
        AnnotationInventory annotationInventory;
        List<FormField2> list;
        Bitmap bitmap;
        kotlin.Pair pageSize;
        if (this.pageHandleFactory != null) {
            return renderPage(pageIndex, targetWidth);
        }
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        byte[] pdfBytes = ByteSource.readBytes(this.bytesSource);
        PdfUtils pdfUtils = PdfUtils.INSTANCE;
        // A null result means no rewrite was needed, so the original bytes are rendered.
        byte[] written = pdfUtils.prepareForRaster(pdfBytes);
        if (written == null) {
            written = pdfBytes;
        }
        annotationInventory = pdfUtils.annotationInventory(written);
        if (!annotationInventory.complete) {
            throw new IllegalStateException("PDF annotations cannot be rendered completely");
        }
        list = pdfUtils.formFields(written);
        if (list != null) {
            for (FormField2 formField : list) {
                String value = formField.value;
                // Any field holding a non-blank value other than "Off" aborts the render.
                if (value != null && !StringUtils.isBlank(value) && !StringUtils2.sameText(formField.value, "Off", true)) {
                    throw new IllegalStateException("PDF field appearance unavailable");
                }
            }
        } else {
            throw new IllegalStateException("PDF form inventory unavailable");
        }
        // Identity comparison: true only when prepareForRaster produced new bytes that need their
        // own renderer.
        if (written != pdfBytes) {
            // This handle's renderer is released before a second document is opened, freeing its
            // native memory first.
            closeRenderer();
            Function1 messagePresenter = this.handleFactory;
            if (messagePresenter == null) {
                File sourceFile = this.file;
                if (sourceFile == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                File tempFile;
                try {
                    // Created beside the source file; the finally below deletes it whether or not
                    // rendering succeeds.
                    tempFile = File.createTempFile("pdf-raster-", ".pdf", sourceFile.getParentFile());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                try {
                    NullChecks.checkNotNull(tempFile);
                    FileWrites.writeBytes(tempFile, written);
                    PdfHandle pdfHandle = new PdfHandle(tempFile);
                    try {
                        // Page size comes from the handle that actually rendered, so markups match
                        // the rewritten document's geometry.
                        pageSize = pdfHandle.pageSize(pageIndex);
                        bitmap = pdfHandle.renderPage(pageIndex, targetWidth);
                    } catch (Throwable th) {
                        Closeables.closeFinally(pdfHandle, th);
                        throw th;
                    }
                    pdfHandle.close();
                } finally {
                    tempFile.delete();
                }
            } else {
                Closeable closeable = (Closeable) messagePresenter.invoke(written);
                try {
                    PdfHandle pdfHandle2 = (PdfHandle) closeable;
                    pageSize = pdfHandle2.pageSize(pageIndex);
                    bitmap = pdfHandle2.renderPage(pageIndex, targetWidth);
                } catch (Throwable th) {
                    Closeables.closeFinally(closeable, th);
                    throw th;
                }
                Closeables.closeFinally(closeable, null);
            }
        } else {
            pageSize = pageSize(pageIndex);
            bitmap = renderPage(pageIndex, targetWidth);
        }
        try {
            DrawContext drawContext = new DrawContext();
            MotionMatrix motion = MotionDefaults.defaultMotion();
            Direction direction = Direction.Ltr;
            Canvas canvas = new Canvas(bitmap);
            Canvas sharedCanvas = CanvasFactory.sharedCanvas;
            CanvasHolder canvasHolder = new CanvasHolder();
            canvasHolder.canvas = canvas;
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            long widthBits = Float.floatToRawIntBits(width);
            // Width in the high 32 bits, height in the low 32 bits.
            long packedSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
            DrawState drawState = drawContext.state;
            // The existing draw state is saved so it can be restored after drawing the markups.
            Density previousDensity = drawState.density;
            Direction previousDirection = drawState.layoutDirection;
            DrawCanvas previousCanvas = drawState.canvas;
            long previousSize = drawState.size;
            drawState.density = motion;
            drawState.layoutDirection = direction;
            drawState.canvas = canvasHolder;
            drawState.size = packedSize;
            canvasHolder.save();
            // Markups receive the page size in page units while the draw area is the bitmap's
            // pixel size.
            FormFieldMessages.drawMarkups(drawContext, annotationInventory.markups, pageIndex, ((Number) pageSize.getFirst()).intValue(), ((Number) pageSize.getSecond()).intValue(), null, null);
            canvasHolder.restore();
            DrawState restoredState = drawContext.state;
            restoredState.density = previousDensity;
            restoredState.layoutDirection = previousDirection;
            restoredState.canvas = previousCanvas;
            restoredState.size = previousSize;
            return bitmap;
        } catch (Throwable th) {
            // On a drawing failure the bitmap is recycled, because the caller never receives it.
            bitmap.recycle();
            throw th;
        }
    }

    /**
     * Renders a rectangular tile of a page scaled to request.scaledPageWidth, with the tile's
     * top-left at (offsetX, offsetY) in scaled pixels. It is used for zoomed views where the whole
     * page would exceed the bitmap limit.
     */
    public final synchronized Bitmap renderTile(int pageIndex, TileRequest request) {
        NullChecks.checkParameter(request, "request");
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        Function2 djvuThumbnailLoader = this.pageHandleFactory;
        if (djvuThumbnailLoader != null) {
            Closeable closeable = (Closeable) djvuThumbnailLoader.invoke(pageIndex, request.scaledPageWidth);
            Bitmap delegated;
            try {
                delegated = ((PdfHandle) closeable).renderTile(0, request);
            } catch (Throwable th) {
                Closeables.closeFinally(closeable, th);
                throw th;
            }
            Closeables.closeFinally(closeable, null);
            return delegated;
        }
        PdfRenderer.Page page = openRenderer().openPage(pageIndex);
        Bitmap bitmap;
        try {
            float scaledPageWidth = request.scaledPageWidth;
            int pageWidth = page.getWidth();
            // Height scales by the same factor, so the page keeps its aspect ratio.
            float scale = scaledPageWidth / (pageWidth < 1 ? 1 : pageWidth);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Scale first, then shift: with scaledPageWidth 2000 on a 500-unit page, scale is 4,
            // and offset (1000, 400) puts page point (250, 100) at the bitmap origin.
            matrix.postTranslate(-(float) request.offsetX, -(float) request.offsetY);
            int width = request.width;
            int height = request.height;
            // Tile size is taken as requested, not clamped, so callers must keep each side within
            // 1..4096.
            if (1 > width || width >= 4097 || 1 > height || height >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            try {
                bitmap.eraseColor(-1);
                page.render(bitmap, null, matrix, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th) {
            AutoCloseables.closeFinally(page, th);
            throw th;
        }
        AutoCloseables.closeFinally(page, null);
        checkNativeHeap();
        return bitmap;
    }

    /**
     * Renders a thumbnail on a separate handle under thumbnailLock, keeping it off this handle's
     * renderer and monitor. Width is clamped to 24..512, and the index must be within
     * 0..pageCount-1 or IllegalArgumentException is thrown.
     */
    public final Bitmap renderThumbnail(int pageIndex, int targetWidth) {
        Bitmap bitmap;
        synchronized (this.thumbnailLock) {
            if (this.closed) {
                throw new IllegalStateException("PdfHandle is closed");
            }
            if (pageIndex < 0 || pageIndex >= this.pageCount) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int clampedWidth = ResultUtils.clamp(targetWidth, 24, 512);
            Function2 thumbnailFactory = this.thumbnailHandleFactory;
            PdfHandle pdfHandle;
            if (thumbnailFactory != null) {
                pdfHandle = (PdfHandle) thumbnailFactory.invoke(pageIndex, clampedWidth);
            } else {
                Function0 supplier = this.thumbnailHandleSupplier;
                if (supplier == null || (pdfHandle = (PdfHandle) supplier.invoke()) == null) {
                    // The fallback handle opens its own descriptor from the shared source; closing
                    // it invokes its own close callback, not this handle's onClose.
                    pdfHandle = new PdfHandle(this.descriptorSource, this.file, new SwitchProvider(13), this.bytesSource, null, null, null, null, 240);
                }
            }
            try {
                // A handle from thumbnailHandleFactory represents just the requested page, so its
                // page 0 is rendered.
                bitmap = pdfHandle.renderAtWidth(thumbnailFactory != null ? 0 : pageIndex, clampedWidth);
                // close may have run during the render, because it holds the handle's monitor and
                // not thumbnailLock; the bitmap is then discarded rather than returned.
                if (this.closed) {
                    bitmap.recycle();
                    throw new IllegalStateException("PdfHandle is closed");
                }
            } catch (Throwable th) {
                Closeables.closeFinally(pdfHandle, th);
                throw th;
            }
            pdfHandle.close();
        }
        return bitmap;
    }

    /**
     * Renders a whole page at exactly targetWidth, with height clamped to 1..8 x targetWidth. For
     * width 100 and a 100 x 2000 page, height becomes 800 rather than 2000. With widths up to 512,
     * as renderThumbnail passes, the clamp keeps height within 4096; wider calls on tall pages
     * fail the requirement check.
     */
    public final synchronized Bitmap renderAtWidth(int pageIndex, int targetWidth) {
        Bitmap bitmap;
        int bitmapHeight;
        PdfRenderer.Page page = openRenderer().openPage(pageIndex);
        try {
            int pageWidth = page.getWidth();
            float scale = (float) targetWidth / (pageWidth < 1 ? 1 : pageWidth);
            bitmapHeight = ResultUtils.clamp((int) (page.getHeight() * scale), 1, targetWidth * 8);
            if (1 > targetWidth || targetWidth >= 4097 || 1 > bitmapHeight || bitmapHeight >= 4097) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            bitmap = Bitmap.createBitmap(targetWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            try {
                bitmap.eraseColor(-1);
                page.render(bitmap, null, null, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th) {
            AutoCloseables.closeFinally(page, th);
            throw th;
        }
        AutoCloseables.closeFinally(page, null);
        checkNativeHeap();
        return bitmap;
    }

    /**
     * Selects text between two points on a page and returns its text and bounding rectangles, or
     * null. A null result covers no selection, blank text, no bounds, or any throwable, including
     * a closed handle.
     */
    public final synchronized PdfTextSelection selectText(float startX, float startY, float endX, float endY, int pageIndex) {
        Object result;
        try {
            PdfRenderer.Page page = openRenderer().openPage(pageIndex);
            try {
                PlaybackHelper.checkSupported();
                // Coordinates are truncated toward zero to whole units when turned into points.
                SelectionBoundary start = PlaybackHelper.boundaryAt(new Point((int) startX, (int) startY));
                PlaybackHelper.checkSupported();
                PageSelection selection = PlaybackHelper.selectContent(page, start, PlaybackHelper.boundaryAt(new Point((int) endX, (int) endY)));
                if (selection != null) {
                    Iterable contents = PlaybackHelper.selectedTextContents(selection);
                    NullChecks.checkExpression(contents, "getSelectedTextContents(...)");
                    String text = Joiner.join(contents, "", null, null, new TextSelector(2), 30);
                    ArrayList bounds = new ArrayList();
                    for (Object content : contents) {
                        List contentBounds = PlaybackHelper.boundsOf(PlaybackHelper.asTextContent(content));
                        NullChecks.checkExpression(contentBounds, "getBounds(...)");
                        Appender.addAll(bounds, contentBounds);
                    }
                    // Page width and height travel with the selection, so callers can map the
                    // bounds onto any rendered size.
                    result = (StringUtils.isBlank(text) || bounds.isEmpty()) ? null : new PdfTextSelection(pageIndex, page.getWidth(), page.getHeight(), text, bounds);
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                AutoCloseables.closeFinally(page, th);
                throw th;
            }
            AutoCloseables.closeFinally(page, null);
        } catch (Throwable th) {
            result = ResultUtils.failure(th);
        }
        // Throwables were wrapped by ResultUtils.failure above, so a FailedResult here becomes
        // null instead of propagating.
        return (PdfTextSelection) (result instanceof FailedResult ? null : result);
    }

    /**
     * Returns the current renderer or opens a new one from descriptorSource. The fields are
     * assigned only after construction succeeds, so a failed open leaves them null and the next
     * call retries.
     */
    public final synchronized PdfRenderer openRenderer() {
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        PdfRenderer pdfRenderer = this.renderer;
        if (pdfRenderer != null) {
            return pdfRenderer;
        }
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.descriptorSource.invoke();
        try {
            PdfRenderer openedRenderer = new PdfRenderer(parcelFileDescriptor);
            this.descriptor = parcelFileDescriptor;
            this.renderer = openedRenderer;
            return openedRenderer;
        } catch (Throwable th) {
            try {
                // The freshly obtained descriptor is closed here, because no renderer took it
                // over.
                parcelFileDescriptor.close();
            } catch (Throwable th2) {
                ResultUtils.failure(th2);
            }
            throw sneakyThrow(th);
        }
    }

    /**
     * Idempotent: only the first call releases native resources and runs onClose. Being
     * synchronized, it waits for an in-progress render on this monitor to finish.
     */
    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // Set before releasing, so later calls fail fast instead of reopening through
        // openRenderer.
        this.closed = true;
        closeRenderer();
        this.onClose.invoke();
    }

    /**
     * Concatenates every page's text, one newline after each page. checkpoint is invoked before
     * each page and each text item, and a throw from it stops extraction with the current page
     * closed. For example, at 1,999,990 characters a 30-character item adds only its first 10, and
     * no newline follows.
     */
    public final synchronized String extractText(Function0 checkpoint) {
        StringBuilder sb = new StringBuilder();
        int count = this.pageCount;
        // The extracted text is capped at 2,000,000 characters.
        for (int pageIndex = 0; pageIndex < count; pageIndex++) {
            checkpoint.invoke();
            if (sb.length() >= 2000000) {
                break;
            }
            PdfRenderer.Page page = openRenderer().openPage(pageIndex);
            try {
                for (Object item : PlaybackHelper.textContentsOf(page)) {
                    PdfPageTextContent content = PlaybackHelper.asTextContent(item);
                    checkpoint.invoke();
                    String text = PlaybackHelper.textOf(content);
                    NullChecks.checkExpression(text, "getText(...)");
                    // Clamped at zero so take never receives a negative count.
                    int remaining = 2000000 - sb.length();
                    if (remaining < 0) {
                        remaining = 0;
                    }
                    sb.append(StringUtils.take(remaining, text));
                    if (sb.length() >= 2000000) {
                        break;
                    }
                }
                // The page newline is dropped once the cap is reached, so the result never exceeds
                // the cap.
                if (sb.length() < 2000000) {
                    sb.append('\n');
                }
            } catch (Throwable th) {
                AutoCloseables.closeFinally(page, th);
                throw th;
            }
            AutoCloseables.closeFinally(page, null);
        }
        String string = sb.toString();
        NullChecks.checkExpression(string, "toString(...)");
        return string;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    // Drops the native renderer every 24 renders or when the native heap grows past 420 MiB.
    public final void checkNativeHeap() {
        this.renderCount++;
        Object heapSize;
        try {
            heapSize = Debug.getNativeHeapAllocatedSize();
        } catch (Throwable th) {
            heapSize = ResultUtils.failure(th);
        }
        Long fallback = 0L;
        // If the heap size cannot be read, 0 is used, leaving only the render count to trigger a
        // drop.
        long allocated = ((Number) (heapSize instanceof FailedResult ? fallback : heapSize)).longValue();
        if (this.renderCount >= 24 || allocated > 440401920L) {
            this.renderCount = 0;
            closeRenderer();
        }
    }

    /**
     * Returns (width, height) in page units, opening the page only on a cache miss. Sizes stay
     * cached after the renderer is dropped and reopened.
     */
    public final synchronized kotlin.Pair pageSize(int pageIndex) {
        if (this.closed) {
            throw new IllegalStateException("PdfHandle is closed");
        }
        kotlin.Pair size = (kotlin.Pair) this.pageSizes.get(Integer.valueOf(pageIndex));
        if (size == null) {
            PdfRenderer.Page page = openRenderer().openPage(pageIndex);
            try {
                size = new kotlin.Pair(Integer.valueOf(page.getWidth()), Integer.valueOf(page.getHeight()));
                this.pageSizes.put(Integer.valueOf(pageIndex), size);
            } catch (Throwable th) {
                AutoCloseables.closeFinally(page, th);
                throw th;
            }
            AutoCloseables.closeFinally(page, null);
        }
        return size;
    }

    /**
     * Releases the renderer before its descriptor, swallows failures from either, and always nulls
     * both so openRenderer can start over. Unlike close, it leaves the handle usable.
     */
    public final synchronized void closeRenderer() {
        try {
            PdfRenderer pdfRenderer = this.renderer;
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        } catch (Throwable th) {
            ResultUtils.failure(th);
        }
        try {
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        } catch (Throwable th2) {
            ResultUtils.failure(th2);
        }
        this.renderer = null;
        this.descriptor = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
