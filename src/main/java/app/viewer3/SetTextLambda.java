/*
 * A Function1 that uses one stored string in a way chosen by variant. Variants 0, 1, 3 and 4 pass
 * the string to d3.b0_2.o with a SemanticsPropertyReceiver. Variant 2 writes the string's bytes to
 * an OutputStream. Any other value tests a LedgerRenderOwnership against the string. Throwables
 * are rethrown as they are, through sneakyThrow.
 */
package app.viewer3;

import java.io.OutputStream;

public final class SetTextLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final String text;

    public SetTextLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.variant;
            kotlin.Unit unit = ud.o_2.a;
            String str = this.text;
            // The argument's type must match the variant, or the cast in that branch throws
            // ClassCastException.
            switch (i) {
                case 0:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    le.k_2.g(semanticsScope, "$this$semantics");
                    d3.b0_2.o(semanticsScope, str);
                    return unit;
                case 1:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    le.k_2.g(semanticsScope2, "$this$semantics");
                    d3.b0_2.o(semanticsScope2, str);
                    return unit;
                case 2:
                    // The string is encoded with te.b_2.a and written in one call. Nothing is
                    // flushed or closed here, so the stream's owner has to do both.
                    OutputStream outputStream = (OutputStream) obj;
                    le.k_2.g(outputStream, "output");
                    byte[] bytes = str.getBytes(te.b_2.a);
                    le.k_2.f(bytes, "getBytes(...)");
                    outputStream.write(bytes);
                    return unit;
                case 3:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    le.k_2.g(semanticsScope3, "$this$semantics");
                    d3.b0_2.o(semanticsScope3, str);
                    return unit;
                case 4:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    le.k_2.g(semanticsScope4, "$this$semantics");
                    d3.b0_2.o(semanticsScope4, str);
                    return unit;
                default:
                    // Returns true only when le.k_2.c holds for the ownership's sessionId and the
                    // stored string, and rendererActive is set. Because of the &&, rendererActive
                    // is not read once the session check fails.
                    LedgerRenderOwnership ledgerRenderOwnership = (LedgerRenderOwnership) obj;
                    kotlin.text.Regex regex = ViewerViewModel.DEFAULT_PATTERN;
                    le.k_2.g(ledgerRenderOwnership, "it");
                    return Boolean.valueOf(le.k_2.c(ledgerRenderOwnership.sessionId, str) && ledgerRenderOwnership.rendererActive);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as from the stream write) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
