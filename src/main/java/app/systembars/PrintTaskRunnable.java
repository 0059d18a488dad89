/*
 * Packs one of three print or window jobs into a single Runnable whose five untyped fields are
 * cast according to kind. Kind 0 reads dark-mode flags for the status bar and navigation bar
 * styles from the view's resources and hands them to a SystemBarStyler. Any kind other than 0 or 1
 * does the print layout: it opens the PDF, counts its pages and stores the count on the
 * PrintAdapter. Kind 1 later uses that count to write either the whole file or only the chosen
 * pages, and reports a single outcome through a WriteResultCallback guarded by a shared finished
 * flag.
 */
package app.systembars;

import android.content.res.Resources;
import android.graphics.pdf.PdfRenderer;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.view.Window;

import com.cynevex.universalfileopener.diagnostics.CrashReportActivity;

import app.async.DocumentProcessor;
import app.document.DocumentUtils;
import app.document2.ExtractionException;
import app.document2.PdfObjectParser;
import app.document2.PrintAdapter;
import app.media.TaggedHolder;
import constants.CollectionUtils2;
import files.FileExtensions;
import progress.StringResources;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PrintTaskRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 styles the system bars, 1 writes print output, and every other
     * value does the print layout.
     */
    public final int kind;
    /**
     * The meaning of first to fifth depends on kind, and run casts them without checks, so a
     * mismatched argument order fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PrintTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Applies the system bar styles to the activity window.
                final SystemBarStyler styler = (SystemBarStyler) this.first;
                final DocumentBody statusBarStyle = (DocumentBody) this.second;
                final DocumentBody navigationBarStyle = (DocumentBody) this.third;
                final CrashReportActivity activity = (CrashReportActivity) this.fourth;
                final View view = (View) this.fifth;
                final Window window = activity.getWindow();
                le.k_2.f(window, "getWindow(...)");
                final Resources resources = view.getResources();
                le.k_2.f(resources, "getResources(...)");
                // Each style works out its own dark flag from the same resources, so the status
                // bar and navigation bar can resolve to different scrims.
                boolean booleanValue = (Boolean) statusBarStyle.detectDarkMode.invoke(resources);
                final Resources resources2 = view.getResources();
                le.k_2.f(resources2, "getResources(...)");
                boolean booleanValue2 = (Boolean) navigationBarStyle.detectDarkMode.invoke(resources2);
                styler.applyBarStyles(statusBarStyle, navigationBarStyle, window, view, booleanValue, booleanValue2);
                return;
            case 1:
                // Writes the requested pages to the print output; each result is reported at most once.
                final PrintAdapter adapter = (PrintAdapter) this.first;
                final PageRange[] range = (PageRange[]) this.second;
                final TaggedHolder state = (TaggedHolder) this.third;
                final ParcelFileDescriptor output = (ParcelFileDescriptor) this.fourth;
                final CancellationSignal signal = (CancellationSignal) this.fifth;
                try {
                    // The count comes from the layout branch, which stores it, so a write is only
                    // meaningful after a layout has finished.
                    final int totalPages = adapter.pageCount;
                    final ArrayList<kotlin.ranges.IntRange> requested;
                    // Each PageRange becomes an inclusive IntRange from start to end, and a null
                    // range array is passed on as null rather than as an empty list.
                    if (range != null) {
                        requested = new ArrayList<>(range.length);
                        for (final PageRange pageRange : range) {
                            requested.add(new kotlin.ranges.IntRange(pageRange.getStart(), pageRange.getEnd()));
                        }
                    } else {
                        requested = null;
                    }
                    // The result is a list of page indices. A null result is turned into an
                    // IOException, which the catch at the bottom reports as onWriteFailed with no
                    // message.
                    final List pages = b4.d_2.M(totalPages, requested);
                    if (pages == null) {
                        throw new IOException("Invalid print range");
                    }
                    // The size limit is the smaller of 32 MiB and one sixteenth of the maximum
                    // heap; a 256 MiB heap gives 16 MiB, while a 1 GiB heap gives 64 MiB, which is
                    // capped to 32 MiB.
                    final long min = Math.min(33554432L, Runtime.getRuntime().maxMemory() / 16L);
                    // Only a partial, non-empty selection is refused up front, because that path
                    // loads the whole file into memory; a full selection is streamed and so is
                    // exempt from the limit.
                    if (pages.size() < adapter.pageCount && !pages.isEmpty() && adapter.document.source.file.length() > min) {
                        final CharSequence message = (CharSequence) adapter.sizeErrorMessage.invoke(min);
                        // The finished flag lives in the shared state, and compareAndSet makes
                        // sure only the first outcome reaches the callback even if several paths
                        // try to report.
                        if (((AtomicBoolean) ((DocumentProcessor) state.second).finished).compareAndSet(false, true)) {
                            ((PrintDocumentAdapter.WriteResultCallback) state.first).onWriteFailed(message);
                        }
                        return;
                    }
                    // The stream is closed on success, on the out-of-memory path after the
                    // labelled block, and through closeFinally when any throwable escapes.
                    final FileOutputStream out = new FileOutputStream(output.getFileDescriptor());
                    writing:
                    {
                        try {
                            // When every page is requested, the raw file bytes are copied in 64
                            // KiB chunks, and cancellation is checked before each read.
                            if (pages.size() == adapter.pageCount) {
                                final FileInputStream input = new FileInputStream(adapter.document.source.file);
                                try {
                                    final byte[] buffer = new byte[65536];
                                    while (true) {
                                        if (signal != null && signal.isCanceled()) {
                                            // ExtractionException marks cancellation; the catch at
                                            // the bottom turns it into onWriteCancelled.
                                            throw new ExtractionException();
                                        }
                                        final int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        out.write(buffer, 0, read);
                                    }
                                } catch (final Throwable t) {
                                    // Closes the input while keeping t as the primary throwable,
                                    // then rethrows so the outer handler closes the output as
                                    // well.
                                    DocumentUtils.closeFinally(input, t);
                                    throw t;
                                }
                                input.close();
                            } else if (!pages.isEmpty()) {
                                final byte[] array;
                                try {
                                    // The extraction limit is the smaller of 64 MiB and one eighth
                                    // of the heap; for example, a 512 MiB heap gives 64 MiB.
                                    array = PdfObjectParser.INSTANCE.extractPages(FileExtensions.readBytes(adapter.document.source.file), pages, Math.min(67108864L, Runtime.getRuntime().maxMemory() / 8L));
                                } catch (final OutOfMemoryError outOfMemoryError) {
                                    // Running out of memory is reported with the same size message
                                    // as the up-front check, and then break leaves the labelled
                                    // block so the stream is closed without any further report.
                                    final CharSequence message = (CharSequence) adapter.sizeErrorMessage.invoke(min);
                                    if (((AtomicBoolean) ((DocumentProcessor) state.second).finished).compareAndSet(false, true)) {
                                        ((PrintDocumentAdapter.WriteResultCallback) state.first).onWriteFailed(message);
                                    }
                                    break writing;
                                }
                                // A null array means the extractor turned the selection down; it
                                // is reported as a failure with no message.
                                if (array == null) {
                                    throw new IOException("PDF range refused");
                                }
                                // Cancellation is checked again after the possibly long
                                // extraction, so no bytes are written once the job has been
                                // cancelled.
                                if (signal != null && signal.isCanceled()) {
                                    throw new ExtractionException();
                                }
                                out.write(array);
                            }
                            out.flush();
                        } catch (final Throwable t) {
                            DocumentUtils.closeFinally(out, t);
                            throw t;
                        }
                        out.close();
                        // Even when every byte has been written, a cancellation seen after close
                        // is reported as cancelled instead of finished.
                        if (signal != null && signal.isCanceled()) {
                            if (((AtomicBoolean) ((DocumentProcessor) state.second).finished).compareAndSet(false, true)) {
                                ((PrintDocumentAdapter.WriteResultCallback) state.first).onWriteCancelled();
                            }
                            return;
                        }
                        // Each printed index becomes its own single-page range; for pages [0, 2,
                        // 3] the callback receives 0–0, 2–2 and 3–3.
                        final ArrayList<PageRange> list = new ArrayList<>(CollectionUtils2.sizeOrDefault(pages, 10));
                        final Iterator iterator = pages.iterator();
                        while (iterator.hasNext()) {
                            final int index = ((Number) iterator.next()).intValue();
                            list.add(new PageRange(index, index));
                        }
                        final PageRange[] ranges = list.toArray(new PageRange[0]);
                        le.k_2.g(ranges, "pages");
                        if (((AtomicBoolean) ((DocumentProcessor) state.second).finished).compareAndSet(false, true)) {
                            ((PrintDocumentAdapter.WriteResultCallback) state.first).onWriteFinished(ranges);
                        }
                        return;
                    }
                    // Extraction ran out of memory; the failure has already been reported.
                    out.close();
                    return;
                } catch (final ExtractionException ex) {
                    if (((AtomicBoolean) ((DocumentProcessor) state.second).finished).compareAndSet(false, true)) {
                        ((PrintDocumentAdapter.WriteResultCallback) state.first).onWriteCancelled();
                    }
                    return;
                } catch (final Exception ex2) {
                    // Any other Exception, such as the IOExceptions thrown for a bad range or a
                    // refused extraction, is reported as a failure with no message.
                    if (((AtomicBoolean) ((DocumentProcessor) state.second).finished).compareAndSet(false, true)) {
                        ((PrintDocumentAdapter.WriteResultCallback) state.first).onWriteFailed(null);
                    }
                    return;
                }
            default:
                // Lays out the document by counting its pages.
                final PrintAdapter adapter2 = (PrintAdapter) this.first;
                final CancellationSignal signal2 = (CancellationSignal) this.second;
                final PrintDocumentAdapter.LayoutResultCallback layoutResultCallback = (PrintDocumentAdapter.LayoutResultCallback) this.third;
                final PrintAttributes printAttributes = (PrintAttributes) this.fourth;
                final PrintAttributes printAttributes2 = (PrintAttributes) this.fifth;
                final ParcelFileDescriptor descriptor;
                try {
                    // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
                    descriptor = ParcelFileDescriptor.open(adapter2.document.source.file, 268435456);
                } catch (final Exception ex3) {
                    layoutResultCallback.onLayoutFailed(null);
                    return;
                }
                int pageCount;
                try {
                    // The renderer is used only to read the page count and is closed right away.
                    final PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                    try {
                        pageCount = pdfRenderer.getPageCount();
                    } catch (final Throwable t) {
                        StringResources.closeFinally(pdfRenderer, t);
                        throw t;
                    }
                    StringResources.closeFinally(pdfRenderer, null);
                } catch (final Throwable t) {
                    // The descriptor is closed and the throwable rethrown; if it is an Exception,
                    // the nested catch reports the layout as failed.
                    try {
                        DocumentUtils.closeFinally(descriptor, t);
                        throw t;
                    } catch (final Exception ex4) {
                        layoutResultCallback.onLayoutFailed(null);
                        return;
                    }
                }
                try {
                    // The descriptor is released before the cancellation check, so it is closed on
                    // every path out of this branch.
                    DocumentUtils.closeFinally(descriptor, null);
                    if (signal2 != null && signal2.isCanceled()) {
                        layoutResultCallback.onLayoutCancelled();
                        return;
                    }
                    // The count is stored only when the layout was not cancelled; this is the
                    // value the write branch later reads.
                    adapter2.pageCount = pageCount;
                    // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, and the changed
                    // flag comes from comparing the attribute sets held in fourth and fifth.
                    layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(adapter2.documentName).setContentType(0).setPageCount(pageCount).build(), !le.k_2.c(printAttributes, printAttributes2));
                } catch (final Exception ex5) {
                    layoutResultCallback.onLayoutFailed(null);
                }
                return;
        }
    }
}
