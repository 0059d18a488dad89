/*
 * Composes one screen section from the fields set in the constructor. The Compose runtime calls
 * invoke with a Composer and a change mask. Inside a single layout node bound to scrollState, the
 * section emits, in order, the header, an actions panel, an optional show-all button, the bottom
 * actions, an optional cards row and the footer. The panel's onActions callback is built and
 * remembered only while actions are enabled and the item list is non-empty; otherwise the panel
 * receives null. selectionMode and expandedState are shared by the remembered task and the panel
 * content.
 */
package app.home;

import app.viewer.ActionTask2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds every input for one composition pass; invoke reads these fields and passes them on
 * unchanged.
 */
public final class HomeActionsBar implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.ScrollState scrollState;
    public final androidx.compose.runtime.internal.ComposableLambda headerContent;
    public final boolean actionsEnabled;
    /**
     * A non-empty list, together with actionsEnabled, is required before the remembered onActions
     * task is created.
     */
    public final List items;
    /**
     * When true, the show-all button and the cards row are left out, and the value also goes into
     * both ActionTask2 and HomeActionsContent.
     */
    public final boolean selectionMode;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.foundation.lazy.grid.LazyGridState sheetState;
    public final ArrayList entries;
    public final Map entryMap;
    public final kotlin.jvm.functions.Function1 onToggle;
    /**
     * Boxed as a Float for ActionsPanel and also passed through ne.b_2.a0 to decide whether the
     * show-all button appears.
     */
    public final float progress;
    public final kotlin.jvm.functions.Function0 onHeaderClick;
    public final kotlin.jvm.functions.Function0 onShowAll;
    public final kotlin.jvm.functions.Function0 onFooterAction;
    public final boolean showCards;
    public final kotlin.jvm.functions.Function0 onCardPrimary;
    public final kotlin.jvm.functions.Function0 onCardSecondary;
    public final kotlin.jvm.functions.Function0 onCardTertiary;
    public final kotlin.jvm.functions.Function0 onCardDismiss;
    public final androidx.compose.runtime.internal.ComposableLambda footerContent;
    /**
     * The same MutableState instance goes to both ActionTask2 and HomeActionsContent, so both see
     * the same value.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function2 onItemAction;
    public final kotlin.jvm.functions.Function1 onItemMenu;
    public final kotlin.jvm.functions.Function0 onAddClick;
    public final float itemSpacing;
    public final kotlin.jvm.functions.Function2 onItemEvent;
    public final kotlin.jvm.functions.Function1 onItemSelect;
    public final boolean compact;

    /**
     * Stores each argument as given, with no checks, so null handling is left to the code that
     * reads the fields.
     */
    public HomeActionsBar(androidx.compose.foundation.ScrollState scrollState, androidx.compose.runtime.internal.ComposableLambda headerContent, boolean actionsEnabled, List items, boolean selectionMode,
                          kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState sheetState, ArrayList entries, Map entryMap, kotlin.jvm.functions.Function1 onToggle,
                          float progress, kotlin.jvm.functions.Function0 onHeaderClick, kotlin.jvm.functions.Function0 onShowAll, kotlin.jvm.functions.Function0 onFooterAction, boolean showCards,
                          kotlin.jvm.functions.Function0 onCardPrimary, kotlin.jvm.functions.Function0 onCardSecondary, kotlin.jvm.functions.Function0 onCardTertiary, kotlin.jvm.functions.Function0 onCardDismiss,
                          androidx.compose.runtime.internal.ComposableLambda footerContent, androidx.compose.runtime.MutableState expandedState, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick,
                          Set selectedIds, kotlin.jvm.functions.Function2 onItemAction, kotlin.jvm.functions.Function1 onItemMenu, kotlin.jvm.functions.Function0 onAddClick, float itemSpacing,
                          kotlin.jvm.functions.Function2 onItemEvent, kotlin.jvm.functions.Function1 onItemSelect, boolean compact) {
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
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        // The change mask arrives boxed; a null here would throw on unboxing.
        int changed = (Integer) o2;
        Integer zero = 0;
        // When this check fails the whole body is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier scrolled = app.ui2.RibbonKt.ribbonScrollableAlways(y.q2_2.e(modifier, 1.0F), scrollState, composer);
            // The same 24 is passed as the fourth float to y.a2_2.A and as the size given to
            // y.q2_2.g for the calls emitted after the panel and after the show-all button.
            float spacing = 24;
            // The string tag is attached to the scroll-bound modifier before it is materialized
            // for the node.
            androidx.compose.ui.Modifier tagged = w2.x2.M(y.a2_2.A(scrolled, 0.0F, 0.0F, 0.0F, spacing, 7), "home-actions");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, tagged);
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node opened here is closed by composer.endNode() after footerContent, and
            // everything emitted in between belongs to it.
            composer.startReusableNode();
            // While inserting, a fresh node comes from nodeFactory; on later passes the existing
            // node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node
            // before any child is emitted, so children compose under the current settings.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            headerContent.invoke(composer, zero);
            boolean enabled = actionsEnabled;
            List items = this.items;
            boolean selection = selectionMode;
            androidx.compose.runtime.MutableState expanded = expandedState;
            kotlin.jvm.functions.Function0 onActions;
            // With actions disabled or no items, onActions stays null and the else branch opens an
            // empty group instead.
            if (enabled && !items.isEmpty()) {
                // Each branch has its own group key, so switching branches replaces the group
                // rather than reusing the other branch's slots.
                composer.startReplaceGroup(-942092310);
                // Only selection, scope, sheet, entries and entryMap are compared; a new
                // expandedState instance by itself does not rebuild the cached task.
                boolean invalid = composer.changed(selection);
                kotlinx.coroutines.CoroutineScope scope = coroutineScope;
                invalid = invalid | composer.changedInstance(scope);
                androidx.compose.foundation.lazy.grid.LazyGridState sheet = sheetState;
                invalid = invalid | composer.changed(sheet);
                ArrayList entries = this.entries;
                invalid = invalid | composer.changedInstance(entries);
                Map entryMap = this.entryMap;
                invalid = invalid | composer.changedInstance(entryMap);
                Object cached = composer.rememberedValue();
                // A new ActionTask2 is built and stored when any tracked input changed or the slot
                // still holds f1.l_2.a; otherwise the stored task is reused.
                if (invalid || cached == f1.l_2.a) {
                    cached = new ActionTask2(selection, scope, sheet, entries, entryMap, expanded, 11);
                    composer.updateRememberedValue(cached);
                }
                onActions = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-942115282);
                composer.endReplaceGroup();
                onActions = null;
            }
            float progress = this.progress;
            Float progressValue = progress;
            // The panel body is a composable lambda keyed -483733121 that wraps
            // HomeActionsContent, built on every pass with the item callbacks, spacing and compact
            // flag.
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-483733121, new HomeActionsContent(selection, items, onItemClick, onItemLongClick,
                    selectedIds, onItemAction, onItemMenu, onAddClick, itemSpacing, onItemEvent, onItemSelect, compact,
                    expanded), composer);
            // onActions may be null here; the second argument is always passed as null.
            ActionsPanelKt.ActionsPanel(onToggle, null, progressValue, onHeaderClick, content, onActions, composer, 196608, 2);
            y.a2_2.i(composer, y.q2_2.g(modifier, spacing));
            kotlin.jvm.functions.Function0 onShowAll = this.onShowAll;
            // Both conditions are needed: in selection mode the button and its following spacer
            // are skipped even when progress would show it.
            if (!selection && HomeScreenKt.isProgressVisible(ne.b_2.a0(progress))) {
                composer.startReplaceGroup(-941225178);
                // A second spacer follows the button only in this branch, so the gap before the
                // bottom actions is doubled only when the button is shown.
                HomeScreenKt.ShowAllButton(0, composer, onShowAll);
                y.a2_2.i(composer, y.q2_2.g(modifier, spacing));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-941089677);
                composer.endReplaceGroup();
            }
            // Bottom actions are always emitted and share onShowAll with the optional button
            // above.
            HomeScreenKt.BottomActions(onFooterAction, onShowAll, composer, 0);
            // Cards appear only when showCards is true and selection mode is off; either condition
            // failing leaves an empty group.
            if (showCards && !selection) {
                composer.startReplaceGroup(-1554374456);
                CardsRowKt.CardsRow(onCardPrimary, onCardSecondary, onCardTertiary, onCardDismiss, null, composer, 0, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-940790093);
                composer.endReplaceGroup();
            }
            // The footer is emitted last inside the node, and endNode then closes the node opened
            // before the header.
            footerContent.invoke(composer, zero);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches reach this line and return the same ud.o_2.a value.
        return ud.o_2.a;
    }
}
