/*
 * Backs the home screen. The constructor wires preferences, the trial repository, the history
 * store and the subscription manager into StateFlows for the UI, and starts background work on a
 * scope obtained from this view model. Several MutableStateFlows are exposed under two field names
 * that refer to the same object, so a write through either name is seen through both. refreshTick
 * is the source from which the thumbnail and hasRecents flows are derived, and canContinue
 * combines four flows at once. createThumbnail renders and caches PDF first-page images on disk,
 * entryKey builds a change-sensitive key, and refresh launches a coroutine without waiting for it.
 */
package app.ui5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.AppOpenAdManager;
import app.billing2.SubscriptionManager;
import app.document3.DurableCache;
import database.AppPreferences;
import database.FileRepository;
import database.HistoryStore;
import database.PreferenceFlow;
import database.PreferenceStateFlow;
import database.SharedState;
import database.TrialFlow;
import database.TrialRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ledger.FileEntry;
import docx.g8_2;
import docx.jb_2;

public final class HomeViewModel extends androidx.lifecycle.ViewModel {
	public kotlinx.coroutines.Job pendingJob;
	public kotlinx.coroutines.Job currentJob;
	public int retryCount;
	public final Context context;
	public final FileRepository files;
	public final AppOpenAdManager reviewPrompter;
	public final AppPreferences prefs;
	public final DurableCache stager;
	public final HistoryStore videoHistory;
	public final kotlinx.coroutines.flow.StateFlow recentItems;
	public final kotlinx.coroutines.flow.MutableStateFlow recentFiles;
	public final kotlinx.coroutines.flow.MutableStateFlow recentFilesState;
	public final ConcurrentHashMap thumbnailCache;
	public final kotlinx.coroutines.flow.MutableStateFlow pendingSelection;
	public final kotlinx.coroutines.flow.MutableStateFlow pendingSelectionState;
	public final SharedState debouncer;
	public final kotlinx.coroutines.flow.MutableStateFlow isLoading;
	public final kotlinx.coroutines.flow.StateFlow trialStatus;
	public final kotlinx.coroutines.flow.StateFlow canContinue;
	/**
	 * Integer starting at 0 from which the thumbnail and hasRecents flows are derived.
	 */
	public final kotlinx.coroutines.flow.MutableStateFlow refreshTick;
	public final kotlinx.coroutines.flow.MutableStateFlow dismiss;
	public final kotlinx.coroutines.flow.MutableStateFlow dismissedState;
	public final kotlinx.coroutines.flow.StateFlow thumbnailsFlow;
	public final kotlinx.coroutines.flow.StateFlow hasRecents;
	public final kotlinx.coroutines.flow.StateFlow tutorialSeen;
	public final kotlinx.coroutines.flow.StateFlow sortOrder;
	public final kotlinx.coroutines.flow.StateFlow defaultFormat;
	public final kotlinx.coroutines.flow.MutableStateFlow pendingEntry;
	public final kotlinx.coroutines.flow.MutableStateFlow pendingEntryState;

