package app.home;

import app.viewer.EditorStateCallback;
import app.viewer.BoundFunctionAdapter;

import java.util.List;
import java.util.Set;

import document.render.StateSetterAction;
import app.data.TrialState;
import model.CallbackAdapter;
import dataset.ActionRef;

/**
 * Captured states and callbacks for the home screen body. b(inner, composer, changed) reads the
 * current state values, builds or reuses the callbacks, and hands everything to
 * HomeScreenKt.showHomeContent.
 */
public final class HomeScreenContent implements ke.f_2 {
    public final HomeRepository repository;
    public final boolean feedbackAllowed;
    public final HomeState homeState;
    public final List recents;
    public final List favorites;
    public final boolean loading;
    public final ke.a_2 onRetry;
    public final ke.c_2 onOpenEntry;
    public final f1.d1_2 menuState;
    public final boolean launchedExternally;
    public final HomeNavigator navigator;
    public final f1.d1_2 pendingState;
    public final f1.d1_2 overlayState;
    public final ke.c_2 onDeleteEntry;
    public final ke.a_2 onOpenFile;
    public final ke.a_2 onCreateFile;
    public final ke.a_2 onBrowse;
    public final ke.a_2 onOpenSettings;
    public final ke.a_2 onOpenHelp;
    public final ke.a_2 onShowAllRecents;
    public final ke.a_2 onShowAllFavorites;
    public final ke.a_2 onClearRecents;
    public final ke.a_2 onOpenTrash;
    public final ke.a_2 onUpgrade;
    public final ke.a_2 onRestorePurchases;
    public final ke.a_2 onRate;
    public final ke.c_2 onEntryAction;
    public final ke.e_2 onEntryMenu;
    public final f1.d1_2 dialogVisibleState;
    public final f1.d1_2 dialogTextState;
    public final f1.d1_2 dialogTargetState;
    public final f1.w2_2 trialState;
    public final f1.w2_2 proState;
    public final f1.w2_2 directVideosState;
    public final f1.w2_2 selectedIdsState;
    public final f1.w2_2 sortModeState;
    public final f1.w2_2 feedbackCardState;
    public final f1.w2_2 contentSearchState;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 selectionModeState;

