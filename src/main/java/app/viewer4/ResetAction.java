/*
 * A no-argument action that, chosen by kind, writes one fixed value into a single captured
 * MutableState: null, false, true, an empty string, or a PageSelectionMode. Cases 3 and 4 instead
 * step the stored zoom down and up through FloatSteps.clampZoom. Case 24 is the only case that
 * writes nothing; it returns the current value.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import app.viewer3.ViewerGridPrintEpoch;
import app.document3.FloatSteps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Several cases store null with different casts; the cast does not change what the
            // state receives.
            case 0: { MutableState v = state; v.setValue((Integer) null); return Unit.INSTANCE; }
            case 1: { MutableState v = state; v.setValue((Boolean) false); return Unit.INSTANCE; }
            case 2: { MutableState v = state; v.setValue(null); return Unit.INSTANCE; }
            // Reads the current zoom through ZoomReader and stores clampZoom's result for one step
            // down (−1); case 4 does the same one step up (+1).
            case 3: { MutableState v = state; v.setValue(FloatSteps.clampZoom(ZoomReader.read(v), -1)); return Unit.INSTANCE; }
            case 4: { MutableState v = state; v.setValue(FloatSteps.clampZoom(ZoomReader.read(v), 1)); return Unit.INSTANCE; }
            case 5: { MutableState v = state; v.setValue(null); return Unit.INSTANCE; }
            // Cases 6 and 10 both store an empty string.
            case 6: state.setValue("");
                    return Unit.INSTANCE;
            // Cases 7, 8 and 9 each select one page selection mode.
            case 7: state.setValue(PageSelectionMode.AtPage);
                    return Unit.INSTANCE;
            case 8: state.setValue(PageSelectionMode.Ranges);
                    return Unit.INSTANCE;
            case 9: state.setValue(PageSelectionMode.EveryPage);
                    return Unit.INSTANCE;
            case 10: { MutableState v = state; v.setValue((String) ""); return Unit.INSTANCE; }
            case 11: { MutableState v = state; v.setValue((String) null); return Unit.INSTANCE; }
            case 12: { MutableState v = state; v.setValue((Boolean) false); return Unit.INSTANCE; }
            case 13: { MutableState v = state; v.setValue(null); return Unit.INSTANCE; }
            case 14: { MutableState v = state; v.setValue(null); return Unit.INSTANCE; }
            // A null Boolean is stored here, separate from the false stored by cases 12, 17 and
            // 19, so readers can tell unset from false.
            case 15: { MutableState v = state; v.setValue((Boolean) null); return Unit.INSTANCE; }
            case 16: { MutableState v = state; v.setValue((String) null); return Unit.INSTANCE; }
            case 17: { MutableState v = state; v.setValue((Boolean) false); return Unit.INSTANCE; }
            case 18: { MutableState v = state; v.setValue((Boolean) true); return Unit.INSTANCE; }
            case 19: { MutableState v = state; v.setValue((Boolean) false); return Unit.INSTANCE; }
            case 20: state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
            case 21: state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
            case 22: { MutableState v = state; v.setValue(null); return Unit.INSTANCE; }
            case 23: { MutableState v = state; v.setValue((Boolean) null); return Unit.INSTANCE; }
            // Returns the state's value cast to ViewerGridPrintEpoch instead of Unit; any other
            // type there throws ClassCastException.
            case 24: return (ViewerGridPrintEpoch) state.getValue();
            case 25: { MutableState v = state; v.setValue((Boolean) null); return Unit.INSTANCE; }
            case 26: { MutableState v = state; v.setValue(null); return Unit.INSTANCE; }
            case 27: { MutableState v = state; v.setValue(null); return Unit.INSTANCE; }
            case 28: { MutableState v = state; v.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            // Any kind outside 0 to 28 ends up here and stores false.
            default: { MutableState v = state; v.setValue((Boolean) false); return Unit.INSTANCE; }
        }
    }
}
