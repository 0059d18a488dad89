/*
 * Supplies the content of one navigation destination as a four-argument function taking the
 * composable scope, the back-stack entry, the Composer and an int. The constructor only captures a
 * view model, layout actions, MutableState holders, launchers, a Context, a title and a
 * NavHostController for invoke to use. invoke launches an effect for the view model. It then
 * either calls ViewerHelpers.ViewerLoadingContent when compact is true, or remembers a set of
 * callbacks and passes them, with values read from the states, to CardComponents.Content.
 * Remembered slots in a Composer are positional, so the sequence of remember blocks must not vary
 * between compositions.
 */
package app.strings;

import android.content.Context;

import app.document2.LambdaAction;
import app.document2.LambdaDispatcher2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.home.CardComponents;
import app.home.CreationActions;
import app.navigation.ViewerHelpers;
import app.review.SafeLauncher;
import app.scan2.ToolAction;
import app.viewer.BoundFunctionAdapter;
import app.viewer.DispatchLambda2;
import app.viewer.EffectLambda;
import app.viewer.ScanActionHandler2;
import app.viewer.StreamFilterTask;
import doc.cache.CacheLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import geom2.Unit;
import model2.JobHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.Effects;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import ui.animation.ComposableScope;

/**
 * Every argument of invoke arrives as Object and is cast on entry, so callers must pass a
 * ComposableScope, a NavBackStackEntry, a Composer and a Number in that order, or a
 * ClassCastException follows.
 */
public final class MediaScreenContent implements Function4 {
    /**
     * The fields are set once in the constructor and never reassigned. Reading a MutableState
     * during composition makes that composition observe it, so a later write to passwordState,
     * itemsState, hiddenFilesState or matchCountState, which invoke reads, triggers recomposition.
     */
    public final StreamViewModel viewModel;
    public final boolean compact;
    public final CreationActions layout;
    public final MutableState downloadState;
    public final MutableState progressState;
    public final SafeLauncher callbacks;
    public final Context context;
    public final String title;
    public final MutableState archiveState;
    public final MutableState sortState;
    /**
     * Holds a NavHostController; invoke calls it searchController and passes it to the scan
     * handler, the stream filter and every NavigationTask.
     */
    public final NavHostController searchState;
    public final MutableState selectionState;
    public final SafeLauncher menuCallbacks;
    public final MutableState passwordState;
    public final MutableState itemsState;
    public final MutableState hiddenFilesState;
    public final MutableState matchCountState;

