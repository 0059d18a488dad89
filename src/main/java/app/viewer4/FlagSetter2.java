/*
 * A single Function0 whose fixed mode chooses one action on state: write a Boolean, write null, or
 * read the value back. Every case except 25 returns Unit, while 25 returns the current value of
 * state.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import core.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

/**
 * The same class serves many callers; each one fixes its mode in the constructor and never changes
 * it.
 */
public final class FlagSetter2 implements Function0 {
    public final int mode;
    public final MutableState state;

    public FlagSetter2(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // TRUE is written for modes 1–3, 5–12, 20 and 27 and for any mode outside 0–28. FALSE is
        // written for modes 4, 13, 14, 16–19, 21–24 and 26.
        switch (mode) {
            case 0:
                // Modes 0 and 15 pass false to BooleanUtils.assign instead of calling setValue
                // directly.
                BooleanUtils.assign(state, false);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                BooleanUtils.assign(state, false);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                {
                    List fontSizes = ViewerUi.fontSizes;
                    // For this mode state must hold a PdfSelectionDrag or null, or the cast throws
                    // ClassCastException.
                    PdfSelectionDrag selection = (PdfSelectionDrag) state.getValue();
                    return selection;
                }
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                // Mode 28 stores null, so code that reads this state must handle null as well as
                // Booleans.
                state.setValue(null);
                return unit;
            default:
                // Any mode not listed, negatives included, sets TRUE.
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
