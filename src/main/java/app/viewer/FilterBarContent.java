/*
 * Two composable button lambdas chosen by kind: kind 0 shows a confirm button, and any other kind
 * shows a rename button. Each computes an enabled flag from the query, the expected string and the
 * text state, remembers a click callback keyed on the inputs it captures, and hands both to
 * ActionButtonRow.actionButton.
 */
package app.viewer;

import actions.ActionButtonRow;
import app.scan2.CallbackInvoker;
import app.viewer3.ViewerUiKt;

public final class FilterBarContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final String query;
    public final String expected;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.runtime.MutableState textState;

    public FilterBarContent(String query, String expected, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState textState, int kind) {
        this.kind = kind;
        this.query = query;
        this.expected = expected;
        this.onChange = onChange;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changedFlags;
        kotlin.Unit unit = ud.o_2.a;
        Object emptyMarker = f1.l_2.a;
        androidx.compose.runtime.MutableState textState = this.textState;
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        String expected = this.expected;
        String query = this.query;
        // Starts false and is raised only when a branch's condition holds.
        boolean enabled = false;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                changedFlags = ((Number) second).intValue();
                // The body runs unless the low two bits of the changed flags equal 2; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Enabled only when query is null and le.k_2.c reports that the processed text
                    // does not match expected.
                    if (query == null && !le.k_2.c(te.n_2.L1((String) textState.getValue()).toString(), expected)) {
                        enabled = true;
                    }
                    // The keys are onChange and textState because those are what
                    // ValueCallbackAction captures; a change in either, or nothing remembered yet,
                    // builds a fresh callback.
                    boolean changed = composer.changed(onChange) | composer.changed(textState);
                    Object clickAction = composer.rememberedValue();
                    // emptyMarker is what rememberedValue returns on first composition, so a
                    // callback always exists before the button is drawn.
                    if (changed || clickAction == emptyMarker) {
                        clickAction = new ValueCallbackAction(onChange, textState, 1);
                        composer.updateRememberedValue(clickAction);
                    }
                    ActionButtonRow.actionButton((kotlin.jvm.functions.Function0) clickAction, null, enabled, null, null, null, DocumentUtils2.confirmButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                changedFlags = ((Number) second).intValue();
                if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Enabled when the part before the first '.' is not blank and the name differs.
                    if (te.n_2.M1(te.n_2.L1((String) textState.getValue()).toString(), '.').length() > 0 && !le.k_2.c(query, expected)) {
                        enabled = true;
                    }
                    // Keyed on onChange and query to match what CallbackInvoker captures, so the
                    // click sees the current query.
                    boolean changed2 = composer2.changed(onChange) | composer2.changed(query);
                    Object clickAction2 = composer2.rememberedValue();
                    if (changed2 || clickAction2 == emptyMarker) {
                        clickAction2 = new CallbackInvoker(onChange, query, 5);
                        composer2.updateRememberedValue(clickAction2);
                    }
                    ActionButtonRow.actionButton((kotlin.jvm.functions.Function0) clickAction2, null, enabled, null, null, null, ViewerUiKt.renameButtonContent, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
