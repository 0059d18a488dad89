/*
 * Fills a semantics receiver from captured strings and a checked flag. Every variant chooses
 * checkedState or uncheckedState by the flag. Variants 0 and 1 always pass the description.
 * Variant 2 and above pass the description only when it is non-null, and also pass the flag
 * itself.
 */
package app.viewer;

public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final String description;
    public final boolean checked;
    public final String checkedState;
    public final String uncheckedState;

    /**
     * The argument order differs from the field order: the checked flag comes last.
     */
    public SemanticsLambda(int variant, String description, String checkedState, String uncheckedState, boolean checked) {
        this.variant = variant;
        this.description = description;
        this.checked = checked;
        this.checkedState = checkedState;
        this.uncheckedState = uncheckedState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        kotlin.Unit unit = ud.o_2.a;
        boolean isChecked = this.checked;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (kind) {
            // Variants 0 and 1 share one path that passes the description to d3.b0_2.o even when
            // it is null.
            case 0:
            case 1:
                le.k_2.g(scope, "$this$semantics");
                d3.b0_2.o(scope, this.description);
                // With checked true the checkedState string is passed; with false, uncheckedState.
                d3.b0_2.C(scope, isChecked ? this.checkedState : this.uncheckedState);
                return unit;
            // Variant 2 and every higher variant run the same steps: description only if non-null,
            // then the flag through d3.b0_2.z, then the chosen state string.
            case 2:
                le.k_2.g(scope, "$this$semantics");
                if (this.description != null) {
                    d3.b0_2.o(scope, this.description);
                }
                d3.b0_2.z(scope, isChecked);
                d3.b0_2.C(scope, isChecked ? this.checkedState : this.uncheckedState);
                return unit;
            default:
                le.k_2.g(scope, "$this$semantics");
                if (this.description != null) {
                    d3.b0_2.o(scope, this.description);
                }
                d3.b0_2.z(scope, isChecked);
                d3.b0_2.C(scope, isChecked ? this.checkedState : this.uncheckedState);
                return unit;
        }
    }
}
