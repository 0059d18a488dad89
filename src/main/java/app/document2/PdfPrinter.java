/*
 * Hands documents to the Android print framework and turns PDF files into rasterized PDF bytes.
 * startPrint checks the thread, the print service and an owner callback, then moves a
 * ResourceCloser's shared state from READY to HANDED_OFF so that a single call submits the job; if
 * submission fails, it moves the state to CLOSED and runs the close callback. renderPdf draws each
 * page to a JPEG under page, memory and size limits, polling a continue callback between steps,
 * and collects the images in a PdfBuilder. openSpool and mapSpoolFailure turn spool results into
 * prepared jobs or errors, and sanitizeFileName cleans the names both paths use.
 */
package app.document2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;

import app.vector.ContextException;
import app.viewer.ActionDispatcher4;
import app.viewer.ActiveCheckTask;
import app.viewer.UiActionHandler;
import ooxml.FunctionDelegate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class PdfPrinter {
    /**
     * A two-thread pool given to the PrintAdapter that startPrint creates.
     */
    public static final ExecutorService WRITE_EXECUTOR;
    public static final PdfPrinter INSTANCE = new PdfPrinter();
    public static final ExecutorService cleanupExecutor;
    public static final AtomicInteger counter;

    static {
        Executors.newFixedThreadPool(2, new NamedThreadFactory("print-prepare", 0));
        WRITE_EXECUTOR = Executors.newFixedThreadPool(2, new NamedThreadFactory("print-write", 0));
        cleanupExecutor = Executors.newFixedThreadPool(1, new NamedThreadFactory("print-cleanup", 0));
        counter = new AtomicInteger();
    }

    /**
     * Each refusal before the handoff calls closer.close() to release the resource. After the
     * handoff, failures release through onClose instead, guarded by the state change.
     */
    public static ExtensionPoint startPrint(Context context, ResourceCloser closer, kotlin.jvm.functions.Function0 ownerCheck) {
        HandoffState closed = HandoffState.CLOSED;
        CachedFile host = closer.host;
        FunctionDelegate onClose = closer.onClose;
        String name = closer.name;
        AtomicReference state = closer.state;
        le.k_2.g(context, "context");
        // Print requests have to start on the main looper; any other thread gets WRONG_THREAD.
        if (!le.k_2.c(Looper.myLooper(), Looper.getMainLooper())) {
            closer.close();
            return new FailedResult3(ErrorCode.WRONG_THREAD);
        }
        Object service;
        try {
            // A throw from getSystemService is caught so it cannot escape. The next lines keep
            // printManager only when the value is not a kotlin.Result.Failure and is a
            // PrintManager.
            Object systemService = context.getSystemService("print");
            service = systemService instanceof PrintManager ? (PrintManager) systemService : null;
        } catch (Throwable th) {
            service = o7.s_2.h(th);
        }
        PrintManager printManager = (PrintManager) (!(service instanceof kotlin.Result.Failure) ? service : null);
        // No usable print service gives UnavailableState, after the closer is released.
        if (printManager == null) {
            closer.close();
            return new UnavailableState();
        }

        ExecutorService executorService = WRITE_EXECUTOR;
        le.k_2.f(executorService, "WRITE_EXECUTOR");
        // The adapter is given the closer, its name and WRITE_EXECUTOR.
        PrintAdapter printAdapter = new PrintAdapter(closer, name, executorService, new UiActionHandler(context, 14));
        // Color mode 2 is PrintAttributes.COLOR_MODE_COLOR.
        PrintAttributes attributes = new PrintAttributes.Builder().setColorMode(2).build();
        boolean booleanValue;
        // The owner is rechecked after the adapter is built and just before the handoff. A thrown
        // exception gives OWNER_REVALIDATION_FAILED and false gives Inactive, both after closing.
        try {
            booleanValue = ((Boolean) ownerCheck.invoke()).booleanValue();
        } catch (Exception e2) {
            closer.close();
            return new FailedResult3(ErrorCode.OWNER_REVALIDATION_FAILED);
        }
        if (!booleanValue) {
            closer.close();
            return Inactive.INSTANCE;
        }
        HandoffState ready;
        // Only the caller whose compareAndSet moves READY to HANDED_OFF submits the job. The loop
        // retries while the state still reads READY, and any other state, such as HANDED_OFF or
        // CLOSED, ends in ALREADY_CONSUMED without closing again.
        do {
            ready = HandoffState.READY;
            HandoffState handedOff = HandoffState.HANDED_OFF;
            if (state.compareAndSet(ready, handedOff)) {
                try {
                    // When a non-null PrintJob comes back, no close callback runs here and the
                    // state stays HANDED_OFF.
                    PrintJob printJob = printManager.print(name, printAdapter, attributes);
                    boolean printing = printJob != null;
                    if (!printing) {
                        // A null job moves the state from HANDED_OFF to CLOSED and runs onClose
                        // with the host once. If another thread has already left HANDED_OFF, the
                        // loop exits without calling it and the result is GATEWAY_REJECTED.
                        do {
                            if (state.compareAndSet(handedOff, closed)) {
                                onClose.invoke(host);
                                break;
                            }
                        } while (state.get() == handedOff);
                        return new FailedResult3(ErrorCode.GATEWAY_REJECTED);
                    }
                    return Started.INSTANCE;
                } catch (Exception e) {
                    // Same release step as the null-job case, ending in GATEWAY_EXCEPTION.
                    do {
                        if (state.compareAndSet(handedOff, closed)) {
                            onClose.invoke(host);
                            break;
                        }
                    } while (state.get() == handedOff);
                    return new FailedResult3(ErrorCode.GATEWAY_EXCEPTION);
                }
            }
        } while (state.get() == ready);
        return new FailedResult3(ErrorCode.ALREADY_CONSUMED);
    }

    /**
     * A Failure4 result goes through mapSpoolFailure. An AcquireSuccess lease is wrapped, together
     * with the sanitized name and a delegate to releaseInBackground, into a PreparedJob. Any other
     * type throws ContextException.
     */
    public static final OpaqueMarker openSpool(Marker28 spoolResult, String documentName) {
        if (spoolResult instanceof Failure4) {
            return mapSpoolFailure((Failure4) spoolResult);
        }
        if (spoolResult instanceof AcquireSuccess) {
            return new PreparedJob(new ResourceCloser(sanitizeFileName(documentName), ((AcquireSuccess) spoolResult).lease, new FunctionDelegate(1, INSTANCE, PdfPrinter.class, "releaseInBackground", "releaseInBackground(Lcom/cynevex/universalfileopener/viewer/PrintSpoolLease;)V", 0, 0, 28)));
        }
        throw new ContextException(0);
    }

    public static Refused3 mapSpoolFailure(Failure4 failure4) {
        // The result depends on the reason enum's declaration order: ordinals 0 to 5 map to
        // CANCELLED, SOURCE_UNAVAILABLE, SOURCE_CHANGED, SOURCE_TOO_LARGE, SPOOL_CAPACITY_EXCEEDED
        // and IO_FAILURE. A higher ordinal throws ContextException, and reordering that enum
        // changes the mapping.
        int i = failure4.reason.ordinal();
        ConversionError conversionError = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? null : ConversionError.IO_FAILURE : ConversionError.SPOOL_CAPACITY_EXCEEDED : ConversionError.SOURCE_TOO_LARGE : ConversionError.SOURCE_CHANGED : ConversionError.SOURCE_UNAVAILABLE : ConversionError.CANCELLED;
        if (conversionError != null) {
            return new Refused3(conversionError);
        }
        throw new ContextException(0);
    }

    /**
     * Example: "A\t\tB" becomes "A  B" once the control characters turn into spaces, then "A B"
     * once the whitespace run collapses.
     */
    public static String sanitizeFileName(String str) {
        String trimmed = te.n_2.L1(str).toString();
        ArrayList<Character> chars = new ArrayList<>(trimmed.length());
        for (int i = 0; i < trimmed.length(); i++) {
            char charAt = trimmed.charAt(i);
            // Control characters become spaces.
            if (Character.isISOControl(charAt)) {
                charAt = ' ';
            }
            chars.add(Character.valueOf(charAt));
        }
        String joined = vd.o_2.A0(chars, "", null, null, null, 62);
        String a = Pattern.compile("\\s+").matcher(joined).replaceAll(" ");
        // When the te.n_2.P0 check holds on the collapsed text, the name falls back to Document.
        if (te.n_2.P0(a)) {
            a = "Document";
        }
        // The limit counts code points, and offsetByCodePoints cuts after the 96th, so a surrogate
        // pair is not split.
        if (a.codePointCount(0, a.length()) <= 96) {
            return a;
        }
        String substring = a.substring(0, a.offsetByCodePoints(0, 96));
        le.k_2.f(substring, "substring(...)");
        return substring;
    }

    public static final ActionDispatcher4 prepareRender(kotlinx.coroutines.Job document, kotlin.jvm.functions.Function0 caller) {
        return new ActionDispatcher4(21, new ActiveCheckTask(document, 3), caller);
    }

    /**
     * Returns PdfBytes on success or Refused6 with a ConversionError. shouldContinue.a() is polled
     * before opening, before each page, after each render and before building, and a false answer
     * at any of these points returns CANCELLED.
     */
    public static final RenderResult renderPdf(File file, String documentName, ActionDispatcher4 shouldContinue) {
        ConversionError conversionError = ConversionError.RENDERER_FAILURE;
        boolean booleanValue = ((Boolean) shouldContinue.a()).booleanValue();
        ConversionError cancelled = ConversionError.CANCELLED;
        if (!booleanValue) {
            return new Refused6(cancelled);
        }
        try {
            PdfBuilder pdfBuilder = new PdfBuilder(sanitizeFileName(documentName));
            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY. Both the descriptor and the
            // renderer close on every exit, including the early refusals below.
            try (ParcelFileDescriptor openDescriptor = ParcelFileDescriptor.open(file, 268435456);
                 PdfRenderer pdfRenderer = new PdfRenderer(openDescriptor)) {
                // Zero pages counts as a renderer failure and more than 100 pages is refused, both
                // before any bitmap is allocated.
                if (pdfRenderer.getPageCount() <= 0) {
                    return new Refused6(conversionError);
                }
                if (pdfRenderer.getPageCount() > 100) {
                    return new Refused6(ConversionError.PAGE_LIMIT_EXCEEDED);
                }
                int pageCount = pdfRenderer.getPageCount();
                long encodedBytes = 0L;
                for (int i = 0; i < pageCount; i++) {
                    if (!((Boolean) shouldContinue.a()).booleanValue()) {
                        return new Refused6(cancelled);
                    }
                    try (PdfRenderer.Page openPage = pdfRenderer.openPage(i)) {
                        int width = openPage.getWidth();
                        int height = openPage.getHeight();
                        // Page size at 150 dpi, scaled down to at most 4096 px per side and about 12 megapixels.
                        kotlin.Pair size;
                        if (width > 0 && height > 0) {
                            double scaledWidth = width * 150.0 / 72.0;
                            double scaledHeight = height * 150.0 / 72.0;
                            if (Math.abs(scaledWidth) <= Double.MAX_VALUE && Math.abs(scaledHeight) <= Double.MAX_VALUE) {
                                // Example: a 2000 by 2000 point page becomes 4166.7 px per side.
                                // The 4096 cap alone would allow 0.983, but the area term gives
                                // sqrt(1.2E07 / 4166.7²) ≈ 0.831, so each side ends up as
                                // ceil(3464.1) = 3465 px. A 612 by 792 page gives 1275 by 1650 px
                                // at scale 1.
                                double scale = Math.min(1.0, Math.min(4096.0 / Math.max(scaledWidth, scaledHeight), Math.sqrt(1.2E07 / (scaledWidth * scaledHeight))));
                                int targetWidth = (int) Math.ceil(scaledWidth * scale);
                                if (targetWidth < 1) {
                                    targetWidth = 1;
                                }
                                int targetHeight = (int) Math.ceil(scale * scaledHeight);
                                if (targetHeight < 1) {
                                    targetHeight = 1;
                                }
                                size = new kotlin.Pair(Integer.valueOf(targetWidth), Integer.valueOf(targetHeight));
                            } else {
                                size = null;
                            }
                        } else {
                            size = null;
                        }
                        // Non-positive page dimensions leave size null and refuse with
                        // RENDERER_FAILURE.
                        if (size == null) {
                            return new Refused6(conversionError);
                        }
                        Object second = size.getSecond();
                        Object first = size.getFirst();
                        int intValue = ((Number) first).intValue();
                        int intValue2 = ((Number) second).intValue();
                        // Besides the heap test, the gate needs both target sides within 1..4096,
                        // the prior JPEG total at most 64 MiB, the file at most 80 MiB and a
                        // positive maxMemory. Example: a 1275 by 1650 page needs 8,415,000 bitmap
                        // bytes. With a 1,000,000-byte file and nothing encoded yet, the estimate
                        // is 10,415,000 bytes, so maxMemory has to be at least 31,245,000.
                        long length = file.length();
                        long maxMemory = Runtime.getRuntime().maxMemory();
                        ConversionError imageLimit = ConversionError.ENCODED_IMAGE_LIMIT_EXCEEDED;
                        // The estimated memory need has to fit into a third of the heap.
                        if (!(1 <= intValue && intValue < 4097 && 1 <= intValue2 && intValue2 < 4097
                                && 0L <= encodedBytes && encodedBytes < 67108865L
                                && 0L <= length && length < 83886081L)
                                || maxMemory <= 0L
                                || length * 2 + (6 * encodedBytes + (long) intValue * intValue2 * 4) > maxMemory / 3) {
                            return new Refused6(imageLimit);
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(((Number) first).intValue(), ((Number) second).intValue(), Bitmap.Config.ARGB_8888);
                        le.k_2.f(createBitmap, "createBitmap(...)");
                        try {
                            // -1 fills the bitmap with opaque white before the page is drawn, so
                            // transparent areas come out white in the JPEG, which has no alpha.
                            // Render mode 2 is RENDER_MODE_FOR_PRINT.
                            createBitmap.eraseColor(-1);
                            openPage.render(createBitmap, null, null, 2);
                            if (!((Boolean) shouldContinue.a()).booleanValue()) {
                                return new Refused6(cancelled);
                            }
                            byte[] toByteArray;
                            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                                // The JPEG is encoded at quality 85, and a false return from
                                // compress counts as a renderer failure.
                                if (!createBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)) {
                                    return new Refused6(conversionError);
                                }
                                toByteArray = byteArrayOutputStream.toByteArray();
                            }
                            // encodedBytes is a running total over all pages. It weighs six times
                            // in the next page's memory estimate, and it is capped at 64 MiB or a
                            // sixteenth of the heap, whichever is smaller.
                            encodedBytes += (long) toByteArray.length;
                            if (encodedBytes > Math.min(67108864L, Runtime.getRuntime().maxMemory() / 16)) {
                                return new Refused6(imageLimit);
                            }
                            pdfBuilder.addJpegImage(createBitmap.getWidth(), createBitmap.getHeight(), false, toByteArray);
                        } finally {
                            // The bitmap is recycled on every way out of this page, including the
                            // early returns above.
                            createBitmap.recycle();
                        }
                    }
                }
            }
            if (!((Boolean) shouldContinue.a()).booleanValue()) {
                return new Refused6(cancelled);
            }
            byte[] build = pdfBuilder.build();
            // The finished document is refused when it exceeds 83886080 bytes (80 MiB).
            return (long) build.length > 83886080L ? new Refused6(ConversionError.OUTPUT_LIMIT_EXCEEDED) : new PdfBytes(build);
        } catch (Exception e) {
            // Any exception, including one from a file the renderer cannot open, becomes
            // RENDERER_FAILURE.
            return new Refused6(conversionError);
        }
    }

    /**
     * Builds a RenderPageTask from the bytes and passes it, with the IO dispatcher, a
     * TaskContextElement(2) and the continuation, to b4.d_2.N, returning whatever that call
     * returns.
     */
    public static final Object renderBytes(Context context, byte[] bytes, String documentName, kotlin.jvm.functions.Function0 check, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
        RenderPageTask task = new RenderPageTask(context, bytes, check, documentName, null);
        return b4.d_2.N(io, new TaskContextElement(2), task, continuation);
    }

    /**
     * Same pattern as renderBytes, using the DocumentImporter constructor whose parameters begin
     * with check.
     */
    public static final Object renderFile(Context context, File file, String documentName, kotlin.jvm.functions.Function0 check, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
        DocumentImporter task = new DocumentImporter(check, context, file, documentName, null);
        return b4.d_2.N(io, new TaskContextElement(2), task, continuation);
    }

    /**
     * Uses the DocumentImporter constructor whose parameters begin with context and file instead
     * of check, so it selects a different constructor from renderFile.
     */
    public static final Object renderFileWithOptions(Context context, File file, String documentName, kotlin.jvm.functions.Function0 check, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
        DocumentImporter task = new DocumentImporter(context, file, check, documentName, null);
        return b4.d_2.N(io, new TaskContextElement(2), task, continuation);
    }
}
