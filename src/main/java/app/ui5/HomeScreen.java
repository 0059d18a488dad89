/*
 * Composes the home screen shell as a two-argument composable callback. It captures the screen's
 * state and callbacks. On each invoke it either lets the composer skip, or lays out a full-size
 * surface with zero insets and the theme's screen background. The surface gets three composable
 * slots built from the captured values: a TopBarContent, a ViewerContentLambda and a
 * ViewerScaffoldLambda for the body. The fields are grouped by which of these children reads them,
 * and selectionMode goes to all three.
 */
package app.ui5;

import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.layouts.FillModifier;
import app.layouts.Insets;
import app.layouts.SizeKt;
import app.ui.AppColors;
import app.ui.ContentLayoutKt;
import app.ui.LocalColors;
import app.ui.TopBarContent;
import database.TrialState;
import java.util.List;
import java.util.Set;

public final class HomeScreen implements Function2 {
    public final boolean $selectionMode;
    /**
     * $libraryStore and the $onOpen, $onClose and $onHelp callbacks go only to TopBarContent.
     */
    public final TrialState $libraryStore;
    public final Function0 $onOpen;
    public final Function0 $onClose;
    public final Function0 $onHelp;
    /**
     * The fields from $onAbout through $onNavigate go only to ViewerContentLambda, in this order.
     */
    public final Function0 $onAbout;
    public final Function0 $onCopy;
    public final Function0 $onMove;
    public final Function0 $onDelete;
    public final Function0 $onSelect;
    public final Function0 $onSort;
    public final Function0 $onFilter;
    public final Function0 $onSearch;
    public final Function0 $onFileClick;
    public final Function0 $onFileLongPress;
    public final Function0 $onPageChange;
    public final Function0 $onRefresh;
    public final Function0 $onSettings;
    public final Function1 $onNavigate;
    /**
     * Every field from $showGrid down to $onExit feeds ViewerScaffoldLambda and no other child.
     */
    public final boolean $showGrid;
    public final List $items;
    public final List $folders;
    public final List $files;
    public final Function1 $onItemClick;
    public final Function0 $onFavorite;
    public final Function0 $onShare;
    public final Function0 $onRename;
    public final Set $selectedIds;
    public final boolean $loading;
    public final MutableState $modifier;
    public final Function1 $onItemLongClick;
    public final Function2 $header;
    public final Function1 $onFolderClick;
    public final Function1 $onSelectionChange;
    public final Function0 $onRetry;
    public final boolean $isBusy;
    public final Function1 $onBack;
    public final String $query;
    public final Function1 $onQueryChange;
    public final Function2 $footer;
    public final Function1 $onSortChange;
    public final FileFilter $layout;
    public final Function1 $onLayoutChange;
    public final SortOrder $menu;
    public final Function1 $onMenuSelect;
    public final boolean $expanded;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onReset;
    public final SearchState $colors;
    public final Function2 $content;
    public final Function0 $onExit;

