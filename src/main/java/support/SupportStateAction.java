/*
 * Zero-argument action whose kind picks one fixed operation on a single MutableState: setting it
 * to false, true or null, inverting a boolean, or invoking a function stored in it. Each call site
 * chooses kind once at construction, and invoke runs that case every time it is called. Every case
 * returns Unit except 22, which returns Boolean.TRUE.
 */
package support;

import app.scan2.BatchConvertKt;
import app.scan2.CreateToolActionsKt;
import app.viewer3.ViewerOverlayState;

import kotlin.jvm.functions.Function0;

import geom2.Unit;

import androidx.compose.runtime.MutableState;

public final class SupportStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public SupportStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind not listed, such as a negative value or 29 and above, falls to default and
        // clears the state to null.
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Delegates to CreateToolActionsKt.setFlag with false instead of writing the value
                // here.
                CreateToolActionsKt.setFlag(state, false);
                return Unit.INSTANCE;
            case 4:
                // Stores the negation of what BatchConvertKt.isOcrEnabled reads from the same
                // state.
                state.setValue(Boolean.valueOf(!BatchConvertKt.isOcrEnabled(state)));
                return Unit.INSTANCE;
            case 5:
                // Inverts the stored Boolean, so true becomes false and false becomes true.
                state.setValue(Boolean.valueOf(!(Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.valueOf(!(Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                // Runs the Function0 held in the state; when the state holds null, nothing
                // happens.
                Function0 action = (Function0) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                action = (Function0) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                ((ViewerOverlayState) state.getValue()).showAction.invoke();
                return Boolean.TRUE;
            case 23:
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
