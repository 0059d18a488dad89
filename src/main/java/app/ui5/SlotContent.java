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
public final class SlotContent implements zd.f_2 {
    /**
     * Selects the branch: 0 is a dropdown menu item, 1 is a FlowRow of buttons, and any other
     * value handles a cell click. Each branch casts the three stored arguments to different types,
     * so a kind stored with the wrong argument types fails with a ClassCastException.
     */
    public final int kind;

    public final Object stateOrData;

    /** Primary callback or state, depending on the kind. */
    public final Object primaryArg;

    /** Item key, secondary callback or selection state, depending on the kind. */
    public final Object extraArg;

    /**
     * Kind 1 casts stateOrData to Version. The three-argument constructor below stores a Version
     * there and fixes kind at 1.
     */
    public SlotContent(int kind, f1.h1_2 stateOrData, Object primaryArg, Object extraArg) {
        this.kind = kind;
        this.stateOrData = stateOrData;
        this.primaryArg = primaryArg;
        this.extraArg = extraArg;
    }

    // FlowRow content (kind 1) constructor
    public SlotContent(zd.c_2 onPrimary, Version selection, zd.c_2 onAction2) {
        this.kind = 1;
        this.primaryArg = onPrimary;
        this.stateOrData = selection;
        this.extraArg = onAction2;
    }

    @Override
    public final Object f(Object contentObj, Object columnScopeObj, Object paramsObj) {
        switch (kind) {
            case 0: {
                final y.b0_2 dropdownMenuScope = (y.b0_2) contentObj;
                f1.l0_2 menuComposer = (f1.l0_2) columnScopeObj;
                int paramInt = (Integer) paramsObj;
                final ItemKey selectedNullable = (ItemKey) extraArg;
                final zd.c_2 onValueSelected = (zd.c_2) primaryArg;
                final f1.h1_2 selection = (f1.h1_2) stateOrData;
                ae.l_2.g(dropdownMenuScope, "$this$DropdownMenu");
                // The second argument is false only when bits 0 and 4 of paramInt are exactly
                // 0b10000. For example, 16 gives false and 17 gives true.
                if (menuComposer.W(paramInt & 0b1, (paramInt & 0b10001) != 0b10000)) {
                    final boolean changedDC22 = menuComposer.h(selection)
                            | menuComposer.h(onValueSelected)
                            | menuComposer.h(selectedNullable);
                    Object valueToDC22 = menuComposer.T();
                    if (changedDC22 || valueToDC22 == f1.m_2.a) {
                        valueToDC22 = new DispatchAction(
                            onValueSelected,
                            selectedNullable,
                            selection,
                            1
                        );
                        menuComposer.q0(valueToDC22);
                    }
                    b1.r_2.b(
                        ComposableSingletons.menuItemText,
                        (zd.a_2) valueToDC22,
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
                    menuComposer.Z();
                }
                return kd.o_2.a;
            }
            case 1: {
                final y.y0 rowScope = (y.y0) contentObj;
                f1.l0_2 rowComposer = (f1.l0_2) columnScopeObj;
                int paramInt = (Integer) paramsObj;
                final zd.c_2 onPrimary = (zd.c_2) primaryArg;
                final zd.c_2 onAction2 = (zd.c_2) extraArg;
                final Version selection = (Version) stateOrData;
                ae.l_2.g(rowScope, "$this$FlowRow");
                if (rowComposer.W(paramInt & 0b1, (paramInt & 0b10001) != 0b10000)) {
                    // The single | runs both checks. A new ActionInvoker is built only on a change
                    // or when T() returns the f1.m_2.a sentinel.
                    final boolean changedDC22 = rowComposer.h(onPrimary)
                            | rowComposer.j(selection);
                    Object valueToDC22 = rowComposer.T();
                    if (changedDC22 || valueToDC22 == f1.m_2.a) {
                        valueToDC22 = new ActionInvoker(onPrimary, selection, 1);
                        rowComposer.q0(valueToDC22);
                    }
                    ce.b_2.j(
                        (zd.a_2) valueToDC22,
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
                    // A null onAction2 leaves only the primary button. Each branch calls f0 with
                    // its own constant and then r(false), so both paths stay paired. Dropping
                    // either call from one branch would leave the pair unmatched.
                    if (onAction2 != null) {
                        rowComposer.f0(367338583);
                        final boolean changedDC22_2 = rowComposer.h(onAction2)
                                | rowComposer.j(selection);
                        Object valueToDC23 = rowComposer.T();
                        if (changedDC22_2 || valueToDC23 == f1.m_2.a) {
                            valueToDC23 = new ActionInvoker(onAction2, selection, 2);
                            rowComposer.q0(valueToDC23);
                        }
                        ce.b_2.j(
                            (zd.a_2) valueToDC23,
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
                        rowComposer.r(false);
                    } else {
                        rowComposer.f0(367542315);
                        rowComposer.r(false);
                    }
                } else {
                    rowComposer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                // In this branch the three arguments are the clicked column, the row and a
                // modifier flag, not a scope and a composer.
                final int colValue = (Integer) contentObj;
                final int rowIndex = (Integer) columnScopeObj;
                final boolean hasModifier = (Boolean) paramsObj;
                final f1.h1_2 lastColCellState = (f1.h1_2) extraArg;
                final f1.a3_2 pairState2 = (f1.h1_2) stateOrData;
                pe.c_2 lock = CellRangeUtils.lock;
                // The selection changes only when pairState2 holds no value and readExporting
                // returns false. Otherwise the click has no effect.
                if ((kd.g_2) pairState2.getValue() == null
                        && !CellRangeUtils.readExporting((f1.h1_2) primaryArg)) {
                    // curSel may be null. In that case, or when the modifier is up or the
                    // selection is not a Cell, a new single-cell selection is used with both
                    // corners at the click. For example, column 3 and row 5 give (Cell, 3, 5, 3,
                    // 5).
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
