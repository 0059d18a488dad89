/*
 * Supplies the content of a screen that receives inner PaddingValues: it reads the current values
 * of the screen's state holders and passes them, with a large set of callbacks, to
 * HomeScreenKt.HomeSections. Callbacks that call into HomeViewModel are function references cached
 * in composer slots and rebuilt only when the viewModel instance changes. Callbacks over
 * MutableState holders are cached and rebuilt when a holder object changes, except two that are
 * built only once. Reading State values inside invoke makes this lambda recompose when they
 * change. The fixed order of the remember blocks decides slot positions, so it must not vary
 * between passes.
 */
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
 * The fields typed State are filled from MutableState constructor arguments, and invoke only reads
 * their values.
 */
public final class HomeContentLambda implements kotlin.jvm.functions.Function3 {
    public final HomeViewModel viewModel;
    public final boolean feedbackEnabled;
    public final List files;
    public final List tags;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onOpenFile;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState filter;
    public final androidx.compose.runtime.MutableState recents;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onRename;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onMove;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function0 onPin;
    public final kotlin.jvm.functions.Function0 onUnpin;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function0 onMenu;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function1 onReorder;
    public final kotlin.jvm.functions.Function2 onBack;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState previewText;
    /**
     * Holds a FileFilter, not a sort order: invoke casts its value to FileFilter and passes it on
     * as the current filter.
     */
    public final androidx.compose.runtime.MutableState sortOrder;
    public final Context context;
    /**
     * Its value is cast to TrialState; the SearchState for content search comes from contentSearch
     * instead.
     */
    public final androidx.compose.runtime.State searchState;
    public final androidx.compose.runtime.State feedbackState;
    public final androidx.compose.runtime.State contentResults;
    public final androidx.compose.runtime.State selectedIds;
    /**
     * Its value is the SortOrder passed to HomeSections, and setRecentsSortMode is the matching
     * setter given beside it.
     */
    public final androidx.compose.runtime.State recentsSort;
    public final androidx.compose.runtime.State feedbackDismissed;
    public final androidx.compose.runtime.State contentSearch;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState thumbCache;

