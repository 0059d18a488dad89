/*
 * Three unrelated content lambdas share this class and read their inputs from the three Object
 * fields, each cast according to kind. Kind 0 is a dropdown menu body with one item whose
 * remembered action combines onValueSelected, an item key and a selection state. Kind 1 is a
 * FlowRow body with a primary button and, when a second callback exists, a secondary one; any
 * other kind is not composable and updates a cell selection from a column, a row and a modifier
 * flag. The casts fail with ClassCastException if an instance built for one kind is invoked as
 * another.
 */
package app.ui5;

import app.docx.DispatchAction;
import app.document3.Version;
import app.viewer3.ActionInvoker;
import app.viewer3.Button;
import app.viewer4.CellRangeUtils;
import app.viewer4.OdsSelection;
import app.viewer4.SelectionUnit;
import database.ItemKey;

// Dropdown menu, flow row and cell selection lambdas, selected by `kind`.
public final class SlotContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0, 1 or anything else; the branches of invoke show which argument and field types each value
     * expects.
     */
    public final int kind;

    /**
     * A MutableState of the selection in kind 0, a Version in kind 1, and a State holding a Pair
     * in the default kind, where that Pair must be null for a click to change the selection.
     */
    public final Object stateOrData;

    /** Primary callback or state, depending on the kind. */
    public final Object primaryArg;

    /** Item key, secondary callback or selection state, depending on the kind. */
    public final Object extraArg;

    /**
     * Takes kind explicitly, but kind 1 needs stateOrData to be a Version, which the
     * three-argument constructor below supplies.
     */
    public SlotContent(int kind, androidx.compose.runtime.MutableState stateOrData, Object primaryArg, Object extraArg) {
        this.kind = kind;
        this.stateOrData = stateOrData;
        this.primaryArg = primaryArg;
        this.extraArg = extraArg;
    }

    // FlowRow content (kind 1) constructor
    public SlotContent(kotlin.jvm.functions.Function1 onPrimary, Version selection, kotlin.jvm.functions.Function1 onAction2) {
        this.kind = 1;
        this.primaryArg = onPrimary;
        this.stateOrData = selection;
        this.extraArg = onAction2;
    }

    @Override
    public final Object invoke(Object contentObj, Object columnScopeObj, Object paramsObj) {
        switch (kind) {
            case 0: {
                final androidx.compose.ui.layout.MeasurePolicy dropdownMenuScope = (androidx.compose.ui.layout.MeasurePolicy) contentObj;
                androidx.compose.runtime.Composer menuComposer = (androidx.compose.runtime.Composer) columnScopeObj;
                int paramInt = (Integer) paramsObj;
                final ItemKey selectedNullable = (ItemKey) extraArg;
                final kotlin.jvm.functions.Function1 onValueSelected = (kotlin.jvm.functions.Function1) primaryArg;
                final androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) stateOrData;
                ae.l_2.g(dropdownMenuScope, "$this$DropdownMenu");
                if (menuComposer.shouldExecute((paramInt & 0b10001) != 0b10000, paramInt & 0b1)) {
                    // All three changed calls run because of the single |, keeping this group's
                    // slot layout fixed; a change in any of them, including the key going to or
                    // from null, rebuilds the DispatchAction.
                    final boolean changedDC22 = menuComposer.changed(selection)
                            | menuComposer.changed(onValueSelected)
                            | menuComposer.changed(selectedNullable);
                    Object valueToDC22 = menuComposer.rememberedValue();
                    if (changedDC22 || valueToDC22 == f1.m_2.a) {
                        valueToDC22 = new DispatchAction(
                            onValueSelected,
                            selectedNullable,
                            selection,
                            1
                        );
                        menuComposer.updateRememberedValue(valueToDC22);
                    }
                    // The item text is the shared ComposableSingletons.menuItemText, so only the
                    // remembered action differs between instances.
                    b1.r_2.b(
                        ComposableSingletons.menuItemText,
                        (kotlin.jvm.functions.Function0) valueToDC22,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        menuComposer,
                        6,
                        508
                    );
                } else {
                    menuComposer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                final androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) contentObj;
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) columnScopeObj;
                int paramInt = (Integer) paramsObj;
                final kotlin.jvm.functions.Function1 onPrimary = (kotlin.jvm.functions.Function1) primaryArg;
                final kotlin.jvm.functions.Function1 onAction2 = (kotlin.jvm.functions.Function1) extraArg;
                final Version selection = (Version) stateOrData;
                ae.l_2.g(rowScope, "$this$FlowRow");
                if (rowComposer.shouldExecute((paramInt & 0b10001) != 0b10000, paramInt & 0b1)) {
                    // The Version is compared by instance, so replacing it with an equal but
                    // distinct object still rebuilds the primary action.
                    final boolean changedDC22 = rowComposer.changed(onPrimary)
                            | rowComposer.changedInstance(selection);
                    Object valueToDC22 = rowComposer.rememberedValue();
                    if (changedDC22 || valueToDC22 == f1.m_2.a) {
                        valueToDC22 = new ActionInvoker(onPrimary, selection, 1);
                        rowComposer.updateRememberedValue(valueToDC22);
                    }
                    ce.b_2.j(
                        (kotlin.jvm.functions.Function0) valueToDC22,
                        null,
                        false,
                        null,
                        null,
                        null,
                        Button.primaryLabel,
                        rowComposer,
                        805306368,
                        510
                    );
                    // The two branches open replace groups with distinct keys, and the empty group
                    // keeps the structure balanced, so when onAction2 switches between null and
                    // non-null the composer replaces the secondary button's slots instead of
                    // matching them against old ones.
                    if (onAction2 != null) {
                        rowComposer.startReplaceGroup(367338583);
                        final boolean changedDC22_2 = rowComposer.changed(onAction2)
                                | rowComposer.changedInstance(selection);
                        Object valueToDC23 = rowComposer.rememberedValue();
                        if (changedDC22_2 || valueToDC23 == f1.m_2.a) {
                            valueToDC23 = new ActionInvoker(onAction2, selection, 2);
                            rowComposer.updateRememberedValue(valueToDC23);
                        }
                        // Same call as the primary button, with Button.secondaryLabel as its
                        // content.
                        ce.b_2.j(
                            (kotlin.jvm.functions.Function0) valueToDC23,
                            null,
                            false,
                            null,
                            null,
                            null,
                            Button.secondaryLabel,
                            rowComposer,
                            805306368,
                            510
                        );
                        rowComposer.endReplaceGroup();
                    } else {
                        rowComposer.startReplaceGroup(367542315);
                        rowComposer.endReplaceGroup();
                    }
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                // This branch receives plain values instead of a scope and composer: the column,
                // the row and whether the modifier is held.
                final int colValue = (Integer) contentObj;
                final int rowIndex = (Integer) columnScopeObj;
                final boolean hasModifier = (Boolean) paramsObj;
                final androidx.compose.runtime.MutableState lastColCellState = (androidx.compose.runtime.MutableState) extraArg;
                final androidx.compose.runtime.State pairState2 = (androidx.compose.runtime.MutableState) stateOrData;
                kotlinx.coroutines.sync.Mutex lock = CellRangeUtils.lock;
                // The selection is left untouched while pairState2 holds a Pair or
                // CellRangeUtils.readExporting reports true for primaryArg, which must be a
                // MutableState here.
                if ((kotlin.Pair) pairState2.getValue() == null
                        && !CellRangeUtils.readExporting((androidx.compose.runtime.MutableState) primaryArg)) {
                    // A null current selection fails the kind check, so a modifier click with
                    // nothing selected still starts a new one-cell selection. For example, column
                    // 3 row 5 without the modifier gives OdsSelection(Cell, 3, 5, 3, 5), while
                    // with the modifier over an existing Cell selection the current one is copied
                    // with 3 and 5.
                    final OdsSelection curSel = (OdsSelection) lastColCellState.getValue();
                    final SelectionUnit cell = SelectionUnit.Cell;
                    // Extends an existing cell selection when the modifier is held.
                    lastColCellState.setValue(
                        hasModifier && (curSel != null ? curSel.kind : null) == cell
                            ? OdsSelection.copy(
                                curSel,
                                colValue,
                                rowIndex,
                                7
                            )
                            : new OdsSelection(cell, colValue, rowIndex, colValue, rowIndex));
                }
                return kd.o_2.a;
            }
        }
    }

}
