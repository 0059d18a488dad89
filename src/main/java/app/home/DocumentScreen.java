package app.home;

import app.alert.CallbackAdapter;

/**
 * Passes every captured callback and setting to HomeScreenKt.HomeScreen unchanged, except
 * onSortModeChange, which goes through a remembered CallbackAdapter.
 */
public final class DocumentScreen implements ke.e_2 {
    public final ke.a_2 onOpenFile;
    public final ke.c_2 onEntryClick;
    public final boolean gridLayout;
    public final int sortMode;
    public final int filterMode;
    public final ke.c_2 onSortModeChange;
    public final ke.a_2 onSettingsClick;
    public final ke.a_2 onAboutClick;
    public final ke.a_2 onHelpClick;
    public final ke.a_2 onFeedbackClick;
    public final ke.a_2 onShareClick;
    public final ke.a_2 onRateClick;
    public final ke.a_2 onPrivacyClick;
    public final ke.a_2 onClearHistoryClick;
    public final ke.a_2 onRefreshClick;
    public final ke.a_2 onSearchClick;
    public final ke.a_2 onImportClick;
    public final ke.a_2 onDismissDialog;
    public final ke.c_2 onEntryLongClick;
    public final ke.e_2 detailContent;
    public final ke.c_2 onRemoveEntry;
    public final ke.c_2 onPinEntry;
    public final int selectedCount;
    public final ke.a_2 onBackClick;
    public final HomeViewModel viewModel;
    public final boolean showDetails;

    public DocumentScreen(ke.a_2 onOpenFile, ke.c_2 onEntryClick, boolean gridLayout, int sortMode, int filterMode,
            ke.c_2 onSortModeChange, ke.a_2 onSettingsClick, ke.a_2 onAboutClick, ke.a_2 onHelpClick,
            ke.a_2 onFeedbackClick, ke.a_2 onShareClick, ke.a_2 onRateClick, ke.a_2 onPrivacyClick,
            ke.a_2 onClearHistoryClick, ke.a_2 onRefreshClick, ke.a_2 onSearchClick, ke.a_2 onImportClick,
            ke.a_2 onDismissDialog, ke.c_2 onEntryLongClick, ke.e_2 detailContent, ke.c_2 onRemoveEntry,
            ke.c_2 onPinEntry, int selectedCount, ke.a_2 onBackClick, HomeViewModel viewModel, boolean showDetails) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int iIntValue = (Integer) obj2;
        // Only the low two bits decide the second argument: flags 2 gives false, while 0, 1 and 3
        // give true.
        if (composer.W(iIntValue & 1, (iIntValue & 3) != 2)) {
            ke.c_2 onSortModeChange = this.onSortModeChange;
            // The adapter is rebuilt when h returns true or the slot holds the f1.l_2.a sentinel.
            // Otherwise the stored adapter is reused, so HomeScreen receives the same instance
            // while h keeps returning false.
            boolean changed = composer.h(onSortModeChange);
            Object remember = composer.T();
            if (changed || remember == f1.l_2.a) {
                remember = new CallbackAdapter(6, onSortModeChange);
                composer.q0(remember);
            }
            ke.c_2 wrappedSortModeChange = (ke.c_2) remember;
            // Many parameters share the type ke.a_2 or ke.c_2, so swapping two of them still
            // compiles. The order must follow HomeScreen's parameter list exactly.
            HomeScreenKt.HomeScreen(onOpenFile, this.onEntryClick, gridLayout, sortMode, filterMode, wrappedSortModeChange, onSettingsClick,
                    onAboutClick, onHelpClick, onFeedbackClick, onShareClick, onRateClick, onPrivacyClick, onClearHistoryClick,
                    onRefreshClick, onSearchClick, onImportClick, onDismissDialog, onEntryLongClick, detailContent, onRemoveEntry,
                    onPinEntry, selectedCount, onBackClick, viewModel, showDetails, null, composer, 0);
        } else {
            // Nothing is emitted on this path, and unit is returned either way.
            composer.Z();
        }
        return ud.o_2.a;
    }
}
