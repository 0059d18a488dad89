/*
 * Renders a Compose grid from a three-argument function that receives a modifier, the composer and
 * an int of change flags. The constructor captures the LazyGridState, a HomeGridLayout, list data,
 * selection state and many callbacks. invoke uses the flags to decide whether to run, then derives
 * padding and spacing from the config. It compares every captured value except the grid state
 * against the composer's stored copies. A new SearchResultsContent is built from those values only
 * when something differs or the stored value is f1.m_2.a, and it is handed to the grid call as
 * item content.
 */
package app.ui5;

import java.util.List;
import java.util.Set;

/**
 * Every field is final and set once, so an instance always renders the same references; new data
 * needs a new instance.
 */
public final class FileListContent implements kotlin.jvm.functions.Function3 {
    public final HomeGridLayout config;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final boolean multiSelect;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function1 onFileChosen;
    public final String title;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final FileFilter filter;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final SortOrder sortOrder;
    public final kotlin.jvm.functions.Function1 onRename;
    public final List items;
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function2 onSelectionChange;
    public final kotlin.jvm.functions.Function1 onBack;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onDismissAll;
    public final List folders;
    public final List files;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function2 onSort;
    public final kotlin.jvm.functions.Function1 onShare;
    public final boolean loading;
    public final OdfDocument uiState;
    public final kotlin.jvm.functions.Function2 onItemClick;
    public final List warnings;
    public final List errors;

