/*
 * Packs many one-line state updates into one Function0, picked by $key, all acting on the single
 * MutableState passed in. Most keys write a constant: FALSE, TRUE, null or 1.0. Keys 9 and 10 read
 * the current float, step it up or down through CsvUtils and write it back. Key 25 is the one
 * branch that returns the state's value instead of changing it; every other branch returns
 * ud.o_2.a.
 */
package app.viewer;

public final class StateSetter3 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch; keys 0 to 28 are listed, and any other value sets TRUE.
     */
    public final int $key;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter3(int i, androidx.compose.runtime.MutableState mutableState) {
        this.$key = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$key) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 1:
                // Keys 1 and 6 write through the setBoolean helper instead of calling setValue
                // directly.
                DocumentViewKt.setBoolean(this.state, true);
                return ud.o_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 3:
                this.state.setValue(null);
                return ud.o_2.a;
            case 4:
                this.state.setValue(null);
                return ud.o_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 6:
                DocumentViewKt.setBoolean(this.state, false);
                return ud.o_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 9:
                // Read-modify-write in one call: the next step is computed from the value read
                // right before, so two quick calls advance two steps.
                Float nextStep = CsvUtils.nextStep(DocumentViewKt.readFloatState(this.state));
                androidx.compose.runtime.MutableState mutableState = this.state;
                mutableState.setValue(nextStep);
                return ud.o_2.a;
            case 10:
                // Mirror of key 9 using previousStep.
                Float previousStep = CsvUtils.previousStep(DocumentViewKt.readFloatState(this.state));
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                mutableState2.setValue(previousStep);
                return ud.o_2.a;
            case 11:
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                // Writes the fixed value 1.0 whatever the current value is.
                mutableState3.setValue(Float.valueOf(1.0f));
                return ud.o_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 17:
                // Goes through the setChecked helper rather than writing Boolean.FALSE itself.
                DocumentViewKt.setChecked(this.state, false);
                return ud.o_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 25:
                // Reads without writing; the cast fails with ClassCastException if the state holds
                // a different type, while null passes through.
                return (PdfSelectionDrag) this.state.getValue();
            case 26:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 28:
                this.state.setValue(null);
                return ud.o_2.a;
            // Reached for key 29 and any key outside 0 to 28.
            default:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
        }
    }
}
