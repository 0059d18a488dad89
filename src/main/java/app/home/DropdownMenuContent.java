package app.home;

import app.strings.HomeStrings;
import app.strings.HomeToolStrings;
import app.strings.StringKey;
import app.viewer.ActionDispatcher3;
import app.viewer.DispatchLambda4;

import java.util.List;

/**
 * Menu body: up to three labelled actions not in excludedItems, then fixed entries for selection,
 * settings, show text, show-text description and invert selection.
 */
public final class DropdownMenuContent implements ke.f_2 {
    public final LabeledAction $primaryItem;
    public final LabeledAction $secondaryItem;
    public final LabeledAction $tertiaryItem;
    public final List $excludedItems;
    public final ke.a_2 $onItemClick;
    public final f1.d1_2 $expanded$delegate;
    public final f1.d1_2 $onPress$delegate;
    public final ke.a_2 $onMenuAction;
    public final ke.c_2 $onAction;
    public final f1.d1_2 $selection$delegate;
    public final f1.d1_2 $hiddenItems$delegate;
    public final ke.e_2 $onDispatch;

    public DropdownMenuContent(LabeledAction primaryItem, LabeledAction secondaryItem, LabeledAction tertiaryItem,
            List excludedItems, ke.a_2 onItemClick, f1.d1_2 expandedState, f1.d1_2 pressState, ke.a_2 onMenuAction,
            ke.c_2 onAction, f1.d1_2 selectionState, f1.d1_2 hiddenItemsState, ke.e_2 onDispatch) {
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
    public final Object b(Object o1, Object o2, Object o3) {
        f1.i0_2 composer = (f1.i0_2) o2;
        int changedFlags = (Integer) o3;
        // The same flags value is passed to every menuItem.o call.
        Integer itemFlags = 3072;
        if (composer.W(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            p1.f_2 menuItem = p1.k_2.d(-1239021384, new ActionDispatcher3(3, this.$hiddenItems$delegate), composer);
            composer.f0(-1920210041);
            // The order is fixed as primary, secondary, tertiary. An item found in excludedItems
            // by List.contains is left out, yet each iteration still pairs its own f0 key with
            // r(false).
            for (LabeledAction labeledAction : (List<LabeledAction>) o7.s_2.x(
                    new LabeledAction[]{this.$primaryItem, this.$secondaryItem, this.$tertiaryItem})) {
                if (!this.$excludedItems.contains(labeledAction)) {
                    composer.f0(-1920206866);
                    menuItem.o(labeledAction.name, labeledAction.image, labeledAction.action, composer, itemFlags);
                } else {
                    composer.f0(603174467);
                }
                composer.r(false);
            }
            composer.r(false);
            menuItem.o(HomeStrings.homeHeaderSelectionTitle, r7.k_2.z(), this.$onItemClick, composer, itemFlags);
            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
            StringKey homeHeaderSettingsTitle = HomeStrings.homeHeaderSettingsTitle;
            i2.f_2 settingsIcon = rb.j_2.v();
            f1.d1_2 expandedState = this.$expanded$delegate;
            boolean changed = composer.h(expandedState);
            Object rememberedValue = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            // The ToggleStateAction is rebuilt only when h reports a change in expandedState or
            // the slot holds the empty sentinel; otherwise the stored instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ToggleStateAction(7, expandedState);
                composer.q0(rememberedValue);
            }
            menuItem.o(homeHeaderSettingsTitle, settingsIcon, (ke.a_2) rememberedValue, composer, itemFlags);
            StringKey homeHeaderShowTextTitle = HomeToolStrings.homeHeaderShowTextTitle;
            i2.f_2 showTextIcon = r4.d0_2.q();
            f1.d1_2 pressState = this.$onPress$delegate;
            boolean changed2 = composer.h(pressState);
            Object rememberedValue2 = composer.T();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(8, pressState);
                composer.q0(rememberedValue2);
            }
            menuItem.o(homeHeaderShowTextTitle, showTextIcon, (ke.a_2) rememberedValue2, composer, itemFlags);
            StringKey homeHeaderShowTextDescription = HomeStrings.homeHeaderShowTextDescription;
            i2.f_2 descriptionIcon = r4.d0_2.s();
            ke.a_2 onMenuAction = this.$onMenuAction;
            boolean changed3 = composer.h(onMenuAction);
            Object rememberedValue3 = composer.T();
            ke.e_2 onDispatch = this.$onDispatch;
            // Rebuilt only when h reports a change in onMenuAction or the slot holds the empty
            // sentinel.
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchLambda4(7, onMenuAction, onDispatch);
                composer.q0(rememberedValue3);
            }
            menuItem.o(homeHeaderShowTextDescription, descriptionIcon, (ke.a_2) rememberedValue3, composer, itemFlags);
            StringKey homeHeaderInvertSelection = HomeToolStrings.homeHeaderInvertSelection;
            i2.f_2 invertIcon = ra.c_2.h();
            ke.c_2 onAction = this.$onAction;
            boolean actionChanged = composer.h(onAction);
            f1.d1_2 selectionState = this.$selection$delegate;
            // Bitwise | makes both h calls run on every pass; with || the selectionState call
            // would be skipped whenever onAction changed.
            boolean changed4 = actionChanged | composer.h(selectionState);
            Object rememberedValue4 = composer.T();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new MenuItemAction(onDispatch, onAction, selectionState, 0);
                composer.q0(rememberedValue4);
            }
            menuItem.o(homeHeaderInvertSelection, invertIcon, (ke.a_2) rememberedValue4, composer, itemFlags);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
