package app.ui5;

import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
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

/**
 * Root content of the home screen. It splits its captured values into three slots: a top bar, a
 * second bar section and the main scaffold body.
 */
public final class HomeScreen implements TwoArgFunction {
    public final boolean $selectionMode;
    public final TrialState $libraryStore;
    public final NoArgFunction $onOpen;
    public final NoArgFunction $onClose;
    public final NoArgFunction $onHelp;
    public final NoArgFunction $onAbout;
    public final NoArgFunction $onCopy;
    public final NoArgFunction $onMove;
    public final NoArgFunction $onDelete;
    public final NoArgFunction $onSelect;
    public final NoArgFunction $onSort;
    public final NoArgFunction $onFilter;
    public final NoArgFunction $onSearch;
    public final NoArgFunction $onFileClick;
    public final NoArgFunction $onFileLongPress;
    public final NoArgFunction $onPageChange;
    public final NoArgFunction $onRefresh;
    public final NoArgFunction $onSettings;
    public final OneArgFunction $onNavigate;
    public final boolean $showGrid;
    public final List $items;
    public final List $folders;
    public final List $files;
    public final OneArgFunction $onItemClick;
    public final NoArgFunction $onFavorite;
    public final NoArgFunction $onShare;
    public final NoArgFunction $onRename;
    public final Set $selectedIds;
    public final boolean $loading;
    public final MutableState $modifier;
    public final OneArgFunction $onItemLongClick;
    public final TwoArgFunction $header;
    public final OneArgFunction $onFolderClick;
    public final OneArgFunction $onSelectionChange;
    public final NoArgFunction $onRetry;
    public final boolean $isBusy;
    public final OneArgFunction $onBack;
    public final String $query;
    public final OneArgFunction $onQueryChange;
    public final TwoArgFunction $footer;
    public final OneArgFunction $onSortChange;
    public final FileFilter $layout;
    public final OneArgFunction $onLayoutChange;
    public final SortOrder $menu;
    public final OneArgFunction $onMenuSelect;
    public final boolean $expanded;
    public final NoArgFunction $onCancel;
    public final NoArgFunction $onConfirm;
    public final NoArgFunction $onDismiss;
    public final NoArgFunction $onReset;
    public final SearchState $colors;
    public final TwoArgFunction $content;
    public final NoArgFunction $onExit;

    /**
     * The parameter order groups values by type: store, state, query, lists, set, the three typed
     * values, then no-arg, one-arg and two-arg callbacks, then the flags. This does not follow the
     * field order. Many neighbors share a type, so a misplaced argument still compiles and wires
     * the wrong action.
     */
    public HomeScreen(TrialState libraryStore, MutableState modifier, String query, List items, List folders, List files, Set selectedIds, SearchState colors, FileFilter layout, SortOrder menu, NoArgFunction onOpen, NoArgFunction onClose, NoArgFunction onHelp, NoArgFunction onAbout, NoArgFunction onCopy, NoArgFunction onMove, NoArgFunction onDelete, NoArgFunction onSelect, NoArgFunction onSort, NoArgFunction onFilter, NoArgFunction onSearch, NoArgFunction onFileClick, NoArgFunction onFileLongPress, NoArgFunction onPageChange, NoArgFunction onRefresh, NoArgFunction onSettings, NoArgFunction onFavorite, NoArgFunction onShare, NoArgFunction onRename, NoArgFunction onRetry, NoArgFunction onCancel, NoArgFunction onConfirm, NoArgFunction onDismiss, NoArgFunction onReset, NoArgFunction onExit, OneArgFunction onNavigate, OneArgFunction onItemClick, OneArgFunction onItemLongClick, OneArgFunction onFolderClick, OneArgFunction onSelectionChange, OneArgFunction onBack, OneArgFunction onQueryChange, OneArgFunction onSortChange, OneArgFunction onLayoutChange, OneArgFunction onMenuSelect, TwoArgFunction header, TwoArgFunction footer, TwoArgFunction content, boolean selectionMode, boolean showGrid, boolean loading, boolean isBusy, boolean expanded) {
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
        // Everything is skipped only when the low two flag bits equal 2. Otherwise the whole
        // surface is rebuilt.
        if (composer.shouldExecute((i$iv & 3) != 2, 1 & i$iv)) {
            FillModifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
            // The content padding is always zero, so insets are left for the inner content to
            // handle.
            Insets padding$iv = new Insets(0);
            // The background is read from the current theme colors at each run, so a theme change
            // reaches this surface.
            long background$iv = ((AppColors) composer.consume(LocalColors.KEY)).screenBackground;
            // selectionMode is read once and given to all three slots, so they always agree on
            // whether selection is active.
            boolean selectionMode = this.$selectionMode;
            // Each lambda is created with its own fixed key, and the three keys must stay
            // distinct. The top bar gets open, close and help. The second section gets about
            // through navigate. The scaffold body gets the lists, the query state and the
            // remaining callbacks.
            ContentLayoutKt.SurfaceLayout(fillMaxSize,
                    ComposableLambdaFactory.create(-920351686, new TopBarContent(selectionMode, this.$libraryStore, this.$onOpen, this.$onClose, this.$onHelp), composer),
                    ComposableLambdaFactory.create(870448793, new ViewerContentLambda(selectionMode, this.$onAbout, this.$onCopy, this.$onMove, this.$onDelete, this.$onSelect, this.$onSort, this.$onFilter, this.$onSearch, this.$onFileClick, this.$onFileLongPress, this.$onPageChange, this.$onRefresh, this.$onSettings, this.$onNavigate), composer),
                    null, null, 0, background$iv, 0L, padding$iv,
                    ComposableLambdaFactory.create(-1491060337, new ViewerScaffoldLambda(this.$showGrid, this.$items, this.$folders, this.$files, this.$onItemClick, this.$onFavorite, this.$onShare, this.$onRename, this.$selectedIds, this.$loading, selectionMode, this.$modifier, this.$onItemLongClick, this.$header, this.$onFolderClick, this.$onSelectionChange, this.$onRetry, this.$isBusy, this.$onBack, this.$query, this.$onQueryChange, this.$footer, this.$onSortChange, this.$layout, this.$onLayoutChange, this.$menu, this.$onMenuSelect, this.$expanded, this.$onCancel, this.$onConfirm, this.$onDismiss, this.$onReset, this.$colors, this.$content, this.$onExit), composer),
                    composer, 805306806, 184);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
