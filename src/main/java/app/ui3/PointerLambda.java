/*
 * A one-argument pointer callback bound to a CellSpan, with the action chosen by kind. Kind 0
 * unboxes an Offset and starts a selection there in the default selection mode. Any other kind
 * reads the position of a PointerChange, moves the selection end to it, and consumes the change.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import app.geometry.Offset;
import app.lang.Unit;
import app.pointer.PointerChange;
import app.pointer.PointerUtils;
import app.selection.SelectionMode;
import app.selection.SelectionModes;

public final class PointerLambda implements Function1 {
    public final int kind;
    public final CellSpan target;

    public PointerLambda(CellSpan cellSpan, int i) {
        this.kind = i;
        this.target = cellSpan;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long packedValue = Offset.unbox(obj);
                SelectionMode mode = SelectionModes.defaultMode;
                this.target.startSelection(packedValue, mode);
                break;
            }
            case 1: {
                PointerChange change = (PointerChange) obj;
                long values = PointerUtils.readPosition(change, false);
                this.target.setEnd(values);
                change.consume();
                break;
            }
            // This branch runs the same steps as kind 1, so every kind other than 0 moves the
            // selection end.
            default: {
                PointerChange change2 = (PointerChange) obj;
                long values2 = PointerUtils.readPosition(change2, false);
                this.target.setEnd(values2);
                change2.consume();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
