/*
 * Writes one fixed update into a shared MutableState, chosen by kind when invoked. Most kinds
 * store false and a few store true or null. Two kinds delegate to FileTree.setFlag, and two step a
 * value read through FileTree.readValue up or down via DimenUtils. The value type the state must
 * accept therefore depends on the kind the caller picked.
 */
package app.viewer4;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public ResetFlagAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 18, 25 and 26 all store Boolean.FALSE; 20 and 23 store Boolean.TRUE; 21 and
        // 22 clear the state to null.
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                // Kinds 19 and 24 do not write directly; they pass true or false to
                // FileTree.setFlag along with the same state.
                FileTree.setFlag(this.state, true);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(null);
                break;
            case 22:
                this.state.setValue(null);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                FileTree.setFlag(this.state, false);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                // Kinds 27 and 28 read the current value through FileTree.readValue and store
                // DimenUtils.stepUp or stepDown of it, so repeated invocations keep moving from
                // the latest stored value.
                this.state.setValue(DimenUtils.stepUp(FileTree.readValue(this.state)));
                break;
            case 28:
                this.state.setValue(DimenUtils.stepDown(FileTree.readValue(this.state)));
                break;
            default:
                // Every kind outside 0 to 28, including negative ones, resets the state to Float
                // 1.0f, so for those kinds the state must accept a Float.
                this.state.setValue(Float.valueOf(1.0f));
                break;
        }
        return kd.o_2.a;
    }
}
