package app.home;

import app.data.TrialState;

import java.util.List;
import java.util.Set;

import app.viewer.DeferredAction4;

/**
 * BoxWithConstraints body. From the measured width and font scale it decides between the compact
 * layout and the side panel. It also installs a back handler while the panel is shown and provides
 * a restriction flag to the scaffold.
 */
public final class BoxWithConstraintsLambda implements ke.f_2 {
    public final boolean largeScreen;
    public final boolean panelSupported;
    public final boolean panelPinned;
    public final ke.c_2 onPinnedChange;
    public final ke.c_2 onPanelChange;
    public final ke.a_2 onDismissPanel;
    public final TrialState trialState;
    public final f1.d1_2 panelVisible;
    public final ke.a_2 onOpenFile;
    public final ke.a_2 onOpenFolder;
    public final ke.a_2 onOpenRecent;
    public final ke.a_2 onOpenSettings;
    public final ke.a_2 onOpenHelp;
    public final ke.a_2 onOpenAbout;
    public final ke.a_2 onShare;
    public final ke.a_2 onRate;
    public final ke.a_2 onUpgrade;
    public final ke.a_2 onRestore;
    public final ke.a_2 onClearRecent;
    public final ke.a_2 onRefresh;
    public final ke.a_2 onSearch;
    public final ke.c_2 onQueryChange;
    public final ke.a_2 onCloseSearch;
    public final ke.a_2 onSelectAll;
    public final boolean selectionMode;
    public final List recentFiles;
    public final List favoriteFiles;
    public final List suggestedFiles;
    public final ke.c_2 onToggleFavorite;
    public final ke.a_2 onClearSelection;
    public final ke.a_2 onDeleteSelected;
    public final ke.a_2 onShareSelected;
    public final Set selectedPaths;
    public final HomeState homeState;
    public final ke.c_2 onFileClick;
    public final ke.e_2 onFileAction;
    public final ke.c_2 onFileLongClick;
    public final ke.c_2 onCategoryClick;
    public final ke.a_2 onShowHistory;
    public final String query;
    public final ke.e_2 onRename;
    public final ke.c_2 onDelete;
    public final FileItem selectedFile;
    public final ke.c_2 onFileInfo;
    public final DocumentContext documentContext;
    public final ke.c_2 onOpenWith;
    public final boolean loading;
    public final ke.a_2 onRetry;
    public final ke.a_2 onCancel;
    public final ke.a_2 onDismissError;
    public final ke.a_2 onDismissProgress;
    public final ProgressState progressState;
    public final ke.e_2 onMenuAction;
    public final ke.a_2 onBack;

