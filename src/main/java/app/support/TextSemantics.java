/*
 * Builds Compose semantics from a boolean flag and two texts: invoke receives a
 * SemanticsPropertyReceiver and writes the d3.b0_2 properties that variant selects. Variants 0 and
 * 4 behave alike. Variant 2 is written for a clearAndSetSemantics block and the rest for plain
 * semantics blocks. Every variant returns Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextSemantics implements Function1 {
    public final int variant;
    public final boolean checked;
    public final String primaryText;
    public final String secondaryText;

    public TextSemantics(int variant, String primaryText, String secondaryText, boolean checked) {
        this.variant = variant;
        this.checked = checked;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Shortcut for variant 2, the clearAndSetSemantics form.
     */
    public TextSemantics(String primaryText, String secondaryText, boolean checked) {
        this.variant = 2;
        this.primaryText = primaryText;
        this.checked = checked;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Passes primaryText when checked and secondaryText otherwise to d3.b0_2.B;
                // variant 4 does exactly the same.
                d3.b0_2.B(receiver, this.checked ? primaryText : this.secondaryText);
                break;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    // Variant 1 calls x with 0 before the other two calls, whereas the default
                    // branch calls x with 1 after them.
                    d3.b0_2.x(receiver, 0);
                    boolean checked = this.checked;
                    d3.b0_2.y(receiver, checked);
                    d3.b0_2.B(receiver, checked ? primaryText : this.secondaryText);
                    break;
                }
            case 2:
                // Variant 2: primaryText is always set through n, while secondaryText is passed to
                // B only when checked.
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                d3.b0_2.n(receiver, primaryText);
                if (this.checked) {
                    d3.b0_2.B(receiver, this.secondaryText);
                }
                return Unit.INSTANCE;
            case 3:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    // Variant 3: primaryText is set only when checked, and a null secondaryText
                    // skips B entirely.
                    if (this.checked) {
                        d3.b0_2.n(receiver, primaryText);
                    }
                    String secondaryText = this.secondaryText;
                    if (secondaryText != null) {
                        d3.b0_2.B(receiver, secondaryText);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                d3.b0_2.B(receiver, this.checked ? primaryText : this.secondaryText);
                break;
            // The default branch covers variant 5 and any other value not listed above.
            default:
                {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    boolean checked = this.checked;
                    d3.b0_2.y(receiver, checked);
                    d3.b0_2.B(receiver, checked ? primaryText : this.secondaryText);
                    d3.b0_2.x(receiver, 1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
