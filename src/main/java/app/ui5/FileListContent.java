package app.ui5;

import java.util.List;
import java.util.Set;

/**
 * Holds every input of the home file grid so that f can rebuild the grid's item content. All
 * fields are set once in the constructor.
 */
public final class FileListContent implements zd.f_2 {
    public final HomeGridLayout config;
    public final b0.c0_2 gridState;
    public final boolean multiSelect;
    public final boolean selectable;
    public final zd.c_2 onFileChosen;
    public final String title;
    public final zd.c_2 onDismiss;
    public final FileFilter filter;
    public final zd.c_2 onRemove;
    public final SortOrder sortOrder;
    public final zd.c_2 onRename;
    public final List items;
    public final Set selectedIds;
    public final zd.c_2 onToggle;
    public final zd.c_2 onOpen;
    public final zd.e_2 onSelectionChange;
    public final zd.c_2 onBack;
    public final boolean isEnabled;
    public final zd.a_2 onConfirm;
    public final zd.a_2 onCancel;
    public final zd.a_2 onRetry;
    public final zd.a_2 onDismissAll;
    public final List folders;
    public final List files;
    public final zd.a_2 onRefresh;
    public final zd.e_2 onSort;
    public final zd.c_2 onShare;
    public final boolean loading;
    public final OdfDocument uiState;
    public final zd.e_2 onItemClick;
    public final List warnings;
    public final List errors;

