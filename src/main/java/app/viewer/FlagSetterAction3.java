/*
 * Gives one Compose MutableState a family of no-argument actions, selected by variant. Most
 * variants write a fixed value into the state (TRUE, FALSE or null) or pass true or false to
 * EditorScreenKt.setFlag, then return ud.o_2.a. Variants 3 and 11 instead read the state and
 * return what they find. Several variants perform identical writes, so callers that use them
 * differ only in the number they pass.
 */
package app.viewer;

import app.viewer3.ViewerGridPrintEpoch;

public final class FlagSetterAction3 implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Every variant acts on this one state object, and the class keeps no other state.
     */
    public final androidx.compose.runtime.MutableState $state;

    public FlagSetterAction3(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 3:
                // Returns the result of EditorScreenKt.isReplaceVisible for the state rather than
                // writing to it, so this variant acts as a getter.
                return EditorScreenKt.isReplaceVisible(this.$state);
            case 4:
                // Variants 4 to 6 write through EditorScreenKt.setFlag rather than setValue.
                EditorScreenKt.setFlag(this.$state, false);
                return ud.o_2.a;
            case 5:
                EditorScreenKt.setFlag(this.$state, true);
                return ud.o_2.a;
            case 6:
                EditorScreenKt.setFlag(this.$state, false);
                return ud.o_2.a;
            case 7:
                // Writing null clears the state; variants 7, 8, 12, 13, 14, 17 and 18 all do this.
                this.$state.setValue(null);
                return ud.o_2.a;
            case 8:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 9:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 10:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 11:
                // Returns the current value cast to ViewerGridPrintEpoch; a null value passes the
                // cast, while a value of any other type throws ClassCastException.
                return (ViewerGridPrintEpoch) this.$state.getValue();
            case 12:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 13:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 14:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 15:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 16:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 17:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 18:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 19:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 20:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 21:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 22:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 23:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 24:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 25:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 26:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 27:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 28:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            // Variant 29 and above, and any negative variant, land here and write FALSE.
            default:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
        }
    }
}
