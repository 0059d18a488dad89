/*
 * Composable wrapper that forwards its stored callbacks, layout and sort settings, selection count
 * and view model to HomeScreenKt.HomeScreen. The only value changed on the way is
 * onSortModeChange, which is wrapped in a CallbackAdapter. That wrapper is remembered in the
 * composition and rebuilt only when the composer reports the callback as changed. When the
 * composer says nothing changed, the HomeScreen call is skipped and the group's previous output is
 * kept.
 */
package app.home;

import app.alert.CallbackAdapter;

public final class DocumentScreen implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onOpenFile;
    public final kotlin.jvm.functions.Function1 onEntryClick;
    /**
     * Passed through unchanged as HomeScreen's layout flag.
     */
    public final boolean gridLayout;
    public final int sortMode;
    public final int filterMode;
    /**
     * Never handed to HomeScreen directly; only the remembered CallbackAdapter around it is.
     */
    public final kotlin.jvm.functions.Function1 onSortModeChange;
    public final kotlin.jvm.functions.Function0 onSettingsClick;
    public final kotlin.jvm.functions.Function0 onAboutClick;
    public final kotlin.jvm.functions.Function0 onHelpClick;
    public final kotlin.jvm.functions.Function0 onFeedbackClick;
    public final kotlin.jvm.functions.Function0 onShareClick;
    public final kotlin.jvm.functions.Function0 onRateClick;
    public final kotlin.jvm.functions.Function0 onPrivacyClick;
    public final kotlin.jvm.functions.Function0 onClearHistoryClick;
    public final kotlin.jvm.functions.Function0 onRefreshClick;
    public final kotlin.jvm.functions.Function0 onSearchClick;
    public final kotlin.jvm.functions.Function0 onImportClick;
    public final kotlin.jvm.functions.Function0 onDismissDialog;
    public final kotlin.jvm.functions.Function1 onEntryLongClick;
    /**
     * Composable content passed through to HomeScreen as is.
     */
    public final kotlin.jvm.functions.Function2 detailContent;
    public final kotlin.jvm.functions.Function1 onRemoveEntry;
    public final kotlin.jvm.functions.Function1 onPinEntry;
    public final int selectedCount;
    public final kotlin.jvm.functions.Function0 onBackClick;
    /**
     * Shared view model handed on to HomeScreen along with the callbacks.
     */
    public final HomeViewModel viewModel;
    public final boolean showDetails;

    /**
     * Only stores its arguments. Their order matches the HomeScreen call, except that
     * onSortModeChange is replaced there by its wrapper.
     */
    public DocumentScreen(kotlin.jvm.functions.Function0 onOpenFile, kotlin.jvm.functions.Function1 onEntryClick, boolean gridLayout, int sortMode, int filterMode,
            kotlin.jvm.functions.Function1 onSortModeChange, kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function0 onAboutClick, kotlin.jvm.functions.Function0 onHelpClick,
            kotlin.jvm.functions.Function0 onFeedbackClick, kotlin.jvm.functions.Function0 onShareClick, kotlin.jvm.functions.Function0 onRateClick, kotlin.jvm.functions.Function0 onPrivacyClick,
            kotlin.jvm.functions.Function0 onClearHistoryClick, kotlin.jvm.functions.Function0 onRefreshClick, kotlin.jvm.functions.Function0 onSearchClick, kotlin.jvm.functions.Function0 onImportClick,
            kotlin.jvm.functions.Function0 onDismissDialog, kotlin.jvm.functions.Function1 onEntryLongClick, kotlin.jvm.functions.Function2 detailContent, kotlin.jvm.functions.Function1 onRemoveEntry,
            kotlin.jvm.functions.Function1 onPinEntry, int selectedCount, kotlin.jvm.functions.Function0 onBackClick, HomeViewModel viewModel, boolean showDetails) {
        this.onOpenFile = onOpenFile;
        this.onEntryClick = onEntryClick;
        this.gridLayout = gridLayout;
        this.sortMode = sortMode;
        this.filterMode = filterMode;
        this.onSortModeChange = onSortModeChange;
        this.onSettingsClick = onSettingsClick;
        this.onAboutClick = onAboutClick;
        this.onHelpClick = onHelpClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onShareClick = onShareClick;
        this.onRateClick = onRateClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onClearHistoryClick = onClearHistoryClick;
        this.onRefreshClick = onRefreshClick;
        this.onSearchClick = onSearchClick;
        this.onImportClick = onImportClick;
        this.onDismissDialog = onDismissDialog;
        this.onEntryLongClick = onEntryLongClick;
        this.detailContent = detailContent;
        this.onRemoveEntry = onRemoveEntry;
        this.onPinEntry = onPinEntry;
        this.selectedCount = selectedCount;
        this.onBackClick = onBackClick;
        this.viewModel = viewModel;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int iIntValue = (Integer) obj2;
        // Flags with 2 in the low two bits mean no input changed; bit 0 goes along as the
        // composer's second argument.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            kotlin.jvm.functions.Function1 onSortModeChange = this.onSortModeChange;
            boolean changed = composer.changed(onSortModeChange);
            Object remember = composer.rememberedValue();
            // A stable onSortModeChange keeps the same wrapper instance, so HomeScreen gets an
            // unchanged argument. A new callback, or the first composition, builds a fresh
            // wrapper.
            if (changed || remember == f1.l_2.a) {
                remember = new CallbackAdapter(6, onSortModeChange);
                composer.updateRememberedValue(remember);
            }
            kotlin.jvm.functions.Function1 wrappedSortModeChange = (kotlin.jvm.functions.Function1) remember;
            // Arguments go in the order HomeScreen declares them. A fixed null and 0 follow the
            // composer as the last two arguments.
            HomeScreenKt.HomeScreen(onOpenFile, this.onEntryClick, gridLayout, sortMode, filterMode, wrappedSortModeChange, onSettingsClick,
                    onAboutClick, onHelpClick, onFeedbackClick, onShareClick, onRateClick, onPrivacyClick, onClearHistoryClick,
                    onRefreshClick, onSearchClick, onImportClick, onDismissDialog, onEntryLongClick, detailContent, onRemoveEntry,
                    onPinEntry, selectedCount, onBackClick, viewModel, showDetails, null, composer, 0);
        } else {
            // Nothing is recomposed; the output from the previous pass stays in place.
            composer.skipToGroupEnd();
        }
        // The same value is returned whether the body ran or was skipped.
        return ud.o_2.a;
    }
}
