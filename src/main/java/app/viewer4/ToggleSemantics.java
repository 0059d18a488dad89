/*
 * A semantics block that sets the receiver's label through d3.b0_2.n. It passes the string form of
 * ce.b_2.L to d3.b0_2.B, applying L to onValue when selected is true and to offValue otherwise.
 */
package app.viewer4;

public final class ToggleSemantics implements kotlin.jvm.functions.Function1 {
    public final String label;
    public final boolean selected;
    public final float onValue;
    public final float offValue;

    public ToggleSemantics(String str, boolean z, float f, float f2) {
        label = str;
        selected = z;
        onValue = f;
        offValue = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        ae.l_2.g(semantics, "$this$semantics");
        d3.b0_2.n(semantics, label);
        // Only one of the two floats is used per call, chosen by selected, which was fixed at
        // construction.
        d3.b0_2.B(semantics, String.valueOf(ce.b_2.L(selected ? onValue : offValue)));
        return kd.o_2.a;
    }
}
