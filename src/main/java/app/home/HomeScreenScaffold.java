package app.home;

import app.data.TrialState;
import app.viewer.ComposeLambda2;
import app.viewer.ScreenContentLambda3;
import app.ui.s7_2;
import java.util.List;
import java.util.Set;

/**
 * Lays out the home screen through s7_2.a, filling three slots with lambdas built from these
 * fields.
 */
public final class HomeScreenScaffold implements ke.e_2 {
    public final float scale;
    public final boolean enabled;
    public final ke.a_2 headerContent;
    public final ke.a_2 filesContent;
    public final ke.a_2 pinnedContent;
    public final ke.a_2 recentContent;
    public final ke.a_2 toolsContent;
    public final ke.a_2 formatsContent;
    public final ke.a_2 sidebarContent;
    public final ke.a_2 emptyContent;
    public final ke.a_2 searchContent;
    public final ke.a_2 selectionContent;
    public final ke.a_2 sortContent;
    public final ke.a_2 overlayContent;
    public final ke.a_2 sheetContent;
    public final ke.c_2 onItemSelected;
    public final boolean compactLayout;
    public final TrialState trial;
    public final ke.a_2 upgradeAction;
    public final ke.a_2 onDismissUpgrade;
    public final ke.a_2 onRateApp;
    public final boolean showBanner;
    public final List banners;
    public final List tools;
    public final List formats;
    public final ke.c_2 onFormatSelect;
    public final ke.a_2 onBackPress;
    public final ke.a_2 onOpenSettings;
    public final ke.a_2 onOpenFile;
    public final Set selectedIds;
    public final boolean multiSelect;
    public final f1.d1_2 sheetState;
    public final ke.c_2 onSortChange;
    public final ke.e_2 onQueryChange;
    public final ke.c_2 onPinToggle;
    public final ke.c_2 onToolClick;
    public final ke.a_2 onSearchClose;
    public final boolean searchActive;
    public final ke.c_2 onRecentTap;
    public final String query;
    public final ke.c_2 onFilterSelect;
    public final ke.e_2 onTabSelected;
    public final ke.c_2 onPreview;
    public final FileItem selectedFile;
    public final ke.c_2 onFileAction;
    public final DocumentContext documentContext;
    public final ke.c_2 onDocumentClick;
    public final boolean isBusy;
    public final ke.a_2 onStart;
    public final ke.a_2 onEnd;
    public final ke.a_2 onCancel;
    public final ke.a_2 onSave;
    public final ProgressState progress;
    public final ke.e_2 onProgressChange;
    public final ke.a_2 onRetryAll;
    public final HomeState state;

