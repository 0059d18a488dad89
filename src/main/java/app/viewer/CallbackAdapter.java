/*
 * Forwards one argument to a callback stored on a SelectionState. Kind 0 casts it to
 * ImageOrientation and calls orientationCallback, and any other kind casts it to DrawingOccurrence
 * and calls drawingCallback.
 */
package app.viewer;

import document.render.ImageOrientation;
import docx.model.DrawingOccurrence;

public final class CallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SelectionState holder;

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = ud.o_2.a;
        // A null holder or an unset callback turns the call into a silent no-op that returns Unit.
        // An argument of the wrong type for the kind fails the cast with ClassCastException.
        switch (this.kind) {
            default: {
                DrawingOccurrence link = (DrawingOccurrence) object;
                SelectionState anchor = this.holder;
                if (anchor == null) return unit;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) anchor.drawingCallback;
                if (function1 == null) return unit;
                function1.invoke(link);
                return unit;
            }
            case 0:
        }
        ImageOrientation modePayload = (ImageOrientation) object;
        SelectionState relation = this.holder;
        if (relation == null) return unit;
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) relation.orientationCallback;
        if (function1 == null) return unit;
        function1.invoke(modePayload);
        return unit;
    }

    public CallbackAdapter(SelectionState selectionState, int n) {
        this.kind = n;
        this.holder = selectionState;
    }
}