    /**
     * Parameters are ordered by type, not by field order: objects, then Function0, Function1 and
     * Function2, then booleans. A caller passing arguments by position must follow this signature.
     * For example, the five booleans come last, with selectionMode first among them.
     */
    public HomeScreen(TrialState libraryStore, MutableState modifier, String query, List items, List folders, List files, Set selectedIds, SearchState colors, FileFilter layout, SortOrder menu, Function0 onOpen, Function0 onClose, Function0 onHelp, Function0 onAbout, Function0 onCopy, Function0 onMove, Function0 onDelete, Function0 onSelect, Function0 onSort, Function0 onFilter, Function0 onSearch, Function0 onFileClick, Function0 onFileLongPress, Function0 onPageChange, Function0 onRefresh, Function0 onSettings, Function0 onFavorite, Function0 onShare, Function0 onRename, Function0 onRetry, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, Function0 onReset, Function0 onExit, Function1 onNavigate, Function1 onItemClick, Function1 onItemLongClick, Function1 onFolderClick, Function1 onSelectionChange, Function1 onBack, Function1 onQueryChange, Function1 onSortChange, Function1 onLayoutChange, Function1 onMenuSelect, Function2 header, Function2 footer, Function2 content, boolean selectionMode, boolean showGrid, boolean loading, boolean isBusy, boolean expanded) {
        this.$selectionMode = selectionMode;
        this.$libraryStore = libraryStore;
        this.$onOpen = onOpen;
        this.$onClose = onClose;
        this.$onHelp = onHelp;
        this.$onAbout = onAbout;
        this.$onCopy = onCopy;
        this.$onMove = onMove;
        this.$onDelete = onDelete;
        this.$onSelect = onSelect;
        this.$onSort = onSort;
        this.$onFilter = onFilter;
        this.$onSearch = onSearch;
        this.$onFileClick = onFileClick;
        this.$onFileLongPress = onFileLongPress;
        this.$onPageChange = onPageChange;
        this.$onRefresh = onRefresh;
        this.$onSettings = onSettings;
        this.$onNavigate = onNavigate;
        this.$showGrid = showGrid;
        this.$items = items;
        this.$folders = folders;
        this.$files = files;
        this.$onItemClick = onItemClick;
        this.$onFavorite = onFavorite;
        this.$onShare = onShare;
        this.$onRename = onRename;
        this.$selectedIds = selectedIds;
        this.$loading = loading;
        this.$modifier = modifier;
        this.$onItemLongClick = onItemLongClick;
        this.$header = header;
        this.$onFolderClick = onFolderClick;
        this.$onSelectionChange = onSelectionChange;
        this.$onRetry = onRetry;
        this.$isBusy = isBusy;
        this.$onBack = onBack;
        this.$query = query;
        this.$onQueryChange = onQueryChange;
        this.$footer = footer;
        this.$onSortChange = onSortChange;
        this.$layout = layout;
        this.$onLayoutChange = onLayoutChange;
        this.$menu = menu;
        this.$onMenuSelect = onMenuSelect;
        this.$expanded = expanded;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onReset = onReset;
        this.$colors = colors;
        this.$content = content;
        this.$onExit = onExit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i$iv = (Integer) p2;
        // The low two bits of the changed mask decide whether to skip. With p2 = 2, the check (2 &
        // 3) != 2 is false and the composer may skip. With p2 = 0 or 3 the body must run. Bit 0 is
        // passed along as the second argument.
        if (composer.shouldExecute((i$iv & 3) != 2, 1 & i$iv)) {
            FillModifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
            Insets padding$iv = new Insets(0);
            // consume reads the current AppColors from the LocalColors composition local, so
            // screenBackground follows whatever colors are provided above this point.
            long background$iv = ((AppColors) composer.consume(LocalColors.KEY)).screenBackground;
            // Read once into a local so the same selectionMode value reaches the top bar, the
            // content lambda and the scaffold in this pass.
            boolean selectionMode = this.$selectionMode;
            // SurfaceLayout receives, in order: the modifier, the top bar slot, the
            // ViewerContentLambda slot, two nulls, 0, the background color, 0L, the padding, and
            // finally the body slot. ComposableLambdaFactory.create wraps each slot with its own
            // constant key and the current composer.
            ContentLayoutKt.SurfaceLayout(fillMaxSize,
                    ComposableLambdaFactory.create(-920351686, new TopBarContent(selectionMode, this.$libraryStore, this.$onOpen, this.$onClose, this.$onHelp), composer),
                    ComposableLambdaFactory.create(870448793, new ViewerContentLambda(selectionMode, this.$onAbout, this.$onCopy, this.$onMove, this.$onDelete, this.$onSelect, this.$onSort, this.$onFilter, this.$onSearch, this.$onFileClick, this.$onFileLongPress, this.$onPageChange, this.$onRefresh, this.$onSettings, this.$onNavigate), composer),
                    null, null, 0, background$iv, 0L, padding$iv,
                    ComposableLambdaFactory.create(-1491060337, new ViewerScaffoldLambda(this.$showGrid, this.$items, this.$folders, this.$files, this.$onItemClick, this.$onFavorite, this.$onShare, this.$onRename, this.$selectedIds, this.$loading, selectionMode, this.$modifier, this.$onItemLongClick, this.$header, this.$onFolderClick, this.$onSelectionChange, this.$onRetry, this.$isBusy, this.$onBack, this.$query, this.$onQueryChange, this.$footer, this.$onSortChange, this.$layout, this.$onLayoutChange, this.$menu, this.$onMenuSelect, this.$expanded, this.$onCancel, this.$onConfirm, this.$onDismiss, this.$onReset, this.$colors, this.$content, this.$onExit), composer),
                    composer, 805306806, 184);
        } else {
            // Skipping leaves this group's previous output in place, and none of the child lambdas
            // are rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
