/*
 * Zero-argument action that updates or reads two Compose MutableStates, picking its behaviour by
 * caseIndex (0 to 28, plus a default). Most cases write fixed values, several toggle a Boolean,
 * and a few act only when a flag is clear. The value type each state must hold depends on the
 * case, so mismatched states throw ClassCastException. Cases 4 and 7 return a computed value, and
 * every other case returns ud.o_2.a.
 */
package app.viewer;

import android.content.res.Resources;

import np.NPFog;

public final class ToolbarAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;

    public ToolbarAction(int caseIndex, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.caseIndex = caseIndex;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Cases 0 to 3 are identical: primary goes through ComposeHelpersKt.setBoolean with
            // false, then secondary becomes TRUE.
            case 0:
                ComposeHelpersKt.setBoolean(this.primaryState, false);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 1:
                ComposeHelpersKt.setBoolean(this.primaryState, false);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 2:
                ComposeHelpersKt.setBoolean(this.primaryState, false);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 3:
                ComposeHelpersKt.setBoolean(this.primaryState, false);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 4:
                // Returns the pair directly instead of ud.o_2.a; primary must hold a
                // DocumentMetadata and secondary a String.
                return new kotlin.Pair((DocumentMetadata) this.primaryState.getValue(), (String) this.secondaryState.getValue());
            case 5:
                // Secondary is cleared to null only when ComposeUtils.readFlagState reports false.
                if (!ComposeUtils.readFlagState(this.primaryState)) {
                    this.secondaryState.setValue(null);
                }
                return ud.o_2.a;
            case 6:
                androidx.compose.runtime.MutableState mutableState = this.primaryState;
                // Acts only on a FALSE primary, so a second call after it has flipped to TRUE
                // changes nothing.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    this.secondaryState.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            case 7:
                // Returns a boxed Boolean: true only when primary holds a non-null MediaGroup and
                // secondary is FALSE.
                return (MediaGroup) this.primaryState.getValue() != null && !((Boolean) this.secondaryState.getValue()).booleanValue();
            case 8:
                androidx.compose.runtime.MutableState mutableState2 = this.primaryState;
                // Toggles primary, then reads the new value. Going from false to true also clears
                // secondary; going from true to false leaves it unchanged.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    this.secondaryState.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            case 9:
                // Cases 9 and 13 match: the flag goes FALSE and the text is emptied.
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue("");
                break;
            case 10:
                androidx.compose.runtime.MutableState mutableState3 = this.primaryState;
                // Unlike case 8, secondary is cleared in both directions of the toggle.
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                this.secondaryState.setValue(Boolean.FALSE);
                break;
            case 11:
                // Secondary is already TRUE when the callback stored in primary runs; case 12
                // swaps the roles.
                this.secondaryState.setValue(Boolean.TRUE);
                ((kotlin.jvm.functions.Function0) this.primaryState.getValue()).invoke();
                break;
            case 12:
                this.primaryState.setValue(Boolean.TRUE);
                ((kotlin.jvm.functions.Function0) this.secondaryState.getValue()).invoke();
                break;
            case 13:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue("");
                break;
            case 14:
                // Cases 14 and 17 match, as do cases 15 and 16.
                if (!((Boolean) this.primaryState.getValue()).booleanValue()) {
                    this.secondaryState.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            case 15:
                // Secondary is nulled only when SheetEditUtils.readIsSaving returns false.
                if (!SheetEditUtils.readIsSaving(this.primaryState)) {
                    this.secondaryState.setValue(null);
                }
                return ud.o_2.a;
            case 16:
                if (!SheetEditUtils.readIsSaving(this.primaryState)) {
                    this.secondaryState.setValue(null);
                }
                return ud.o_2.a;
            case 17:
                if (!((Boolean) this.primaryState.getValue()).booleanValue()) {
                    this.secondaryState.setValue(Boolean.FALSE);
                }
                return ud.o_2.a;
            case 18:
                // Primary must hold a Resources; the looked-up string is stored in secondary.
                String string = ((Resources) this.primaryState.getValue()).getString(NPFog.d(2132451905));
                this.secondaryState.setValue(string);
                break;
            case 19:
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue(null);
                break;
            case 20:
                // Cases 20 and 21 clear the text and differ only in the GridDimension chosen.
                this.primaryState.setValue("");
                this.secondaryState.setValue(GridDimension.ColumnWidth);
                break;
            case 21:
                this.primaryState.setValue("");
                this.secondaryState.setValue(GridDimension.RowHeight);
                break;
            case 22:
                // Cases 22 and 23 are identical.
                this.primaryState.setValue("");
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 23:
                this.primaryState.setValue("");
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 24:
                this.primaryState.setValue("");
                this.secondaryState.setValue(EditAction.Add);
                break;
            case 25:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            case 26:
                this.primaryState.setValue(null);
                this.secondaryState.setValue(vd.v_2.g);
                break;
            case 27:
                androidx.compose.runtime.MutableState mutableState4 = this.primaryState;
                // After the toggle, a FALSE primary also empties secondary; a TRUE one leaves it
                // unchanged.
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                    this.secondaryState.setValue("");
                }
                return ud.o_2.a;
            case 28:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
            default:
                // Reached for any caseIndex other than 0 to 28, including negatives.
                this.primaryState.setValue(null);
                this.secondaryState.setValue(Boolean.TRUE);
                break;
        }
        // Cases that break rather than return end here.
        return ud.o_2.a;
    }
}
