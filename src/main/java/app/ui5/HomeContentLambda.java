package app.ui5;

import android.content.Context;

import java.util.List;
import java.util.Set;

import actions.StateLambda;
import callbacks.StateUpdateLambda;
import calls.NoArgFunctionReference;
import database.TrialState;
import database.TwoArgFunctionReference;
import handlers.FilterQueryLambda;
import refs.OneArgFunctionReference;

/**
 * Content lambda for the home screen. On each pass it reads every state holder once, then hands
 * those values and a set of cached callbacks to HomeSections. All collaborators come in through
 * the constructor and are never reassigned.
 */
public final class HomeContentLambda implements zd.f_2 {
    public final HomeViewModel viewModel;
    public final boolean feedbackEnabled;
    public final List files;
    public final List tags;
    public final boolean expanded;
    public final zd.a_2 onOpenFile;
    public final zd.c_2 onSelect;
    public final f1.h1_2 query;
    public final f1.h1_2 filter;
    public final f1.h1_2 recents;
    public final zd.c_2 onRefresh;
    public final zd.a_2 onDelete;
    public final zd.a_2 onRename;
    public final zd.a_2 onShare;
    public final zd.a_2 onMove;
    public final zd.a_2 onCopy;
    public final zd.a_2 onPin;
    public final zd.a_2 onUnpin;
    public final zd.a_2 onRemove;
    public final zd.a_2 onDismiss;
    public final zd.a_2 onLongPress;
    public final zd.a_2 onMenu;
    public final zd.a_2 onFocus;
    public final zd.c_2 onReorder;
    public final zd.e_2 onBack;
    public final f1.h1_2 isLoading;
    public final f1.h1_2 previewText;
    public final f1.h1_2 sortOrder;
    public final Context context;
    public final f1.a3_2 searchState;
    public final f1.a3_2 feedbackState;
    public final f1.a3_2 contentResults;
    public final f1.a3_2 selectedIds;
    public final f1.a3_2 recentsSort;
    public final f1.a3_2 feedbackDismissed;
    public final f1.a3_2 contentSearch;
    public final f1.h1_2 selection;
    public final f1.h1_2 thumbCache;

    public HomeContentLambda(HomeViewModel viewModel, boolean feedbackEnabled, List files, List tags, boolean expanded,
            zd.a_2 onOpenFile, zd.c_2 onSelect, f1.h1_2 query, f1.h1_2 filter, f1.h1_2 recents, zd.c_2 onRefresh,
            zd.a_2 onDelete, zd.a_2 onRename, zd.a_2 onShare, zd.a_2 onMove, zd.a_2 onCopy, zd.a_2 onPin,
            zd.a_2 onUnpin, zd.a_2 onRemove, zd.a_2 onDismiss, zd.a_2 onLongPress, zd.a_2 onMenu, zd.a_2 onFocus,
            zd.c_2 onReorder, zd.e_2 onBack, f1.h1_2 isLoading, f1.h1_2 previewText, f1.h1_2 sortOrder,
            Context context, f1.h1_2 searchState, f1.h1_2 feedbackState, f1.h1_2 contentResults,
            f1.h1_2 selectedIds, f1.h1_2 recentsSort, f1.h1_2 feedbackDismissed, f1.h1_2 contentSearch,
            f1.h1_2 selection, f1.h1_2 thumbCache) {
        this.viewModel = viewModel;
        this.feedbackEnabled = feedbackEnabled;
        this.files = files;
        this.tags = tags;
        this.expanded = expanded;
        this.onOpenFile = onOpenFile;
        this.onSelect = onSelect;
        this.query = query;
        this.filter = filter;
        this.recents = recents;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.onPin = onPin;
        this.onUnpin = onUnpin;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.onMenu = onMenu;
        this.onFocus = onFocus;
        this.onReorder = onReorder;
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.previewText = previewText;
        this.sortOrder = sortOrder;
        this.context = context;
        this.searchState = searchState;
        this.feedbackState = feedbackState;
        this.contentResults = contentResults;
        this.selectedIds = selectedIds;
        this.recentsSort = recentsSort;
        this.feedbackDismissed = feedbackDismissed;
        this.contentSearch = contentSearch;
        this.selection = selection;
        this.thumbCache = thumbCache;
    }

