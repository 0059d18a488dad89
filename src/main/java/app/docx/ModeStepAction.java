/*
 * A Compose restart lambda. It takes the Composer as its first argument and ignores the second,
 * then calls one of two DocumentUtils renderers again with the captured text, modifier, enabled
 * flag and two composable lambdas. Before the call, bit 0 is set on the stored flags and the
 * result passes through f1.t_2.T.
 */
package app.docx;

import app.document.DocumentUtils;

// Modes 0 and 1 draw formatted text, every other mode draws the text selection.
public final class ModeStepAction implements kotlin.jvm.functions.Function2 {

    public final int mode;

    public final androidx.compose.ui.text.AnnotatedString tag;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final androidx.compose.runtime.internal.ComposableLambda leftPadding;

    public final androidx.compose.runtime.internal.ComposableLambda rightPadding;

    public final int flags;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Case 1 breaks out to the call after the switch, which does the same thing as case 0.
        // Case 2 and the default branch are identical.
        switch (this.mode) {
            case 0:
                // p1 must be a Composer or the cast throws. p2 is never read.
                DocumentUtils.RenderFormattedText(this.tag, this.modifier, this.enabled, this.leftPadding, this.rightPadding, (androidx.compose.runtime.Composer) p1, f1.t_2.T(this.flags | 1));
                return kd.o_2.a;
            case 1:
                break;
            case 2:
                DocumentUtils.RenderTextSelection(this.tag, this.modifier, this.enabled, this.leftPadding, this.rightPadding, (androidx.compose.runtime.Composer) p1, f1.t_2.T(this.flags | 1));
                return kd.o_2.a;
            default:
                DocumentUtils.RenderTextSelection(this.tag, this.modifier, this.enabled, this.leftPadding, this.rightPadding, (androidx.compose.runtime.Composer) p1, f1.t_2.T(this.flags | 1));
                return kd.o_2.a;
        }
        // Only case 1 reaches this point.
        DocumentUtils.RenderFormattedText(this.tag, this.modifier, this.enabled, this.leftPadding, this.rightPadding, (androidx.compose.runtime.Composer) p1, f1.t_2.T(this.flags | 1));
        return kd.o_2.a;
    }

    /**
     * The mode comes last in the parameter list even though it is the first field assigned. Its
     * value alone decides which renderer runs.
     */
    public ModeStepAction(final androidx.compose.ui.text.AnnotatedString tag, final androidx.compose.ui.Modifier modifier, final boolean enabled, final androidx.compose.runtime.internal.ComposableLambda leftPadding, final androidx.compose.runtime.internal.ComposableLambda rightPadding, final int flags, final int mode) {
        super();
        this.mode = mode;
        this.tag = tag;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.flags = flags;
    }
}
