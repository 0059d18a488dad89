/*
 * Draws one row of a lazy list of SlideCard items from the item scope, an index, the Composer and
 * change flags. It reads the card at idx and compares its title with the selectedTitle and
 * hoveredTitle states. It builds a localized position text and, only when enabled is false,
 * labelled previous and next move actions. It wraps the row in a layer driven by selection and
 * press state, a pointer-input reorder handler and a copy toggle, each remembered in the composer
 * and rebuilt when its inputs change. Everything is then handed to ImageActionHandler.itemRow.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import builders.ActionList;
import collections.EmptyLists;
import core.NoResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import graphics.Drawing;
import input.PointerInputs;
import lang.Checks;
import lists.ItemScope;
import lists.ListState;
import runtime.ComposerCompanion;
import runtime.EmptyValue;
import androidx.compose.runtime.MutableState;
import runtime.ReadableCell;
import androidx.compose.runtime.Composer;
import semantics.LabeledAction;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.strings.ToolStrings;
import ui.Alpha;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;

import java.util.List;

public final class ToolbarActionsLambda implements Function4 {
    public final List items;
    /**
     * items is indexed by idx, while order is searched for the card to compute its position and
     * its neighbours.
     */
    public final List order;
    public final int total;
    public final boolean enabled;
    /**
     * The MutableState fields are passed on to the remembered handlers built in invoke and are
     * also read during composition.
     */
    public final MutableState pressed;
    public final int count;
    public final MutableState selectedTitle;
    public final MutableState hoveredTitle;
    public final Function2 onMove;
    public final ListState listState;
    public final float buttonWidth;
    /**
     * copiedTitles holds a List of titles, and a card counts as copied when its title is in that
     * list.
     */
    public final MutableState copiedTitles;
    public final String previousLabel;
    public final String nextLabel;

    public ToolbarActionsLambda(List items, List order, int total, boolean enabled, MutableState pressed, int count,
            MutableState selectedTitle, MutableState hoveredTitle, Function2 onMove, ListState listState, float buttonWidth,
            MutableState copiedTitles, String previousLabel, String nextLabel) {
        this.items = items;
        this.order = order;
        this.total = total;
        this.enabled = enabled;
        this.pressed = pressed;
        this.count = count;
        this.selectedTitle = selectedTitle;
        this.hoveredTitle = hoveredTitle;
        this.onMove = onMove;
        this.listState = listState;
        this.buttonWidth = buttonWidth;
        this.copiedTitles = copiedTitles;
        this.previousLabel = previousLabel;
        this.nextLabel = nextLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int idx = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int it = ((Number) obj4).intValue();
        int n;
        // Change flags follow the usual item pattern: 4 or 2 for the scope and 32 or 16 for idx,
        // asked from the composer only when the caller left those bits empty.
        if ((it & 6) == 0) {
            n = (composer.changed(scope) ? 4 : 2) | it;
        } else {
            n = it;
        }
        if ((it & 48) == 0) {
            n |= composer.changed(idx) ? 32 : 16;
        }
        if (composer.shouldExecute((n & 147) != 146, n & 1)) {
            SlideCard card = (SlideCard) this.items.get(idx);
            composer.startReplaceGroup(-1021607678);
            ReadableCell selected = this.selectedTitle;
            String selectedValue = (String) selected.getValue();
            String title = card.title;
            // Cards are matched by title, so two cards sharing a title are selected and hovered
            // together.
            boolean isSelected = Checks.areEqual(selectedValue, title);
            ReadableCell hovered = this.hoveredTitle;
            // Selection wins over hover: a card that is both reports hovered as false.
            boolean isHovered = Checks.areEqual((String) hovered.getValue(), title) && !Checks.areEqual((String) selected.getValue(), title);
            StringKey positionKey = ToolStrings.itemPosition;
            Object[] objArr = new Object[2];
            List order = this.order;
            // Position is 1-based: the third card of five gives 3 and 5, and a card missing from
            // order gives 0.
            objArr[0] = order.indexOf(card) + 1;
            int total = this.total;
            objArr[1] = total;
            String itemDescription = LocalizedStrings.format(positionKey, objArr, composer);
            ReadableCell copied = this.copiedTitles;
            boolean isCopied = ((List) copied.getValue()).contains(title);
            Object empty = ComposerCompanion.EMPTY;
            Function2 onMove = this.onMove;
            boolean enabled = this.enabled;
            List actions;
            // Move actions are built only when enabled is false. With enabled true the list is
            // empty, and the empty replace group keeps the group structure the same shape.
            if (enabled) {
                composer.startReplaceGroup(-587132562);
                composer.endReplaceGroup();
                actions = EmptyLists.INSTANCE;
            } else {
                composer.startReplaceGroup(-1021208833);
                ActionList builder = ComposeUtilsKt.newDefaultBuilder();
                // findNeighbor with -1 and then 1 looks for the items before and after title in
                // order. A null result leaves that action out and opens an empty group so later
                // slots stay aligned.
                ImageEditorContext previous = ImageActionHandler.findNeighbor(-1, title, order);
                if (previous == null) {
                    composer.startReplaceGroup(254905007);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(254905008);
                    // The remembered MoveAction is rebuilt when enabled, onMove or the neighbour
                    // changes, or when the slot still holds EMPTY on first composition; otherwise
                    // the same instance is reused.
                    boolean changed = composer.changed(enabled) | composer.changed(onMove) | composer.changed(previous);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // The last argument, 0 here and 1 below, distinguishes the previous-item
                        // action from the next-item one.
                        remembered = new MoveAction(previous, enabled, onMove, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 moveAction = (Function0) remembered;
                    builder.add(new LabeledAction(this.previousLabel, moveAction));
                    composer.endReplaceGroup();
                }
                ImageEditorContext next = ImageActionHandler.findNeighbor(1, title, order);
                if (next == null) {
                    composer.startReplaceGroup(255123185);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(255123186);
                    boolean changed = composer.changed(enabled) | composer.changed(onMove) | composer.changed(next);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new MoveAction(next, enabled, onMove, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 moveAction = (Function0) remembered;
                    builder.add(new LabeledAction(this.nextLabel, moveAction));
                    composer.endReplaceGroup();
                }
                actions = ComposeUtilsKt.buildList(builder);
                composer.endReplaceGroup();
            }
            // The alpha is 1 for the selected card and 0 otherwise. The layer block is rebuilt
            // when the selection or the pressed state object changes.
            float layerValue = isSelected ? 1.0f : 0.0f;
            Alpha alpha = new Alpha(layerValue);
            boolean selectedChanged = composer.changed(isSelected);
            MutableState pressed = this.pressed;
            boolean layerChanged = selectedChanged | composer.changed(pressed);
            Object layerBlock = composer.rememberedValue();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new PressScaleOrKeyHandler(isSelected, pressed, 1);
                composer.updateRememberedValue(layerBlock);
            }
            androidx.compose.ui.Modifier layered = Drawing.layer(alpha, (Function1) layerBlock);
            // These keys go to pointerInput, so a change of title, total, count or enabled
            // restarts the input block; the handler instance is remembered separately on the
            // states it uses.
            Object[] keys = {title, total, this.count, enabled};
            boolean enabledChanged = composer.changed(enabled);
            // The non-short-circuit | makes every changed call run on each composition, keeping
            // slot use in the same order. changedInstance compares order by identity, so a new
            // list with equal contents still rebuilds the handler.
            boolean handlerChanged = composer.changed(selected) | enabledChanged | composer.changed(card) | composer.changed(pressed)
                    | composer.changed(hovered) | composer.changedInstance(order) | composer.changed(onMove) | composer.changed(this.listState);
            Object gestureHandler = composer.rememberedValue();
            if (handlerChanged || gestureHandler == empty) {
                ReorderGestureHandler handler = new ReorderGestureHandler(this.enabled, card, this.selectedTitle, this.pressed,
                        this.hoveredTitle, order, this.onMove, this.listState);
                composer.updateRememberedValue(handler);
                gestureHandler = handler;
            }
            androidx.compose.ui.Modifier gestureModifier = PointerInputs.pointerInput(layered, keys, (PointerInputEventHandler) gestureHandler);
            boolean copyChanged = composer.changed(copied) | composer.changed(card);
            Object toggle = composer.rememberedValue();
            if (copyChanged || toggle == empty) {
                // The copy toggle is rebuilt when the copied state or the card changes.
                toggle = new SwitchAction(6, card, copied);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            // itemRow receives everything computed above, plus buttonWidth exactly as it was
            // passed at construction.
            ImageActionHandler.itemRow(card, buttonWidth, isCopied, isHovered, itemDescription, actions, onToggle, gestureModifier, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }
}
