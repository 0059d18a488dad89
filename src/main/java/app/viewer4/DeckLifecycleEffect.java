/*
 * Installs the deck viewer's load, reload and page callbacks on an ActionFlows object when run,
 * and returns a ClearActions for that same object. The constructor captures every piece of state
 * the callbacks need. invoke only passes those references into new ReviewPlaybackPrefs and
 * DeckActionCallback instances, so the callbacks share the same MutableState objects, snapshot
 * maps, mutex and scope as the code that built this effect. Nothing is installed while enabled is
 * false, but a ClearActions is still returned.
 */
package app.viewer4;

import android.content.Context;
import xlsx.LinkItem;
import java.io.File;
import java.util.List;
import app.viewer3.ActionFlows;
import app.document3.DocumentSession;

public final class DeckLifecycleEffect implements kotlin.jvm.functions.Function1 {
    /**
     * When false, invoke skips all five handler registrations.
     */
    public final boolean $enabled;
    /**
     * Receives all five setters and may be null. Each setter call is guarded separately, so a null
     * value leaves every handler unset without failing.
     */
    public final ActionFlows $reviewViewModel;
    public final SizeLimitedBuffer $savedPresentationParams;
    public final DocumentSession $pageRequestToken;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $isVisioSize$delegate;
    public final androidx.compose.runtime.MutableState $stageMarkup;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $lowConfidenceContext;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $sessionSource$delegate;
    public final androidx.compose.runtime.MutableIntState $waitingLoadToken;
    public final androidx.compose.runtime.MutableState $pageLoadJob;
    /**
     * Holds the coroutine scope passed in as controller, despite the field's name. Only the two
     * ReviewPlaybackPrefs handlers receive it.
     */
    public final kotlinx.coroutines.CoroutineScope $pageHeightTw$delegate;
    public final androidx.compose.runtime.MutableState $loadJob$delegate;
    public final kotlin.jvm.functions.Function1 $sendPlaybackEvent;
    public final kotlin.jvm.functions.Function1 $onPlaybackEvent;
    public final boolean $presentationMode;
    public final File $pageHorizontalMargin;
    public final File $pageLineSpacing;
    public final androidx.compose.runtime.MutableState $workMode;
    public final androidx.compose.runtime.MutableState $loadedJob;
    public final androidx.compose.runtime.MutableState $presentationParams;
    public final androidx.compose.runtime.MutableIntState $requestedSlide;
    /**
     * Passed to both ReviewPlaybackPrefs handlers, so the load and reload handlers hold the same
     * MutexGuard instance.
     */
    public final MutexGuard $pageLoadMutex;
    /**
     * Passed only to the three DeckActionCallback handlers, never to the ReviewPlaybackPrefs ones.
     */
    public final kotlin.jvm.functions.Function3 $onLoadSuccess;
    public final LinkItem $pages;
    public final List $files;
    /**
     * Plain int captured at construction. Later changes reach the page handlers only through a new
     * DeckLifecycleEffect.
     */
    public final int $maxLineHeightTw;
    public final androidx.compose.runtime.MutableIntState $isLoading$delegate;
    public final androidx.compose.runtime.MutableIntState $activeIndex$delegate;

    /**
     * Only assigns references. The MutableState, MutableIntState and snapshot-map arguments stay
     * the same objects, so writes made through the installed callbacks are seen by whoever else
     * holds them.
     */
    public DeckLifecycleEffect(boolean enabled, ActionFlows reviewViewModel, SizeLimitedBuffer savedPresentationParams,
            DocumentSession pageRequestToken, Context context, androidx.compose.runtime.MutableState isVisioSize, androidx.compose.runtime.MutableState stageMarkup,
            androidx.compose.runtime.snapshots.SnapshotStateMap lowConfidenceContext, androidx.compose.runtime.snapshots.SnapshotStateMap sessionSource, androidx.compose.runtime.MutableIntState waitingLoadToken, androidx.compose.runtime.MutableState pageLoadJob,
            kotlinx.coroutines.CoroutineScope controller, androidx.compose.runtime.MutableState loadJob, kotlin.jvm.functions.Function1 sendPlaybackEvent, kotlin.jvm.functions.Function1 onPlaybackEvent,
            boolean presentationMode, File pageHorizontalMargin, File pageLineSpacing, androidx.compose.runtime.MutableState workMode,
            androidx.compose.runtime.MutableState loadedJob, androidx.compose.runtime.MutableState presentationParams, androidx.compose.runtime.MutableIntState requestedSlide, MutexGuard pageLoadMutex,
            kotlin.jvm.functions.Function3 onLoadSuccess, LinkItem pages, List files, int maxLineHeightTw, androidx.compose.runtime.MutableIntState isLoading,
            androidx.compose.runtime.MutableIntState activeIndex) {
        this.$enabled = enabled;
        this.$reviewViewModel = reviewViewModel;
        this.$savedPresentationParams = savedPresentationParams;
        this.$pageRequestToken = pageRequestToken;
        this.$context = context;
        this.$isVisioSize$delegate = isVisioSize;
        this.$stageMarkup = stageMarkup;
        this.$lowConfidenceContext = lowConfidenceContext;
        this.$sessionSource$delegate = sessionSource;
        this.$waitingLoadToken = waitingLoadToken;
        this.$pageLoadJob = pageLoadJob;
        this.$pageHeightTw$delegate = controller;
        this.$loadJob$delegate = loadJob;
        this.$sendPlaybackEvent = sendPlaybackEvent;
        this.$onPlaybackEvent = onPlaybackEvent;
        this.$presentationMode = presentationMode;
        this.$pageHorizontalMargin = pageHorizontalMargin;
        this.$pageLineSpacing = pageLineSpacing;
        this.$workMode = workMode;
        this.$loadedJob = loadedJob;
        this.$presentationParams = presentationParams;
        this.$requestedSlide = requestedSlide;
        this.$pageLoadMutex = pageLoadMutex;
        this.$onLoadSuccess = onLoadSuccess;
        this.$pages = pages;
        this.$files = files;
        this.$maxLineHeightTw = maxLineHeightTw;
        this.$isLoading$delegate = isLoading;
        this.$activeIndex$delegate = activeIndex;
    }