    /**
     * Stores every argument unchanged; the lambdas built in invoke capture these holders
     * themselves, not values copied from them.
     */
    public HomeContentLambda(HomeViewModel viewModel, boolean feedbackEnabled, List files, List tags, boolean expanded,
            kotlin.jvm.functions.Function0 onOpenFile, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState filter, androidx.compose.runtime.MutableState recents, kotlin.jvm.functions.Function1 onRefresh,
            kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onRename, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onMove, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onPin,
            kotlin.jvm.functions.Function0 onUnpin, kotlin.jvm.functions.Function0 onRemove, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onMenu, kotlin.jvm.functions.Function0 onFocus,
            kotlin.jvm.functions.Function1 onReorder, kotlin.jvm.functions.Function2 onBack, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState previewText, androidx.compose.runtime.MutableState sortOrder,
            Context context, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState feedbackState, androidx.compose.runtime.MutableState contentResults,
            androidx.compose.runtime.MutableState selectedIds, androidx.compose.runtime.MutableState recentsSort, androidx.compose.runtime.MutableState feedbackDismissed, androidx.compose.runtime.MutableState contentSearch,
            androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState thumbCache) {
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
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) innerArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int dirty = (Integer) changedArg;
        ae.l_2.g(inner, "inner");
        // If the caller left both bits 2 and 4 clear, the composer compares inner and records bit
        // 4 when it changed or bit 2 when it did not.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(inner) ? 4 : 2;
        }
        // Example: dirty 18 masks to 18 and allows skipping; dirty 20 masks to 16 and forces the
        // body to run.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TrialState trial = (TrialState) searchState.getValue();
            // showFeedback comes from comparing feedbackState's value with Boolean.TRUE through
            // ae.l_2.c, not from a direct unboxing.
            boolean showFeedback = ae.l_2.c((Boolean) feedbackState.getValue(), Boolean.TRUE);
            List contentList = (List) contentResults.getValue();
            HomeViewModel viewModel = this.viewModel;
            // changedInstance compares the viewModel by identity, so a new HomeViewModel object
            // rebuilds this reference even if its state is equal.
            boolean removeChanged = composer.changedInstance(viewModel);
            Object removeRefValue = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (removeChanged || removeRefValue == empty) {
                // A one-argument reference to removeDirectVideo, which takes a String according to
                // its descriptor; below it is passed to HomeSections as a Function1.
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, HomeViewModel.class,
                        "removeDirectVideo", "removeDirectVideo$app_release(Ljava/lang/String;)V", 0, 0, 8);
                composer.updateRememberedValue(reference);
                removeRefValue = reference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl removeDirectVideoRef = (kotlin.jvm.internal.FunctionReferenceImpl) removeRefValue;
            Set selected = (Set) selectedIds.getValue();
            androidx.compose.runtime.MutableState isLoading = this.isLoading;
            // Unboxing the Boolean throws if isLoading holds null; the same applies to
            // feedbackDismissed further down.
            boolean loading = (Boolean) isLoading.getValue();
            androidx.compose.runtime.MutableState previewText = this.previewText;
            String preview = (String) previewText.getValue();
            boolean stagedChanged = composer.changedInstance(viewModel);
            Object stagedRefValue = composer.rememberedValue();
            if (stagedChanged || stagedRefValue == empty) {
                // The descriptor shows stagedPreview takes an entry and a Continuation, so the
                // Function2 made from it is called with both.
                TwoArgFunctionReference reference = new TwoArgFunctionReference(2, viewModel, HomeViewModel.class,
                        "stagedPreview",
                        "stagedPreview(Lcom/example/universalfileopener/data/db/FileEntry;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0, 9);
                composer.updateRememberedValue(reference);
                stagedRefValue = reference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl stagedPreviewRef = (kotlin.jvm.internal.FunctionReferenceImpl) stagedRefValue;
            boolean peekChanged = composer.changedInstance(viewModel);
            Object peekRefValue = composer.rememberedValue();
            if (peekChanged || peekRefValue == empty) {
                // peekStagedPreview takes one entry and returns a resolved thumbnail, according to
                // its descriptor, so it becomes a Function1.
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, HomeViewModel.class,
                        "peekStagedPreview",
                        "peekStagedPreview(Lcom/example/universalfileopener/data/db/FileEntry;)Lcom/example/universalfileopener/ui/screens/home/HomeViewModel$ResolvedThumb;",
                        0, 0, 9);
                composer.updateRememberedValue(reference);
                peekRefValue = reference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl peekStagedPreviewRef = (kotlin.jvm.internal.FunctionReferenceImpl) peekRefValue;
            androidx.compose.runtime.MutableState sortOrder = this.sortOrder;
            FileFilter currentFilter = (FileFilter) sortOrder.getValue();
            SortOrder sortMode = (SortOrder) recentsSort.getValue();
            boolean sortModeChanged = composer.changedInstance(viewModel);
            Object sortRefValue = composer.rememberedValue();
            if (sortModeChanged || sortRefValue == empty) {
                // Built as a one-argument reference; HomeSections receives it next to the current
                // recents sort value.
                OneArgFunctionReference reference = new OneArgFunctionReference(1, viewModel, HomeViewModel.class,
                        "setRecentsSortMode",
                        "setRecentsSortMode$app_release(Lcom/example/universalfileopener/ui/screens/home/RecentsSortMode;)V",
                        0, 0, 10);
                composer.updateRememberedValue(reference);
                sortRefValue = reference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl setRecentsSortModeRef = (kotlin.jvm.internal.FunctionReferenceImpl) sortRefValue;
            // True only when both hold true: feedbackDismissed true and feedbackEnabled false
            // gives false.
            boolean showSuggestions = (Boolean) feedbackDismissed.getValue() && feedbackEnabled;
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissRefValue = composer.rememberedValue();
            if (dismissChanged || dismissRefValue == empty) {
                NoArgFunctionReference reference = new NoArgFunctionReference(0, viewModel, HomeViewModel.class,
                        "dismissFeedbackCard", "dismissFeedbackCard()V", 0, 0, 19);
                composer.updateRememberedValue(reference);
                dismissRefValue = reference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl dismissFeedbackCardRef = (kotlin.jvm.internal.FunctionReferenceImpl) dismissRefValue;
            SearchState searchState = (SearchState) contentSearch.getValue();
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchRefValue = composer.rememberedValue();
            if (searchChanged || searchRefValue == empty) {
                // runContentSearch takes a List and a String according to its descriptor, so it
                // becomes a Function2.
                TwoArgFunctionReference reference = new TwoArgFunctionReference(2, viewModel, HomeViewModel.class,
                        "runContentSearch", "runContentSearch(Ljava/util/List;Ljava/lang/String;)V", 0, 0, 10);
                composer.updateRememberedValue(reference);
                searchRefValue = reference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl runContentSearchRef = (kotlin.jvm.internal.FunctionReferenceImpl) searchRefValue;
            boolean clearSearchChanged = composer.changedInstance(viewModel);
            Object clearSearchRefValue = composer.rememberedValue();
            if (clearSearchChanged || clearSearchRefValue == empty) {
                NoArgFunctionReference reference = new NoArgFunctionReference(0, viewModel, HomeViewModel.class,
                        "clearContentSearch", "clearContentSearch()V", 0, 0, 20);
                composer.updateRememberedValue(reference);
                clearSearchRefValue = reference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl clearContentSearchRef = (kotlin.jvm.internal.FunctionReferenceImpl) clearSearchRefValue;
            androidx.compose.runtime.MutableState query = this.query;
            boolean queryChanged = composer.changed(query);
            Object clearQueryValue = composer.rememberedValue();
            // changed(query) compares the MutableState holder, not its text, so typing does not
            // rebuild this lambda; it is rebuilt only if a different holder is passed in.
            if (queryChanged || clearQueryValue == empty) {
                clearQueryValue = new StateLambda(23, query);
                composer.updateRememberedValue(clearQueryValue);
            }
            kotlin.jvm.functions.Function0 clearQuery = (kotlin.jvm.functions.Function0) clearQueryValue;
            androidx.compose.runtime.MutableState filter = this.filter;
            // The three lambdas built from filter and query (FilterQueryLambda variants 5, 6 and
            // 7) are each keyed on both holders and rebuilt together when either holder object
            // changes.
            boolean homeChanged = composer.changed(filter) | composer.changed(query);
            Object onHomeValue = composer.rememberedValue();
            if (homeChanged || onHomeValue == empty) {
                onHomeValue = new FilterQueryLambda(5, filter, query);
                composer.updateRememberedValue(onHomeValue);
            }
            kotlin.jvm.functions.Function0 onHome = (kotlin.jvm.functions.Function0) onHomeValue;
            boolean videoChanged = composer.changed(filter) | composer.changed(query);
            Object onVideoValue = composer.rememberedValue();
            if (videoChanged || onVideoValue == empty) {
                onVideoValue = new FilterQueryLambda(6, filter, query);
                composer.updateRememberedValue(onVideoValue);
            }
            kotlin.jvm.functions.Function0 onVideo = (kotlin.jvm.functions.Function0) onVideoValue;
            boolean hubChanged = composer.changed(filter) | composer.changed(query);
            Object onHubValue = composer.rememberedValue();
            if (hubChanged || onHubValue == empty) {
                onHubValue = new FilterQueryLambda(7, filter, query);
                composer.updateRememberedValue(onHubValue);
            }
            kotlin.jvm.functions.Function0 onHub = (kotlin.jvm.functions.Function0) onHubValue;
            androidx.compose.runtime.MutableState recents = this.recents;
            boolean recentsChanged = composer.changed(recents);
            Object recentsPickerValue = composer.rememberedValue();
            // Keyed on the recents holder object alone.
            if (recentsChanged || recentsPickerValue == empty) {
                recentsPickerValue = new StateLambda(26, recents);
                composer.updateRememberedValue(recentsPickerValue);
            }
            kotlin.jvm.functions.Function0 onRecentsPicker = (kotlin.jvm.functions.Function0) recentsPickerValue;
            // The removeDirectVideo reference is reused here as a Function1 and is not wrapped
            // again.
            kotlin.jvm.functions.Function1 onSelectionChange = (kotlin.jvm.functions.Function1) removeDirectVideoRef;
            Object selectionValue = composer.rememberedValue();
            // No key is compared, so this lambda is built once and keeps the first selection
            // holder it saw, even if a later instance carries a different one.
            if (selectionValue == empty) {
                selectionValue = new StateUpdateLambda(13, selection);
                composer.updateRememberedValue(selectionValue);
            }
            kotlin.jvm.functions.Function1 updateSelection = (kotlin.jvm.functions.Function1) selectionValue;
            Object thumbCacheValue = composer.rememberedValue();
            // Like the selection lambda, built once and tied to the first thumbCache holder.
            if (thumbCacheValue == empty) {
                thumbCacheValue = new StateLambda(29, thumbCache);
                composer.updateRememberedValue(thumbCacheValue);
            }
            kotlin.jvm.functions.Function0 clearThumbCache = (kotlin.jvm.functions.Function0) thumbCacheValue;
            // Rebuilt when any of the three holders it captures is replaced by another object.
            boolean stagingChanged = composer.changed(isLoading) | composer.changed(previewText) | composer.changed(sortOrder);
            Object stagingValue = composer.rememberedValue();
            if (stagingChanged || stagingValue == empty) {
                stagingValue = new StagingStateLambda(0, isLoading, previewText, sortOrder);
                composer.updateRememberedValue(stagingValue);
            }
            kotlin.jvm.functions.Function1 applyStagingState = (kotlin.jvm.functions.Function1) stagingValue;
            boolean previewChanged = composer.changed(previewText);
            Object previewValue = composer.rememberedValue();
            if (previewChanged || previewValue == empty) {
                previewValue = new StateUpdateLambda(14, previewText);
                composer.updateRememberedValue(previewValue);
            }
            kotlin.jvm.functions.Function1 updatePreviewText = (kotlin.jvm.functions.Function1) previewValue;
            kotlin.jvm.functions.Function2 fetchStagedPreview = (kotlin.jvm.functions.Function2) stagedPreviewRef;
            kotlin.jvm.functions.Function1 peekStagedThumb = (kotlin.jvm.functions.Function1) peekStagedPreviewRef;
            // Captures the holder stored in the sortOrder field, which holds a FileFilter.
            boolean sortChanged = composer.changed(sortOrder);
            Object sortValue = composer.rememberedValue();
            if (sortChanged || sortValue == empty) {
                sortValue = new StateUpdateLambda(16, sortOrder);
                composer.updateRememberedValue(sortValue);
            }
            kotlin.jvm.functions.Function1 applySortIfChanged = (kotlin.jvm.functions.Function1) sortValue;
            kotlin.jvm.functions.Function1 onSortChange = (kotlin.jvm.functions.Function1) setRecentsSortModeRef;
            Context context = this.context;
            // Each ContextAction (variants 0, 1 and 2) captures both context and viewModel, so a
            // change to either instance rebuilds all three.
            boolean licencesChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object licencesValue = composer.rememberedValue();
            if (licencesChanged || licencesValue == empty) {
                licencesValue = new ContextAction(context, viewModel, 0);
                composer.updateRememberedValue(licencesValue);
            }
            kotlin.jvm.functions.Function0 onAboutLicences = (kotlin.jvm.functions.Function0) licencesValue;
            boolean ossChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object ossValue = composer.rememberedValue();
            if (ossChanged || ossValue == empty) {
                ossValue = new ContextAction(context, viewModel, 1);
                composer.updateRememberedValue(ossValue);
            }
            kotlin.jvm.functions.Function0 onAboutOss = (kotlin.jvm.functions.Function0) ossValue;
            boolean licenceTextChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object licenceTextValue = composer.rememberedValue();
            if (licenceTextChanged || licenceTextValue == empty) {
                licenceTextValue = new ContextAction(context, viewModel, 2);
                composer.updateRememberedValue(licenceTextValue);
            }
            kotlin.jvm.functions.Function0 onAboutLicenceText = (kotlin.jvm.functions.Function0) licenceTextValue;
            kotlin.jvm.functions.Function0 dismissFeedback = (kotlin.jvm.functions.Function0) dismissFeedbackCardRef;
            kotlin.jvm.functions.Function2 runContentSearch = (kotlin.jvm.functions.Function2) runContentSearchRef;
            kotlin.jvm.functions.Function0 clearSearch = (kotlin.jvm.functions.Function0) clearContentSearchRef;
            // dirty & 0xe passes on only the bits that describe inner; for example, dirty 0x14
            // gives 4, telling HomeSections that inner changed.
            HomeScreenKt.HomeSections(inner, trial, files, tags, expanded, showFeedback, onOpenFile, onSelect, clearQuery,
                    onHome, onVideo, onHub, onRecentsPicker, onRefresh, onDelete, onRename, onShare, onMove, onCopy,
                    onPin, onUnpin, onRemove, onDismiss, onLongPress, onMenu, onFocus, onReorder, contentList, onBack,
                    onSelectionChange, selected, updateSelection, clearThumbCache, loading, applyStagingState, preview,
                    updatePreviewText, fetchStagedPreview, peekStagedThumb, currentFilter, applySortIfChanged, sortMode,
                    onSortChange, showSuggestions, onAboutLicences, onAboutOss, onAboutLicenceText, dismissFeedback,
                    searchState, runContentSearch, clearSearch, composer, dirty & 0xe);
        } else {
            // Reached only when shouldExecute allowed skipping; HomeSections is not called and the
            // previous content stays.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
