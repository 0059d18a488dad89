package app.ui5;

import database.TrialState;

import java.util.List;
import java.util.Set;

/**
 * Captures every argument of HomeScreenKt.HomeSections and replays the call in n. The field order
 * matches the call's argument order.
 */
public final class HomeScreenContent implements zd.e_2 {
    public final y.z1_2 banner;
    public final TrialState content;
    public final List initialError;
    public final List titles;
    public final boolean isLoading;
    public final boolean value;
    public final zd.a_2 onRetry;
    public final zd.c_2 loadMore;
    public final zd.a_2 onOpen;
    public final zd.a_2 onClose;
    public final zd.a_2 onShare;
    public final zd.a_2 onDelete;
    public final zd.a_2 onSelect;
    public final zd.c_2 onLongPress;
    public final zd.a_2 onDrag;
    public final zd.a_2 onDrop;
    public final zd.a_2 onEdit;
    public final zd.a_2 onMove;
    public final zd.a_2 onSave;
    public final zd.a_2 onSettings;
    public final zd.a_2 onSecondary;
    public final zd.a_2 onPrimary;
    public final zd.a_2 onError;
    public final zd.a_2 onDone;
    public final zd.a_2 onCancel;
    public final zd.a_2 onPress;
    public final zd.c_2 onEnter;
    public final List items;
    public final zd.e_2 tabContent;
    public final zd.c_2 onChange;
    public final Set selection;
    public final zd.c_2 onSort;
    public final zd.a_2 footer;
    public final boolean isEnabled;
    public final zd.c_2 onAppear;
    public final String query;
    public final zd.c_2 selectedAction;
    public final zd.e_2 itemContent;
    public final zd.c_2 onCompactChange;
    public final FileFilter filter;
    public final zd.c_2 onSelectItem;
    public final SortOrder sortOrder;
    public final zd.c_2 onExit;
    public final boolean isFocused;
    public final zd.a_2 onDeselect;
    public final zd.a_2 onOverlay;
    public final zd.a_2 onDisappear;
    public final zd.a_2 onRelease;
    public final OdfDocument document;
    public final zd.e_2 onDismiss;
    public final zd.a_2 onBack;
    public final int flags;

    /**
     * Adding or reordering an argument means changing the field, this constructor and the call in
     * n together, or values land in the wrong positions.
     */
    public HomeScreenContent(y.z1_2 banner, TrialState content, List initialError, List titles, boolean isLoading,
            boolean value, zd.a_2 onRetry, zd.c_2 loadMore, zd.a_2 onOpen, zd.a_2 onClose, zd.a_2 onShare,
            zd.a_2 onDelete, zd.a_2 onSelect, zd.c_2 onLongPress, zd.a_2 onDrag, zd.a_2 onDrop, zd.a_2 onEdit,
            zd.a_2 onMove, zd.a_2 onSave, zd.a_2 onSettings, zd.a_2 onSecondary, zd.a_2 onPrimary, zd.a_2 onError,
            zd.a_2 onDone, zd.a_2 onCancel, zd.a_2 onPress, zd.c_2 onEnter, List items, zd.e_2 tabContent,
            zd.c_2 onChange, Set selection, zd.c_2 onSort, zd.a_2 footer, boolean isEnabled, zd.c_2 onAppear,
            String query, zd.c_2 selectedAction, zd.e_2 itemContent, zd.c_2 onCompactChange, FileFilter filter,
            zd.c_2 onSelectItem, SortOrder sortOrder, zd.c_2 onExit, boolean isFocused, zd.a_2 onDeselect,
            zd.a_2 onOverlay, zd.a_2 onDisappear, zd.a_2 onRelease, OdfDocument document, zd.e_2 onDismiss,
            zd.a_2 onBack, int flags) {
        this.banner = banner;
        this.content = content;
        this.initialError = initialError;
        this.titles = titles;
        this.isLoading = isLoading;
        this.value = value;
        this.onRetry = onRetry;
        this.loadMore = loadMore;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onEdit = onEdit;
        this.onMove = onMove;
        this.onSave = onSave;
        this.onSettings = onSettings;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.onError = onError;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.onPress = onPress;
        this.onEnter = onEnter;
        this.items = items;
        this.tabContent = tabContent;
        this.onChange = onChange;
        this.selection = selection;
        this.onSort = onSort;
        this.footer = footer;
        this.isEnabled = isEnabled;
        this.onAppear = onAppear;
        this.query = query;
        this.selectedAction = selectedAction;
        this.itemContent = itemContent;
        this.onCompactChange = onCompactChange;
        this.filter = filter;
        this.onSelectItem = onSelectItem;
        this.sortOrder = sortOrder;
        this.onExit = onExit;
        this.isFocused = isFocused;
        this.onDeselect = onDeselect;
        this.onOverlay = onOverlay;
        this.onDisappear = onDisappear;
        this.onRelease = onRelease;
        this.document = document;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object n(Object input, Object changed) {
        f1.l0_2 composer = (f1.l0_2) input;
        ((Integer) changed).getClass();
        // Bit 0 is always set before the flags are passed to f1.t_2.T. For example, stored flags 6
        // become 7.
        int updatedFlags = f1.t_2.T(flags | 1);
        HomeScreenKt.HomeSections(banner, content, initialError, titles, isLoading, value, onRetry, loadMore, onOpen,
                onClose, onShare, onDelete, onSelect, onLongPress, onDrag, onDrop, onEdit, onMove, onSave, onSettings,
                onSecondary, onPrimary, onError, onDone, onCancel, onPress, onEnter, items, tabContent, onChange,
                selection, onSort, footer, isEnabled, onAppear, query, selectedAction, itemContent, onCompactChange,
                filter, onSelectItem, sortOrder, onExit, isFocused, onDeselect, onOverlay, onDisappear, onRelease,
                document, onDismiss, onBack, composer, updatedFlags);
        // The result is always the same unit value. All drawing happens inside HomeSections.
        return kd.o_2.a;
    }
}
