/*
 * Draw callback that receives a ContentDrawScope, draws the wrapped content, and then may raise
 * visibleFlag. It raises the flag only when checkScroll is set, state reports loading, pending
 * holds no string, and the check of state.sheetIndex against expected passes. All inputs are
 * captured once in the constructor and read on every draw pass. variant picks a branch in invoke,
 * but both branches run the same steps.
 */
package app.viewer;

import java.util.List;

public final class DrawWithContentLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Zero selects the first branch of invoke and any other value selects the second.
     */
    public final int variant;
    public final boolean checkScroll;
    public final SpreadsheetViewState state;
    public final List expected;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState visibleFlag;

    public DrawWithContentLambda(boolean checkScroll, SpreadsheetViewState state, List expected, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState visibleFlag, int variant) {
        this.variant = variant;
        this.checkScroll = checkScroll;
        this.state = state;
        this.expected = expected;
        this.pending = pending;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public Object invoke(Object p1) {
        if (variant == 0) {
            // Variant 0
            androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) p1;

            le.k_2.g(drawScope, "$this$drawWithContent");
            // The content is drawn before the check, so it renders on every pass whatever the flag
            // outcome.
            drawScope.drawContent();
            if (checkScroll) {
                SpreadsheetViewState state = this.state;
                if (state.isLoading()) {
                    // The flag is only ever set to true here and never cleared by this class, so
                    // repeated passes leave it true.
                    if ((String) this.pending.getValue() == null && le.k_2.c((List) state.sheetIndex.getValue(), expected)) {
                        visibleFlag.setValue(true);
                    }
                }
            }
            return ud.o_2.a;
        } else {
            // Variant 1
            androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) p1;

            le.k_2.g(drawScope, "$this$drawWithContent");
            drawScope.drawContent();
            if (checkScroll) {
                SpreadsheetViewState state = this.state;
                if (state.isLoading()) {
                    if ((String) this.pending.getValue() == null && le.k_2.c((List) state.sheetIndex.getValue(), expected)) {
                        visibleFlag.setValue(true);
                    }
                }
            }
            return ud.o_2.a;
        }
    }

}
