/*
 * Builds the home screen body as a Compose content lambda that receives the scaffold's inner
 * padding, a Composer and a change mask. Each run reads the current values of the State fields. It
 * then fetches callbacks from the composer's remembered slots: method references bound to the
 * HomeRepository, and small function objects that capture the navigator or MutableState fields.
 * Each remembered callback is rebuilt only when its checked inputs change. All of it goes into one
 * call to HomeScreenKt.showHomeContent.
 */
package app.home;

import app.viewer.EditorStateCallback;
import app.viewer.BoundFunctionAdapter;

import java.util.List;
import java.util.Set;

import document.render.StateSetterAction;
import app.data.TrialState;
import model.CallbackAdapter;
import dataset.ActionRef;

public final class HomeScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Every bound method reference below targets this instance, so passing a different repository
     * invalidates all of them on the next run.
     */
    public final HomeRepository repository;
    /**
     * Gates the feedback card together with feedbackCardState; when false, the card flag passed on
     * is false whatever the state holds.
     */
    public final boolean feedbackAllowed;
    public final HomeState homeState;
    public final List recents;
    public final List favorites;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onOpenEntry;
    public final androidx.compose.runtime.MutableState menuState;
    /**
     * Captured by both FieldResolver callbacks and checked with composer.changed, so a different
     * value rebuilds them.
     */
    public final boolean launchedExternally;
    public final HomeNavigator navigator;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState overlayState;
    public final kotlin.jvm.functions.Function1 onDeleteEntry;
    public final kotlin.jvm.functions.Function0 onOpenFile;
    public final kotlin.jvm.functions.Function0 onCreateFile;
    public final kotlin.jvm.functions.Function0 onBrowse;
    public final kotlin.jvm.functions.Function0 onOpenSettings;
    public final kotlin.jvm.functions.Function0 onOpenHelp;
    public final kotlin.jvm.functions.Function0 onShowAllRecents;
    public final kotlin.jvm.functions.Function0 onShowAllFavorites;
    public final kotlin.jvm.functions.Function0 onClearRecents;
    public final kotlin.jvm.functions.Function0 onOpenTrash;
    public final kotlin.jvm.functions.Function0 onUpgrade;
    public final kotlin.jvm.functions.Function0 onRestorePurchases;
    public final kotlin.jvm.functions.Function0 onRate;
    public final kotlin.jvm.functions.Function1 onEntryAction;
    public final kotlin.jvm.functions.Function2 onEntryMenu;
    public final androidx.compose.runtime.MutableState dialogVisibleState;
    public final androidx.compose.runtime.MutableState dialogTextState;
    public final androidx.compose.runtime.MutableState dialogTargetState;
    /**
     * These State fields are read through getValue during composition, so a change in any of them
     * makes Compose run this lambda again.
     */
    public final androidx.compose.runtime.State trialState;
    public final androidx.compose.runtime.State proState;
    public final androidx.compose.runtime.State directVideosState;
    public final androidx.compose.runtime.State selectedIdsState;
    public final androidx.compose.runtime.State sortModeState;
    public final androidx.compose.runtime.State feedbackCardState;
    public final androidx.compose.runtime.State contentSearchState;
    /**
     * This field and the next are captured only when their remembered callbacks are first built;
     * later runs do not check whether they point to different states.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState selectionModeState;

    public HomeScreenContent(HomeRepository repository, boolean feedbackAllowed, HomeState homeState, List recents,
                             List favorites, boolean loading, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onOpenEntry, androidx.compose.runtime.MutableState menuState,
                             boolean launchedExternally, HomeNavigator navigator, androidx.compose.runtime.MutableState pendingState,
                             androidx.compose.runtime.MutableState overlayState, kotlin.jvm.functions.Function1 onDeleteEntry, kotlin.jvm.functions.Function0 onOpenFile, kotlin.jvm.functions.Function0 onCreateFile,
                             kotlin.jvm.functions.Function0 onBrowse, kotlin.jvm.functions.Function0 onOpenSettings, kotlin.jvm.functions.Function0 onOpenHelp, kotlin.jvm.functions.Function0 onShowAllRecents,
                             kotlin.jvm.functions.Function0 onShowAllFavorites, kotlin.jvm.functions.Function0 onClearRecents, kotlin.jvm.functions.Function0 onOpenTrash, kotlin.jvm.functions.Function0 onUpgrade,
                             kotlin.jvm.functions.Function0 onRestorePurchases, kotlin.jvm.functions.Function0 onRate, kotlin.jvm.functions.Function1 onEntryAction, kotlin.jvm.functions.Function2 onEntryMenu,
                             androidx.compose.runtime.MutableState dialogVisibleState, androidx.compose.runtime.MutableState dialogTextState, androidx.compose.runtime.MutableState dialogTargetState,
                             androidx.compose.runtime.State trialState, androidx.compose.runtime.State proState, androidx.compose.runtime.State directVideosState,
                             androidx.compose.runtime.State selectedIdsState, androidx.compose.runtime.State sortModeState, androidx.compose.runtime.State feedbackCardState,
                             androidx.compose.runtime.State contentSearchState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState selectionModeState) {
        this.repository = repository;
        this.feedbackAllowed = feedbackAllowed;
        this.homeState = homeState;
        this.recents = recents;
        this.favorites = favorites;
        this.loading = loading;
        this.onRetry = onRetry;
        this.onOpenEntry = onOpenEntry;
        this.menuState = menuState;
        this.launchedExternally = launchedExternally;
        this.navigator = navigator;
        this.pendingState = pendingState;
        this.overlayState = overlayState;
        this.onDeleteEntry = onDeleteEntry;
        this.onOpenFile = onOpenFile;
        this.onCreateFile = onCreateFile;
        this.onBrowse = onBrowse;
        this.onOpenSettings = onOpenSettings;
        this.onOpenHelp = onOpenHelp;
        this.onShowAllRecents = onShowAllRecents;
        this.onShowAllFavorites = onShowAllFavorites;
        this.onClearRecents = onClearRecents;
        this.onOpenTrash = onOpenTrash;
        this.onUpgrade = onUpgrade;
        this.onRestorePurchases = onRestorePurchases;
        this.onRate = onRate;
        this.onEntryAction = onEntryAction;
        this.onEntryMenu = onEntryMenu;
        this.dialogVisibleState = dialogVisibleState;
        this.dialogTextState = dialogTextState;
        this.dialogTargetState = dialogTargetState;
        this.trialState = trialState;
        this.proState = proState;
        this.directVideosState = directVideosState;
        this.selectedIdsState = selectedIdsState;
        this.sortModeState = sortModeState;
        this.feedbackCardState = feedbackCardState;
        this.contentSearchState = contentSearchState;
        this.selectionState = selectionState;
        this.selectionModeState = selectionModeState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = (Integer) p3;

        le.k_2.g(inner, "inner");
        // Bits 6 of changed are filled only when the caller left them clear: 4 if
        // composer.changed(inner) reports a change, otherwise 2.
        if ((changed & 6) == 0) {
            // Example: called with changed = 16, bits 6 are clear; if inner is unchanged, changed
            // becomes 18, and 18 & 19 equals 18, so shouldExecute gets false as its first
            // argument.
            changed |= composer.changed(inner) ? 4 : 2;
        }
        // If this check fails the body is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The casts rely on the State contents; a value of another type throws
            // ClassCastException here.
            TrialState trial = (TrialState) trialState.getValue();
            boolean pro = le.k_2.c((Boolean) proState.getValue(), Boolean.TRUE);
            // directVideos is passed through to showHomeContent unchanged, alongside the
            // remembered remover built just below.
            List directVideos = (List) directVideosState.getValue();

            // Every cached value below follows one pattern: read composer.rememberedValue(), rebuild when an
            // input check reports a change or the value is the f1.l_2.a marker, then store with
            // q0. The reads come in a fixed order on every run, and none sits inside a condition.
            HomeRepository repository = this.repository;
            // removeDirectVideo is bound with arity 1, matching the single String parameter in its
            // descriptor, and is later cast to Function1.
            boolean removeChanged = composer.changedInstance(repository);
            Object removeDirectVideoRef = composer.rememberedValue();
            // Each rememberedValue result is compared by identity with this object to tell whether
            // its slot has had nothing stored yet.
            Object empty = f1.l_2.a;
            if (removeChanged || removeDirectVideoRef == empty) {
                CallbackAdapter adapter = new CallbackAdapter(1, repository, HomeRepository.class, "removeDirectVideo",
                        "removeDirectVideo(Ljava/lang/String;)V", 0, 0, 23);
                composer.updateRememberedValue(adapter);
                removeDirectVideoRef = adapter;
            }
            // The remembered object is read back as FunctionReferenceImpl here and cast to its
            // Function type only where it is handed on.
            kotlin.jvm.internal.FunctionReferenceImpl removeDirectVideo = (kotlin.jvm.internal.FunctionReferenceImpl) removeDirectVideoRef;

            Set selectedIds = (Set) selectedIdsState.getValue();
            androidx.compose.runtime.MutableState dialogVisibleState = this.dialogVisibleState;
            // The Boolean is unboxed directly, so dialogVisibleState must never hold null.
            boolean dialogVisible = (Boolean) dialogVisibleState.getValue();
            androidx.compose.runtime.MutableState dialogTextState = this.dialogTextState;
            String dialogText = (String) dialogTextState.getValue();

            // The stagedPreview descriptor takes a RecentEntry and a Continuation, making it a
            // suspend method; it is bound with arity 2 and later cast to Function2.
            boolean stagedChanged = composer.changedInstance(repository);
            Object stagedPreviewRef = composer.rememberedValue();
            if (stagedChanged || stagedPreviewRef == empty) {
                BoundFunctionAdapter adapter = new BoundFunctionAdapter(2, repository, HomeRepository.class, "stagedPreview",
                        "stagedPreview(Lcom/cynevex/universalfileopener/data/RecentEntry;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0, 14);
                composer.updateRememberedValue(adapter);
                stagedPreviewRef = adapter;
            }
            kotlin.jvm.internal.FunctionReferenceImpl stagedPreview = (kotlin.jvm.internal.FunctionReferenceImpl) stagedPreviewRef;

            // peekStagedPreview takes one RecentEntry and returns a HomeThumb directly, so it is
            // bound with arity 1.
            boolean peekChanged = composer.changedInstance(repository);
            Object peekStagedPreviewRef = composer.rememberedValue();
            if (peekChanged || peekStagedPreviewRef == empty) {
                CallbackAdapter adapter = new CallbackAdapter(1, repository, HomeRepository.class, "peekStagedPreview",
                        "peekStagedPreview(Lcom/cynevex/universalfileopener/data/RecentEntry;)Lcom/cynevex/universalfileopener/ui/screens/home/HomeThumb;",
                        0, 0, 24);
                composer.updateRememberedValue(adapter);
                peekStagedPreviewRef = adapter;
            }
            kotlin.jvm.internal.FunctionReferenceImpl peekStagedPreview = (kotlin.jvm.internal.FunctionReferenceImpl) peekStagedPreviewRef;

            androidx.compose.runtime.MutableState dialogTargetState = this.dialogTargetState;
            DialogTarget dialogTarget = (DialogTarget) dialogTargetState.getValue();
            // The current dialog target and sort mode are read fresh each run and passed as
            // values, while their setters are remembered separately.
            RecentsSortMode sortMode = (RecentsSortMode) sortModeState.getValue();

            boolean sortChanged = composer.changedInstance(repository);
            Object setRecentsSortModeRef = composer.rememberedValue();
            if (sortChanged || setRecentsSortModeRef == empty) {
                CallbackAdapter adapter = new CallbackAdapter(1, repository, HomeRepository.class, "setRecentsSortMode",
                        "setRecentsSortMode(Lcom/cynevex/universalfileopener/ui/screens/home/RecentsSortMode;)V", 0, 0,
                        25);
                composer.updateRememberedValue(adapter);
                setRecentsSortModeRef = adapter;
            }
            kotlin.jvm.internal.FunctionReferenceImpl setRecentsSortMode = (kotlin.jvm.internal.FunctionReferenceImpl) setRecentsSortModeRef;

            // The card flag is true only when both the state value and feedbackAllowed are true;
            // the state's Boolean is unboxed, so it must not be null.
            boolean showFeedbackCard = (Boolean) feedbackCardState.getValue() && this.feedbackAllowed;

            boolean dismissChanged = composer.changedInstance(repository);
            Object dismissFeedbackCardRef = composer.rememberedValue();
            if (dismissChanged || dismissFeedbackCardRef == empty) {
                // dismissFeedbackCard and clearContentSearch take no arguments, so both are
                // wrapped as arity-0 ActionRef objects and used as Function0.
                ActionRef action = new ActionRef(0, repository, HomeRepository.class, "dismissFeedbackCard", "dismissFeedbackCard()V", 0, 0, 8);
                composer.updateRememberedValue(action);
                dismissFeedbackCardRef = action;
            }
            kotlin.jvm.internal.FunctionReferenceImpl dismissFeedbackCard = (kotlin.jvm.internal.FunctionReferenceImpl) dismissFeedbackCardRef;

            ContentSearchState contentSearch = (ContentSearchState) contentSearchState.getValue();

            boolean searchChanged = composer.changedInstance(repository);
            Object runContentSearchRef = composer.rememberedValue();
            if (searchChanged || runContentSearchRef == empty) {
                // runContentSearch takes a List and a String and returns void; it is bound with
                // arity 2 and later cast to Function2.
                BoundFunctionAdapter adapter = new BoundFunctionAdapter(2, repository, HomeRepository.class, "runContentSearch",
                        "runContentSearch(Ljava/util/List;Ljava/lang/String;)V", 0, 0, 15);
                composer.updateRememberedValue(adapter);
                runContentSearchRef = adapter;
            }
            kotlin.jvm.internal.FunctionReferenceImpl runContentSearch = (kotlin.jvm.internal.FunctionReferenceImpl) runContentSearchRef;

            boolean clearChanged = composer.changedInstance(repository);
            Object clearContentSearchRef = composer.rememberedValue();
            if (clearChanged || clearContentSearchRef == empty) {
                ActionRef action = new ActionRef(0, repository, HomeRepository.class, "clearContentSearch", "clearContentSearch()V", 0, 0, 9);
                composer.updateRememberedValue(action);
                clearContentSearchRef = action;
            }
            kotlin.jvm.internal.FunctionReferenceImpl clearContentSearch = (kotlin.jvm.internal.FunctionReferenceImpl) clearContentSearchRef;

            androidx.compose.runtime.MutableState menuState = this.menuState;
            // onToggleMenu depends only on menuState, so it is rebuilt only when composer.changed
            // reports menuState as different from the last run.
            boolean menuChanged = composer.changed(menuState);
            Object toggleMenuRef = composer.rememberedValue();
            if (menuChanged || toggleMenuRef == empty) {
                toggleMenuRef = new Component(29, menuState);
                composer.updateRememberedValue(toggleMenuRef);
            }
            kotlin.jvm.functions.Function0 onToggleMenu = (kotlin.jvm.functions.Function0) toggleMenuRef;

            boolean launched = this.launchedExternally;
            // onOpenPending and onDismissPending check the same four inputs and differ only in the
            // mode, 0 or 1, given to FieldResolver; each keeps its own slot and its own checks.
            boolean openInvalid = composer.changed(launched);
            HomeNavigator navigator = this.navigator;
            openInvalid = openInvalid | composer.changedInstance(navigator);
            androidx.compose.runtime.MutableState pendingState = this.pendingState;
            // As elsewhere, | rather than || keeps every composer.changed call running on every
            // pass.
            openInvalid = openInvalid | composer.changed(pendingState) | composer.changed(menuState);
            Object openPendingRef = composer.rememberedValue();
            if (openInvalid || openPendingRef == empty) {
                FieldResolver resolver = new FieldResolver(launched, navigator, pendingState, menuState, 0);
                composer.updateRememberedValue(resolver);
                openPendingRef = resolver;
            }
            kotlin.jvm.functions.Function0 onOpenPending = (kotlin.jvm.functions.Function0) openPendingRef;

            boolean dismissInvalid = composer.changed(launched) | composer.changedInstance(navigator) | composer.changed(pendingState) | composer.changed(menuState);
            Object dismissPendingRef = composer.rememberedValue();
            if (dismissInvalid || dismissPendingRef == empty) {
                FieldResolver resolver = new FieldResolver(launched, navigator, pendingState, menuState, 1);
                composer.updateRememberedValue(resolver);
                dismissPendingRef = resolver;
            }
            kotlin.jvm.functions.Function0 onDismissPending = (kotlin.jvm.functions.Function0) dismissPendingRef;

            // onClearPending captures only pendingState and menuState, not the launch flag or the
            // navigator.
            boolean clearPendingInvalid = composer.changed(pendingState) | composer.changed(menuState);
            Object clearPendingRef = composer.rememberedValue();
            if (clearPendingInvalid || clearPendingRef == empty) {
                clearPendingRef = new DraftHelpers(2, pendingState, menuState);
                composer.updateRememberedValue(clearPendingRef);
            }
            kotlin.jvm.functions.Function0 onClearPending = (kotlin.jvm.functions.Function0) clearPendingRef;

            androidx.compose.runtime.MutableState overlayState = this.overlayState;
            boolean overlayChanged = composer.changed(overlayState);
            Object closeOverlayRef = composer.rememberedValue();
            if (overlayChanged || closeOverlayRef == empty) {
                // Vector3 is used twice, with mode 0 over overlayState here and mode 1 over
                // selectionModeState below.
                closeOverlayRef = new Vector3(0, overlayState);
                composer.updateRememberedValue(closeOverlayRef);
            }
            kotlin.jvm.functions.Function0 onCloseOverlay = (kotlin.jvm.functions.Function0) closeOverlayRef;

            // Bound references are cast to the arity their adapter was built with; the casts do
            // not touch the composer, so they add no slots.
            kotlin.jvm.functions.Function1 onRemoveDirectVideo = (kotlin.jvm.functions.Function1) removeDirectVideo;

            // No input is checked here: the setter is created once for this slot and keeps the
            // selectionState seen on first composition.
            Object selectionRef = composer.rememberedValue();
            if (selectionRef == empty) {
                selectionRef = new StateSetterAction(28, selectionState);
                composer.updateRememberedValue(selectionRef);
            }
            kotlin.jvm.functions.Function1 onSelectionChange = (kotlin.jvm.functions.Function1) selectionRef;

            // Same pattern for selectionModeState: created once and never rebuilt.
            Object selectionModeRef = composer.rememberedValue();
            if (selectionModeRef == empty) {
                selectionModeRef = new Vector3(1, selectionModeState);
                composer.updateRememberedValue(selectionModeRef);
            }
            kotlin.jvm.functions.Function0 onSelectionModeExit = (kotlin.jvm.functions.Function0) selectionModeRef;

            // onShowDialog captures all three dialog states and is rebuilt if any of them is
            // reported as changed.
            boolean dialogInvalid = composer.changed(dialogVisibleState) | composer.changed(dialogTextState) | composer.changed(dialogTargetState);
            Object showDialogRef = composer.rememberedValue();
            if (dialogInvalid || showDialogRef == empty) {
                showDialogRef = new EditorStateCallback(8, dialogVisibleState, dialogTextState, dialogTargetState);
                composer.updateRememberedValue(showDialogRef);
            }
            kotlin.jvm.functions.Function1 onShowDialog = (kotlin.jvm.functions.Function1) showDialogRef;

            // onDialogTextChange and onDialogTargetChange each capture only their own state, so
            // each is rebuilt independently of onShowDialog.
            boolean textChanged = composer.changed(dialogTextState);
            Object dialogTextRef = composer.rememberedValue();
            if (textChanged || dialogTextRef == empty) {
                dialogTextRef = new StateSetterAction(29, dialogTextState);
                composer.updateRememberedValue(dialogTextRef);
            }
            kotlin.jvm.functions.Function1 onDialogTextChange = (kotlin.jvm.functions.Function1) dialogTextRef;

            kotlin.jvm.functions.Function2 onStagedPreview = (kotlin.jvm.functions.Function2) stagedPreview;
            kotlin.jvm.functions.Function1 onPeekStagedPreview = (kotlin.jvm.functions.Function1) peekStagedPreview;

            boolean targetChanged = composer.changed(dialogTargetState);
            Object dialogTargetRef = composer.rememberedValue();
            if (targetChanged || dialogTargetRef == empty) {
                dialogTargetRef = new KeyedCallback(0, dialogTargetState);
                composer.updateRememberedValue(dialogTargetRef);
            }
            kotlin.jvm.functions.Function1 onDialogTargetChange = (kotlin.jvm.functions.Function1) dialogTargetRef;

            kotlin.jvm.functions.Function1 onSortModeChange = (kotlin.jvm.functions.Function1) setRecentsSortMode;

            // The three navigation callbacks share navigator and repository and differ only by the
            // mode 0, 1 or 2 given to BlockHeaderReader; each runs both checks in its own slot.
            boolean primaryInvalid = composer.changedInstance(navigator) | composer.changedInstance(repository);
            Object navigatePrimaryRef = composer.rememberedValue();
            if (primaryInvalid || navigatePrimaryRef == empty) {
                navigatePrimaryRef = new BlockHeaderReader(navigator, repository, 0);
                composer.updateRememberedValue(navigatePrimaryRef);
            }
            kotlin.jvm.functions.Function0 onNavigatePrimary = (kotlin.jvm.functions.Function0) navigatePrimaryRef;

            boolean secondaryInvalid = composer.changedInstance(navigator) | composer.changedInstance(repository);
            Object navigateSecondaryRef = composer.rememberedValue();
            if (secondaryInvalid || navigateSecondaryRef == empty) {
                navigateSecondaryRef = new BlockHeaderReader(navigator, repository, 1);
                composer.updateRememberedValue(navigateSecondaryRef);
            }
            kotlin.jvm.functions.Function0 onNavigateSecondary = (kotlin.jvm.functions.Function0) navigateSecondaryRef;

            boolean tertiaryInvalid = composer.changedInstance(navigator) | composer.changedInstance(repository);
            Object navigateTertiaryRef = composer.rememberedValue();
            if (tertiaryInvalid || navigateTertiaryRef == empty) {
                navigateTertiaryRef = new BlockHeaderReader(navigator, repository, 2);
                composer.updateRememberedValue(navigateTertiaryRef);
            }
            kotlin.jvm.functions.Function0 onNavigateTertiary = (kotlin.jvm.functions.Function0) navigateTertiaryRef;

            kotlin.jvm.functions.Function0 onDismissFeedback = (kotlin.jvm.functions.Function0) dismissFeedbackCard;
            kotlin.jvm.functions.Function2 onRunContentSearch = (kotlin.jvm.functions.Function2) runContentSearch;
            kotlin.jvm.functions.Function0 onClearContentSearch = (kotlin.jvm.functions.Function0) clearContentSearch;

            // The last argument moves the bits of changed worth 2, 4 and 8 up three places and
            // drops the rest: changed = 4 gives 32, and changed = 18 gives 16.
            HomeScreenKt.showHomeContent(this.homeState, inner, trial, this.recents, favorites, loading, pro, onRetry,
                    onOpenEntry, onToggleMenu, onOpenPending, onDismissPending, onClearPending, onCloseOverlay,
                    onDeleteEntry, onOpenFile, onCreateFile, onBrowse, onOpenSettings, onOpenHelp, onShowAllRecents,
                    onShowAllFavorites, onClearRecents, onOpenTrash, onUpgrade, onRestorePurchases, onRate,
                    onEntryAction, directVideos, onEntryMenu, onRemoveDirectVideo, selectedIds, onSelectionChange,
                    onSelectionModeExit, dialogVisible, onShowDialog, dialogText, onDialogTextChange, onStagedPreview,
                    onPeekStagedPreview, dialogTarget, onDialogTargetChange, sortMode, onSortModeChange,
                    showFeedbackCard, onNavigatePrimary, onNavigateSecondary, onNavigateTertiary, onDismissFeedback,
                    contentSearch, onRunContentSearch, onClearContentSearch, composer, changed << 3 & 0x70);
        } else {
            // Skipping leaves the previous output and every remembered callback untouched.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
