/*
 * Applies four captured values to a Compose semantics receiver: a label set only when present, an
 * optional marker call, a toggled flag, and a caption set on every call.
 */
package app.viewer4;

public final class SemanticsSetter implements kotlin.jvm.functions.Function1 {
    public final String label;
    public final boolean marker;
    public final boolean toggled;
    public final String caption;

    /**
     * The second String goes to caption and the first boolean to marker, so the argument order
     * differs from the field order.
     */
    public SemanticsSetter(String str, String str2, boolean z, boolean z2) {
        this.label = str;
        this.marker = z;
        this.toggled = z2;
        this.caption = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        ae.l_2.g($this$semantics, "$this$semantics");
        String str = this.label;
        // A null label is skipped entirely rather than passed on.
        if (str != null) {
            d3.b0_2.n($this$semantics, str);
        }
        if (this.marker) {
            d3.b0_2.e($this$semantics);
        }
        // toggled and caption are passed unconditionally, so a null caption still reaches
        // d3.b0_2.B.
        d3.b0_2.y($this$semantics, this.toggled);
        d3.b0_2.B($this$semantics, this.caption);
        return kd.o_2.a;
    }
}
