/*
 * Runs one of four deferred tasks chosen by `mode`: styling an activity's status and navigation
 * bars, handing a completion to a `DocumentWebView`, writing a print job's PDF output, or laying
 * out a print job. Every task reads its inputs from the same five untyped slots and casts them to
 * the types its branch expects. The layout branch counts the source PDF's pages and stores the
 * count in the `PrintJobState`. The write branch reads that stored count to resolve the requested
 * ranges. It then copies the whole file or extracts a subset, and reports through a one-shot flag
 * so that only one write result is delivered.
 */
package app.ui.edge;

import android.app.Activity;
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

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.kotlin.collections.CollectionUtils;
import app.util3.AutoCloseables;
import app.util3.PageSelection;
import app.viewer4.DocumentWebView;
import app.viewer4.PageTurnAction;
import codec.CallbackPair;
import app.document3.PdfUtils;
import app.document3.PrintCancelledException;
import app.document3.PrintJobState;
import docx.Closeables;
import fileio.FileUtils;
import flags.FlagHolder;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

/**
 * The constructor's caller must put objects of the types the chosen branch casts to into `target`
 * and `arg1` to `arg4`; a mismatch fails inside `run()` with a `ClassCastException`.
 */
public final class PrintJobRunnable implements Runnable {
    /**
     * Values 0, 1 and 2 select their own branches; any other value, negative ones included, runs
     * the layout branch.
     */
    public final int mode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public PrintJobRunnable(Object target, Object arg1, Object arg2, Object arg3, Object arg4, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The slots hold the styler, the status and navigation bar styles, an activity and
                // the view whose resources decide dark mode.
                SystemBarStyler styler = (SystemBarStyler) this.target;
                LazyKeyed statusBarStyle = (LazyKeyed) this.arg1;
                LazyKeyed navigationBarStyle = (LazyKeyed) this.arg2;
                Activity activity = (CrashReportActivity) this.arg3;
                View view = (View) this.arg4;
                Window window = activity.getWindow();
                ae.l_2.f(window, "getWindow(...)");
                Function1 statusBarDetector = statusBarStyle.darkModeDetector;
                Resources resources = view.getResources();
                ae.l_2.f(resources, "getResources(...)");
                // Each bar's style brings its own detector, so the two bars can resolve dark mode
                // differently from the same resources; the result is unboxed, so a null return
                // would throw.
                boolean darkStatusBar = (Boolean) statusBarDetector.invoke(resources);
                Function1 navigationBarDetector = navigationBarStyle.darkModeDetector;
                Resources navigationResources = view.getResources();
                ae.l_2.f(navigationResources, "getResources(...)");
                styler.applyStyle(statusBarStyle, navigationBarStyle, window, view, darkStatusBar,
                        (Boolean) navigationBarDetector.invoke(navigationResources));
                return;
            }
            case 1:
                // All four args are forwarded with a trailing null, and nothing else happens in
                // this branch.
                DocumentWebView.deliverCompleteOnce((ae.s_2) this.target, (DocumentWebView) this.arg1,
                        (ae.x_2) this.arg2, this.arg3, (PageTurnAction) this.arg4, null);
                return;
            case 2: {
                PrintJobState state = (PrintJobState) this.target;
                PageRange[] pages = (PageRange[]) this.arg1;
                ParcelFileDescriptor destination = (ParcelFileDescriptor) this.arg2;
                CancellationSignal cancellationSignal = (CancellationSignal) this.arg3;
                CallbackPair callbacks = (CallbackPair) this.arg4;
                try {
                    // This count is the one the layout branch stored after it finished counting
                    // pages.
                    int pageCount = state.pageCount;
                    ArrayList<IntProgression> requested;
                    // A null `PageRange` array gives a null request list, which is passed on as
                    // is; otherwise each range becomes a step-1 progression from its start to its
                    // end.
                    if (pages != null) {
                        requested = new ArrayList<>(pages.length);
                        for (PageRange range : pages) {
                            requested.add(new IntProgression(range.getStart(), range.getEnd(), 1));
                        }
                    } else {
                        requested = null;
                    }
                    // A null result means the ranges could not be resolved against `pageCount`,
                    // and the general `Exception` handler below reports it as a write failure.
                    List selected = PageSelection.resolvePages(pageCount, requested);
                    if (selected == null) {
                        throw new IOException("Invalid print range");
                    }
                    FileOutputStream output = new FileOutputStream(destination.getFileDescriptor());
                    try {
                        // A selection whose size equals the page count takes the streaming copy
                        // path. An empty selection writes nothing, yet still reports success with
                        // zero ranges.
                        if (selected.size() != state.pageCount) {
                            if (!selected.isEmpty()) {
                                // A subset is printed: the whole PDF is loaded and cut down, within heap-based limits.
                                if (state.document.source.file.length()
                                        > Math.min(33554432L, Runtime.getRuntime().maxMemory() / 16)) {
                                    // The limit is the smaller of 32 MiB and a sixteenth of the
                                    // maximum heap. With a 256 MiB heap that is 16 MiB, so a 20
                                    // MiB file is refused before any bytes are read.
                                    throw new IOException("Print range memory limit");
                                }
                                // The extractor gets its own budget: the smaller of 64 MiB and an
                                // eighth of the maximum heap, which is 32 MiB for a 256 MiB heap.
                                // A null return means it declined and becomes a failure.
                                byte[] bytes = PdfUtils.INSTANCE.extractPages(
                                        FileUtils.readBytes(state.document.source.file), selected,
                                        Math.min(67108864L, Runtime.getRuntime().maxMemory() / 8));
                                if (bytes == null) {
                                    throw new IOException("PDF range refused");
                                }
                                // Cancellation is checked after the costly extraction and before
                                // anything is written, so a job cancelled here leaves the output
                                // empty.
                                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                                    throw new PrintCancelledException();
                                }
                                output.write(bytes);
                            }
                        } else {
                            // All pages are printed: the file is copied as it is.
                            FileInputStream input = new FileInputStream(state.document.source.file);
                            try {
                                // The file is copied in 64 KiB chunks, and cancellation is polled
                                // before each read, so a cancel stops the copy within one chunk.
                                byte[] buffer = new byte[65536];
                                while (true) {
                                    if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                                        throw new PrintCancelledException();
                                    }
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable t) {
                                // The input stream is handed to `closeWithCause` together with the
                                // throwable before rethrowing, so it is closed on the failure path
                                // as well as after the loop.
                                Closeables.closeWithCause(input, t);
                                throw t;
                            }
                            input.close();
                        }
                        output.flush();
                    } catch (Throwable t) {
                        Closeables.closeWithCause(output, t);
                        throw t;
                    }
                    output.close();
                    // Cancellation is checked again after the output is closed, so a cancel that
                    // arrives during flush or close is reported as cancelled rather than finished.
                    if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                        // Only the first caller to flip the shared `AtomicBoolean` from false to
                        // true reports a result, and later callers return silently. As a result,
                        // `onWriteFinished`, `onWriteCancelled` and `onWriteFailed` fire at most
                        // once between them for that flag.
                        if (!((AtomicBoolean) ((FlagHolder) callbacks.second).flag).compareAndSet(false, true)) {
                            return;
                        }
                        ((PrintDocumentAdapter.WriteResultCallback) callbacks.first).onWriteCancelled();
                        return;
                    }
                    // Each selected page is reported as its own range, without merging runs; pages
                    // 2, 3 and 7 become [2-2], [3-3] and [7-7].
                    ArrayList<PageRange> written = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selected, 10));
                    Iterator iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        int page = ((Number) iterator.next()).intValue();
                        written.add(new PageRange(page, page));
                    }
                    PageRange[] ranges = written.toArray(new PageRange[0]);
                    ae.l_2.g(ranges, "pages");
                    if (!((AtomicBoolean) ((FlagHolder) callbacks.second).flag).compareAndSet(false, true)) {
                        return;
                    }
                    ((PrintDocumentAdapter.WriteResultCallback) callbacks.first).onWriteFinished(ranges);
                    return;
                } catch (PrintCancelledException e) {
                    if (((AtomicBoolean) ((FlagHolder) callbacks.second).flag).compareAndSet(false, true)) {
                        ((PrintDocumentAdapter.WriteResultCallback) callbacks.first).onWriteCancelled();
                    }
                    return;
                } catch (Exception e) {
                    if (!((AtomicBoolean) ((FlagHolder) callbacks.second).flag).compareAndSet(false, true)) {
                        return;
                    }
                    ((PrintDocumentAdapter.WriteResultCallback) callbacks.first).onWriteFailed(null);
                    return;
                }
            }
            default: {
                // The source file is opened only to count its pages with `PdfRenderer`; if opening
                // fails, layout failure is reported at once.
                PrintJobState state = (PrintJobState) this.target;
                CancellationSignal cancellationSignal = (CancellationSignal) this.arg1;
                PrintDocumentAdapter.LayoutResultCallback layoutCallback =
                        (PrintDocumentAdapter.LayoutResultCallback) this.arg2;
                PrintAttributes oldAttributes = (PrintAttributes) this.arg3;
                PrintAttributes newAttributes = (PrintAttributes) this.arg4;
                ParcelFileDescriptor descriptor;
                try {
                    descriptor = ParcelFileDescriptor.open(state.document.source.file, 268435456);
                } catch (Exception e) {
                    layoutCallback.onLayoutFailed(null);
                    return;
                }
                try {
                    int pageCount;
                    try {
                        PdfRenderer renderer = new PdfRenderer(descriptor);
                        try {
                            pageCount = renderer.getPageCount();
                        } catch (Throwable t) {
                            AutoCloseables.closeWithCause(renderer, t);
                            throw t;
                        }
                        // The renderer and then the descriptor are closed on both paths before any
                        // callback, so the file is released even when layout is then cancelled.
                        AutoCloseables.closeWithCause(renderer, null);
                    } catch (Throwable t) {
                        Closeables.closeWithCause(descriptor, t);
                        throw t;
                    }
                    Closeables.closeWithCause(descriptor, null);
                    // Cancellation is checked only after counting, so a cancelled layout never
                    // stores its page count.
                    if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                        layoutCallback.onLayoutCancelled();
                        return;
                    }
                    // The write branch resolves its requested ranges against this stored count.
                    state.pageCount = pageCount;
                    layoutCallback.onLayoutFinished(new PrintDocumentInfo.Builder(state.jobName).setContentType(0)
                            .setPageCount(pageCount).build(), !ae.l_2.c(oldAttributes, newAttributes));
                    return;
                } catch (Exception e) {
                    layoutCallback.onLayoutFailed(null);
                    return;
                }
            }
        }
    }
}
