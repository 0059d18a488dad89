/*
 * Applies semantics to a receiver according to selector, choosing between primaryText and
 * secondaryText by flag. Each branch is a fixed sequence of d3.b0_2 calls. The two constructors
 * differ only in parameter order and set the same fields.
 */
package app.viewer;

/**
 * Sets text, selection, role and content description on a semantics receiver, by selector.
 */
public final class SemanticsConfigurator implements kotlin.jvm.functions.Function1 {

    /**
     * Values 0 to 6 pick a case. Any other value behaves like case 4, passing primaryText to
     * d3.b0_2.C when flag is set and secondaryText otherwise.
     */
    public final int selector;
    public final String primaryText;
    public final boolean flag;
    public final String secondaryText;

    public SemanticsConfigurator(String primaryText, boolean flag, String secondaryText, int selector) {
        this.selector = selector;
        this.primaryText = primaryText;
        this.flag = flag;
        this.secondaryText = secondaryText;
    }

    /**
     * Sets the same fields as the other constructor, with flag first. Swapping the two string
     * arguments would silently swap which text goes with a true flag.
     */
    public SemanticsConfigurator(boolean flag, String primaryText, String secondaryText, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (selector) {
            case 0:
                {
                    // Case 0 and case 5 make the same z and C calls. Case 0 calls y with 0 before
                    // them, while case 5 calls y with 1 after them.
                    le.k_2.g(receiver, "$this$semantics");
                    d3.b0_2.y(receiver, 0);
                    boolean flag = this.flag;
                    d3.b0_2.z(receiver, flag);
                    d3.b0_2.C(receiver, flag ? primaryText : this.secondaryText);
                    break;
                }
            case 1:
                le.k_2.g(receiver, "$this$semantics");
                d3.b0_2.o(receiver, primaryText);
                if (this.flag) {
                    d3.b0_2.C(receiver, this.secondaryText);
                }
                return ud.o_2.a;
            case 2:
                // Case 2 makes the same calls as case 1; it differs only in the string passed to
                // le.k_2.g.
                le.k_2.g(receiver, "$this$clearAndSetSemantics");
                d3.b0_2.o(receiver, primaryText);
                if (this.flag) {
                    d3.b0_2.C(receiver, this.secondaryText);
                }
                return ud.o_2.a;
            case 3:
                {
                    le.k_2.g(receiver, "$this$semantics");
                    if (this.flag) {
                        d3.b0_2.o(receiver, primaryText);
                    }
                    // Case 3 allows a null secondaryText and then skips the C call. With flag
                    // false and secondaryText null, the receiver gets no call after the check.
                    String secondaryText = this.secondaryText;
                    if (secondaryText != null) {
                        d3.b0_2.C(receiver, secondaryText);
                    }
                    return ud.o_2.a;
                }
            case 4:
                le.k_2.g(receiver, "$this$semantics");
                d3.b0_2.C(receiver, this.flag ? primaryText : this.secondaryText);
                break;
            case 5:
                {
                    le.k_2.g(receiver, "$this$semantics");
                    boolean flag = this.flag;
                    d3.b0_2.z(receiver, flag);
                    d3.b0_2.C(receiver, flag ? primaryText : this.secondaryText);
                    d3.b0_2.y(receiver, 1);
                    break;
                }
            case 6:
                le.k_2.g(receiver, "$this$semantics");
                // Passes secondaryText to o unless flag is set and primaryText is empty. For
                // example, flag true with "" skips the call, while flag true with "a" or flag
                // false with "" both make it. primaryText must be non-null when flag is true.
                if (!this.flag || primaryText.length() > 0) {
                    d3.b0_2.o(receiver, this.secondaryText);
                }
                return ud.o_2.a;
            default:
                le.k_2.g(receiver, "$this$semantics");
                d3.b0_2.C(receiver, this.flag ? primaryText : this.secondaryText);
                break;
        }
        return ud.o_2.a;
    }
}
