/*
 * Scaffold body that receives the content padding, decides from the change bits whether to
 * recompose, and composes a box whose modifier is built from that padding. Without content, the
 * box holds a centered column containing z6_2.a. With content, it wraps one of two bodies in
 * HomeScreenKt.ExpandableSection: ToolbarContent when items, footerItems and headerItems are all
 * empty, otherwise FilteredItemsLambda built from nearly every captured field. All fields are set
 * once in the constructor and only read by invoke.
 */
package app.ui5;

import b1.z6_2;

import database.ValueHelpers;

import java.util.List;
import java.util.Set;

public final class ViewerScaffoldLambda implements kotlin.jvm.functions.Function3 {

    /**
     * When false, invoke shows the centered column and none of the lists or callbacks are read.
     */
    public final boolean hasContent;
    public final List items;
    public final List footerItems;
    public final List headerItems;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 labelProvider;
    public final kotlin.jvm.functions.Function0 subtitleProvider;
    public final kotlin.jvm.functions.Function0 iconProvider;
    public final Set expandedKeys;
    public final boolean showDividers;
    public final boolean showHeader;
    public final androidx.compose.runtime.MutableState filterState;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 placeholderProvider;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function1 onActionClick;
    public final String title;
    public final kotlin.jvm.functions.Function1 onTitleClick;
    public final kotlin.jvm.functions.Function2 actionContent;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final SortOrder sortOption;
    public final kotlin.jvm.functions.Function1 onSortChange;
    public final ViewMode viewMode;
    public final kotlin.jvm.functions.Function1 onViewModeChange;
    public final boolean isCompact;
    public final kotlin.jvm.functions.Function0 emptyProvider;
    public final kotlin.jvm.functions.Function0 errorProvider;
    public final kotlin.jvm.functions.Function0 loadingProvider;
    public final kotlin.jvm.functions.Function0 headerProvider;
    public final SearchState actions;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final kotlin.jvm.functions.Function0 fallbackProvider;

