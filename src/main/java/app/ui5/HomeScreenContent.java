/*
 * Holds every argument of one HomeScreenKt.HomeSections call and replays that call when invoked
 * with a Composer. The constructor copies each value into a final field in parameter order, and
 * invoke passes the same values back in that order, followed by the Composer and a flag word
 * derived from the stored flags. The second invoke argument is only type-checked; the flags sent
 * on come from construction, not from the caller.
 */
package app.ui5;

import database.TrialState;

import java.util.List;
import java.util.Set;

/**
 * Implements Function2 so it can be handed to code that calls back with two untyped arguments, a
 * Composer first and an Integer second; any other argument types fail in the casts inside invoke.
 */
public final class HomeScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Each field is set once and never reassigned; the constructor stores references as given, so
     * mutable values such as the lists, the set and the TrialState are shared with whoever built
     * this object.
     */
    public final androidx.compose.foundation.layout.PaddingValues banner;
    public final TrialState content;
    public final List initialError;
    public final List titles;
    public final boolean isLoading;
    public final boolean value;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 loadMore;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function0 onDrag;
    public final kotlin.jvm.functions.Function0 onDrop;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onMove;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onPress;
    public final kotlin.jvm.functions.Function1 onEnter;
    public final List items;
    public final kotlin.jvm.functions.Function2 tabContent;
    public final kotlin.jvm.functions.Function1 onChange;
    public final Set selection;
    public final kotlin.jvm.functions.Function1 onSort;
    public final kotlin.jvm.functions.Function0 footer;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function1 onAppear;
    public final String query;
    public final kotlin.jvm.functions.Function1 selectedAction;
    public final kotlin.jvm.functions.Function2 itemContent;
    public final kotlin.jvm.functions.Function1 onCompactChange;
    public final FileFilter filter;
    public final kotlin.jvm.functions.Function1 onSelectItem;
    public final SortOrder sortOrder;
    public final kotlin.jvm.functions.Function1 onExit;
    public final boolean isFocused;
    public final kotlin.jvm.functions.Function0 onDeselect;
    public final kotlin.jvm.functions.Function0 onOverlay;
    public final kotlin.jvm.functions.Function0 onDisappear;
    public final kotlin.jvm.functions.Function0 onRelease;
    public final OdfDocument document;
    public final kotlin.jvm.functions.Function2 onDismiss;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Flag word captured together with the arguments; invoke sets its lowest bit and passes the
     * result through f1.t_2.T before handing it on.
     */
    public final int flags;

    /**
     * Takes the HomeSections arguments in exactly the order invoke forwards them, so adding or
     * moving a parameter means changing the field list, this constructor and the call in invoke
     * together, or values land in the wrong positions.
     */
    public HomeScreenContent(androidx.compose.foundation.layout.PaddingValues banner, TrialState content, List initialError, List titles, boolean isLoading,
            boolean value, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 loadMore, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onShare,
            kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function0 onDrag, kotlin.jvm.functions.Function0 onDrop, kotlin.jvm.functions.Function0 onEdit,
            kotlin.jvm.functions.Function0 onMove, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onError,
            kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onPress, kotlin.jvm.functions.Function1 onEnter, List items, kotlin.jvm.functions.Function2 tabContent,
            kotlin.jvm.functions.Function1 onChange, Set selection, kotlin.jvm.functions.Function1 onSort, kotlin.jvm.functions.Function0 footer, boolean isEnabled, kotlin.jvm.functions.Function1 onAppear,
            String query, kotlin.jvm.functions.Function1 selectedAction, kotlin.jvm.functions.Function2 itemContent, kotlin.jvm.functions.Function1 onCompactChange, FileFilter filter,
            kotlin.jvm.functions.Function1 onSelectItem, SortOrder sortOrder, kotlin.jvm.functions.Function1 onExit, boolean isFocused, kotlin.jvm.functions.Function0 onDeselect,
            kotlin.jvm.functions.Function0 onOverlay, kotlin.jvm.functions.Function0 onDisappear, kotlin.jvm.functions.Function0 onRelease, OdfDocument document, kotlin.jvm.functions.Function2 onDismiss,
            kotlin.jvm.functions.Function0 onBack, int flags) {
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

    /**
     * Rebuilds the call from stored fields alone, so calling it several times repeats the same
     * HomeSections call with the same captured values, differing only in the Composer supplied.
     */
    @Override
    public final Object invoke(Object input, Object changed) {
        // A first argument that is not a Composer throws ClassCastException here, before anything
        // is composed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
        ((Integer) changed).getClass();
        // Bit 0 is forced on whatever the stored value: flags 6 becomes 7 and flags 7 stays 7
        // before the call to f1.t_2.T; the caller's changed argument plays no part in this value.
        int updatedFlags = f1.t_2.T(flags | 1);
        // Arguments follow the field order, with the Composer received by invoke and the adjusted
        // flags appended last.
        HomeScreenKt.HomeSections(banner, content, initialError, titles, isLoading, value, onRetry, loadMore, onOpen,
                onClose, onShare, onDelete, onSelect, onLongPress, onDrag, onDrop, onEdit, onMove, onSave, onSettings,
                onSecondary, onPrimary, onError, onDone, onCancel, onPress, onEnter, items, tabContent, onChange,
                selection, onSort, footer, isEnabled, onAppear, query, selectedAction, itemContent, onCompactChange,
                filter, onSelectItem, sortOrder, onExit, isFocused, onDeselect, onOverlay, onDisappear, onRelease,
                document, onDismiss, onBack, composer, updatedFlags);
        // Returns the Unit instance, since the call is made only for what HomeSections does with
        // the composer.
        return kd.o_2.a;
    }
}
