package app.ui5;

import app.ui.z6_2;

import database.ValueHelpers;

import java.util.List;
import java.util.Set;

/**
 * Content slot that receives the scaffold's contentPadding. It shows a loading column, an
 * expandable section for the empty case, or the filtered list.
 */
public final class ViewerScaffoldLambda implements zd.f_2 {

    public final boolean hasContent;
    public final List items;
    public final List footerItems;
    public final List headerItems;
    public final zd.c_2 onSelect;
    public final zd.a_2 labelProvider;
    public final zd.a_2 subtitleProvider;
    public final zd.a_2 iconProvider;
    public final Set expandedKeys;
    public final boolean showDividers;
    public final boolean showHeader;
    public final f1.h1_2 filterState;
    public final zd.c_2 onQueryChange;
    public final zd.e_2 trailingContent;
    public final zd.c_2 onSearch;
    public final zd.c_2 onDismiss;
    public final zd.a_2 placeholderProvider;
    public final boolean isEnabled;
    public final zd.c_2 onActionClick;
    public final String title;
    public final zd.c_2 onTitleClick;
    public final zd.e_2 actionContent;
    public final zd.c_2 onCancel;
    public final SortOrder sortOption;
    public final zd.c_2 onSortChange;
    public final ViewMode viewMode;
    public final zd.c_2 onViewModeChange;
    public final boolean isCompact;
    public final zd.a_2 emptyProvider;
    public final zd.a_2 errorProvider;
    public final zd.a_2 loadingProvider;
    public final zd.a_2 headerProvider;
    public final SearchState actions;
    public final zd.e_2 footerContent;
    public final zd.a_2 fallbackProvider;

    public ViewerScaffoldLambda(boolean hasContent, List items, List footerItems, List headerItems, zd.c_2 onSelect, zd.a_2 labelProvider, zd.a_2 subtitleProvider, zd.a_2 iconProvider, Set expandedKeys, boolean showDividers, boolean showHeader, f1.h1_2 filterState, zd.c_2 onQueryChange, zd.e_2 trailingContent, zd.c_2 onSearch, zd.c_2 onDismiss, zd.a_2 placeholderProvider, boolean isEnabled, zd.c_2 onActionClick, String title, zd.c_2 onTitleClick, zd.e_2 actionContent, zd.c_2 onCancel, SortOrder sortOption, zd.c_2 onSortChange, ViewMode viewMode, zd.c_2 onViewModeChange, boolean isCompact, zd.a_2 emptyProvider, zd.a_2 errorProvider, zd.a_2 loadingProvider, zd.a_2 headerProvider, SearchState actions, zd.e_2 footerContent, zd.a_2 fallbackProvider) {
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
    public final Object f(Object contentPadding, Object composerArg, Object changedArg) {
        y.z1_2 padding = (y.z1_2) contentPadding;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(padding, "contentPadding");
        // When bits 1 and 2 are both clear, the caller has not said whether padding changed. The
        // composer is then asked, and 4 (changed) or 2 (same) is added.
        if ((changed & 6) == 0) {
            changed |= composer.h(padding) ? 4 : 2;
        }

        // 0x13 masks bits 0, 1 and 4. The body may skip only when they read exactly 18. For
        // example, changed = 18 may skip and changed = 20 composes.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (!composer.W(forceBit, shouldCompose)) {
            composer.Z();
        } else {
            v1.r_2 boxModifier = y.x1_2.o(y.x1_2.v(y.n2_2.c, padding), padding);
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            f1.u1_2 boxLocals = composer.n();
            v1.r_2 boxMaterialized = me.j_2.u0(composer, boxModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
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
            // Without content, only a centred column holding z6_2 is shown, and the lists are not
            // read.
            if (!this.hasContent) {
                // The three branches use distinct group keys. Each one is closed with r(false)
                // before the box closes.
                composer.f0(-1668180699);
                v1.i_2 centerAlignment = v1.b_2.l;
                v1.r_2 columnModifier = y.v_2.a.a(v1.o_2.h, centerAlignment);
                v1.g_2 horizontalAlignment = v1.b_2.u;
                y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, horizontalAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(composer.T);
                f1.u1_2 columnLocals = composer.n();
                v1.r_2 columnMaterialized = me.j_2.u0(composer, columnModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }

                f1.t_2.R(composer, columnPolicy, setPolicy);
                f1.t_2.R(composer, columnLocals, setLocals);
                ValueHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
                f1.t_2.R(composer, columnMaterialized, setModifier);
                z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // r(true) closes the column node. r(false) then closes this branch's group.
                composer.r(true);
                composer.r(false);
            } else {
                List items = this.items;
                boolean empty = items.isEmpty();
                List footerItems = this.footerItems;
                List headerItems = this.headerItems;
                zd.c_2 onSelect = this.onSelect;
                zd.a_2 labelProvider = this.labelProvider;
                zd.a_2 subtitleProvider = this.subtitleProvider;
                zd.a_2 iconProvider = this.iconProvider;
                // This branch runs only when all three lists are empty. Any non-empty list, even
                // with items empty, goes to the filtered branch.
                if (empty && footerItems.isEmpty() && headerItems.isEmpty()) {
                    composer.f0(-1668171704);
                    HomeScreenKt.ExpandableSection(p1.l_2.d(668363974, new ToolbarContent(onSelect, labelProvider, subtitleProvider, iconProvider), composer), composer, 6);
                    composer.r(false);
                } else {
                    composer.f0(-1668160535);
                    // The arguments are positional and must follow the FilteredItemsLambda
                    // constructor order exactly.
                    HomeScreenKt.ExpandableSection(p1.l_2.d(709408742, new FilteredItemsLambda(footerItems, items, this.expandedKeys, this.showDividers, this.showHeader, this.filterState, onSelect, labelProvider, subtitleProvider, iconProvider, this.onQueryChange, headerItems, this.trailingContent, this.onSearch, this.onDismiss, this.placeholderProvider, this.isEnabled, this.onActionClick, this.title, this.onTitleClick, this.actionContent, this.onCancel, this.sortOption, this.onSortChange, this.viewMode, this.onViewModeChange, this.isCompact, this.emptyProvider, this.errorProvider, this.loadingProvider, this.headerProvider, this.actions, this.footerContent, this.fallbackProvider), composer), composer, 6);
                    composer.r(false);
                }
            }

            // Closes the box opened above. It runs after every branch.
            composer.r(true);
        }

        return kd.o_2.a;
    }
}
