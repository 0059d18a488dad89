/*
 * Content lambda, called with a modifier, a composer and change flags, that draws the home file
 * list inside a RibbonCard. It holds every list input and callback in its fields, wraps the
 * incoming modifier with default layout sizing, insets padding and the "home-files" test tag, and
 * sets the padding and 8-unit spacing. The list content is a HomeScreenContent2 built from the
 * same values and kept in the composer's remembered slot. It is rebuilt only when some captured
 * value differs from the previous recomposition.
 */
package app.home;

import app.coroutine2.AnimationUtil;
import app.coroutine2.ListScrollState;
import app.ui2.RibbonKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import layout.ContentPadding;
import layout.InsetModifiers;
import layout.SizeModifiers;
import layout.Spacing;
import layout.Spacings;
import locale.StringResources;
import androidx.compose.ui.Modifier;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class HomeFileList implements Function3 {
    /**
     * Supplies horizontalPaddingDp and topPaddingDp for the content padding. It is also compared
     * with changed and forwarded to the content.
     */
    public final HomeGridLayout layout;
    public final ListScrollState listState;
    public final boolean showHidden;
    public final MutableState selection;
    public final boolean showSearch;
    public final Function1 onFileClick;
    public final String query;
    public final Function1 onFolderClick;
    public final FileItem sortOrder;
    public final Function1 onSortChange;
    public final DocumentContext viewMode;
    public final Function1 onViewChange;
    /**
     * Typed Object, though the constructor takes a List. invoke compares it by instance and casts
     * it back to List when building HomeScreenContent2.
     */
    public final Object items;
    public final Map thumbnails;
    public final Function1 onItemLongClick;
    public final Function1 onItemDrag;
    public final Function2 onMove;
    public final Function1 onSelect;
    public final CoroutineScope scope;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function0 onDone;
    public final List headers;
    public final List rows;
    public final List footers;
    public final Function0 onEmptyClick;
    public final Function2 onDrop;
    public final Function1 onReorder;
    public final boolean compact;
    public final ProgressState progressState;
    public final Function2 onAction;
    public final List topItems;
    public final List bottomItems;

    /**
     * Stores all 35 arguments unchanged, with no null checks. A null sortOrder or viewMode throws
     * NullPointerException later, when invoke reads its ordinal.
     */
    public HomeFileList(ListScrollState listState, MutableState selection, String query, List items, List headers, List rows, List footers, List topItems, List bottomItems, Map thumbnails, Function0 onRefresh, Function0 onBack, Function0 onCancel, Function0 onDone, Function0 onEmptyClick, Function1 onFileClick, Function1 onFolderClick, Function1 onSortChange, Function1 onViewChange, Function1 onItemLongClick, Function1 onItemDrag, Function1 onSelect, Function1 onReorder, Function2 onMove, Function2 onDrop, Function2 onAction, ProgressState progressState, HomeGridLayout layout, FileItem sortOrder, DocumentContext viewMode, CoroutineScope scope, boolean showHidden, boolean showSearch, boolean isRefreshing, boolean compact) {
        this.layout = layout;
        this.listState = listState;
        this.showHidden = showHidden;
        this.selection = selection;
        this.showSearch = showSearch;
        this.onFileClick = onFileClick;
        this.query = query;
        this.onFolderClick = onFolderClick;
        this.sortOrder = sortOrder;
        this.onSortChange = onSortChange;
        this.viewMode = viewMode;
        this.onViewChange = onViewChange;
        this.items = items;
        this.thumbnails = thumbnails;
        this.onItemLongClick = onItemLongClick;
        this.onItemDrag = onItemDrag;
        this.onMove = onMove;
        this.onSelect = onSelect;
        this.scope = scope;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.headers = headers;
        this.rows = rows;
        this.footers = footers;
        this.onEmptyClick = onEmptyClick;
        this.onDrop = onDrop;
        this.onReorder = onReorder;
        this.compact = compact;
        this.progressState = progressState;
        this.onAction = onAction;
        this.topItems = topItems;
        this.bottomItems = bottomItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // listModifier must be non-null, and the third argument must be an Integer holding the
        // caller's change bits in the same three-bits-per-slot layout.
        androidx.compose.ui.Modifier listModifier = (androidx.compose.ui.Modifier) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(listModifier, "listModifier");
        // When the caller left slot 0 empty, the modifier is compared here: 4 if it changed, 2 if
        // not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(listModifier) ? 4 : 2;
        }
        // 19 covers bit 0 and slots 0 and 1. With the modifier unchanged (2) and slot 1 reading
        // 16, flags & 19 == 18, and the first shouldExecute argument is false.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            AnimationUtil animationUtil = new AnimationUtil(1);
            // The default layout modifier is appended to the caller's modifier first, then insets
            // padding is added, and the test tag is added last.
            androidx.compose.ui.Modifier fileListModifier = StringResources.testTag(InsetModifiers.insetsPadding(listModifier.then(SizeModifiers.LayoutModifierDefaults)), "home-files");
            HomeGridLayout layout = this.layout;
            int horizontalPadding = layout.horizontalPaddingDp;
            float topPaddingDp = layout.topPaddingDp;
            // Padding is horizontalPaddingDp on both sides, topPaddingDp on top and a fixed 24 at
            // the bottom.
            ContentPadding contentPadding = new ContentPadding(horizontalPadding, topPaddingDp, horizontalPadding, 24);
            // The same 8 is used for both arrangements handed to RibbonCard.
            float f = 8;
            Spacing spacedBy = Spacings.spacedBy(f);
            Spacing verticalArrangement = Spacings.spacedBy(f);
            // Every captured value is folded into one changed flag, so a single difference, such
            // as a new query string, makes the block below build a fresh HomeScreenContent2. The
            // lists, the map, the scope, progressState and onMove are compared by instance with
            // changedInstance; the rest use changed.
            boolean changed = composer.changed(layout);
            boolean showHidden = this.showHidden;
            changed = changed | composer.changed(showHidden);
            MutableState selection = this.selection;
            changed = changed | composer.changed(selection);
            boolean showSearch = this.showSearch;
            changed = changed | composer.changed(showSearch);
            Function1 onFileClick = this.onFileClick;
            changed = changed | composer.changed(onFileClick);
            String query = this.query;
            changed = changed | composer.changed(query);
            Function1 onFolderClick = this.onFolderClick;
            changed = changed | composer.changed(onFolderClick);
            FileItem sortOrder = this.sortOrder;
            // The enum enters as its ordinal int, so a different constant flips changed.
            changed = composer.changed(sortOrder.ordinal()) | changed;
            Function1 onSortChange = this.onSortChange;
            changed = changed | composer.changed(onSortChange);
            DocumentContext viewMode = this.viewMode;
            changed = changed | composer.changed(viewMode.ordinal());
            Function1 onViewChange = this.onViewChange;
            changed = changed | composer.changed(onViewChange);
            Object items = this.items;
            changed = changed | composer.changedInstance(items);
            Map thumbnails = this.thumbnails;
            changed = changed | composer.changedInstance(thumbnails);
            Function1 onItemLongClick = this.onItemLongClick;
            changed = changed | composer.changed(onItemLongClick);
            Function1 onItemDrag = this.onItemDrag;
            changed = changed | composer.changed(onItemDrag);
            Function2 onMove = this.onMove;
            changed = changed | composer.changedInstance(onMove);
            Function1 onSelect = this.onSelect;
            changed = changed | composer.changed(onSelect);
            ListScrollState listState = this.listState;
            changed = changed | composer.changed(listState);
            CoroutineScope scope = this.scope;
            changed = changed | composer.changedInstance(scope);
            boolean isRefreshing = this.isRefreshing;
            changed = changed | composer.changed(isRefreshing);
            Function0 onRefresh = this.onRefresh;
            changed = changed | composer.changed(onRefresh);
            Function0 onBack = this.onBack;
            changed = changed | composer.changed(onBack);
            Function0 onCancel = this.onCancel;
            changed = changed | composer.changed(onCancel);
            Function0 onDone = this.onDone;
            changed = changed | composer.changed(onDone);
            List headers = this.headers;
            changed = changed | composer.changedInstance(headers);
            List rows = this.rows;
            changed = changed | composer.changedInstance(rows);
            List footers = this.footers;
            changed = changed | composer.changedInstance(footers);
            Function0 onEmptyClick = this.onEmptyClick;
            changed = changed | composer.changed(onEmptyClick);
            Function2 onDrop = this.onDrop;
            changed = changed | composer.changed(onDrop);
            Function1 onReorder = this.onReorder;
            changed = changed | composer.changed(onReorder);
            boolean compact = this.compact;
            changed = changed | composer.changed(compact);
            ProgressState progressState = this.progressState;
            changed = changed | composer.changedInstance(progressState);
            Function2 onAction = this.onAction;
            changed = changed | composer.changed(onAction);
            List topItems = this.topItems;
            changed = changed | composer.changedInstance(topItems);
            List bottomItems = this.bottomItems;
            changed = changed | composer.changedInstance(bottomItems);
            Object remembered = composer.rememberedValue();
            // The content is rebuilt when anything changed, or on first composition while the slot
            // still holds the empty marker. Otherwise the instance from the previous pass is
            // passed on as it is.
            if (changed || remembered == ComposerCompanion.empty) {
                HomeScreenContent2 homeScreenContent2 = new HomeScreenContent2(listState, selection, query, (List) items, headers, rows, footers, topItems, bottomItems, thumbnails, onRefresh, onBack, onCancel, onDone, onEmptyClick, onFileClick, onFolderClick, onSortChange, onViewChange, onItemLongClick, onItemDrag, onSelect, onReorder, onMove, onDrop, onAction, progressState, layout, sortOrder, viewMode, scope, isRefreshing, showSearch, showHidden, compact);
                composer.updateRememberedValue(homeScreenContent2);
                remembered = homeScreenContent2;
            }
            // RibbonCard receives the list state, padding, both arrangements and the remembered
            // content. 1769472 sets fixed bits in slots 5 and 6, for the spacedBy and false
            // arguments.
            RibbonKt.RibbonCard(animationUtil, fileListModifier, listState, contentPadding, verticalArrangement, spacedBy, false, (Function1) remembered, composer, 1769472);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
