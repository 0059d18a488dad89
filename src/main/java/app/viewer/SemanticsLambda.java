/*
 * Semantics block that sets a description, a checked flag and one chosen state text on a
 * SemanticsPropertyReceiver. All three constructors fill the same fields but take parameters in
 * different orders, and the order used fixes mode, which in turn picks the priority rule for
 * choosing the state text.
 */
package app.viewer;

public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final String contentDescription;
    public final boolean checked;
    public final String trueText;
    public final boolean flagA;
    public final String falseText;
    public final boolean flagB;
    public final String altText;
    public final String fallbackText;

    /**
     * Mode 0 order is checked, trueText, flagA, falseText, flagB; the overloads differ only in
     * where the booleans and strings sit, so the argument types pick the mode.
     */
    public SemanticsLambda(String contentDescription, boolean checked, String trueText, boolean flagA, String falseText, boolean flagB, String altText, String fallbackText) {
        this.contentDescription = contentDescription;
        this.checked = checked;
        this.trueText = trueText;
        this.flagA = flagA;
        this.falseText = falseText;
        this.flagB = flagB;
        this.altText = altText;
        this.fallbackText = fallbackText;
        this.mode = 0;
    }

    /**
     * Mode 1 order is checked, flagA, trueText, flagB, falseText.
     */
    public SemanticsLambda(String contentDescription, boolean checked, boolean flagA, String trueText, boolean flagB, String falseText, String altText, String fallbackText) {
        this.mode = 1;
        this.contentDescription = contentDescription;
        this.checked = checked;
        this.flagA = flagA;
        this.trueText = trueText;
        this.flagB = flagB;
        this.falseText = falseText;
        this.altText = altText;
        this.fallbackText = fallbackText;
    }

    /**
     * Mode 2 order is checked, flagA, trueText, falseText, flagB.
     */
    public SemanticsLambda(String contentDescription, boolean checked, boolean flagA, String trueText, String falseText, boolean flagB, String altText, String fallbackText) {
        this.mode = 2;
        this.contentDescription = contentDescription;
        this.checked = checked;
        this.flagA = flagA;
        this.trueText = trueText;
        this.falseText = falseText;
        this.flagB = flagB;
        this.altText = altText;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        switch (this.mode) {
            case 0: {
                le.k_2.g(semanticsScope, "$this$semantics");
                String description = this.contentDescription;
                // A null description is skipped in modes 0 and 1; mode 2 passes it on without a
                // check.
                if (description != null) {
                    d3.b0_2.o(semanticsScope, description);
                }
                boolean isChecked = this.checked;
                d3.b0_2.z(semanticsScope, isChecked);
                String trueText = this.trueText;
                boolean flagA = this.flagA;
                String falseText = this.falseText;
                boolean flagB = this.flagB;
                String altText = this.altText;
                String fallbackText = this.fallbackText;
                // First match wins: checked gives trueText, else flagA gives falseText, else flagB
                // gives altText, else fallbackText. Example: checked false, flagA false, flagB
                // true yields altText.
                d3.b0_2.C(semanticsScope, isChecked ? trueText : flagA ? falseText : flagB ? altText : fallbackText);
                return ud.o_2.a;
            }
            case 1: {
                le.k_2.g(semanticsScope, "$this$semantics");
                String description = this.contentDescription;
                if (description != null) {
                    d3.b0_2.o(semanticsScope, description);
                }
                boolean isChecked = this.checked;
                d3.b0_2.z(semanticsScope, isChecked);
                boolean flagA = this.flagA;
                String stateText = this.trueText;
                boolean flagB = this.flagB;
                String falseText = this.falseText;
                String altText = this.altText;
                String fallbackText = this.fallbackText;
                // Here flagA outranks checked: flagA keeps trueText; otherwise flagB gives
                // falseText, then checked gives altText, else fallbackText. Example: flagA false,
                // flagB false, checked true yields altText.
                if (!flagA) {
                    stateText = flagB ? falseText : isChecked ? altText : fallbackText;
                }
                d3.b0_2.C(semanticsScope, stateText);
                return ud.o_2.a;
            }
            default: {
                le.k_2.g(semanticsScope, "$this$semantics");
                d3.b0_2.o(semanticsScope, this.contentDescription);
                boolean isChecked = this.checked;
                d3.b0_2.z(semanticsScope, isChecked);
                String trueText = this.trueText;
                String falseText = this.falseText;
                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                String altText = this.altText;
                String fallbackText = this.fallbackText;
                // trueText is used whenever flagA is false; only with flagA true do checked
                // (falseText), then flagB (altText), then fallbackText decide. Example: flagA
                // true, checked false, flagB false yields fallbackText.
                d3.b0_2.C(semanticsScope, !flagA ? trueText : isChecked ? falseText : flagB ? altText : fallbackText);
                return ud.o_2.a;
            }
        }
    }
}
