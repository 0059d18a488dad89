/*
 * Zero-argument callback where kind picks what happens to one MutableState. Kinds 1, 3, 4 and 9
 * write true and return the unit value. Kinds 0 and 12 read the state and return a Boolean without
 * writing anything. Every other kind, including 2, 5 to 8, 10, 11, 13 to 28 and any unlisted
 * value, writes false and returns the unit value.
 */
package app.viewer;

public final class FlagSetterAction2 implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;

    public final androidx.compose.runtime.MutableState state;

    public FlagSetterAction2(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Here the state must hold a Function0 that returns a Boolean. Any other content
                // throws ClassCastException, and a null result throws NullPointerException when
                // unboxed.
                return Boolean.valueOf(((Boolean) ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke()).booleanValue());
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                // True only when the state is empty. Any non-null value, including a stored false,
                // gives false.
                return Boolean.valueOf(mutableState.getValue() == null);
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Negative kinds and kinds above 28 land here and write false.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
