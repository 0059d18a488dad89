/*
 * Wraps a two-argument setter and a MutableState in a no-argument action, so each call reads the
 * state's current Boolean and passes it to the setter together with a flag chosen by kind.
 */
package app.viewer;

// Calls the setter with a fixed flag (TRUE for kind 0, FALSE otherwise) and the state's current value.
public final class BooleanSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 setter;
    public final androidx.compose.runtime.MutableState state;

    public BooleanSetterAction(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.setter = setter;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean flag = Boolean.TRUE;
                Boolean current = (Boolean) this.state.getValue();
                // Unboxing throws NullPointerException when the state holds null, so the setter is
                // only reached with a non-null current value.
                current.booleanValue();
                this.setter.invoke(flag, current);
                return ud.o_2.a;
            default:
                Boolean flag2 = Boolean.FALSE;
                Boolean current2 = (Boolean) this.state.getValue();
                current2.booleanValue();
                this.setter.invoke(flag2, current2);
                return ud.o_2.a;
        }
    }
}