    public HomeScreenContent(HomeRepository repository, boolean feedbackAllowed, HomeState homeState, List recents,
                             List favorites, boolean loading, ke.a_2 onRetry, ke.c_2 onOpenEntry, f1.d1_2 menuState,
                             boolean launchedExternally, HomeNavigator navigator, f1.d1_2 pendingState,
                             f1.d1_2 overlayState, ke.c_2 onDeleteEntry, ke.a_2 onOpenFile, ke.a_2 onCreateFile,
                             ke.a_2 onBrowse, ke.a_2 onOpenSettings, ke.a_2 onOpenHelp, ke.a_2 onShowAllRecents,
                             ke.a_2 onShowAllFavorites, ke.a_2 onClearRecents, ke.a_2 onOpenTrash, ke.a_2 onUpgrade,
                             ke.a_2 onRestorePurchases, ke.a_2 onRate, ke.c_2 onEntryAction, ke.e_2 onEntryMenu,
                             f1.d1_2 dialogVisibleState, f1.d1_2 dialogTextState, f1.d1_2 dialogTargetState,
                             f1.w2_2 trialState, f1.w2_2 proState, f1.w2_2 directVideosState,
                             f1.w2_2 selectedIdsState, f1.w2_2 sortModeState, f1.w2_2 feedbackCardState,
                             f1.w2_2 contentSearchState, f1.d1_2 selectionState, f1.d1_2 selectionModeState) {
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
    public final Object b(Object p1, Object p2, Object p3) {
        y.c2_2 inner = (y.c2_2) p1;
        f1.i0_2 composer = (f1.i0_2) p2;
        int changed = (Integer) p3;

        le.k_2.g(inner, "inner");
        // Bits 6 of changed are filled only when the caller left them clear: 4 if
        // composer.h(inner) reports a change, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.h(inner) ? 4 : 2;
        }
        // If this check fails the body is skipped and composer.Z() runs instead.
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            TrialState trial = (TrialState) trialState.getValue();
            // The value is compared with Boolean.TRUE through le.k_2.c instead of being unboxed,
            // so a null value is not unboxed here.
            boolean pro = le.k_2.c((Boolean) proState.getValue(), Boolean.TRUE);
            List directVideos = (List) directVideosState.getValue();

            // Every cached value below follows one pattern: read composer.T(), rebuild when an
            // input check reports a change or the value is the f1.l_2.a marker, then store with
            // q0. The reads come in a fixed order on every run, and none sits inside a condition.
            HomeRepository repository = this.repository;
            boolean removeChanged = composer.j(repository);
            Object removeDirectVideoRef = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (removeChanged || removeDirectVideoRef == empty) {
                // The name and signature strings are plain data handed to the adapter. Renaming or
                // changing the HomeRepository method does not update them.
                CallbackAdapter adapter = new CallbackAdapter(1, repository, HomeRepository.class, "removeDirectVideo",
                        "removeDirectVideo(Ljava/lang/String;)V", 0, 0, 23);
                composer.q0(adapter);
                removeDirectVideoRef = adapter;
            }
            le.i_2 removeDirectVideo = (le.i_2) removeDirectVideoRef;

            Set selectedIds = (Set) selectedIdsState.getValue();
            f1.d1_2 dialogVisibleState = this.dialogVisibleState;
            // dialogVisibleState must hold a non-null Boolean, because the unboxing throws
            // NullPointerException on null. The same holds for feedbackCardState below.
            boolean dialogVisible = (Boolean) dialogVisibleState.getValue();
            f1.d1_2 dialogTextState = this.dialogTextState;
            String dialogText = (String) dialogTextState.getValue();

            boolean stagedChanged = composer.j(repository);
            Object stagedPreviewRef = composer.T();
            if (stagedChanged || stagedPreviewRef == empty) {
                BoundFunctionAdapter adapter = new BoundFunctionAdapter(2, repository, HomeRepository.class, "stagedPreview",
                        "stagedPreview(Lcom/cynevex/universalfileopener/data/RecentEntry;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0, 14);
                composer.q0(adapter);
                stagedPreviewRef = adapter;
            }
            le.i_2 stagedPreview = (le.i_2) stagedPreviewRef;

            boolean peekChanged = composer.j(repository);
            Object peekStagedPreviewRef = composer.T();
            if (peekChanged || peekStagedPreviewRef == empty) {
                CallbackAdapter adapter = new CallbackAdapter(1, repository, HomeRepository.class, "peekStagedPreview",
                        "peekStagedPreview(Lcom/cynevex/universalfileopener/data/RecentEntry;)Lcom/cynevex/universalfileopener/ui/screens/home/HomeThumb;",
                        0, 0, 24);
                composer.q0(adapter);
                peekStagedPreviewRef = adapter;
            }
            le.i_2 peekStagedPreview = (le.i_2) peekStagedPreviewRef;

            f1.d1_2 dialogTargetState = this.dialogTargetState;
            DialogTarget dialogTarget = (DialogTarget) dialogTargetState.getValue();
            RecentsSortMode sortMode = (RecentsSortMode) sortModeState.getValue();

            boolean sortChanged = composer.j(repository);
            Object setRecentsSortModeRef = composer.T();
            if (sortChanged || setRecentsSortModeRef == empty) {
                CallbackAdapter adapter = new CallbackAdapter(1, repository, HomeRepository.class, "setRecentsSortMode",
                        "setRecentsSortMode(Lcom/cynevex/universalfileopener/ui/screens/home/RecentsSortMode;)V", 0, 0,
                        25);
                composer.q0(adapter);
                setRecentsSortModeRef = adapter;
            }
            le.i_2 setRecentsSortMode = (le.i_2) setRecentsSortModeRef;

            // The card shows only when the stored flag is true and feedbackAllowed is set. The
            // flag is still read when feedbackAllowed is false.
            boolean showFeedbackCard = (Boolean) feedbackCardState.getValue() && this.feedbackAllowed;

            boolean dismissChanged = composer.j(repository);
            Object dismissFeedbackCardRef = composer.T();
            if (dismissChanged || dismissFeedbackCardRef == empty) {
                ActionRef action = new ActionRef(0, repository, HomeRepository.class, "dismissFeedbackCard", "dismissFeedbackCard()V", 0, 0, 8);
                composer.q0(action);
                dismissFeedbackCardRef = action;
            }
            le.i_2 dismissFeedbackCard = (le.i_2) dismissFeedbackCardRef;

            ContentSearchState contentSearch = (ContentSearchState) contentSearchState.getValue();

            boolean searchChanged = composer.j(repository);
            Object runContentSearchRef = composer.T();
            if (searchChanged || runContentSearchRef == empty) {
                BoundFunctionAdapter adapter = new BoundFunctionAdapter(2, repository, HomeRepository.class, "runContentSearch",
                        "runContentSearch(Ljava/util/List;Ljava/lang/String;)V", 0, 0, 15);
                composer.q0(adapter);
                runContentSearchRef = adapter;
            }
            le.i_2 runContentSearch = (le.i_2) runContentSearchRef;

            boolean clearChanged = composer.j(repository);
            Object clearContentSearchRef = composer.T();
            if (clearChanged || clearContentSearchRef == empty) {
                ActionRef action = new ActionRef(0, repository, HomeRepository.class, "clearContentSearch", "clearContentSearch()V", 0, 0, 9);
                composer.q0(action);
                clearContentSearchRef = action;
            }
            le.i_2 clearContentSearch = (le.i_2) clearContentSearchRef;

            f1.d1_2 menuState = this.menuState;
            boolean menuChanged = composer.h(menuState);
            Object toggleMenuRef = composer.T();
            if (menuChanged || toggleMenuRef == empty) {
                toggleMenuRef = new Component(29, menuState);
                composer.q0(toggleMenuRef);
            }
            ke.a_2 onToggleMenu = (ke.a_2) toggleMenuRef;

            boolean launched = this.launchedExternally;
            // onOpenPending and onDismissPending take the same four inputs and the same checks.
            // Only the last FieldResolver argument, 0 or 1, tells them apart.
            boolean openInvalid = composer.i(launched);
            HomeNavigator navigator = this.navigator;
            openInvalid = openInvalid | composer.j(navigator);
            f1.d1_2 pendingState = this.pendingState;
            openInvalid = openInvalid | composer.h(pendingState) | composer.h(menuState);
            Object openPendingRef = composer.T();
            if (openInvalid || openPendingRef == empty) {
                FieldResolver resolver = new FieldResolver(launched, navigator, pendingState, menuState, 0);
                composer.q0(resolver);
                openPendingRef = resolver;
            }
            ke.a_2 onOpenPending = (ke.a_2) openPendingRef;

            boolean dismissInvalid = composer.i(launched) | composer.j(navigator) | composer.h(pendingState) | composer.h(menuState);
            Object dismissPendingRef = composer.T();
            if (dismissInvalid || dismissPendingRef == empty) {
                FieldResolver resolver = new FieldResolver(launched, navigator, pendingState, menuState, 1);
                composer.q0(resolver);
                dismissPendingRef = resolver;
            }
            ke.a_2 onDismissPending = (ke.a_2) dismissPendingRef;

            // Unlike the two callbacks above, this one does not depend on launched or navigator.
            boolean clearPendingInvalid = composer.h(pendingState) | composer.h(menuState);
            Object clearPendingRef = composer.T();
            if (clearPendingInvalid || clearPendingRef == empty) {
                clearPendingRef = new DraftHelpers(2, pendingState, menuState);
                composer.q0(clearPendingRef);
            }
            ke.a_2 onClearPending = (ke.a_2) clearPendingRef;

            f1.d1_2 overlayState = this.overlayState;
            boolean overlayChanged = composer.h(overlayState);
            Object closeOverlayRef = composer.T();
            if (overlayChanged || closeOverlayRef == empty) {
                closeOverlayRef = new Vector3(0, overlayState);
                composer.q0(closeOverlayRef);
            }
            ke.a_2 onCloseOverlay = (ke.a_2) closeOverlayRef;

            // Cast targets follow each adapter's leading number: 0 goes to ke.a_2, 1 to ke.c_2 and
            // 2 to ke.e_2. A cast throws ClassCastException if the adapter does not implement that
            // type.
            ke.c_2 onRemoveDirectVideo = (ke.c_2) removeDirectVideo;

            // These are built only when the slot holds f1.l_2.a, with no input check. As a result,
            // these two callbacks keep the selectionState and selectionModeState seen on the first
            // run.
            Object selectionRef = composer.T();
            if (selectionRef == empty) {
                selectionRef = new StateSetterAction(28, selectionState);
                composer.q0(selectionRef);
            }
            ke.c_2 onSelectionChange = (ke.c_2) selectionRef;

            Object selectionModeRef = composer.T();
            if (selectionModeRef == empty) {
                selectionModeRef = new Vector3(1, selectionModeState);
                composer.q0(selectionModeRef);
            }
            ke.a_2 onSelectionModeExit = (ke.a_2) selectionModeRef;

            // Rebuilt when any of the three dialog states reports a change, since
            // EditorStateCallback captures all three.
            boolean dialogInvalid = composer.h(dialogVisibleState) | composer.h(dialogTextState) | composer.h(dialogTargetState);
            Object showDialogRef = composer.T();
            if (dialogInvalid || showDialogRef == empty) {
                showDialogRef = new EditorStateCallback(8, dialogVisibleState, dialogTextState, dialogTargetState);
                composer.q0(showDialogRef);
            }
            ke.c_2 onShowDialog = (ke.c_2) showDialogRef;

            boolean textChanged = composer.h(dialogTextState);
            Object dialogTextRef = composer.T();
            if (textChanged || dialogTextRef == empty) {
                dialogTextRef = new StateSetterAction(29, dialogTextState);
                composer.q0(dialogTextRef);
            }
            ke.c_2 onDialogTextChange = (ke.c_2) dialogTextRef;

            ke.e_2 onStagedPreview = (ke.e_2) stagedPreview;
            ke.c_2 onPeekStagedPreview = (ke.c_2) peekStagedPreview;

            boolean targetChanged = composer.h(dialogTargetState);
            Object dialogTargetRef = composer.T();
            if (targetChanged || dialogTargetRef == empty) {
                dialogTargetRef = new KeyedCallback(0, dialogTargetState);
                composer.q0(dialogTargetRef);
            }
            ke.c_2 onDialogTargetChange = (ke.c_2) dialogTargetRef;

            ke.c_2 onSortModeChange = (ke.c_2) setRecentsSortMode;

            // The three BlockHeaderReader callbacks share the navigator and repository checks and
            // differ only in the index 0, 1 or 2.
            boolean primaryInvalid = composer.j(navigator) | composer.j(repository);
            Object navigatePrimaryRef = composer.T();
            if (primaryInvalid || navigatePrimaryRef == empty) {
                navigatePrimaryRef = new BlockHeaderReader(navigator, repository, 0);
                composer.q0(navigatePrimaryRef);
            }
            ke.a_2 onNavigatePrimary = (ke.a_2) navigatePrimaryRef;

            boolean secondaryInvalid = composer.j(navigator) | composer.j(repository);
            Object navigateSecondaryRef = composer.T();
            if (secondaryInvalid || navigateSecondaryRef == empty) {
                navigateSecondaryRef = new BlockHeaderReader(navigator, repository, 1);
                composer.q0(navigateSecondaryRef);
            }
            ke.a_2 onNavigateSecondary = (ke.a_2) navigateSecondaryRef;

            boolean tertiaryInvalid = composer.j(navigator) | composer.j(repository);
            Object navigateTertiaryRef = composer.T();
            if (tertiaryInvalid || navigateTertiaryRef == empty) {
                navigateTertiaryRef = new BlockHeaderReader(navigator, repository, 2);
                composer.q0(navigateTertiaryRef);
            }
            ke.a_2 onNavigateTertiary = (ke.a_2) navigateTertiaryRef;

            ke.a_2 onDismissFeedback = (ke.a_2) dismissFeedbackCard;
            ke.e_2 onRunContentSearch = (ke.e_2) runContentSearch;
            ke.a_2 onClearContentSearch = (ke.a_2) clearContentSearch;

            // The last argument shifts changed three bits left and keeps 0x70. For example,
            // changed 4 gives 32 and changed 6 gives 48, while bit value 1 becomes 8 and is
            // dropped.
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
            composer.Z();
        }
        return ud.o_2.a;
    }
}