    public MediaScreenContent(StreamViewModel viewModel, boolean compact, CreationActions layout, MutableState downloadState, MutableState progressState, SafeLauncher callbacks, Context context, String title, MutableState archiveState, MutableState sortState, NavHostController searchState, MutableState selectionState, SafeLauncher menuCallbacks, MutableState passwordState, MutableState itemsState, MutableState hiddenFilesState, MutableState matchCountState) {
        this.viewModel = viewModel;
        this.compact = compact;
        this.layout = layout;
        this.downloadState = downloadState;
        this.progressState = progressState;
        this.callbacks = callbacks;
        this.context = context;
        this.title = title;
        this.archiveState = archiveState;
        this.sortState = sortState;
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.menuCallbacks = menuCallbacks;
        this.passwordState = passwordState;
        this.itemsState = itemsState;
        this.hiddenFilesState = hiddenFilesState;
        this.matchCountState = matchCountState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableScope composableScope = (ComposableScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkParameter(composableScope, "$this$composable");
        Intrinsics.checkParameter(backStackEntry, "entry");
        StreamViewModel viewModel = this.viewModel;
        // This is the remember pattern used throughout. changed(viewModel) compares against the
        // value recorded in the previous composition and records the new one, and rememberedValue
        // returns the stored slot, or the empty sentinel on first composition. The EffectLambda is
        // rebuilt only in those two cases; otherwise the stored instance is reused.
        boolean effectInvalid = composer.changed(viewModel);
        Object effect = composer.rememberedValue();
        Object empty = ComposerCompanion.empty;
        if (effectInvalid || effect == empty) {
            effect = new EffectLambda(viewModel, null, 26);
            composer.updateRememberedValue(effect);
        }
        Function2 effectBlock = (Function2) effect;
        kotlin.Unit unit = Unit.INSTANCE;
        // The effect key is the constant Unit instance, so the key never changes between
        // recompositions. The call comes before the compact check, so both branches include it.
        Effects.launchEffect(composer, unit, effectBlock);
        if (this.compact) {
            // Each branch opens its own replaceable group with a distinct key and closes it before
            // returning, so toggling compact between compositions swaps whole groups instead of
            // mixing their slots.
            composer.startReplaceableGroup(-427583020);
            ViewerHelpers.ViewerLoadingContent(0, composer);
            composer.endReplaceGroup();
            return unit;
        }
        composer.startReplaceableGroup(-370010592);
        // True only when passwordState and itemsState both hold null and hiddenFilesState holds
        // false. For example, (null, null, false) gives true, while any non-null value or a true
        // flag gives false. When the first two are null, hiddenFilesState must hold a non-null
        // Boolean, because booleanValue is called on it.
        boolean showEmptyMessage = ((JobHolder) this.passwordState.getValue()) == null && ((ToolAction) this.itemsState.getValue()) == null && !((Boolean) this.hiddenFilesState.getValue()).booleanValue();
        CreationActions actions = this.layout;
        // The locals copy CreationActions fields by position: imageCreatedTick takes
        // fileCreatedTick and pdfToJpgJobId takes imageCreatedTick, and they reach Content in that
        // order.
        Function1 onFilePicked = actions.createImage;
        boolean accessibilityMode = actions.busy;
        int imageCreatedTick = actions.fileCreatedTick;
        int pdfToJpgJobId = actions.imageCreatedTick;
        boolean openDirectVideoInvalid = composer.changed(viewModel);
        Object openDirectVideo = composer.rememberedValue();
        if (openDirectVideoInvalid || openDirectVideo == empty) {
            // Wraps the view model's two-String openDirectVideo method as a two-argument function
            // bound to this viewModel. The same remembered instance is cast to Function2 further
            // down and passed to Content.
            openDirectVideo = new BoundFunctionAdapter(2, viewModel, StreamViewModel.class, "openDirectVideo", "openDirectVideo$app_release(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 12);
            composer.updateRememberedValue(openDirectVideo);
        }
        FunctionReference openDirectVideoRef = (FunctionReference) openDirectVideo;
        // matchCountState must hold a Number; its int value goes to Content as pdfToZipJobId,
        // right after the direct download callback.
        int pdfToZipJobId = ((Number) this.matchCountState.getValue()).intValue();
        MutableState downloadState = this.downloadState;
        MutableState progressState = this.progressState;
        SafeLauncher callbacks = this.callbacks;
        Context context = this.context;
        String title = this.title;
        // The checks are joined with | rather than || so that every changed and changedInstance
        // call runs. Each call records its value in the composer, and skipping some would leave
        // those records out of step with the next composition. changedInstance compares by
        // identity and changed by equality.
        boolean pickerInvalid = composer.changedInstance(downloadState) | composer.changedInstance(progressState) | composer.changedInstance(callbacks) | composer.changed(context) | composer.changedInstance(title);
        Object picker = composer.rememberedValue();
        if (pickerInvalid || picker == empty) {
            picker = new LaunchFilePickerRef(downloadState, progressState, callbacks, context, title, 0);
            composer.updateRememberedValue(picker);
        }
        // The stored value must be both a FunctionReference and a Function0, since it is cast to
        // each in turn.
        Function0 launchPdfPicker = (Function0) (FunctionReference) picker;
        MutableState archiveState = this.archiveState;
        MutableState sortState = this.sortState;
        NavHostController searchController = this.searchState;
        // The handler is rebuilt when any of ten inputs differs. itemsState is passed to
        // ScanActionHandler2 but is not among the keys, so only a change in the other inputs
        // produces a new handler.
        boolean scanInvalid = composer.changed(backStackEntry) | composer.changedInstance(archiveState) | composer.changedInstance(sortState) | composer.changed(searchController) | composer.changedInstance(downloadState) | composer.changedInstance(progressState) | composer.changed(composableScope) | composer.changedInstance(callbacks) | composer.changed(context) | composer.changedInstance(title);
        Object scanHandler = composer.rememberedValue();
        if (scanInvalid || scanHandler == empty) {
            scanHandler = new ScanActionHandler2(backStackEntry, searchController, composableScope, this.itemsState, archiveState, sortState, downloadState, progressState, callbacks, context, title);
            composer.updateRememberedValue(scanHandler);
        }
        Function1 pdfScanHandler = (Function1) scanHandler;
        // Both handlers are keyed only on the identity of the CreationActions object. A new
        // actions instance rebuilds them, while changes to fields of the same instance do not.
        boolean quickActionsInvalid = composer.changedInstance(actions);
        Object quickActions = composer.rememberedValue();
        if (quickActionsInvalid || quickActions == empty) {
            quickActions = new LambdaDispatcher2(15, actions);
            composer.updateRememberedValue(quickActions);
        }
        Function2 quickActionsHandler = (Function2) quickActions;
        boolean historyViewInvalid = composer.changedInstance(actions);
        Object historyView = composer.rememberedValue();
        if (historyViewInvalid || historyView == empty) {
            historyView = new LambdaAction(24, actions);
            composer.updateRememberedValue(historyView);
        }
        Function1 historyViewHandler = (Function1) historyView;
        MutableState selectionState = this.selectionState;
        SafeLauncher menuCallbacks = this.menuCallbacks;
        boolean dispatchInvalid = composer.changedInstance(selectionState) | composer.changed(composableScope) | composer.changedInstance(menuCallbacks) | composer.changed(context) | composer.changedInstance(title);
        Object dispatch = composer.rememberedValue();
        if (dispatchInvalid || dispatch == empty) {
            DispatchLambda2 dispatchLambda = new DispatchLambda2(composableScope, selectionState, menuCallbacks, context, title);
            composer.updateRememberedValue(dispatchLambda);
            dispatch = dispatchLambda;
        }
        Function1 quickActionsDispatch = (Function1) dispatch;
        // Six NavigationTask callbacks share the same two keys and differ only in the int passed
        // to the constructor. Each still needs its own remember block, because slots are matched
        // by position.
        boolean browseFilesInvalid = composer.changed(backStackEntry) | composer.changed(searchController);
        Object browseFiles = composer.rememberedValue();
        if (browseFilesInvalid || browseFiles == empty) {
            browseFiles = new NavigationTask(backStackEntry, searchController, 26);
            composer.updateRememberedValue(browseFiles);
        }
        Function0 onBrowseFilesClick = (Function0) browseFiles;
        boolean downloadInvalid = composer.changed(backStackEntry) | composer.changed(searchController);
        Object download = composer.rememberedValue();
        if (downloadInvalid || download == empty) {
            download = new NavigationTask(backStackEntry, searchController, 27);
            composer.updateRememberedValue(download);
        }
        Function0 onDownloadClick = (Function0) download;
        boolean manualInputInvalid = composer.changed(backStackEntry) | composer.changed(searchController);
        Object manualInput = composer.rememberedValue();
        if (manualInputInvalid || manualInput == empty) {
            manualInput = new NavigationTask(backStackEntry, searchController, 28);
            composer.updateRememberedValue(manualInput);
        }
        Function0 onManualInputClick = (Function0) manualInput;
        MutableState itemsState = this.itemsState;
        // The CacheLambda callbacks that capture itemsState or matchCountState have no keys. Each
        // is created on the first composition only and keeps the state holder captured then, even
        // if a later MediaScreenContent carries a different one.
        Object historyDismiss = composer.rememberedValue();
        if (historyDismiss == empty) {
            historyDismiss = new CacheLambda(22, itemsState);
            composer.updateRememberedValue(historyDismiss);
        }
        Function0 onHistoryDismiss = (Function0) historyDismiss;
        Object historyCleared = composer.rememberedValue();
        if (historyCleared == empty) {
            historyCleared = new CacheLambda(23, itemsState);
            composer.updateRememberedValue(historyCleared);
        }
        Function0 onHistoryCleared = (Function0) historyCleared;
        Object historyFileSelected = composer.rememberedValue();
        if (historyFileSelected == empty) {
            historyFileSelected = new CacheLambda(24, itemsState);
            composer.updateRememberedValue(historyFileSelected);
        }
        Function0 onHistoryFileSelected = (Function0) historyFileSelected;
        Object moreInfo = composer.rememberedValue();
        if (moreInfo == empty) {
            moreInfo = new CacheLambda(19, itemsState);
            composer.updateRememberedValue(moreInfo);
        }
        Function0 onMoreInfoClick = (Function0) moreInfo;
        boolean streamFilterInvalid = composer.changed(backStackEntry) | composer.changedInstance(archiveState) | composer.changedInstance(sortState) | composer.changed(searchController);
        Object streamFilter = composer.rememberedValue();
        if (streamFilterInvalid || streamFilter == empty) {
            streamFilter = new StreamFilterTask(backStackEntry, searchController, archiveState, sortState, 9);
            composer.updateRememberedValue(streamFilter);
        }
        Function0 streamFilterTask = (Function0) streamFilter;
        Object clearFilter = composer.rememberedValue();
        if (clearFilter == empty) {
            clearFilter = new CacheLambda(20, itemsState);
            composer.updateRememberedValue(clearFilter);
        }
        Function0 onClearFilter = (Function0) clearFilter;
        boolean navigateHomeInvalid = composer.changed(backStackEntry) | composer.changed(searchController);
        Object navigateHome = composer.rememberedValue();
        if (navigateHomeInvalid || navigateHome == empty) {
            navigateHome = new NavigationTask(backStackEntry, searchController, 23);
            composer.updateRememberedValue(navigateHome);
        }
        Function0 onNavigateHome = (Function0) navigateHome;
        boolean browseLocalInvalid = composer.changed(backStackEntry) | composer.changed(searchController);
        Object browseLocal = composer.rememberedValue();
        if (browseLocalInvalid || browseLocal == empty) {
            browseLocal = new NavigationTask(backStackEntry, searchController, 24);
            composer.updateRememberedValue(browseLocal);
        }
        Function0 onBrowseLocalFiles = (Function0) browseLocal;
        boolean browseDownloadsInvalid = composer.changed(backStackEntry) | composer.changed(searchController);
        Object browseDownloads = composer.rememberedValue();
        if (browseDownloadsInvalid || browseDownloads == empty) {
            browseDownloads = new NavigationTask(backStackEntry, searchController, 25);
            composer.updateRememberedValue(browseDownloads);
        }
        Function0 onBrowseDownloads = (Function0) browseDownloads;
        boolean removeFromHistoryInvalid = composer.changed(viewModel);
        Object removeFromHistory = composer.rememberedValue();
        if (removeFromHistoryInvalid || removeFromHistory == empty) {
            // The three ActionHandler callbacks are keyed on viewModel through changed, so an
            // equal view model reuses them. They differ only in the int passed alongside the view
            // model.
            removeFromHistory = new ActionHandler(viewModel, 2);
            composer.updateRememberedValue(removeFromHistory);
        }
        Function1 onRemoveFromHistory = (Function1) removeFromHistory;
        // Reuses the adapter remembered above, now typed as Function2; no new slot is taken here.
        Function2 handleOpenDirectVideo = (Function2) openDirectVideoRef;
        boolean openFromHistoryInvalid = composer.changed(viewModel);
        Object openFromHistory = composer.rememberedValue();
        if (openFromHistoryInvalid || openFromHistory == empty) {
            openFromHistory = new ActionHandler(viewModel, 3);
            composer.updateRememberedValue(openFromHistory);
        }
        Function1 onOpenFromHistory = (Function1) openFromHistory;
        boolean downloadDirectPdfInvalid = composer.changed(viewModel);
        Object downloadDirectPdf = composer.rememberedValue();
        if (downloadDirectPdfInvalid || downloadDirectPdf == empty) {
            downloadDirectPdf = new ActionHandler(viewModel, 4);
            composer.updateRememberedValue(downloadDirectPdf);
        }
        Function1 onDownloadDirectPdf = (Function1) downloadDirectPdf;
        Object matchCountReset = composer.rememberedValue();
        if (matchCountReset == empty) {
            matchCountReset = new CacheLambda(21, this.matchCountState);
            composer.updateRememberedValue(matchCountReset);
        }
        // Arguments are positional and many share the Function0 type, so swapping two of them
        // still compiles but wires a callback to the wrong action. The list closes with the null,
        // showEmptyMessage, the composer and a final 0.
        CardComponents.Content(launchPdfPicker, pdfScanHandler, quickActionsHandler, historyViewHandler, onFilePicked, accessibilityMode, imageCreatedTick, pdfToJpgJobId, quickActionsDispatch, onBrowseFilesClick, onDownloadClick, onManualInputClick, onHistoryDismiss, onHistoryCleared, onHistoryFileSelected, onMoreInfoClick, streamFilterTask, onClearFilter, onNavigateHome, onBrowseLocalFiles, onBrowseDownloads, onRemoveFromHistory, handleOpenDirectVideo, onOpenFromHistory, onDownloadDirectPdf, pdfToZipJobId, (Function0) matchCountReset, null, showEmptyMessage, composer, 0);
        // Closes the group opened for the non-compact branch before returning Unit.
        composer.endReplaceGroup();
        return unit;
    }
}