    @Override
    public final Object f(Object innerArg, Object composerArg, Object changedArg) {
        y.z1_2 inner = (y.z1_2) innerArg;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int dirty = (Integer) changedArg;
        ae.l_2.g(inner, "inner");
        // If neither bit 2 nor bit 4 is set for inner, one of them is filled in from the check on
        // inner. The skip test below then sees a settled value for this parameter.
        if ((dirty & 6) == 0) {
            dirty |= composer.h(inner) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16. Only the pattern 18 (bits 2 and 16 set, bit 1 clear) passes
        // false here. For example, 19 and 20 both pass true.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            TrialState trial = (TrialState) searchState.getValue();
            boolean showFeedback = ae.l_2.c((Boolean) feedbackState.getValue(), Boolean.TRUE);
            List contentList = (List) contentResults.getValue();
            HomeViewModel viewModel = this.viewModel;
            boolean removeChanged = composer.j(viewModel);
            // T() takes no key, so each cached block below gets back the value stored at its place
            // in the sequence. Adding, removing or reordering a block shifts what every following
            // block reads.
            Object removeRefValue = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // The reference is rebuilt whenever viewModel differs or the slot still holds the
            // empty marker, so it is always bound to the current view model.
            if (removeChanged || removeRefValue == empty) {
                // The name and descriptor must describe HomeViewModel.removeDirectVideo taking a
                // String and returning void. Keep them in step if that method is renamed or its
                // parameters change; the same applies to the references below.
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, HomeViewModel.class,
                        "removeDirectVideo", "removeDirectVideo$app_release(Ljava/lang/String;)V", 0, 0, 8);
                composer.q0(reference);
                removeRefValue = reference;
            }
            ae.j_2 removeDirectVideoRef = (ae.j_2) removeRefValue;
            Set selected = (Set) selectedIds.getValue();
            f1.h1_2 isLoading = this.isLoading;
            // isLoading must hold a non-null Boolean, because unboxing null throws
            // NullPointerException.
            boolean loading = (Boolean) isLoading.getValue();
            f1.h1_2 previewText = this.previewText;
            String preview = (String) previewText.getValue();
            boolean stagedChanged = composer.j(viewModel);
            Object stagedRefValue = composer.T();
            if (stagedChanged || stagedRefValue == empty) {
                TwoArgFunctionReference reference = new TwoArgFunctionReference(2, viewModel, HomeViewModel.class,
                        "stagedPreview",
                        "stagedPreview(Lcom/example/universalfileopener/data/db/FileEntry;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0, 9);
                composer.q0(reference);
                stagedRefValue = reference;
            }
            ae.j_2 stagedPreviewRef = (ae.j_2) stagedRefValue;
            boolean peekChanged = composer.j(viewModel);
            Object peekRefValue = composer.T();
            if (peekChanged || peekRefValue == empty) {
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, HomeViewModel.class,
                        "peekStagedPreview",
                        "peekStagedPreview(Lcom/example/universalfileopener/data/db/FileEntry;)Lcom/example/universalfileopener/ui/screens/home/HomeViewModel$ResolvedThumb;",
                        0, 0, 9);
                composer.q0(reference);
                peekRefValue = reference;
            }
            ae.j_2 peekStagedPreviewRef = (ae.j_2) peekRefValue;
            f1.h1_2 sortOrder = this.sortOrder;
            // The sortOrder holder yields the FileFilter, while the SortOrder comes from
            // recentsSort.
            FileFilter currentFilter = (FileFilter) sortOrder.getValue();
            SortOrder sortMode = (SortOrder) recentsSort.getValue();
            boolean sortModeChanged = composer.j(viewModel);
            Object sortRefValue = composer.T();
            if (sortModeChanged || sortRefValue == empty) {
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, HomeViewModel.class,
                        "setRecentsSortMode",
                        "setRecentsSortMode$app_release(Lcom/example/universalfileopener/ui/screens/home/RecentsSortMode;)V",
                        0, 0, 10);
                composer.q0(reference);
                sortRefValue = reference;
            }
            ae.j_2 setRecentsSortModeRef = (ae.j_2) sortRefValue;
            // This is true only when feedbackDismissed holds true and feedbackEnabled is set. A
            // null state value throws on unboxing.
            boolean showSuggestions = (Boolean) feedbackDismissed.getValue() && feedbackEnabled;
            boolean dismissChanged = composer.j(viewModel);
            Object dismissRefValue = composer.T();
            if (dismissChanged || dismissRefValue == empty) {
                NoArgFunctionReference reference = new NoArgFunctionReference(0, viewModel, HomeViewModel.class,
                        "dismissFeedbackCard", "dismissFeedbackCard()V", 0, 0, 19);
                composer.q0(reference);
                dismissRefValue = reference;
            }
            ae.j_2 dismissFeedbackCardRef = (ae.j_2) dismissRefValue;
            SearchState searchState = (SearchState) contentSearch.getValue();
            boolean searchChanged = composer.j(viewModel);
            Object searchRefValue = composer.T();
            if (searchChanged || searchRefValue == empty) {
                TwoArgFunctionReference reference = new TwoArgFunctionReference(2, viewModel, HomeViewModel.class,
                        "runContentSearch", "runContentSearch(Ljava/util/List;Ljava/lang/String;)V", 0, 0, 10);
                composer.q0(reference);
                searchRefValue = reference;
            }
            ae.j_2 runContentSearchRef = (ae.j_2) searchRefValue;
            boolean clearSearchChanged = composer.j(viewModel);
            Object clearSearchRefValue = composer.T();
            if (clearSearchChanged || clearSearchRefValue == empty) {
                NoArgFunctionReference reference = new NoArgFunctionReference(0, viewModel, HomeViewModel.class,
                        "clearContentSearch", "clearContentSearch()V", 0, 0, 20);
                composer.q0(reference);
                clearSearchRefValue = reference;
            }
            ae.j_2 clearContentSearchRef = (ae.j_2) clearSearchRefValue;
            f1.h1_2 query = this.query;
            boolean queryChanged = composer.h(query);
            Object clearQueryValue = composer.T();
            if (queryChanged || clearQueryValue == empty) {
                clearQueryValue = new StateLambda(23, query);
                composer.q0(clearQueryValue);
            }
            zd.a_2 clearQuery = (zd.a_2) clearQueryValue;
            f1.h1_2 filter = this.filter;
            // The three callbacks built from FilterQueryLambda differ only in their first argument
            // (5, 6, 7). Each keeps its own cached slot and is rebuilt when either filter or query
            // changes.
            boolean homeChanged = composer.h(filter) | composer.h(query);
            Object onHomeValue = composer.T();
            if (homeChanged || onHomeValue == empty) {
                onHomeValue = new FilterQueryLambda(5, filter, query);
                composer.q0(onHomeValue);
            }
            zd.a_2 onHome = (zd.a_2) onHomeValue;
            boolean videoChanged = composer.h(filter) | composer.h(query);
            Object onVideoValue = composer.T();
            if (videoChanged || onVideoValue == empty) {
                onVideoValue = new FilterQueryLambda(6, filter, query);
                composer.q0(onVideoValue);
            }
            zd.a_2 onVideo = (zd.a_2) onVideoValue;
            boolean hubChanged = composer.h(filter) | composer.h(query);
            Object onHubValue = composer.T();
            if (hubChanged || onHubValue == empty) {
                onHubValue = new FilterQueryLambda(7, filter, query);
                composer.q0(onHubValue);
            }
            zd.a_2 onHub = (zd.a_2) onHubValue;
            f1.h1_2 recents = this.recents;
            boolean recentsChanged = composer.h(recents);
            Object recentsPickerValue = composer.T();
            if (recentsChanged || recentsPickerValue == empty) {
                recentsPickerValue = new StateLambda(26, recents);
                composer.q0(recentsPickerValue);
            }
            zd.a_2 onRecentsPicker = (zd.a_2) recentsPickerValue;
            // onSelectionChange is the removeDirectVideo reference, not a separate lambda.
            zd.c_2 onSelectionChange = (zd.c_2) removeDirectVideoRef;
            Object selectionValue = composer.T();
            // Unlike the blocks above, this one has no change check. The lambda is made once, on
            // the first pass, and a different selection holder on a later pass keeps the first
            // lambda. The thumbCache block below works the same way.
            if (selectionValue == empty) {
                selectionValue = new StateUpdateLambda(13, selection);
                composer.q0(selectionValue);
            }
            zd.c_2 updateSelection = (zd.c_2) selectionValue;
            Object thumbCacheValue = composer.T();
            if (thumbCacheValue == empty) {
                thumbCacheValue = new StateLambda(29, thumbCache);
                composer.q0(thumbCacheValue);
            }
            zd.a_2 clearThumbCache = (zd.a_2) thumbCacheValue;
            // A change in any of isLoading, previewText or sortOrder rebuilds this lambda.
            boolean stagingChanged = composer.h(isLoading) | composer.h(previewText) | composer.h(sortOrder);
            Object stagingValue = composer.T();
            if (stagingChanged || stagingValue == empty) {
                stagingValue = new StagingStateLambda(0, isLoading, previewText, sortOrder);
                composer.q0(stagingValue);
            }
            zd.c_2 applyStagingState = (zd.c_2) stagingValue;
            boolean previewChanged = composer.h(previewText);
            Object previewValue = composer.T();
            if (previewChanged || previewValue == empty) {
                previewValue = new StateUpdateLambda(14, previewText);
                composer.q0(previewValue);
            }
            zd.c_2 updatePreviewText = (zd.c_2) previewValue;
            zd.e_2 fetchStagedPreview = (zd.e_2) stagedPreviewRef;
            zd.c_2 peekStagedThumb = (zd.c_2) peekStagedPreviewRef;
            boolean sortChanged = composer.h(sortOrder);
            Object sortValue = composer.T();
            if (sortChanged || sortValue == empty) {
                sortValue = new StateUpdateLambda(16, sortOrder);
                composer.q0(sortValue);
            }
            zd.c_2 applySortIfChanged = (zd.c_2) sortValue;
            zd.c_2 onSortChange = (zd.c_2) setRecentsSortModeRef;
            Context context = this.context;
            // The three ContextAction callbacks differ only in their last argument (0, 1, 2). Each
            // is rebuilt when either context or viewModel changes.
            boolean licencesChanged = composer.j(context) | composer.j(viewModel);
            Object licencesValue = composer.T();
            if (licencesChanged || licencesValue == empty) {
                licencesValue = new ContextAction(context, viewModel, 0);
                composer.q0(licencesValue);
            }
            zd.a_2 onAboutLicences = (zd.a_2) licencesValue;
            boolean ossChanged = composer.j(context) | composer.j(viewModel);
            Object ossValue = composer.T();
            if (ossChanged || ossValue == empty) {
                ossValue = new ContextAction(context, viewModel, 1);
                composer.q0(ossValue);
            }
            zd.a_2 onAboutOss = (zd.a_2) ossValue;
            boolean licenceTextChanged = composer.j(context) | composer.j(viewModel);
            Object licenceTextValue = composer.T();
            if (licenceTextChanged || licenceTextValue == empty) {
                licenceTextValue = new ContextAction(context, viewModel, 2);
                composer.q0(licenceTextValue);
            }
            zd.a_2 onAboutLicenceText = (zd.a_2) licenceTextValue;
            zd.a_2 dismissFeedback = (zd.a_2) dismissFeedbackCardRef;
            zd.e_2 runContentSearch = (zd.e_2) runContentSearchRef;
            zd.a_2 clearSearch = (zd.a_2) clearContentSearchRef;
            // Arguments are positional, and many share the types zd.a_2 or zd.c_2. Swapping two of
            // them still compiles but sends a callback to the wrong slot. dirty & 0xe passes on
            // only bits 1 to 3, the bits for inner: for dirty = 0x16 that gives 6.
            HomeScreenKt.HomeSections(inner, trial, files, tags, expanded, showFeedback, onOpenFile, onSelect, clearQuery,
                    onHome, onVideo, onHub, onRecentsPicker, onRefresh, onDelete, onRename, onShare, onMove, onCopy,
                    onPin, onUnpin, onRemove, onDismiss, onLongPress, onMenu, onFocus, onReorder, contentList, onBack,
                    onSelectionChange, selected, updateSelection, clearThumbCache, loading, applyStagingState, preview,
                    updatePreviewText, fetchStagedPreview, peekStagedThumb, currentFilter, applySortIfChanged, sortMode,
                    onSortChange, showSuggestions, onAboutLicences, onAboutOss, onAboutLicenceText, dismissFeedback,
                    searchState, runContentSearch, clearSearch, composer, dirty & 0xe);
        } else {
            // This branch runs only when the skip test reports false. No state is read and
            // HomeSections is not called on this pass.
            composer.Z();
        }
        return kd.o_2.a;
    }
}
