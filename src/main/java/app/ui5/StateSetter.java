/*
 * A zero-argument callback whose kind chooses how to update one MutableState. Depending on kind,
 * it sets the state to false, true, null or ld.v_2.h, or inverts a Boolean. Kind 21 instead reads
 * a LayoutCoordinates from the state and returns it. Every other kind returns Unit.
 */
package app.ui5;

public final class StateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The expected value type depends on kind: a Boolean for kinds 8 and 12, and a
     * LayoutCoordinates for kind 21. Only those three kinds read the value, so only they can fail
     * on a value of the wrong type.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Boolean bool = Boolean.FALSE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            case 0:
                mutableState.setValue(bool);
                break;
            case 1:
                // Kinds 1, 2, 3 and 5 set null. Kinds 0, 4, 6, 9, 14, 17, 18, 20, 23 and 28, and
                // every kind that falls to the default, set false.
                mutableState.setValue(null);
                break;
            case 2:
                mutableState.setValue(null);
                break;
            case 3:
                mutableState.setValue(null);
                break;
            case 4:
                mutableState.setValue(bool);
                break;
            case 5:
                mutableState.setValue(null);
                break;
            case 6:
                mutableState.setValue(bool);
                break;
            case 7:
                // Kinds 7, 10, 11, 13, 16, 19, 22 and 24 to 27 set true.
                mutableState.setValue(Boolean.TRUE);
                break;
            case 8:
                // Kinds 8 and 12 invert the current value, so true becomes false. A null value
                // throws rather than toggling.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 9:
                mutableState.setValue(bool);
                break;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 12:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 14:
                mutableState.setValue(bool);
                break;
            case 15:
                // Kind 15 returns directly instead of breaking; either way the result is unit.
                mutableState.setValue(ld.v_2.h);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 17:
                mutableState.setValue(bool);
                break;
            case 18:
                mutableState.setValue(bool);
                break;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 20:
                mutableState.setValue(bool);
                break;
            case 21:
                // Kind 21 leaves the state unchanged and returns the stored coordinates, so its
                // result type differs from every other kind.
                androidx.compose.ui.layout.LayoutCoordinates placeable = (androidx.compose.ui.layout.LayoutCoordinates) mutableState.getValue();
                if (placeable != null) {
                    return placeable;
                }
                // On null this branch never returns normally: after the x.a_2.d call it throws a
                // new b3.e_2.
                x.a_2.d("Required value was null.");
                throw new b3.e_2(0);
            case 22:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 23:
                mutableState.setValue(bool);
                break;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 28:
                mutableState.setValue(bool);
                break;
            default:
                // Negative kinds and kinds above 28 land here and set false.
                mutableState.setValue(bool);
                break;
        }
        return unit;
    }
}
