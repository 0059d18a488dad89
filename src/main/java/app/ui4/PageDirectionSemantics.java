/*
 * Builds a string and applies it to the semantics receiver through d3.b0_2.n, then returns Unit.
 * Kind 0 joins the string ld.b0_2.y0 gives for "mirror" and labels, a space, and a letter of
 * "XYZ"; every other kind uses "rotate" instead.
 */
package app.ui4;

import java.util.Map;

public final class PageDirectionSemantics implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;
    public final Map labels;

    public PageDirectionSemantics(int index, int kind, Map labels) {
        this.kind = kind;
        this.index = index;
        this.labels = labels;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver state = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (kind) {
            case 0:
                ae.l_2.g(state, "$this$semantics");
                // index must be 0 to 2: index 1 appends " Y", and 3 throws
                // StringIndexOutOfBoundsException.
                String label = (String) ld.b0_2.y0("mirror", labels) + " " + "XYZ".charAt(index);
                d3.b0_2.n(state, label);
                return kd.o_2.a;
            default:
                ae.l_2.g(state, "$this$semantics");
                String label2 = (String) ld.b0_2.y0("rotate", labels) + " " + "XYZ".charAt(index);
                d3.b0_2.n(state, label2);
                return kd.o_2.a;
        }
    }
}
