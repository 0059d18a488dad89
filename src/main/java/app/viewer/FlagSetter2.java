/*
 * Runs one fixed action on a shared MutableState, chosen by kind when the Function0 is invoked.
 * Most kinds store TRUE or FALSE; one clears to null, several store a DragMode, one reads a
 * StageLayout size, and any kind beyond the listed cases toggles a Boolean. Every kind but 22
 * returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import unit.PackedSize;

public final class FlagSetter2 implements Function0 {
    /**
     * The single state this callback writes or reads; the value type it must hold depends on kind.
     */
    public final MutableState state;
    public final int kind;

    public FlagSetter2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only used by the default branch, where it becomes the negation of the current value.
        boolean z = true;
        switch (kind) {
            case 0: {
                // Kinds 0, 12 and 28 write their boolean through DragUtils.writeBoolean instead of
                // setValue.
                DragUtils.writeBoolean(state, true);
                break;
            }
            case 1: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 8: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 10: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 11: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                DragUtils.writeBoolean(state, false);
                break;
            }
            case 13: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                break;
            }
            case 15: {
                // Stores null, so any later toggle through the default branch on this same state
                // would fail when unboxing.
                state.setValue(null);
                break;
            }
            case 16: {
                // Kinds 16 through 21 and 24 through 27 each select one fixed DragMode.
                state.setValue(DragMode.Underline);
                break;
            }
            case 17: {
                state.setValue(DragMode.Squiggly);
                break;
            }
            case 18: {
                state.setValue(DragMode.Strikeout);
                break;
            }
            case 19: {
                state.setValue(DragMode.Shape);
                break;
            }
            case 20: {
                state.setValue(DragMode.Oval);
                break;
            }
            case 21: {
                state.setValue(DragMode.Redact);
                break;
            }
            case 22: {
                // Read-only: returns the layout's packed size, or 0L when no layout is stored,
                // without changing state.
                StageLayout stageLayout = (StageLayout) state.getValue();
                return new PackedSize(stageLayout != null ? stageLayout.size : 0L);
            }
            case 23: {
                state.setValue(Boolean.TRUE);
                break;
            }
            case 24: {
                state.setValue(DragMode.EditText);
                break;
            }
            case 25: {
                state.setValue(DragMode.Text);
                break;
            }
            case 26: {
                state.setValue(DragMode.Draw);
                break;
            }
            case 27: {
                state.setValue(DragMode.Highlight);
                break;
            }
            case 28: {
                DragUtils.writeBoolean(state, true);
                break;
            }
            default: {
                // Any kind outside 0..28 flips the stored Boolean, e.g. TRUE becomes FALSE. A null
                // or non-Boolean value throws here.
                if (((Boolean) state.getValue()).booleanValue()) {
                    z = false;
                }
                state.setValue(Boolean.valueOf(z));
            }
        }
        return Unit.INSTANCE;
    }
}