    @Override
    public final Object invoke(Object scope) {
        ActionFlows actions = this.$reviewViewModel;
        if (this.$enabled) {
            if (actions != null) {
                // Load handler. It is built from the same captured values as the reload handler
                // below, but in a different order, which picks a different ReviewPlaybackPrefs
                // constructor. When adding state, keep each argument list in step with its own
                // constructor's parameter order.
                actions.setLoadHandler(new ReviewPlaybackPrefs($savedPresentationParams, $pageRequestToken, $context,
                        $isVisioSize$delegate, $stageMarkup, $lowConfidenceContext, $sessionSource$delegate,
                        $waitingLoadToken, $pageLoadJob, $pageHeightTw$delegate, $loadJob$delegate, $sendPlaybackEvent,
                        $onPlaybackEvent, $presentationMode, $pageHorizontalMargin, $pageLineSpacing, $workMode,
                        $loadedJob, $presentationParams, $requestedSlide, $pageLoadMutex));
            }
            if (actions != null) {
                // Reload handler. Compared with the load handler, it places workMode before
                // presentationMode and stageMarkup and isVisioSize near the end.
                actions.setReloadHandler(new ReviewPlaybackPrefs($savedPresentationParams, $pageRequestToken, $context,
                        $lowConfidenceContext, $sessionSource$delegate, $waitingLoadToken, $pageLoadJob,
                        $pageHeightTw$delegate, $loadJob$delegate, $sendPlaybackEvent, $onPlaybackEvent, $workMode,
                        $presentationMode, $pageHorizontalMargin, $pageLineSpacing, $loadedJob, $presentationParams,
                        $requestedSlide, $stageMarkup, $pageLoadMutex, $isVisioSize$delegate));
            }
            if (actions != null) {
                // Page handler. It uses the DeckActionCallback constructor without a trailing int,
                // with maxLineHeightTw first and onLoadSuccess last.
                actions.setPageHandler(new DeckActionCallback($maxLineHeightTw, $context, $pages, $presentationParams,
                        $stageMarkup, $loadJob$delegate, $isLoading$delegate, $activeIndex$delegate, $waitingLoadToken,
                        $files, $sessionSource$delegate, $savedPresentationParams, $pageRequestToken, $onLoadSuccess));
            }
            if (actions != null) {
                // Takes exactly the same captured values and order as the page-result handler
                // below. The trailing 7, against 8 there, is the only difference.
                actions.setPageActionHandler(new DeckActionCallback($onLoadSuccess, $pages, $context, $pageRequestToken,
                        $savedPresentationParams, $presentationParams, $files, $maxLineHeightTw, $stageMarkup,
                        $loadJob$delegate, $sessionSource$delegate, $isLoading$delegate, $activeIndex$delegate,
                        $waitingLoadToken, 7));
            }
            if (actions != null) {
                // Identical to the page-action handler except for the trailing 8.
                actions.setPageResultHandler(new DeckActionCallback($onLoadSuccess, $pages, $context, $pageRequestToken,
                        $savedPresentationParams, $presentationParams, $files, $maxLineHeightTw, $stageMarkup,
                        $loadJob$delegate, $sessionSource$delegate, $isLoading$delegate, $activeIndex$delegate,
                        $waitingLoadToken, 8));
            }
        }
        // Returned on every path, including when enabled is false or actions is null. It wraps the
        // same actions reference and passes 12 unchanged as its second argument.
        return new ClearActions(actions, 12);
    }
}
