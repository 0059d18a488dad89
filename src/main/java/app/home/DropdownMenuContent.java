/*
 * Emits the entries of a dropdown menu during composition: the three supplied actions in order,
 * minus any listed in $excludedItems, then a selection entry and four more entries labeled by
 * HomeStrings and HomeToolStrings keys. Every entry is drawn through one shared item lambda bound
 * to $hiddenItems$delegate. The constructor only stores captured callbacks and state holders.
 * invoke reads them on each composition and caches the callbacks it builds in the composer, so
 * recomposition reuses them.
 */
package app.home;

import app.strings.HomeStrings;
import app.strings.HomeToolStrings;
import app.strings.StringKey;
import app.viewer.ActionDispatcher3;
import app.viewer.DispatchLambda4;

import java.util.List;

public final class DropdownMenuContent implements kotlin.jvm.functions.Function3 {
    /**
     * Candidates shown first, in this order; each is left out when $excludedItems contains it, so
     * the check relies on LabeledAction equality.
     */
    public final LabeledAction $primaryItem;
    public final LabeledAction $secondaryItem;
    public final LabeledAction $tertiaryItem;
    public final List $excludedItems;
    public final kotlin.jvm.functions.Function0 $onItemClick;
    /**
     * Captured state holders. The expanded, press and selection holders are wrapped in cached
     * callbacks, while $hiddenItems$delegate goes to the item lambda itself.
     */
    public final androidx.compose.runtime.MutableState $expanded$delegate;
    public final androidx.compose.runtime.MutableState $onPress$delegate;
    public final kotlin.jvm.functions.Function0 $onMenuAction;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final androidx.compose.runtime.MutableState $selection$delegate;
    public final androidx.compose.runtime.MutableState $hiddenItems$delegate;
    public final kotlin.jvm.functions.Function2 $onDispatch;

    public DropdownMenuContent(LabeledAction primaryItem, LabeledAction secondaryItem, LabeledAction tertiaryItem,
            List excludedItems, kotlin.jvm.functions.Function0 onItemClick, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState pressState, kotlin.jvm.functions.Function0 onMenuAction,
            kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState hiddenItemsState, kotlin.jvm.functions.Function2 onDispatch) {
        this.$primaryItem = primaryItem;
        this.$secondaryItem = secondaryItem;
        this.$tertiaryItem = tertiaryItem;
        this.$excludedItems = excludedItems;
        this.$onItemClick = onItemClick;
        this.$expanded$delegate = expandedState;
        this.$onPress$delegate = pressState;
        this.$onMenuAction = onMenuAction;
        this.$onAction = onAction;
        this.$selection$delegate = selectionState;
        this.$hiddenItems$delegate = hiddenItemsState;
        this.$onDispatch = onDispatch;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changedFlags = (Integer) o3;
        Integer itemFlags = 3072;
        // With changedFlags 16, 16 & 0x11 is 16, so the first argument is false and the else
        // branch may skip the body. Values such as 0 or 17 give true, and the entries are emitted.
        // Bit 0 is passed separately as the force flag.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            androidx.compose.runtime.internal.ComposableLambda menuItem = p1.k_2.d(-1239021384, new ActionDispatcher3(3, this.$hiddenItems$delegate), composer);
            composer.startReplaceGroup(-1920210041);
            for (LabeledAction labeledAction : (List<LabeledAction>) o7.s_2.x(
                    new LabeledAction[]{this.$primaryItem, this.$secondaryItem, this.$tertiaryItem})) {
                // Both branches open a group with its own key, closed after the if. An item moving
                // in or out of $excludedItems then swaps its group instead of shifting the slots
                // of the entries after it.
                if (!this.$excludedItems.contains(labeledAction)) {
                    composer.startReplaceGroup(-1920206866);
                    menuItem.invoke(labeledAction.name, labeledAction.image, labeledAction.action, composer, itemFlags);
                } else {
                    composer.startReplaceGroup(603174467);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The selection entry uses $onItemClick directly, with no cached wrapper.
            menuItem.invoke(HomeStrings.homeHeaderSelectionTitle, r7.k_2.z(), this.$onItemClick, composer, itemFlags);
            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
            StringKey homeHeaderSettingsTitle = HomeStrings.homeHeaderSettingsTitle;
            androidx.compose.ui.graphics.vector.ImageVector settingsIcon = rb.j_2.v();
            androidx.compose.runtime.MutableState expandedState = this.$expanded$delegate;
            boolean changed = composer.changed(expandedState);
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Rebuilds the callback when expandedState differs from what the composer recorded, or
            // when the slot still holds the sentinel in empty, as on first composition. Otherwise
            // the same ToggleStateAction instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ToggleStateAction(7, expandedState);
                composer.updateRememberedValue(rememberedValue);
            }
            menuItem.invoke(homeHeaderSettingsTitle, settingsIcon, (kotlin.jvm.functions.Function0) rememberedValue, composer, itemFlags);
            StringKey homeHeaderShowTextTitle = HomeToolStrings.homeHeaderShowTextTitle;
            androidx.compose.ui.graphics.vector.ImageVector showTextIcon = r4.d0_2.q();
            androidx.compose.runtime.MutableState pressState = this.$onPress$delegate;
            boolean changed2 = composer.changed(pressState);
            Object rememberedValue2 = composer.rememberedValue();
            // Same caching as the settings entry, keyed on pressState.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(8, pressState);
                composer.updateRememberedValue(rememberedValue2);
            }
            menuItem.invoke(homeHeaderShowTextTitle, showTextIcon, (kotlin.jvm.functions.Function0) rememberedValue2, composer, itemFlags);
            StringKey homeHeaderShowTextDescription = HomeStrings.homeHeaderShowTextDescription;
            androidx.compose.ui.graphics.vector.ImageVector descriptionIcon = r4.d0_2.s();
            kotlin.jvm.functions.Function0 onMenuAction = this.$onMenuAction;
            boolean changed3 = composer.changed(onMenuAction);
            Object rememberedValue3 = composer.rememberedValue();
            kotlin.jvm.functions.Function2 onDispatch = this.$onDispatch;
            // Same caching, keyed on onMenuAction; the cached DispatchLambda4 also captures
            // onDispatch.
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchLambda4(7, onMenuAction, onDispatch);
                composer.updateRememberedValue(rememberedValue3);
            }
            menuItem.invoke(homeHeaderShowTextDescription, descriptionIcon, (kotlin.jvm.functions.Function0) rememberedValue3, composer, itemFlags);
            StringKey homeHeaderInvertSelection = HomeToolStrings.homeHeaderInvertSelection;
            androidx.compose.ui.graphics.vector.ImageVector invertIcon = ra.c_2.h();
            kotlin.jvm.functions.Function1 onAction = this.$onAction;
            boolean actionChanged = composer.changed(onAction);
            androidx.compose.runtime.MutableState selectionState = this.$selection$delegate;
            // Uses | rather than || so that composer.changed also runs for selectionState when
            // onAction already changed. Each changed call reads and updates its own slot, and
            // skipping one would misalign the slots on the next composition.
            boolean changed4 = actionChanged | composer.changed(selectionState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new MenuItemAction(onDispatch, onAction, selectionState, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            menuItem.invoke(homeHeaderInvertSelection, invertIcon, (kotlin.jvm.functions.Function0) rememberedValue4, composer, itemFlags);
        } else {
            // Leaves the entries emitted by the previous composition in place.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
