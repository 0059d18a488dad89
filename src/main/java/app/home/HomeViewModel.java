/*
 * View model for the home screen: it wires repositories and preferences into StateFlows the UI
 * observes, and offers commands that change them. The constructor starts an IO init task, then
 * builds the derived flows. Feedback visibility combines three preference entries, a flag and the
 * lock pool's state. The refreshed entries and refreshed state are both derived from
 * refreshCounter. Sort mode and the extension filter come from preferences. requestRefresh bumps
 * the counter, selectEntry cancels any earlier load before starting a new one, and cacheThumbnail
 * renders a PDF's first page into a bounded disk cache.
 */
package app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.data.AppPreferences;
import app.data.FileEntryRepository;
import app.data.FlowAdapter;
import app.data.FlowCollectorWrapper;
import app.data.HistoryRepository;
import app.data.KeyedLockPool;
import app.data.PreferenceFlow;
import app.data.RecentEntry;
import app.data.TrialRepository;
import app.docs.IndexedTask;
import app.docs.Producer;
import app.document2.ArchiveCache;
import app.external.ReviewPrompt;
import app.loader.IndexedComparator;
import app.worker.Transformer;
import billing2.BillingManager;
import billing2.TransformingFlow;
import document.render.DocxXmlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class HomeViewModel extends androidx.lifecycle.ViewModel implements HomeRepository {
    /**
     * Holds the load started by selectEntry so that the next selection can cancel it; it is null
     * until the first selection.
     */
    public kotlinx.coroutines.Job exportJob;
    public kotlinx.coroutines.Job pendingJob;
    public int refreshCounterValue;
    public final Context context;
    public final FileEntryRepository files;
    public final ReviewPrompt reviewPrompter;
    public final AppPreferences prefs;
    public final ArchiveCache stager;
    public final HistoryRepository videoHistory;
    public final kotlinx.coroutines.flow.StateFlow videoEntries;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableSetFlow;
    /**
     * The same object as mutableSetFlow, exposed under a second name.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow setFlow;
    public final ConcurrentHashMap cache;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableStreamInfo;
    public final kotlinx.coroutines.flow.MutableStateFlow streamInfo;
    public final KeyedLockPool stateHolder;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableFlag;
    public final kotlinx.coroutines.flow.StateFlow trialState;
    public final kotlinx.coroutines.flow.StateFlow feedbackVisibility;
    /**
     * Incremented by requestRefresh; both refresh-derived flows built in the constructor read from
     * it.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow refreshCounter;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableProgress;
    public final kotlinx.coroutines.flow.MutableStateFlow progress;
    public final kotlinx.coroutines.flow.StateFlow refreshedEntries;
    public final kotlinx.coroutines.flow.StateFlow refreshedState;
    public final kotlinx.coroutines.flow.StateFlow settingState;
    public final kotlinx.coroutines.flow.StateFlow sortMode;
    public final kotlinx.coroutines.flow.StateFlow filterExtension;
    /**
     * Current load state; selectEntry sets it to RunningState before its IO job starts.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow mutableLoadState;
    public final kotlinx.coroutines.flow.MutableStateFlow loadState;

    public HomeViewModel(Context context, TrialRepository trial, FileEntryRepository files, ReviewPrompt reviewPrompter, AppPreferences prefs, ArchiveCache stager, BillingManager billing, HistoryRepository videoHistory) {
        super();
        le.k_2.g(context, "context");
        le.k_2.g(trial, "trial");
        le.k_2.g(files, "files");
        le.k_2.g(reviewPrompter, "reviewPrompter");
        le.k_2.g(prefs, "prefs");
        le.k_2.g(stager, "stager");
        le.k_2.g(billing, "billing");
        le.k_2.g(videoHistory, "videoHistory");
        this.context = context;
        this.files = files;
        this.reviewPrompter = reviewPrompter;
        this.prefs = prefs;
        this.stager = stager;
        this.videoHistory = videoHistory;
        this.videoEntries = videoHistory.getEntries();
        this.mutableSetFlow = ze.h_2.b(vd.x_2.g);
        this.setFlow = mutableSetFlow;
        g5.a_2 scope = androidx.lifecycle.v0_2.g(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // HomeInitTask receives this before the constructor finishes, so fields assigned further
        // down may not be set yet when it starts.
        we.z_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new HomeInitTask(this, null), 2);
        kotlinx.coroutines.flow.StateFlow monthlyFlow = billing.monthlyProductFlow;
        FlowAdapter adapter = new FlowAdapter(monthlyFlow, 1);
        g5.a_2 scope2 = androidx.lifecycle.v0_2.g(this);
        kotlinx.coroutines.flow.SharingStarted sharingPolicy = ze.q0_2.a;
        ze.h_2.q(adapter, scope2, sharingPolicy, null);
        this.cache = new ConcurrentHashMap<>();
        this.mutableStreamInfo = ze.h_2.b(StreamInfo.INSTANCE);
        this.streamInfo = mutableStreamInfo;
        this.stateHolder = new KeyedLockPool(6);
        Boolean falseValue = Boolean.FALSE;
        this.mutableFlag = ze.h_2.b(falseValue);
        this.trialState = trial.trialState;
        FlowCollectorWrapper flow1 = prefs.settingEntry1;
        FlowCollectorWrapper flow2 = prefs.settingEntry3;
        IntPairSuspendFunction combine = new IntPairSuspendFunction(3, null);
        Transformer combined = new Transformer(flow1, flow2, combine);
        FlowCollectorWrapper flow3 = prefs.settingEntry9;
        // The lock pool's state is cast to StateFlow so it can join the combined visibility flow;
        // any other runtime type would throw here.
        kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) stateHolder.state;
        FeedbackVisibilityFlow feedbackVisibilityFlow = new FeedbackVisibilityFlow(this, null);
        // Feedback visibility is computed from these four flows through FeedbackVisibilityFlow,
        // with false passed alongside as the starting value.
        kotlinx.coroutines.flow.Flow[] flows = {flow3, combined, mutableFlag, stateFlow};
        this.feedbackVisibility = ze.h_2.q(new ze.x_2(flows, feedbackVisibilityFlow, 2), androidx.lifecycle.v0_2.g(this), ze.q0_2.a(2), falseValue);
        this.refreshCounter = ze.h_2.b(0);
        this.mutableProgress = ze.h_2.b(falseValue);
        this.progress = mutableProgress;
        // The two refreshed flows are derived from refreshCounter through FlowCollectContinuation,
        // kind 0 here and kind 1 below. refreshedEntries is then joined with setFlow by
        // ZipListsSuspend.
        af.l_2 refreshFlow = ze.h_2.r(refreshCounter, new FlowCollectContinuation(0, this, null));
        ZipListsSuspend zipper = new ZipListsSuspend();
        this.refreshedEntries = ze.h_2.q(new Transformer(refreshFlow, this.setFlow, zipper), androidx.lifecycle.v0_2.g(this), ze.q0_2.a(2), null);
        af.l_2 refreshFlow2 = ze.h_2.r(refreshCounter, new FlowCollectContinuation(1, this, null));
        this.refreshedState = ze.h_2.q(new Producer(refreshFlow2, 1), androidx.lifecycle.v0_2.g(this), ze.q0_2.a(2), null);
        this.settingState = ze.h_2.q(prefs.settingFlow0, androidx.lifecycle.v0_2.g(this), sharingPolicy, null);
        PreferenceFlow sortFlow = prefs.settingFlow1;
        // The values passed with the preference flows are DocumentContext.LastOpened for sort mode
        // and "txt" for the extension filter.
        this.sortMode = ze.h_2.q(new FlowAdapter(sortFlow, 2), androidx.lifecycle.v0_2.g(this), ze.q0_2.a(2), DocumentContext.LastOpened);
        PreferenceFlow extensionFlow = prefs.settingFlow3;
        this.filterExtension = ze.h_2.q(new TransformingFlow(extensionFlow, 11), androidx.lifecycle.v0_2.g(this), ze.q0_2.a(2), "txt");
        this.mutableLoadState = ze.h_2.b(null);
        this.loadState = mutableLoadState;
    }

    /**
     * Returns a PNG of the file's first page, stored in the cache's recent-thumbs folder as key +
     * ".png". If that file already exists it is returned without rendering, so the key must change
     * whenever the content does (see entryKey). Returns null for a PDF with no pages, or when the
     * PNG cannot be written or renamed. Errors from opening, rendering or creating the temp file
     * are thrown.
     */
    public static final File cacheThumbnail(final HomeViewModel viewModel, final File file, final String key) throws IOException {
        viewModel.getClass();
        final File dir = new File(viewModel.context.getCacheDir(), "recent-thumbs");
        final File thumbFile = new File(dir, DocxXmlUtils.concat(key, ".png"));
        if (thumbFile.isFile()) {
            return thumbFile;
        }
        dir.mkdirs();
        final File[] files = dir.listFiles();
        // Keep the thumbnail cache bounded: drop 100 entries once it holds more than 300
        if (files != null && files.length > 300) {
            // The copy is sorted with IndexedComparator, and the first 100 files in that order are
            // deleted. For example, 301 files leaves 201.
            final IndexedComparator byModified = new IndexedComparator(24);
            if (files.length != 0) {
                final File[] copy = Arrays.copyOf(files, files.length);
                le.k_2.f(copy, "copyOf(...)");
                if (copy.length > 1) {
                    Arrays.sort(copy, byModified);
                }
                final Iterator iterator = vd.o_2.h1(vd.l_2.O0(copy), 100).iterator();
                while (iterator.hasNext()) {
                    ((File) iterator.next()).delete();
                }
            }
        }
        final ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
        Throwable descriptorError = null;
        try {
            final PdfRenderer pdfRenderer = new PdfRenderer(open);
            Throwable rendererError = null;
            try {
                // A PDF with zero pages returns null here, and the finally blocks still close the
                // renderer and the descriptor.
                if (pdfRenderer.getPageCount() < 1) {
                    return null;
                }
                final PdfRenderer.Page openPage = pdfRenderer.openPage(0);
                Throwable pageError = null;
                try {
                    // Width is fixed at 480. The height argument starts from page height / width *
                    // 480, for example 800 / 600 * 480 = 640 for a 600x800 page, and is passed
                    // along with the limits 1 and 960.
                    final Bitmap bitmap = Bitmap.createBitmap(480, o7.t_2.t((int) (openPage.getHeight() / (float) openPage.getWidth() * 480), 1, 960), Bitmap.Config.ARGB_8888);
                    le.k_2.f(bitmap, "createBitmap(...)");
                    // Fills the bitmap with opaque white before rendering, so transparent areas of
                    // the page come out white rather than clear.
                    bitmap.eraseColor(-1);
                    openPage.render(bitmap, null, null, 1);
                    // The PNG goes to a temp file in the same folder and is renamed only after a
                    // successful write, so a half-written file never sits under the final name.
                    final File file2 = File.createTempFile("thumb", ".tmp", dir);
                    Object o;
                    try {
                        le.k_2.d(file2);
                        final FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        Throwable streamError = null;
                        final boolean compress;
                        try {
                            compress = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                        } catch (Throwable writeError) {
                            streamError = writeError;
                            throw writeError;
                        } finally {
                            a.a_2.q(fileOutputStream, streamError);
                        }
                        o = compress;
                    } catch (Throwable saveError) {
                        // Write errors are caught here instead of being thrown; the check below
                        // reads a Result.Failure as not written.
                        o = o7.s_2.h(saveError);
                    }
                    final boolean written = (Boolean) (o instanceof kotlin.Result.Failure ? Boolean.FALSE : o);
                    bitmap.recycle();
                    // Success needs both a successful compress and a successful rename. Otherwise
                    // the temp file is deleted and null is returned; the bitmap has already been
                    // recycled either way.
                    if (written && file2.renameTo(thumbFile)) {
                        return thumbFile;
                    }
                    file2.delete();
                    return null;
                } catch (Throwable error) {
                    pageError = error;
                    throw error;
                } finally {
                    ne.b_2.s(openPage, pageError);
                }
            } catch (Throwable error) {
                rendererError = error;
                throw error;
            } finally {
                ne.b_2.s(pdfRenderer, rendererError);
            }
        } catch (Throwable error) {
            descriptorError = error;
            throw error;
        } finally {
            a.a_2.q(open, descriptorError);
        }
    }

    /**
     * Cache key for cacheThumbnail, built from the id, content hash and last-opened time, so an
     * edit or a reopen gives a new key and a fresh render. For example, id 7, hash ab and time 100
     * give "7:ab:100".
     */
    public static final String entryKey(final RecentEntry recentEntry) {
        return recentEntry.getId() + ":" + recentEntry.getContentHash() + ":" + recentEntry.getLastOpenedAt();
    }

    @Override
    public final void reload() {
        // Launches IndexedTask kind 10 in the view model's scope and returns without waiting for
        // it.
        we.z_2.w(androidx.lifecycle.v0_2.g(this), null, null, new IndexedTask(this, null, 10), 3);
    }

    public final void selectEntry(RecentEntry entry) {
        le.k_2.g(entry, "entry");
        // The previous job is cancelled first, so only the latest selection's load keeps running.
        kotlinx.coroutines.Job previousJob = exportJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        RunningState running = new RunningState(entry.getId());
        kotlinx.coroutines.flow.MutableStateFlow selected = mutableLoadState;
        selected.getClass();
        // The state becomes RunningState for this entry before the IO job is launched, so
        // observers see the loading state at once.
        selected.setValue(running);
        g5.a_2 scope = androidx.lifecycle.v0_2.g(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        exportJob = we.z_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new DocumentFileLoader(this, entry, null), 2);
    }

    public final void setFilterExtension(String extension) {
        le.k_2.g(extension, "extension");
        // Returns at once; CoroutineTask kind 3 carries the extension into background work.
        we.z_2.w(androidx.lifecycle.v0_2.g(this), null, null, new CoroutineTask(this, extension, null, 3), 3);
    }

    public final void requestRefresh() {
        Boolean falseValue = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow progress = mutableProgress;
        progress.getClass();
        // Progress is reset to false before the counter moves, so observers see it cleared before
        // the new refresh is triggered.
        progress.setValue(falseValue);
        kotlinx.coroutines.flow.MutableStateFlow counter = refreshCounter;
        // Any new value is enough to trigger the refresh: 0 becomes 1, and each later call adds
        // one more.
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
    }
}