    /**
     * Stores each argument as given, with no checks; the object only carries these values to
     * invoke.
     */
    public ViewerScaffoldLambda(boolean hasContent, List items, List footerItems, List headerItems, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 labelProvider, kotlin.jvm.functions.Function0 subtitleProvider, kotlin.jvm.functions.Function0 iconProvider, Set expandedKeys, boolean showDividers, boolean showHeader, androidx.compose.runtime.MutableState filterState, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function2 trailingContent, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 placeholderProvider, boolean isEnabled, kotlin.jvm.functions.Function1 onActionClick, String title, kotlin.jvm.functions.Function1 onTitleClick, kotlin.jvm.functions.Function2 actionContent, kotlin.jvm.functions.Function1 onCancel, SortOrder sortOption, kotlin.jvm.functions.Function1 onSortChange, ViewMode viewMode, kotlin.jvm.functions.Function1 onViewModeChange, boolean isCompact, kotlin.jvm.functions.Function0 emptyProvider, kotlin.jvm.functions.Function0 errorProvider, kotlin.jvm.functions.Function0 loadingProvider, kotlin.jvm.functions.Function0 headerProvider, SearchState actions, kotlin.jvm.functions.Function2 footerContent, kotlin.jvm.functions.Function0 fallbackProvider) {
        this.hasContent = hasContent;
        this.items = items;
        this.footerItems = footerItems;
        this.headerItems = headerItems;
        this.onSelect = onSelect;
        this.labelProvider = labelProvider;
        this.subtitleProvider = subtitleProvider;
        this.iconProvider = iconProvider;
        this.expandedKeys = expandedKeys;
        this.showDividers = showDividers;
        this.showHeader = showHeader;
        this.filterState = filterState;
        this.onQueryChange = onQueryChange;
        this.trailingContent = trailingContent;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.placeholderProvider = placeholderProvider;
        this.isEnabled = isEnabled;
        this.onActionClick = onActionClick;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.actionContent = actionContent;
        this.onCancel = onCancel;
        this.sortOption = sortOption;
        this.onSortChange = onSortChange;
        this.viewMode = viewMode;
        this.onViewModeChange = onViewModeChange;
        this.isCompact = isCompact;
        this.emptyProvider = emptyProvider;
        this.errorProvider = errorProvider;
        this.loadingProvider = loadingProvider;
        this.headerProvider = headerProvider;
        this.actions = actions;
        this.footerContent = footerContent;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object invoke(Object contentPadding, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) contentPadding;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The third argument carries Compose change bits: bits 1 and 2 describe the padding, bit 0
        // forces execution.
        int changed = (Integer) changedArg;
        ae.l_2.g(padding, "contentPadding");
        // When the caller left the padding bits at zero, they are filled in here: 4 if the
        // composer reports the padding changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }

        // Masking with 0x13 keeps bit 0, bit 1 and bit 4, and only the value 18 skips, e.g.
        // changed 18 skips while 20 composes because 20 & 0x13 is 16.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (!composer.shouldExecute(shouldCompose, forceBit)) {
            composer.skipToGroupEnd();
        } else {
            // Padding is passed to both y.x1_2.v and y.x1_2.o on top of y.n2_2.c; the box then
            // follows the create-or-reuse node sequence with top-start alignment.
            androidx.compose.ui.Modifier boxModifier = y.x1_2.o(y.x1_2.v(y.n2_2.c, padding), padding);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, boxModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // A new node is created only while inserting; recomposition reuses the existing node,
            // and the f1.t_2.R calls after it run either way.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            v2.f_2 setPolicy = v2.h_2.f;
            f1.t_2.R(composer, boxPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, boxKeyHashValue, setKeyHash);
            v2.e_2 keyHashApplier = v2.h_2.h;
            f1.t_2.N(composer, keyHashApplier);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, boxMaterialized, setModifier);
            // Each branch opens a replace group with its own key, so switching between
            // placeholder, empty and filtered bodies discards the previous branch's slots instead
            // of mismatching them.
            if (!this.hasContent) {
                composer.startReplaceGroup(-1668180699);
                androidx.compose.ui.Alignment centerAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
                androidx.compose.ui.Modifier columnModifier = y.v_2.a.a(v1.o_2.h, centerAlignment);
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, horizontalAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                f1.t_2.R(composer, columnPolicy, setPolicy);
                f1.t_2.R(composer, columnLocals, setLocals);
                // As in the box, the column's key hash goes through
                // ValueHelpers.setCompositeKeyHash with the box's key-hash slot and applier.
                ValueHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
                f1.t_2.R(composer, columnMaterialized, setModifier);
                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // The column node is closed here, before its replace group ends; the box itself
                // stays open until after the branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                List items = this.items;
                boolean empty = items.isEmpty();
                List footerItems = this.footerItems;
                List headerItems = this.headerItems;
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                kotlin.jvm.functions.Function0 labelProvider = this.labelProvider;
                kotlin.jvm.functions.Function0 subtitleProvider = this.subtitleProvider;
                kotlin.jvm.functions.Function0 iconProvider = this.iconProvider;
                // The compact body needs all three lists empty; a single non-empty list, e.g. only
                // headerItems, selects the filtered body.
                if (empty && footerItems.isEmpty() && headerItems.isEmpty()) {
                    composer.startReplaceGroup(-1668171704);
                    // ToolbarContent gets only onSelect and the three providers; the remaining
                    // fields are not read on this path.
                    HomeScreenKt.ExpandableSection(p1.l_2.d(668363974, new ToolbarContent(onSelect, labelProvider, subtitleProvider, iconProvider), composer), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1668160535);
                    // FilteredItemsLambda takes footerItems before items and headerItems after
                    // onQueryChange, so its argument order differs from the field order here; keep
                    // the two in step when adding parameters, since many share a function type and
                    // a swap would still compile.
                    HomeScreenKt.ExpandableSection(p1.l_2.d(709408742, new FilteredItemsLambda(footerItems, items, this.expandedKeys, this.showDividers, this.showHeader, this.filterState, onSelect, labelProvider, subtitleProvider, iconProvider, this.onQueryChange, headerItems, this.trailingContent, this.onSearch, this.onDismiss, this.placeholderProvider, this.isEnabled, this.onActionClick, this.title, this.onTitleClick, this.actionContent, this.onCancel, this.sortOption, this.onSortChange, this.viewMode, this.onViewModeChange, this.isCompact, this.emptyProvider, this.errorProvider, this.loadingProvider, this.headerProvider, this.actions, this.footerContent, this.fallbackProvider), composer), composer, 6);
                    composer.endReplaceGroup();
                }
            }

            // Closes the box opened before the branch; both branches leave the node stack balanced
            // for this call.
            composer.endNode();
        }

        // kd.o_2.a is returned on every path, whether the group was skipped or composed.
        return kd.o_2.a;
    }
}