    /**
     * Each argument goes unchecked into the field of the same name, so a null config, filter or
     * sortOrder fails only later in invoke, when a field or ordinal() is read.
     */
    public FileListContent(HomeGridLayout config, androidx.compose.foundation.lazy.grid.LazyGridState gridState, boolean multiSelect, boolean selectable,
            kotlin.jvm.functions.Function1 onFileChosen, String title, kotlin.jvm.functions.Function1 onDismiss, FileFilter filter, kotlin.jvm.functions.Function1 onRemove,
            SortOrder sortOrder, kotlin.jvm.functions.Function1 onRename, List items, Set selectedIds, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onOpen,
            kotlin.jvm.functions.Function2 onSelectionChange, kotlin.jvm.functions.Function1 onBack, boolean isEnabled, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismissAll, List folders, List files, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function2 onSort,
            kotlin.jvm.functions.Function1 onShare, boolean loading, OdfDocument uiState, kotlin.jvm.functions.Function2 onItemClick, List warnings,
            List errors) {
        this.config = config;
        this.gridState = gridState;
        this.multiSelect = multiSelect;
        this.selectable = selectable;
        this.onFileChosen = onFileChosen;
        this.title = title;
        this.onDismiss = onDismiss;
        this.filter = filter;
        this.onRemove = onRemove;
        this.sortOrder = sortOrder;
        this.onRename = onRename;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onSelectionChange = onSelectionChange;
        this.onBack = onBack;
        this.isEnabled = isEnabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismissAll = onDismissAll;
        this.folders = folders;
        this.files = files;
        this.onRefresh = onRefresh;
        this.onSort = onSort;
        this.onShare = onShare;
        this.loading = loading;
        this.uiState = uiState;
        this.onItemClick = onItemClick;
        this.warnings = warnings;
        this.errors = errors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type throws ClassCastException here, and a null obj3 throws
        // NullPointerException on unboxing.
        androidx.compose.ui.Modifier listModifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        ae.l_2.g(listModifier, "listModifier");
        // The bits under mask 6 carry the modifier's change state; when the caller left them zero,
        // the composer is asked and sets 4 if the modifier differs, else 2. Example: flags 0 with
        // an unchanged modifier becomes 2, and 2 & 19 is 2, not 18, so the grid is still built.
        if ((flags & 6) == 0) {
            flags |= composer.changed(listModifier) ? 4 : 2;
        }
        // The second argument is false only when flags & 19 equals 18, meaning bits 2 and 16 are
        // set and bit 1 is clear. Otherwise the else branch calls composer.skipToGroupEnd() instead of building
        // the grid.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            b0.b_2 strategy = new b0.b_2(1);
            // listModifier stays first in the chain, followed by y.n2_2.c, and the result is
            // wrapped by y.c_2.l and then w2.x2.L with the string "home-files".
            androidx.compose.ui.Modifier modifierTestTag = w2.x2.L(y.c_2.l(listModifier.then(y.n2_2.c)), "home-files");
            HomeGridLayout config = this.config;
            int horizontalPadding = config.horizontalPaddingDp;
            float topPadding = config.topPaddingDp;
            // Left and right both take horizontalPaddingDp, widened from int, top takes
            // topPaddingDp, and bottom is fixed at 24.
            androidx.compose.foundation.layout.PaddingValues paddingValues = new y.d2_2(horizontalPadding, topPadding, horizontalPadding, 24);
            float spacing = 8;
            // Both arrangements come from the same spacing of 8; they are passed to the grid call
            // in swapped order, which has no effect while their values match.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingSpacedBy = y.k_2.h(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingSpacedBy2 = y.k_2.h(spacing);
            // The gridState is left out of this check because it goes straight to the grid call
            // and is not captured by SearchResultsContent.
            boolean changed = composer.changed(config);
            boolean multiSelect = this.multiSelect;
            changed |= composer.changed(multiSelect);
            boolean selectable = this.selectable;
            changed |= composer.changed(selectable);
            kotlin.jvm.functions.Function1 onFileChosen = this.onFileChosen;
            changed |= composer.changed(onFileChosen);
            String title = this.title;
            changed |= composer.changed(title);
            kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
            changed |= composer.changed(onDismiss);
            FileFilter filter = this.filter;
            // Enums are compared by ordinal, so two filters with the same ordinal count as
            // unchanged.
            changed |= composer.changed(filter.ordinal());
            kotlin.jvm.functions.Function1 onRemove = this.onRemove;
            changed |= composer.changed(onRemove);
            SortOrder sortOrder = this.sortOrder;
            // The non-short-circuit | keeps every changed call running on each pass, which Compose
            // needs because each call reads and writes one slot in order; with || the calls after
            // the first change would be skipped and the later slots would shift.
            changed = composer.changed(sortOrder.ordinal()) | changed;
            kotlin.jvm.functions.Function1 onRename = this.onRename;
            changed |= composer.changed(onRename);
            List items = this.items;
            // changedInstance compares by reference, so a new list with equal contents counts as
            // changed, while the same list mutated in place does not.
            changed |= composer.changedInstance(items);
            Set selectedIds = this.selectedIds;
            changed |= composer.changedInstance(selectedIds);
            kotlin.jvm.functions.Function1 onToggle = this.onToggle;
            changed |= composer.changed(onToggle);
            kotlin.jvm.functions.Function1 onOpen = this.onOpen;
            changed |= composer.changed(onOpen);
            kotlin.jvm.functions.Function2 onSelectionChange = this.onSelectionChange;
            changed |= composer.changedInstance(onSelectionChange);
            kotlin.jvm.functions.Function1 onBack = this.onBack;
            changed |= composer.changed(onBack);
            boolean isEnabled = this.isEnabled;
            changed |= composer.changed(isEnabled);
            kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
            changed |= composer.changed(onConfirm);
            kotlin.jvm.functions.Function0 onCancel = this.onCancel;
            changed |= composer.changed(onCancel);
            kotlin.jvm.functions.Function0 onRetry = this.onRetry;
            changed |= composer.changed(onRetry);
            kotlin.jvm.functions.Function0 onDismissAll = this.onDismissAll;
            changed |= composer.changed(onDismissAll);
            List folders = this.folders;
            changed |= composer.changedInstance(folders);
            List files = this.files;
            changed |= composer.changedInstance(files);
            kotlin.jvm.functions.Function0 onRefresh = this.onRefresh;
            changed |= composer.changed(onRefresh);
            kotlin.jvm.functions.Function2 onSort = this.onSort;
            changed |= composer.changed(onSort);
            kotlin.jvm.functions.Function1 onShare = this.onShare;
            changed |= composer.changed(onShare);
            boolean loading = this.loading;
            changed |= composer.changed(loading);
            OdfDocument uiState = this.uiState;
            changed |= composer.changedInstance(uiState);
            kotlin.jvm.functions.Function2 onItemClick = this.onItemClick;
            changed |= composer.changed(onItemClick);
            List warnings = this.warnings;
            changed |= composer.changedInstance(warnings);
            List errors = this.errors;
            changed |= composer.changedInstance(errors);
            // The grid content is remembered and rebuilt only when one of its inputs changed.
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == f1.m_2.a) {
                // The arguments follow the SearchResultsContent constructor's order, not this
                // class's field order; a mismatch between same-typed callbacks would compile
                // silently.
                SearchResultsContent content = new SearchResultsContent(selectable, items, isEnabled, multiSelect,
                        folders, files, title, uiState, config, onFileChosen, onDismiss, filter, onRemove, sortOrder,
                        onRename, selectedIds, onToggle, onOpen, onSelectionChange, onBack, onConfirm, onCancel,
                        onRetry, onDismissAll, onRefresh, onSort, onShare, loading, onItemClick, warnings, errors);
                composer.updateRememberedValue(content);
                objRememberedValue = content;
            }
            // The remembered value is cast to Function1, so whatever is stored in this slot must
            // be a SearchResultsContent or another Function1.
            kotlin.jvm.functions.Function1 itemContent = (kotlin.jvm.functions.Function1) objRememberedValue;
            // The grid call gets the strategy, the wrapped modifier, the grid state, the padding,
            // both arrangements and the item content; the two trailing integers are passed
            // unchanged.
            android.support.v4.media.session.b_2.h(strategy, modifierTestTag, gridState, paddingValues,
                    arrangementSpacingSpacedBy2, arrangementSpacingSpacedBy, null, false, null, itemContent, composer,
                    1769472, 912);
        } else {
            composer.skipToGroupEnd();
        }
        // kd.o_2.a is the value StateCallback stores as kotlin.Unit.
        return kd.o_2.a;
    }
}
