/*
 * Writes a new value into a MutableState when invoked: kinds 0 and 1 toggle the mirror or axis of
 * a ModelToolDraft, and any other kind stores value as an Integer.
 */
package app.ui4;

public final class PageStateUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int value;
    public final androidx.compose.runtime.MutableState state;

    public PageStateUpdater(int value, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState state = this.state;
                ModelToolDraft draft = (ModelToolDraft) state.getValue();
                int mirror = ((ModelToolDraft) state.getValue()).mirror;
                int newValue = this.value;
                // A mirror already equal to value becomes -1, otherwise value is set. For example,
                // mirror 2 with value 2 gives -1, and mirror -1 with value 2 gives 2.
                state.setValue(ModelToolDraft.copy(draft, null, null, 0, mirror == newValue ? -1 : newValue, false, false, 0, 119));
                break;
            case 1:
                androidx.compose.runtime.MutableState state2 = this.state;
                ModelToolDraft draft2 = (ModelToolDraft) state2.getValue();
                int axis = ((ModelToolDraft) state2.getValue()).axis;
                int newValue2 = this.value;
                // The same toggle for axis, which goes in as the third argument to copy instead of
                // the fourth.
                state2.setValue(ModelToolDraft.copy(draft2, null, null, axis == newValue2 ? -1 : newValue2, 0, false, false, 0, 123));
                break;
            default:
                this.state.setValue(Integer.valueOf(this.value));
                break;
        }
        return kd.o_2.a;
    }
}
