/*
 * Holds a description, two labels and a covered flag. When invoked on a SemanticsPropertyReceiver,
 * it passes them to d3.b0_2 helpers chosen by $variant. Every variant passes the covered-dependent
 * label to B. Variants 0 and 1 pass the description to n unconditionally. Variant 2 and any other
 * value skip n when the description is null, and also pass covered to y.
 */
package app.viewer4;

public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final int $variant;
    public final String $this_productMetadata;
    public final boolean $covered;
    public final String $checkedLabel;
    public final String $uncheckedLabel;

    /**
     * covered is the last constructor parameter but sits between the description and the labels in
     * field order. Callers must follow the constructor order.
     */
    public SemanticsLambda(int variant, String contentDescription, String checkedLabel, String uncheckedLabel, boolean covered) {
        this.$variant = variant;
        this.$this_productMetadata = contentDescription;
        this.$covered = covered;
        this.$checkedLabel = checkedLabel;
        this.$uncheckedLabel = uncheckedLabel;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        int i = this.$variant;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiverArg;
        switch (i) {
            case 0:
                ae.l_2.g(receiver, "$this$semantics");
                d3.b0_2.n(receiver, this.$this_productMetadata);
                // covered selects checkedLabel when true and uncheckedLabel when false.
                d3.b0_2.B(receiver, this.$covered ? this.$checkedLabel : this.$uncheckedLabel);
                break;
            case 1:
                ae.l_2.g(receiver, "$this$semantics");
                d3.b0_2.n(receiver, this.$this_productMetadata);
                d3.b0_2.B(receiver, this.$covered ? this.$checkedLabel : this.$uncheckedLabel);
                break;
            case 2:
                ae.l_2.g(receiver, "$this$semantics");
                String description = this.$this_productMetadata;
                if (description != null) {
                    d3.b0_2.n(receiver, description);
                }
                d3.b0_2.y(receiver, this.$covered);
                d3.b0_2.B(receiver, this.$covered ? this.$checkedLabel : this.$uncheckedLabel);
                break;
            // Any variant other than 0, 1 and 2 lands here and behaves exactly like variant 2.
            default:
                ae.l_2.g(receiver, "$this$semantics");
                String description2 = this.$this_productMetadata;
                if (description2 != null) {
                    d3.b0_2.n(receiver, description2);
                }
                d3.b0_2.y(receiver, this.$covered);
                d3.b0_2.B(receiver, this.$covered ? this.$checkedLabel : this.$uncheckedLabel);
                break;
        }
        return kd.o_2.a;
    }
}
