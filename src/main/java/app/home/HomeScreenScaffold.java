/*
 * Builds the home screen's outer layout for one composition pass from values captured at
 * construction. invoke first uses the change bits to decide whether to run. It then wraps fourteen
 * captured functions into a single ComposableLambda and passes that one instance to two slots of
 * s7_2.a: once inside ComposeLambda2 and once inside HomeContentComposable. compactLayout is read
 * once and given to three slots, and a scale above 1.3 becomes the largeScale flag passed to
 * HomeContentComposable. The fields are final and only read in invoke, so the same change bits
 * produce the same layout.
 */
package app.home;

import app.data.TrialState;
import app.viewer.ComposeLambda2;
import app.viewer.ScreenContentLambda3;
import b1.s7_2;
import java.util.List;
import java.util.Set;

/**
 * Implements Function2 so the layout can be passed on as content that takes a composer and change
 * bits.
 */
public final class HomeScreenScaffold implements kotlin.jvm.functions.Function2 {
    /**
     * Compared against 1.3 in invoke; only values strictly above it set largeScale.
     */
    public final float scale;
    public final boolean enabled;
    /**
     * Passed in twice: once into the shared content lambda and once directly to
     * HomeContentComposable.
     */
    public final kotlin.jvm.functions.Function0 headerContent;
    public final kotlin.jvm.functions.Function0 filesContent;
    public final kotlin.jvm.functions.Function0 pinnedContent;
    public final kotlin.jvm.functions.Function0 recentContent;
    public final kotlin.jvm.functions.Function0 toolsContent;
    public final kotlin.jvm.functions.Function0 formatsContent;
    public final kotlin.jvm.functions.Function0 sidebarContent;
    public final kotlin.jvm.functions.Function0 emptyContent;
    public final kotlin.jvm.functions.Function0 searchContent;
    public final kotlin.jvm.functions.Function0 selectionContent;
    public final kotlin.jvm.functions.Function0 sortContent;
    public final kotlin.jvm.functions.Function0 overlayContent;
    public final kotlin.jvm.functions.Function0 sheetContent;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    /**
     * Read once per pass and passed to b1.l3_2, ComposeLambda2 and HomeContentComposable.
     */
    public final boolean compactLayout;
    public final TrialState trial;
    /**
     * Passed into the b1.l3_2 slot together with trial, onDismissUpgrade and onRateApp.
     */
    public final kotlin.jvm.functions.Function0 upgradeAction;
    public final kotlin.jvm.functions.Function0 onDismissUpgrade;
    public final kotlin.jvm.functions.Function0 onRateApp;
    public final boolean showBanner;
    public final List banners;
    public final List tools;
    public final List formats;
    public final kotlin.jvm.functions.Function1 onFormatSelect;
    public final kotlin.jvm.functions.Function0 onBackPress;
    public final kotlin.jvm.functions.Function0 onOpenSettings;
    public final kotlin.jvm.functions.Function0 onOpenFile;
    public final Set selectedIds;
    public final boolean multiSelect;
    public final androidx.compose.runtime.MutableState sheetState;
    public final kotlin.jvm.functions.Function1 onSortChange;
    public final kotlin.jvm.functions.Function2 onQueryChange;
    public final kotlin.jvm.functions.Function1 onPinToggle;
    public final kotlin.jvm.functions.Function1 onToolClick;
    public final kotlin.jvm.functions.Function0 onSearchClose;
    public final boolean searchActive;
    public final kotlin.jvm.functions.Function1 onRecentTap;
    public final String query;
    public final kotlin.jvm.functions.Function1 onFilterSelect;
    public final kotlin.jvm.functions.Function2 onTabSelected;
    public final kotlin.jvm.functions.Function1 onPreview;
    public final FileItem selectedFile;
    public final kotlin.jvm.functions.Function1 onFileAction;
    public final DocumentContext documentContext;
    public final kotlin.jvm.functions.Function1 onDocumentClick;
    public final boolean isBusy;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSave;
    public final ProgressState progress;
    public final kotlin.jvm.functions.Function2 onProgressChange;
    public final kotlin.jvm.functions.Function0 onRetryAll;
    /**
     * Declared last but taken by the constructor right after multiSelect; it goes only to
     * HomeContentComposable.
     */
    public final HomeState state;