	public HomeViewModel(Context context, TrialRepository trialRepository, FileRepository fileRepository, AppOpenAdManager appOpenAdManager, AppPreferences appPreferences, DurableCache durableCache, SubscriptionManager subscriptionManager, HistoryStore historyStore) {
		super();
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(trialRepository, "trial");
		Intrinsics.checkNotNullParameter(fileRepository, "files");
		Intrinsics.checkNotNullParameter(appOpenAdManager, "reviewPrompter");
		Intrinsics.checkNotNullParameter(appPreferences, "prefs");
		Intrinsics.checkNotNullParameter(durableCache, "stager");
		Intrinsics.checkNotNullParameter(subscriptionManager, "billing");
		Intrinsics.checkNotNullParameter(historyStore, "videoHistory");
		this.context = context;
		this.files = fileRepository;
		this.reviewPrompter = appOpenAdManager;
		this.prefs = appPreferences;
		this.stager = durableCache;
		this.videoHistory = historyStore;
		// Exposes the history store's entries flow directly rather than copying it.
		this.recentItems = historyStore.getEntries();
		this.recentFiles = ne.h_2.b(ld.x_2.h);
		// recentFilesState is the same object as recentFiles, not a read-only copy.
		this.recentFilesState = recentFiles;
		g5.a_2 scope = androidx.lifecycle.v0_2.g(this);
		kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
		// Launches the startup coroutine on the IO dispatcher, so the constructor returns before
		// that work finishes.
		ke.a0_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new androidx.lifecycle.t_2(this, null, 2), 2);
		TrialFlow trialFlow = new TrialFlow(subscriptionManager.proDetailsFlow, 1);
		g5.a_2 scope2 = androidx.lifecycle.v0_2.g(this);
		kotlinx.coroutines.flow.SharingStarted eagerly = ne.u0_2.a;
		ne.h_2.q(trialFlow, scope2, eagerly, null);
		this.thumbnailCache = new ConcurrentHashMap();
		this.pendingSelection = ne.h_2.b(IdleState.INSTANCE);
		this.pendingSelectionState = pendingSelection;
		// The debouncer's secondary field is later cast to StateFlow and fed into canContinue, so
		// it must hold one.
		this.debouncer = new SharedState(5);
		Boolean falseValue = Boolean.FALSE;
		this.isLoading = ne.h_2.b(falseValue);
		this.trialStatus = trialRepository.status;
		PreferenceFlow ratePromptDismissed = appPreferences.ratePromptDismissed;
		PreferenceStateFlow lastRatingPromptedAt = appPreferences.lastRatingPromptedAt;
		IntPairProducer intPairProducer = new IntPairProducer(3, null);
		// Combines the dismissed flag and the last-prompted value through IntPairProducer into one
		// flow used by canContinue.
		ne.i0_2 ratePromptState = new ne.i0_2(ratePromptDismissed, lastRatingPromptedAt, intPairProducer);
		PreferenceStateFlow showInterstitial = appPreferences.showInterstitial;
		kotlinx.coroutines.flow.StateFlow debounced = (kotlinx.coroutines.flow.StateFlow) debouncer.secondary;
		FeedbackSuspendLambda feedbackSuspendLambda = new FeedbackSuspendLambda(this, null);
		kotlinx.coroutines.flow.Flow[] sources = {showInterstitial, ratePromptState, isLoading, debounced};
		// canContinue is recomputed by FeedbackSuspendLambda from all four sources and reads false
		// until the first combined value arrives.
		this.canContinue = ne.h_2.q(new ne.x_2(sources, feedbackSuspendLambda, 2), androidx.lifecycle.v0_2.g(this), ne.u0_2.a(2), falseValue);
		this.refreshTick = ne.h_2.b(0);
		this.dismiss = ne.h_2.b(falseValue);
		this.dismissedState = dismiss;
		oe.k_2 thumbnails = ne.h_2.r(refreshTick, new FlowCollectCoroutine(0, this, null));
		CombineCoroutine combineCoroutine = new CombineCoroutine();
		// Pairs the thumbnails derived from refreshTick with the current recent files through
		// CombineCoroutine, starting from null.
		this.thumbnailsFlow = ne.h_2.q(new ne.i0_2(thumbnails, recentFilesState, combineCoroutine), androidx.lifecycle.v0_2.g(this), ne.u0_2.a(2), null);
		this.hasRecents = ne.h_2.q(ne.h_2.r(refreshTick, new FlowCollectCoroutine(1, this, null)), androidx.lifecycle.v0_2.g(this), ne.u0_2.a(2), null);
		this.tutorialSeen = ne.h_2.q(appPreferences.tutorialSeen, androidx.lifecycle.v0_2.g(this), eagerly, null);
		PreferenceFlow sortOrderPreference = appPreferences.sortOrder;
		// Reads LastOpened and "txt" until the stored preferences emit, so the UI never sees a
		// missing sort order or format.
		this.sortOrder = ne.h_2.q(new TrialFlow(sortOrderPreference, 2), androidx.lifecycle.v0_2.g(this), ne.u0_2.a(2), SortOrder.LastOpened);
		PreferenceFlow defaultFormatPreference = appPreferences.defaultFormat;
		this.defaultFormat = ne.h_2.q(new TrialFlow(defaultFormatPreference, 3), androidx.lifecycle.v0_2.g(this), ne.u0_2.a(2), "txt");
		// pendingEntryState aliases pendingEntry, which starts as null.
		this.pendingEntry = ne.h_2.b(null);
		this.pendingEntryState = pendingEntry;
	}

	/**
	 * Renders the first page of a PDF into a cached PNG thumbnail, returning the cached file,
	 * or null when the document has no pages or the image could not be saved.
	 */
	public static final File createThumbnail(HomeViewModel homeViewModel, File file, String str) throws IOException {
		try {
			homeViewModel.getClass();
			// The file name is built from str and ".png" alone, so a new image is made only when
			// str changes. A cache hit returns before the PDF is opened.
			File cacheDir = homeViewModel.context.getCacheDir();
			File thumbsDir = new File(cacheDir, "recent-thumbs");
			String fileName = g8_2.j(str, ".png");
			File target = new File(thumbsDir, fileName);
			if (target.isFile()) {
				return target;
			}
			// The directory is created before listing, and mkdirs does nothing if it already
			// exists.
			thumbsDir.mkdirs();
			// Keep the cache bounded: past 300 entries, the first 100 in sort order are removed.
			Object[] existing = thumbsDir.listFiles();
			// listFiles returns null when the directory cannot be listed, and pruning is then
			// skipped. Example: with 301 files, 100 are deleted and 201 remain before the new
			// image is added.
			if (existing != null && existing.length > 300) {
				b8.k_2 comparator = new b8.k_2(18);
				if (existing.length != 0) {
					existing = Arrays.copyOf(existing, existing.length);
					Intrinsics.checkNotNullExpressionValue(existing, "copyOf(...)");
					if (existing.length > 1) {
						Arrays.sort(existing, comparator);
					}
				}
				Iterator iterator = ld.o_2.O1(ld.m_2.c0(existing), 100).iterator();
				while (iterator.hasNext()) {
					((File) iterator.next()).delete();
				}
			}
			ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
			Throwable descriptorError = null;
			try {
				PdfRenderer renderer = new PdfRenderer(descriptor);
				Throwable rendererError = null;
				try {
					// A zero-page document returns null before any page is opened. The finally
					// blocks still close the renderer and the descriptor.
					if (renderer.getPageCount() < 1) {
						return null;
					}
					PdfRenderer.Page page = renderer.openPage(0);
					Throwable pageError = null;
					try {
						// The height keeps the page's aspect ratio at 480 px wide and is then
						// passed through w7.u_2.A with bounds 1 and 960. Example: a 612×792 page
						// gives 792/612×480 ≈ 621.
						Bitmap bitmap = Bitmap.createBitmap(480,
								w7.u_2.A((int) ((float) page.getHeight() / page.getWidth() * 480), 1, 960),
								Bitmap.Config.ARGB_8888);
						Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
						// -1 is 0xFFFFFFFF, opaque white, so transparent areas of the page come
						// out white in the PNG.
						bitmap.eraseColor(-1);
						page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
						// Writing to a temp file in the same folder and renaming it afterwards
						// means the target name only ever points to a complete image, so the
						// isFile check cannot return a half-written file.
						File tempFile = File.createTempFile("thumb", ".tmp", thumbsDir);
						Object result;
						try {
							Intrinsics.checkNotNull(tempFile);
							FileOutputStream stream = new FileOutputStream(tempFile);
							Throwable streamError = null;
							boolean compressed;
							try {
								compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
							} catch (Throwable t) {
								streamError = t;
								throw t;
							} finally {
								jb_2.d(stream, streamError);
							}
							result = compressed;
						} catch (Throwable t) {
							// Any failure while writing is turned into a kotlin.Result failure
							// value, which the next line counts as not saved instead of throwing.
							result = w7.u_2.H(t);
						}
						boolean saved = (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
						// The bitmap is recycled whether or not the save succeeded.
						bitmap.recycle();
						// If compress returned false or the rename failed, the temp file is
						// removed and null is returned.
						if (saved && tempFile.renameTo(target)) {
							return target;
						}
						tempFile.delete();
						return null;
					} catch (Throwable t) {
						pageError = t;
						throw t;
					} finally {
						me.u_2.m(page, pageError);
					}
				} catch (Throwable t) {
					rendererError = t;
					throw t;
				} finally {
					me.u_2.m(renderer, rendererError);
				}
			} catch (Throwable t) {
				descriptorError = t;
				throw t;
			} finally {
				jb_2.d(descriptor, descriptorError);
			}
		} catch (Throwable undeclared) {
			// rethrowUnchecked never returns. The throw here only ends the branch, and the
			// original throwable propagates unwrapped.
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * Because T is erased, the cast is never checked, so checked exceptions escape createThumbnail
	 * as they are.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
		throw (T) th;
	}

	/** Key that changes whenever the entry's content or last-opened time changes. */
	public static final String entryKey(FileEntry fileEntry) {
		StringBuilder sb = new StringBuilder();
		sb.append(fileEntry.id);
		sb.append(':');
		sb.append(fileEntry.contentHash);
		sb.append(':');
		sb.append(fileEntry.lastOpenedAt);
		// Example: id 7, hash abc and lastOpenedAt 1500 give "7:abc:1500".
		return sb.toString();
	}

	public final void refresh() {
		// Returns immediately, and the work runs in the a1.n_2 coroutine on this view model's
		// scope.
		ke.a0_2.w(androidx.lifecycle.v0_2.g(HomeViewModel.this), null, null, new a1.n_2(HomeViewModel.this, null, 20), 3);
	}
}
