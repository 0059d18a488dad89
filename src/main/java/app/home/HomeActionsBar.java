package app.home;

import app.viewer.ActionTask2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Captured inputs for one home actions column. m(composer, changed) emits, in this order:
 * headerContent, ActionsPanel, an optional ShowAllButton, BottomActions, an optional CardsRow and
 * footerContent.
 */
public final class HomeActionsBar implements ke.e_2 {
    public final q.d2_2 scrollState;
    public final p1.f_2 headerContent;
    public final boolean actionsEnabled;
    public final List items;
    public final boolean selectionMode;
    public final we.x_2 coroutineScope;
    public final b0.d0_2 sheetState;
    public final ArrayList entries;
    public final Map entryMap;
    public final ke.c_2 onToggle;
    public final float progress;
    public final ke.a_2 onHeaderClick;
    public final ke.a_2 onShowAll;
    public final ke.a_2 onFooterAction;
    public final boolean showCards;
    public final ke.a_2 onCardPrimary;
    public final ke.a_2 onCardSecondary;
    public final ke.a_2 onCardTertiary;
    public final ke.a_2 onCardDismiss;
    public final p1.f_2 footerContent;
    public final f1.d1_2 expandedState;
    public final ke.c_2 onItemClick;
    public final ke.c_2 onItemLongClick;
    public final Set selectedIds;
    public final ke.e_2 onItemAction;
    public final ke.c_2 onItemMenu;
    public final ke.a_2 onAddClick;
    public final float itemSpacing;
    public final ke.e_2 onItemEvent;
    public final ke.c_2 onItemSelect;
    public final boolean compact;

    public HomeActionsBar(q.d2_2 scrollState, p1.f_2 headerContent, boolean actionsEnabled, List items, boolean selectionMode,
                          we.x_2 coroutineScope, b0.d0_2 sheetState, ArrayList entries, Map entryMap, ke.c_2 onToggle,
                          float progress, ke.a_2 onHeaderClick, ke.a_2 onShowAll, ke.a_2 onFooterAction, boolean showCards,
                          ke.a_2 onCardPrimary, ke.a_2 onCardSecondary, ke.a_2 onCardTertiary, ke.a_2 onCardDismiss,
                          p1.f_2 footerContent, f1.d1_2 expandedState, ke.c_2 onItemClick, ke.c_2 onItemLongClick,
                          Set selectedIds, ke.e_2 onItemAction, ke.c_2 onItemMenu, ke.a_2 onAddClick, float itemSpacing,
                          ke.e_2 onItemEvent, ke.c_2 onItemSelect, boolean compact) {
        this.scrollState = scrollState;
        this.headerContent = headerContent;
        this.actionsEnabled = actionsEnabled;
        this.items = items;
        this.selectionMode = selectionMode;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.entries = entries;
        this.entryMap = entryMap;
        this.onToggle = onToggle;
        this.progress = progress;
        this.onHeaderClick = onHeaderClick;
        this.onShowAll = onShowAll;
        this.onFooterAction = onFooterAction;
        this.showCards = showCards;
        this.onCardPrimary = onCardPrimary;
        this.onCardSecondary = onCardSecondary;
        this.onCardTertiary = onCardTertiary;
        this.onCardDismiss = onCardDismiss;
        this.footerContent = footerContent;
        this.expandedState = expandedState;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectedIds = selectedIds;
        this.onItemAction = onItemAction;
        this.onItemMenu = onItemMenu;
        this.onAddClick = onAddClick;
        this.itemSpacing = itemSpacing;
        this.onItemEvent = onItemEvent;
        this.onItemSelect = onItemSelect;
        this.compact = compact;
    }

    @Override
    public final Object m(Object o1, Object o2) {
        f1.i0_2 composer = (f1.i0_2) o1;
        int changed = (Integer) o2;
        Integer zero = 0;
        // When this check fails the whole body is skipped and composer.Z() runs instead.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            v1.o_2 modifier = v1.o_2.g;
            v1.r_2 scrolled = hb.a_2.e(y.q2_2.e(modifier, 1.0F), scrollState, composer);
            // One value of 24 feeds the column modifier below and both size calls after the panel
            // and after the show-all button.
            float spacing = 24;
            v1.r_2 tagged = w2.x2.M(y.a2_2.A(scrolled, 0.0F, 0.0F, 0.0F, spacing, 7), "home-actions");
            y.b0_2 measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materialized = o7.s_2.B(composer, tagged);
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node opened here is closed by composer.r(true) after footerContent, and
            // everything emitted in between belongs to it.
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // Header and footer are both invoked with changed flags 0.
            headerContent.m(composer, zero);
            boolean enabled = actionsEnabled;
            List items = this.items;
            boolean selection = selectionMode;
            f1.d1_2 expanded = expandedState;
            ke.a_2 onActions;
            // onActions stays null when actions are disabled or the item list is empty, and
            // ActionsPanel then receives null.
            if (enabled && !items.isEmpty()) {
                // Each branch opens its own keyed group and closes it with r(false), even the
                // empty branch. Keep every f0 paired with an r(false) in the same branch.
                composer.f0(-942092310);
                boolean invalid = composer.i(selection);
                we.x_2 scope = coroutineScope;
                invalid = invalid | composer.j(scope);
                b0.d0_2 sheet = sheetState;
                invalid = invalid | composer.h(sheet);
                ArrayList entries = this.entries;
                invalid = invalid | composer.j(entries);
                Map entryMap = this.entryMap;
                invalid = invalid | composer.j(entryMap);
                Object cached = composer.T();
                // The cached ActionTask2 is reused until selection, scope, sheet, entries or
                // entryMap reports a change, or until the slot still holds f1.l_2.a.
                if (invalid || cached == f1.l_2.a) {
                    cached = new ActionTask2(selection, scope, sheet, entries, entryMap, expanded, 11);
                    composer.q0(cached);
                }
                onActions = (ke.a_2) cached;
                composer.r(false);
            } else {
                composer.f0(-942115282);
                composer.r(false);
                onActions = null;
            }
            float progress = this.progress;
            Float progressValue = progress;
            p1.f_2 content = p1.k_2.d(-483733121, new HomeActionsContent(selection, items, onItemClick, onItemLongClick,
                    selectedIds, onItemAction, onItemMenu, onAddClick, itemSpacing, onItemEvent, onItemSelect, compact,
                    expanded), composer);
            ActionsPanelKt.ActionsPanel(onToggle, null, progressValue, onHeaderClick, content, onActions, composer, 196608, 2);
            y.a2_2.i(composer, y.q2_2.g(modifier, spacing));
            ke.a_2 onShowAll = this.onShowAll;
            // The show-all button and its trailing gap appear only outside selection mode, and
            // only when isProgressVisible accepts the converted progress.
            if (!selection && HomeScreenKt.isProgressVisible(ne.b_2.a0(progress))) {
                composer.f0(-941225178);
                HomeScreenKt.ShowAllButton(0, composer, onShowAll);
                y.a2_2.i(composer, y.q2_2.g(modifier, spacing));
                composer.r(false);
            } else {
                composer.f0(-941089677);
                composer.r(false);
            }
            HomeScreenKt.BottomActions(onFooterAction, onShowAll, composer, 0);
            // Cards are hidden in selection mode even when showCards is true.
            if (showCards && !selection) {
                composer.f0(-1554374456);
                CardsRowKt.CardsRow(onCardPrimary, onCardSecondary, onCardTertiary, onCardDismiss, null, composer, 0, 16);
                composer.r(false);
            } else {
                composer.f0(-940790093);
                composer.r(false);
            }
            footerContent.m(composer, zero);
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