    /**
     * Parameters are copied into the fields of the same name. Their order differs from the field
     * order, so match them by name when editing.
     */
    public HomeScreenScaffold(float scale, androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope, boolean wideLayout, boolean enabled, kotlin.jvm.functions.Function0 headerContent, kotlin.jvm.functions.Function0 filesContent, kotlin.jvm.functions.Function0 pinnedContent, kotlin.jvm.functions.Function0 recentContent, kotlin.jvm.functions.Function0 toolsContent, kotlin.jvm.functions.Function0 formatsContent, kotlin.jvm.functions.Function0 sidebarContent, kotlin.jvm.functions.Function0 emptyContent, kotlin.jvm.functions.Function0 searchContent, kotlin.jvm.functions.Function0 selectionContent, kotlin.jvm.functions.Function0 sortContent, kotlin.jvm.functions.Function0 overlayContent, kotlin.jvm.functions.Function0 sheetContent, kotlin.jvm.functions.Function1 onItemSelected, boolean compactLayout, TrialState trial, kotlin.jvm.functions.Function0 upgradeAction, kotlin.jvm.functions.Function0 onDismissUpgrade, kotlin.jvm.functions.Function0 onRateApp, boolean showBanner, List banners, List tools, List formats, kotlin.jvm.functions.Function1 onFormatSelect, kotlin.jvm.functions.Function0 onBackPress, kotlin.jvm.functions.Function0 onOpenSettings, kotlin.jvm.functions.Function0 onOpenFile, Set selectedIds, boolean multiSelect, HomeState state, androidx.compose.runtime.MutableState sheetState, kotlin.jvm.functions.Function1 onSortChange, kotlin.jvm.functions.Function2 onQueryChange, kotlin.jvm.functions.Function1 onPinToggle, kotlin.jvm.functions.Function1 onToolClick, kotlin.jvm.functions.Function0 onSearchClose, boolean searchActive, kotlin.jvm.functions.Function1 onRecentTap, String query, kotlin.jvm.functions.Function1 onFilterSelect, kotlin.jvm.functions.Function2 onTabSelected, kotlin.jvm.functions.Function1 onPreview, FileItem selectedFile, kotlin.jvm.functions.Function1 onFileAction, DocumentContext documentContext, kotlin.jvm.functions.Function1 onDocumentClick, boolean isBusy, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave, ProgressState progress, kotlin.jvm.functions.Function2 onProgressChange, kotlin.jvm.functions.Function0 onRetryAll) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is the force flag, and the low two bits together decide whether the body runs.
        int changed = (Integer) obj2;
        // Runs unless the low two bits equal 2 with no force: changed = 2 skips, while 3 or 0
        // runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Uses a strict comparison: 1.3 gives false and 1.31 gives true.
            boolean largeScale = this.scale > 1.3f;
            ((HomeComposables) composer.consume(DefaultStoreHolder.defaultStore)).getClass();
            // Before this, HomeComposables is read from the composer only for getClass, which
            // throws NullPointerException if the provided value is null. Here an empty replace
            // group with a fixed key is opened and closed.
            composer.startReplaceGroup(-510890524);
            composer.endReplaceGroup();
            // One ComposableLambda wraps the fourteen captured functions, and the same instance is
            // used in two slots below, so both show identical content.
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-1336860000, new ScreenContentLambda3(this.headerContent, this.filesContent, this.pinnedContent, this.recentContent, this.toolsContent, this.formatsContent, this.sidebarContent, this.emptyContent, this.searchContent, this.selectionContent, this.sortContent, this.overlayContent, this.sheetContent, this.onItemSelected), composer);
            androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
            y.o0_2 spacerSpec = new y.o0_2(0);
            // contentColor comes from the value provided under b1.c2_2.a and goes to s7_2.a
            // unchanged.
            long contentColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).n;
            // Read into a local so all three slots get the same value in this pass.
            boolean compact = this.compactLayout;
            // The arguments, in order, are: the fill modifier; a lambda holding the trial and
            // upgrade callbacks; a lambda holding compact and the shared content; two nulls, 0,
            // the color, 0L and spacerSpec; then HomeContentComposable, which gets most of the
            // remaining fields, with largeScale last.
            s7_2.a(fillModifier,
                    p1.k_2.d(2014388609, new b1.l3_2(compact, this.trial, this.upgradeAction, this.onDismissUpgrade, this.onRateApp, 24), composer),
                    p1.k_2.d(1555297760, new ComposeLambda2(compact, content, 9), composer),
                    null, null, 0, contentColor, 0L, spacerSpec,
                    p1.k_2.d(-1820752682, new HomeContentComposable(this.showBanner, this.banners, this.tools, this.formats, this.onFormatSelect, this.onBackPress, this.onOpenSettings, this.onOpenFile, this.headerContent, content, this.selectedIds, this.enabled, this.multiSelect, this.state, compact, this.sheetState, this.onSortChange, this.onQueryChange, this.onPinToggle, this.onToolClick, this.onSearchClose, this.searchActive, this.onRecentTap, this.query, this.onFilterSelect, this.onTabSelected, this.onPreview, this.selectedFile, this.onFileAction, this.documentContext, this.onDocumentClick, this.isBusy, this.onStart, this.onEnd, this.onCancel, this.onSave, this.progress, this.onProgressChange, this.onRetryAll, largeScale), composer),
                    composer, 805306806, 184);
        } else {
            // When skipped, the group is left as it was in the previous composition.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
