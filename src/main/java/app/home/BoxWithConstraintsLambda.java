/*
 * Builds the home screen's content inside a BoxWithConstraints layout. The screen state and
 * callbacks are captured once in the constructor, and each invoke call turns them into layout
 * decisions. invoke first decides whether the layout is compact, from the available width and
 * fontScale, and then whether the side panel shows. It registers a remembered back action that
 * depends on the panel callbacks. It then hands everything, plus the computed flags, to a
 * HomeScreenScaffold that is composed under a provided value derived from TrialState.
 */
package app.home;

import app.data.TrialState;

import java.util.List;
import java.util.Set;

import app.viewer.DeferredAction4;

/**
 * Kotlin three-argument function whose arguments are the BoxWithConstraintsScope, the Composer and
 * an Integer of change flags, in that order; invoke casts them in exactly this order.
 */
public final class BoxWithConstraintsLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Every field is final and set only by the constructor, so one instance always renders the
     * same inputs; new state needs a new instance.
     */
    public final boolean largeScreen;
    public final boolean panelSupported;
    public final boolean panelPinned;
    public final kotlin.jvm.functions.Function1 onPinnedChange;
    public final kotlin.jvm.functions.Function1 onPanelChange;
    public final kotlin.jvm.functions.Function0 onDismissPanel;
    public final TrialState trialState;
    /**
     * Read with getValue during invoke rather than stored as a Boolean, so the current visibility
     * is taken at each composition instead of a value frozen at construction.
     */
    public final androidx.compose.runtime.MutableState panelVisible;
    public final kotlin.jvm.functions.Function0 onOpenFile;
    public final kotlin.jvm.functions.Function0 onOpenFolder;
    public final kotlin.jvm.functions.Function0 onOpenRecent;
    public final kotlin.jvm.functions.Function0 onOpenSettings;
    public final kotlin.jvm.functions.Function0 onOpenHelp;
    public final kotlin.jvm.functions.Function0 onOpenAbout;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onRate;
    public final kotlin.jvm.functions.Function0 onUpgrade;
    public final kotlin.jvm.functions.Function0 onRestore;
    public final kotlin.jvm.functions.Function0 onClearRecent;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onCloseSearch;
    public final kotlin.jvm.functions.Function0 onSelectAll;
    public final boolean selectionMode;
    public final List recentFiles;
    public final List favoriteFiles;
    public final List suggestedFiles;
    public final kotlin.jvm.functions.Function1 onToggleFavorite;
    public final kotlin.jvm.functions.Function0 onClearSelection;
    public final kotlin.jvm.functions.Function0 onDeleteSelected;
    public final kotlin.jvm.functions.Function0 onShareSelected;
    public final Set selectedPaths;
    public final HomeState homeState;
    public final kotlin.jvm.functions.Function1 onFileClick;
    public final kotlin.jvm.functions.Function2 onFileAction;
    public final kotlin.jvm.functions.Function1 onFileLongClick;
    public final kotlin.jvm.functions.Function1 onCategoryClick;
    public final kotlin.jvm.functions.Function0 onShowHistory;
    public final String query;
    public final kotlin.jvm.functions.Function2 onRename;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final FileItem selectedFile;
    public final kotlin.jvm.functions.Function1 onFileInfo;
    public final DocumentContext documentContext;
    public final kotlin.jvm.functions.Function1 onOpenWith;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onDismissError;
    public final kotlin.jvm.functions.Function0 onDismissProgress;
    public final ProgressState progressState;
    public final kotlin.jvm.functions.Function2 onMenuAction;
    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * Stores every argument unchanged with no checks; a null callback or list is kept as is and
     * only fails where it is later used.
     */
    public BoxWithConstraintsLambda(boolean largeScreen, boolean panelSupported, boolean panelPinned,
            kotlin.jvm.functions.Function1 onPinnedChange, kotlin.jvm.functions.Function1 onPanelChange, kotlin.jvm.functions.Function0 onDismissPanel, TrialState trialState,
            androidx.compose.runtime.MutableState panelVisible, kotlin.jvm.functions.Function0 onOpenFile, kotlin.jvm.functions.Function0 onOpenFolder, kotlin.jvm.functions.Function0 onOpenRecent, kotlin.jvm.functions.Function0 onOpenSettings,
            kotlin.jvm.functions.Function0 onOpenHelp, kotlin.jvm.functions.Function0 onOpenAbout, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onRate, kotlin.jvm.functions.Function0 onUpgrade, kotlin.jvm.functions.Function0 onRestore,
            kotlin.jvm.functions.Function0 onClearRecent, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function0 onCloseSearch,
            kotlin.jvm.functions.Function0 onSelectAll, boolean selectionMode, List recentFiles, List favoriteFiles, List suggestedFiles,
            kotlin.jvm.functions.Function1 onToggleFavorite, kotlin.jvm.functions.Function0 onClearSelection, kotlin.jvm.functions.Function0 onDeleteSelected, kotlin.jvm.functions.Function0 onShareSelected,
            Set selectedPaths, HomeState homeState, kotlin.jvm.functions.Function1 onFileClick, kotlin.jvm.functions.Function2 onFileAction, kotlin.jvm.functions.Function1 onFileLongClick,
            kotlin.jvm.functions.Function1 onCategoryClick, kotlin.jvm.functions.Function0 onShowHistory, String query, kotlin.jvm.functions.Function2 onRename, kotlin.jvm.functions.Function1 onDelete,
            FileItem selectedFile, kotlin.jvm.functions.Function1 onFileInfo, DocumentContext documentContext, kotlin.jvm.functions.Function1 onOpenWith,
            boolean loading, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDismissError, kotlin.jvm.functions.Function0 onDismissProgress,
            ProgressState progressState, kotlin.jvm.functions.Function2 onMenuAction, kotlin.jvm.functions.Function0 onBack) {
        this.largeScreen = largeScreen;
        this.panelSupported = panelSupported;
        this.panelPinned = panelPinned;
        this.onPinnedChange = onPinnedChange;
        this.onPanelChange = onPanelChange;
        this.onDismissPanel = onDismissPanel;
        this.trialState = trialState;
        this.panelVisible = panelVisible;
        this.onOpenFile = onOpenFile;
        this.onOpenFolder = onOpenFolder;
        this.onOpenRecent = onOpenRecent;
        this.onOpenSettings = onOpenSettings;
        this.onOpenHelp = onOpenHelp;
        this.onOpenAbout = onOpenAbout;
        this.onShare = onShare;
        this.onRate = onRate;
        this.onUpgrade = onUpgrade;
        this.onRestore = onRestore;
        this.onClearRecent = onClearRecent;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.onQueryChange = onQueryChange;
        this.onCloseSearch = onCloseSearch;
        this.onSelectAll = onSelectAll;
        this.selectionMode = selectionMode;
        this.recentFiles = recentFiles;
        this.favoriteFiles = favoriteFiles;
        this.suggestedFiles = suggestedFiles;
        this.onToggleFavorite = onToggleFavorite;
        this.onClearSelection = onClearSelection;
        this.onDeleteSelected = onDeleteSelected;
        this.onShareSelected = onShareSelected;
        this.selectedPaths = selectedPaths;
        this.homeState = homeState;
        this.onFileClick = onFileClick;
        this.onFileAction = onFileAction;
        this.onFileLongClick = onFileLongClick;
        this.onCategoryClick = onCategoryClick;
        this.onShowHistory = onShowHistory;
        this.query = query;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.selectedFile = selectedFile;
        this.onFileInfo = onFileInfo;
        this.documentContext = documentContext;
        this.onOpenWith = onOpenWith;
        this.loading = loading;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDismissError = onDismissError;
        this.onDismissProgress = onDismissProgress;
        this.progressState = progressState;
        this.onMenuAction = onMenuAction;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        // Unboxing the third argument throws NullPointerException if a null is passed.
        int changed = (Integer) o3;
        le.k_2.g(scope, "$this$BoxWithConstraints");
        // Fills in the scope's change bits only when the caller left both bits of 6 clear: 4 when
        // the composer reports the scope as changed, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        boolean fallback = false;
        // The first argument is true unless the bits masked by 0x13 equal exactly 18; for example,
        // incoming 0 with an unchanged scope becomes 2, and 2 & 0x13 is 2, so it is true.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // fontScale is read through the composer's consume call and feeds both the compact
            // test and the scaffold.
            float fontScale = ((s3.c_2) composer.consume(w2.r1_2.h)).e0();
            boolean compact;
            // Both conditions are needed: a narrow width with fontScale 1.8 still gives compact
            // false, and so does a wide width with fontScale 1.0.
            if (HomeScreenKt.isCompactWidth(ne.b_2.a0(y.BoxBridge.maxWidth(scope))) && fontScale < 1.6F) {
                compact = true;
            } else {
                compact = false;
            }
            boolean largeScreen = this.largeScreen;
            boolean panelSupported = this.panelSupported;
            boolean panelPinned = this.panelPinned;
            androidx.compose.runtime.MutableState panelVisible = this.panelVisible;
            boolean showPanel;
            // The panel shows only on a non-compact large screen that supports it, and then when
            // it is either visible or pinned. With compact false, largeScreen and panelSupported
            // true, panelVisible false and panelPinned true, showPanel is true; making compact
            // true hides it regardless of pinning.
            if (!compact && largeScreen && panelSupported && ((Boolean) panelVisible.getValue() || panelPinned)) {
                showPanel = true;
            } else {
                showPanel = false;
            }
            HomeComposables backHandlers = (HomeComposables) composer.consume(DefaultStoreHolder.defaultStore);
            // The four change checks are OR-ed with the non-short-circuit operator, so
            // composer.changed is called for every input on each pass, keeping the composer's
            // per-call bookkeeping in a fixed order.
            boolean pinnedChanged = composer.changed(panelPinned);
            kotlin.jvm.functions.Function1 onPinnedChange = this.onPinnedChange;
            boolean invalid = pinnedChanged | composer.changed(onPinnedChange);
            kotlin.jvm.functions.Function1 onPanelChange = this.onPanelChange;
            boolean invalidWithPanel = invalid | composer.changed(onPanelChange);
            kotlin.jvm.functions.Function0 onDismissPanel = this.onDismissPanel;
            boolean backInvalid = invalidWithPanel | composer.changed(onDismissPanel);
            // The back action is cached in the composer and rebuilt only when panelPinned or one
            // of the three panel callbacks changed, or when the remembered value is f1.l_2.a;
            // otherwise the earlier instance is reused.
            Object backAction = composer.rememberedValue();
            if (backInvalid || backAction == f1.l_2.a) {
                // The action captures the current panelPinned and callbacks, which is why any
                // change to them must invalidate the cached copy.
                backAction = new DeferredAction4(panelPinned, onPinnedChange, onPanelChange, onDismissPanel, 6);
                composer.updateRememberedValue(backAction);
            }
            // showPanel is passed with the action, so the back registration follows the same
            // visibility result computed above.
            backHandlers.BackHandler(showPanel, (kotlin.jvm.functions.Function0) backAction, composer, 0);
            androidx.compose.runtime.ProvidableCompositionLocal local = zc.r1_2.a;
            TrialState trialState = this.trialState;
            // fallback is never reassigned, so the provided value is simply restricted &&
            // !unlocked: true for a restricted, locked trial, and false when either restricted is
            // false or unlocked is true.
            androidx.compose.runtime.ProvidedValue provided = local.a(trialState.restricted && !trialState.unlocked ? true : fallback);
            HomeScreenScaffold scaffold;
            // Apart from fontScale, scope, compact and showPanel, which were derived above, the
            // scaffold receives the captured fields unchanged. It gets both showPanel and the raw
            // panelVisible and panelPinned, so it can tell the computed visibility from the stored
            // state.
            scaffold = new HomeScreenScaffold(fontScale, scope, largeScreen, compact, onOpenFile, onOpenFolder,
                    onOpenRecent, onOpenSettings, onOpenHelp, onOpenAbout, onShare, onRate, onUpgrade, onRestore,
                    onClearRecent, onRefresh, onSearch, onQueryChange, showPanel, trialState, onCloseSearch,
                    onSelectAll, onDismissPanel, selectionMode, recentFiles, favoriteFiles, suggestedFiles,
                    onToggleFavorite, onClearSelection, onDeleteSelected, onShareSelected, selectedPaths,
                    panelSupported, homeState, panelVisible, onFileClick, onFileAction, onFileLongClick,
                    onCategoryClick, onShowHistory, panelPinned, onPinnedChange, query, onPanelChange, onRename,
                    onDelete, selectedFile, onFileInfo, documentContext, onOpenWith, loading, onRetry, onCancel,
                    onDismissError, onDismissProgress, progressState, onMenuAction, onBack);
            // The scaffold is wrapped by p1.k_2.d with a fixed key and composed through f1.r_2.a
            // together with the provided value, so the scaffold's content sees the trial flag
            // computed above.
            f1.r_2.a(provided, p1.k_2.d(-312433467, scaffold, composer), composer, 56);
        } else {
            // When the composer reports nothing to redo, every step above is skipped. That
            // includes the layout flags, the back registration and the scaffold, and the composer
            // keeps its earlier output.
            composer.skipToGroupEnd();
        }
        // Both branches return the same ud.o_2.a value, so callers get no result from the
        // rendering itself.
        return ud.o_2.a;
    }
}