    public FileListContent(HomeGridLayout config, b0.c0_2 gridState, boolean multiSelect, boolean selectable,
            zd.c_2 onFileChosen, String title, zd.c_2 onDismiss, FileFilter filter, zd.c_2 onRemove,
            SortOrder sortOrder, zd.c_2 onRename, List items, Set selectedIds, zd.c_2 onToggle, zd.c_2 onOpen,
            zd.e_2 onSelectionChange, zd.c_2 onBack, boolean isEnabled, zd.a_2 onConfirm, zd.a_2 onCancel,
            zd.a_2 onRetry, zd.a_2 onDismissAll, List folders, List files, zd.a_2 onRefresh, zd.e_2 onSort,
            zd.c_2 onShare, boolean loading, OdfDocument uiState, zd.e_2 onItemClick, List warnings,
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
    public final Object f(Object obj, Object obj2, Object obj3) {
        v1.r_2 listModifier = (v1.r_2) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int flags = (Integer) obj3;
        ae.l_2.g(listModifier, "listModifier");
        // If the caller left both bits under mask 6 unset, they are filled from the check on
        // listModifier: 4 when it returns true, 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= composer.h(listModifier) ? 4 : 2;
        }
        // The second argument is false only when flags & 19 equals 18, meaning bits 2 and 16 are
        // set and bit 1 is clear. Otherwise the else branch calls composer.Z() instead of building
        // the grid.
        if (composer.W(flags & 1, (flags & 19) != 18)) {
            b0.b_2 strategy = new b0.b_2(1);
            v1.r_2 modifierTestTag = w2.x2.L(y.c_2.l(listModifier.B(y.n2_2.c)), "home-files");
            HomeGridLayout config = this.config;
            int horizontalPadding = config.horizontalPaddingDp;
            float topPadding = config.topPaddingDp;
            // The same horizontal value is passed first and third. The last value is fixed at 24,
            // independent of config.
            y.d2_2 paddingValues = new y.d2_2(horizontalPadding, topPadding, horizontalPadding, 24);
            float spacing = 8;
            // Both arrangements come from the same spacing of 8, so their swapped order in the
            // call below has no visible effect. Giving them different spacings makes that order
            // matter.
            y.h_2 arrangementSpacingSpacedBy = y.k_2.h(spacing);
            y.h_2 arrangementSpacingSpacedBy2 = y.k_2.h(spacing);
            // Every field handed to SearchResultsContent must also be folded into changed, or the
            // remembered content keeps a stale value. gridState is left out because it goes
            // straight to the call below.
            boolean changed = composer.h(config);
            boolean multiSelect = this.multiSelect;
            changed |= composer.i(multiSelect);
            boolean selectable = this.selectable;
            changed |= composer.i(selectable);
            zd.c_2 onFileChosen = this.onFileChosen;
            changed |= composer.h(onFileChosen);
            String title = this.title;
            changed |= composer.h(title);
            zd.c_2 onDismiss = this.onDismiss;
            changed |= composer.h(onDismiss);
            FileFilter filter = this.filter;
            // filter and sortOrder are compared by ordinal, so both must be non-null here.
            changed |= composer.f(filter.ordinal());
            zd.c_2 onRemove = this.onRemove;
            changed |= composer.h(onRemove);
            SortOrder sortOrder = this.sortOrder;
            // Non-short-circuit | and |= keep every check running even after changed is already
            // true. Each input is therefore passed to the composer on every pass.
            changed = composer.f(sortOrder.ordinal()) | changed;
            zd.c_2 onRename = this.onRename;
            changed |= composer.h(onRename);
            List items = this.items;
            changed |= composer.j(items);
            Set selectedIds = this.selectedIds;
            changed |= composer.j(selectedIds);
            zd.c_2 onToggle = this.onToggle;
            changed |= composer.h(onToggle);
            zd.c_2 onOpen = this.onOpen;
            changed |= composer.h(onOpen);
            zd.e_2 onSelectionChange = this.onSelectionChange;
            changed |= composer.j(onSelectionChange);
            zd.c_2 onBack = this.onBack;
            changed |= composer.h(onBack);
            boolean isEnabled = this.isEnabled;
            changed |= composer.i(isEnabled);
            zd.a_2 onConfirm = this.onConfirm;
            changed |= composer.h(onConfirm);
            zd.a_2 onCancel = this.onCancel;
            changed |= composer.h(onCancel);
            zd.a_2 onRetry = this.onRetry;
            changed |= composer.h(onRetry);
            zd.a_2 onDismissAll = this.onDismissAll;
            changed |= composer.h(onDismissAll);
            List folders = this.folders;
            changed |= composer.j(folders);
            List files = this.files;
            changed |= composer.j(files);
            zd.a_2 onRefresh = this.onRefresh;
            changed |= composer.h(onRefresh);
            zd.e_2 onSort = this.onSort;
            changed |= composer.h(onSort);
            zd.c_2 onShare = this.onShare;
            changed |= composer.h(onShare);
            boolean loading = this.loading;
            changed |= composer.i(loading);
            OdfDocument uiState = this.uiState;
            changed |= composer.j(uiState);
            zd.e_2 onItemClick = this.onItemClick;
            changed |= composer.h(onItemClick);
            List warnings = this.warnings;
            changed |= composer.j(warnings);
            List errors = this.errors;
            changed |= composer.j(errors);
            // The grid content is remembered and rebuilt only when one of its inputs changed.
            Object objRememberedValue = composer.T();
            if (changed || objRememberedValue == f1.m_2.a) {
                // Arguments are positional and follow a different order from this class's fields.
                // Many share a type, such as the zd.c_2 callbacks, the Lists and the booleans, so
                // a swapped pair still compiles.
                SearchResultsContent content = new SearchResultsContent(selectable, items, isEnabled, multiSelect,
                        folders, files, title, uiState, config, onFileChosen, onDismiss, filter, onRemove, sortOrder,
                        onRename, selectedIds, onToggle, onOpen, onSelectionChange, onBack, onConfirm, onCancel,
                        onRetry, onDismissAll, onRefresh, onSort, onShare, loading, onItemClick, warnings, errors);
                // The new content is stored before it is used, so the next pass finds it unless an
                // input changes.
                composer.q0(content);
                objRememberedValue = content;
            }
            zd.c_2 itemContent = (zd.c_2) objRememberedValue;
            android.support.v4.media.session.b_2.h(strategy, modifierTestTag, gridState, paddingValues,
                    arrangementSpacingSpacedBy2, arrangementSpacingSpacedBy, null, false, null, itemContent, composer,
                    1769472, 912);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
