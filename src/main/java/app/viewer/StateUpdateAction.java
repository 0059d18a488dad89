/*
 * Hands nine captured MutableState holders to DragUtils.restoreState each time it is invoked, then
 * returns ud.o_2.a. The holders are kept by reference, so restoreState receives the caller's live
 * state objects rather than copies. The kind value does not change the outcome, because every case
 * of the switch breaks to the same call.
 */
package app.viewer;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Read only by the switch in invoke, and any int is accepted there.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState emailState;
    public final androidx.compose.runtime.MutableState phoneState;
    public final androidx.compose.runtime.MutableState addressState;
    public final androidx.compose.runtime.MutableState cityState;
    public final androidx.compose.runtime.MutableState zipState;
    public final androidx.compose.runtime.MutableState countryState;
    public final androidx.compose.runtime.MutableState notesState;
    public final androidx.compose.runtime.MutableState avatarState;

    public StateUpdateAction(androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState emailState, androidx.compose.runtime.MutableState phoneState, androidx.compose.runtime.MutableState addressState, androidx.compose.runtime.MutableState cityState, androidx.compose.runtime.MutableState zipState, androidx.compose.runtime.MutableState countryState, androidx.compose.runtime.MutableState notesState, androidx.compose.runtime.MutableState avatarState, int kind) {
        this.kind = kind;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.cityState = cityState;
        this.zipState = zipState;
        this.countryState = countryState;
        this.notesState = notesState;
        this.avatarState = avatarState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.compose.runtime.MutableState notesState = this.notesState;
        androidx.compose.runtime.MutableState avatarState = this.avatarState;
        switch (kind) {
            case 0:
                break;
            default:
                {
                break;
            }
        }
        // Arguments follow the constructor's parameter order. All nine share one type, so a
        // swapped pair would compile and go unnoticed until the wrong state is restored.
        DragUtils.restoreState(this.nameState, this.emailState, this.phoneState, this.addressState, this.cityState, this.zipState, this.countryState, notesState, avatarState);
        return ud.o_2.a;
    }
}