    public BoxWithConstraintsLambda(boolean largeScreen, boolean panelSupported, boolean panelPinned,
            ke.c_2 onPinnedChange, ke.c_2 onPanelChange, ke.a_2 onDismissPanel, TrialState trialState,
            f1.d1_2 panelVisible, ke.a_2 onOpenFile, ke.a_2 onOpenFolder, ke.a_2 onOpenRecent, ke.a_2 onOpenSettings,
            ke.a_2 onOpenHelp, ke.a_2 onOpenAbout, ke.a_2 onShare, ke.a_2 onRate, ke.a_2 onUpgrade, ke.a_2 onRestore,
            ke.a_2 onClearRecent, ke.a_2 onRefresh, ke.a_2 onSearch, ke.c_2 onQueryChange, ke.a_2 onCloseSearch,
            ke.a_2 onSelectAll, boolean selectionMode, List recentFiles, List favoriteFiles, List suggestedFiles,
            ke.c_2 onToggleFavorite, ke.a_2 onClearSelection, ke.a_2 onDeleteSelected, ke.a_2 onShareSelected,
            Set selectedPaths, HomeState homeState, ke.c_2 onFileClick, ke.e_2 onFileAction, ke.c_2 onFileLongClick,
            ke.c_2 onCategoryClick, ke.a_2 onShowHistory, String query, ke.e_2 onRename, ke.c_2 onDelete,
            FileItem selectedFile, ke.c_2 onFileInfo, DocumentContext documentContext, ke.c_2 onOpenWith,
            boolean loading, ke.a_2 onRetry, ke.a_2 onCancel, ke.a_2 onDismissError, ke.a_2 onDismissProgress,
            ProgressState progressState, ke.e_2 onMenuAction, ke.a_2 onBack) {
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
    public final Object b(Object o1, Object o2, Object o3) {
        y.y_2 scope = (y.y_2) o1;
        f1.i0_2 composer = (f1.i0_2) o2;
        int changed = (Integer) o3;
        le.k_2.g(scope, "$this$BoxWithConstraints");
        // When neither bit of 6 is set, the caller has not said whether scope changed, so it is
        // compared here and marks 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.h(scope) ? 4 : 2;
        }
        boolean fallback = false;
        // The body is skipped only when the bits in 0x13 equal 18, and composer.W may still force
        // it to run.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            float fontScale = ((s3.c_2) composer.l(w2.r1_2.h)).e0();
            boolean compact;
            // Compact needs both a narrow width and a font scale below 1.6. For example, a narrow
            // width at scale 1.3 is compact, while at scale 1.8 the non-compact layout is used.
            if (HomeScreenKt.isCompactWidth(ne.b_2.a0(scope.c())) && fontScale < 1.6F) {
                compact = true;
            } else {
                compact = false;
            }
            boolean largeScreen = this.largeScreen;
            boolean panelSupported = this.panelSupported;
            boolean panelPinned = this.panelPinned;
            f1.d1_2 panelVisible = this.panelVisible;
            boolean showPanel;
            // The panel is never shown in compact mode. A pinned panel stays shown even while
            // panelVisible is false.
            if (!compact && largeScreen && panelSupported && ((Boolean) panelVisible.getValue() || panelPinned)) {
                showPanel = true;
            } else {
                showPanel = false;
            }
            HomeComposables backHandlers = (HomeComposables) composer.l(DefaultStoreHolder.defaultStore);
            // The back action is rebuilt when the pinned flag or any of the three panel callbacks
            // change; otherwise the cached instance is reused.
            boolean pinnedChanged = composer.i(panelPinned);
            ke.c_2 onPinnedChange = this.onPinnedChange;
            boolean invalid = pinnedChanged | composer.h(onPinnedChange);
            ke.c_2 onPanelChange = this.onPanelChange;
            boolean invalidWithPanel = invalid | composer.h(onPanelChange);
            ke.a_2 onDismissPanel = this.onDismissPanel;
            boolean backInvalid = invalidWithPanel | composer.h(onDismissPanel);
            Object backAction = composer.T();
            if (backInvalid || backAction == f1.l_2.a) {
                backAction = new DeferredAction4(panelPinned, onPinnedChange, onPanelChange, onDismissPanel, 6);
                composer.q0(backAction);
            }
            // The back handler is active only while the panel is shown.
            backHandlers.BackHandler(showPanel, (ke.a_2) backAction, composer, 0);
            f1.x2 local = zc.r1_2.a;
            TrialState trialState = this.trialState;
            // The provided flag is true only when the trial is restricted and not unlocked;
            // fallback is always false here.
            f1.v1_2 provided = local.a(trialState.restricted && !trialState.unlocked ? true : fallback);
            HomeScreenScaffold scaffold;
            scaffold = new HomeScreenScaffold(fontScale, scope, largeScreen, compact, onOpenFile, onOpenFolder,
                    onOpenRecent, onOpenSettings, onOpenHelp, onOpenAbout, onShare, onRate, onUpgrade, onRestore,
                    onClearRecent, onRefresh, onSearch, onQueryChange, showPanel, trialState, onCloseSearch,
                    onSelectAll, onDismissPanel, selectionMode, recentFiles, favoriteFiles, suggestedFiles,
                    onToggleFavorite, onClearSelection, onDeleteSelected, onShareSelected, selectedPaths,
                    panelSupported, homeState, panelVisible, onFileClick, onFileAction, onFileLongClick,
                    onCategoryClick, onShowHistory, panelPinned, onPinnedChange, query, onPanelChange, onRename,
                    onDelete, selectedFile, onFileInfo, documentContext, onOpenWith, loading, onRetry, onCancel,
                    onDismissError, onDismissProgress, progressState, onMenuAction, onBack);
            // The scaffold receives both the raw largeScreen flag and the derived compact and
            // showPanel values.
            f1.r_2.a(provided, p1.k_2.d(-312433467, scaffold, composer), composer, 56);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