    public HomeScreenScaffold(float scale, y.y_2 boxScope, boolean wideLayout, boolean enabled, ke.a_2 headerContent, ke.a_2 filesContent, ke.a_2 pinnedContent, ke.a_2 recentContent, ke.a_2 toolsContent, ke.a_2 formatsContent, ke.a_2 sidebarContent, ke.a_2 emptyContent, ke.a_2 searchContent, ke.a_2 selectionContent, ke.a_2 sortContent, ke.a_2 overlayContent, ke.a_2 sheetContent, ke.c_2 onItemSelected, boolean compactLayout, TrialState trial, ke.a_2 upgradeAction, ke.a_2 onDismissUpgrade, ke.a_2 onRateApp, boolean showBanner, List banners, List tools, List formats, ke.c_2 onFormatSelect, ke.a_2 onBackPress, ke.a_2 onOpenSettings, ke.a_2 onOpenFile, Set selectedIds, boolean multiSelect, HomeState state, f1.d1_2 sheetState, ke.c_2 onSortChange, ke.e_2 onQueryChange, ke.c_2 onPinToggle, ke.c_2 onToolClick, ke.a_2 onSearchClose, boolean searchActive, ke.c_2 onRecentTap, String query, ke.c_2 onFilterSelect, ke.e_2 onTabSelected, ke.c_2 onPreview, FileItem selectedFile, ke.c_2 onFileAction, DocumentContext documentContext, ke.c_2 onDocumentClick, boolean isBusy, ke.a_2 onStart, ke.a_2 onEnd, ke.a_2 onCancel, ke.a_2 onSave, ProgressState progress, ke.e_2 onProgressChange, ke.a_2 onRetryAll) {
        this.scale = scale;
        this.enabled = enabled;
        this.headerContent = headerContent;
        this.filesContent = filesContent;
        this.pinnedContent = pinnedContent;
        this.recentContent = recentContent;
        this.toolsContent = toolsContent;
        this.formatsContent = formatsContent;
        this.sidebarContent = sidebarContent;
        this.emptyContent = emptyContent;
        this.searchContent = searchContent;
        this.selectionContent = selectionContent;
        this.sortContent = sortContent;
        this.overlayContent = overlayContent;
        this.sheetContent = sheetContent;
        this.onItemSelected = onItemSelected;
        this.compactLayout = compactLayout;
        this.trial = trial;
        this.upgradeAction = upgradeAction;
        this.onDismissUpgrade = onDismissUpgrade;
        this.onRateApp = onRateApp;
        this.showBanner = showBanner;
        this.banners = banners;
        this.tools = tools;
        this.formats = formats;
        this.onFormatSelect = onFormatSelect;
        this.onBackPress = onBackPress;
        this.onOpenSettings = onOpenSettings;
        this.onOpenFile = onOpenFile;
        this.selectedIds = selectedIds;
        this.multiSelect = multiSelect;
        this.state = state;
        this.sheetState = sheetState;
        this.onSortChange = onSortChange;
        this.onQueryChange = onQueryChange;
        this.onPinToggle = onPinToggle;
        this.onToolClick = onToolClick;
        this.onSearchClose = onSearchClose;
        this.searchActive = searchActive;
        this.onRecentTap = onRecentTap;
        this.query = query;
        this.onFilterSelect = onFilterSelect;
        this.onTabSelected = onTabSelected;
        this.onPreview = onPreview;
        this.selectedFile = selectedFile;
        this.onFileAction = onFileAction;
        this.documentContext = documentContext;
        this.onDocumentClick = onDocumentClick;
        this.isBusy = isBusy;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.progress = progress;
        this.onProgressChange = onProgressChange;
        this.onRetryAll = onRetryAll;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int changed = (Integer) obj2;
        // Masking with 3: changed 2 skips to the else, while 0, 1 and 3 render.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // Strictly greater than 1.3: scale 1.3 gives false and 1.5 gives true. The result goes
            // to HomeContentComposable as its last argument.
            boolean largeScale = this.scale > 1.3f;
            ((HomeComposables) composer.l(DefaultStoreHolder.defaultStore)).getClass();
            // This group is opened and closed at once, with nothing between.
            composer.f0(-510890524);
            composer.r(false);
            // This single content instance goes into both ComposeLambda2 and
            // HomeContentComposable, so both slots share the same lambda. headerContent also
            // reaches both ScreenContentLambda3 and HomeContentComposable.
            p1.f_2 content = p1.k_2.d(-1336860000, new ScreenContentLambda3(this.headerContent, this.filesContent, this.pinnedContent, this.recentContent, this.toolsContent, this.formatsContent, this.sidebarContent, this.emptyContent, this.searchContent, this.selectionContent, this.sortContent, this.overlayContent, this.sheetContent, this.onItemSelected), composer);
            y.m0_2 fillModifier = y.q2_2.c;
            y.o0_2 spacerSpec = new y.o0_2(0);
            long contentColor = ((b1.a2_2) composer.l(b1.c2_2.a)).n;
            // The same compact flag feeds all three slot lambdas, so they always agree on the
            // layout mode.
            boolean compact = this.compactLayout;
            // Slot order matters here: l3_2 takes the trial and upgrade callbacks, ComposeLambda2
            // wraps content, and HomeContentComposable takes the rest.
            s7_2.a(fillModifier,
                    p1.k_2.d(2014388609, new b1.l3_2(compact, this.trial, this.upgradeAction, this.onDismissUpgrade, this.onRateApp, 24), composer),
                    p1.k_2.d(1555297760, new ComposeLambda2(compact, content, 9), composer),
                    null, null, 0, contentColor, 0L, spacerSpec,
                    p1.k_2.d(-1820752682, new HomeContentComposable(this.showBanner, this.banners, this.tools, this.formats, this.onFormatSelect, this.onBackPress, this.onOpenSettings, this.onOpenFile, this.headerContent, content, this.selectedIds, this.enabled, this.multiSelect, this.state, compact, this.sheetState, this.onSortChange, this.onQueryChange, this.onPinToggle, this.onToolClick, this.onSearchClose, this.searchActive, this.onRecentTap, this.query, this.onFilterSelect, this.onTabSelected, this.onPreview, this.selectedFile, this.onFileAction, this.documentContext, this.onDocumentClick, this.isBusy, this.onStart, this.onEnd, this.onCancel, this.onSave, this.progress, this.onProgressChange, this.onRetryAll, largeScale), composer),
                    composer, 805306806, 184);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
