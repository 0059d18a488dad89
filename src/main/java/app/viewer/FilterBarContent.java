package app.viewer;

import actions.ActionButtonRow;
import app.scan2.CallbackInvoker;
import app.viewer3.ViewerUiKt;

/**
 * Kind 0 draws the confirm button and any other kind draws the rename button. Each kind has its
 * own enable rule and click action.
 */
public final class FilterBarContent implements ke.e_2 {

    public final int kind;
    public final String query;
    public final String expected;
    public final ke.c_2 onChange;
    public final f1.d1_2 textState;

    public FilterBarContent(String query, String expected, ke.c_2 onChange, f1.d1_2 textState, int kind) {
        this.kind = kind;
        this.query = query;
        this.expected = expected;
        this.onChange = onChange;
        this.textState = textState;
    }

    @Override
    public final Object m(Object first, Object second) {
        int changedFlags;
        ud.o_2 unit = ud.o_2.a;
        f1.w0_2 emptyMarker = f1.l_2.a;
        f1.d1_2 textState = this.textState;
        ke.c_2 onChange = this.onChange;
        String expected = this.expected;
        String query = this.query;
        boolean enabled = false;
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) first;
                changedFlags = ((Number) second).intValue();
                if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // A non-null query always leaves the confirm button disabled, whatever the
                    // text holds.
                    if (query == null && !le.k_2.c(te.n_2.L1((String) textState.getValue()).toString(), expected)) {
                        enabled = true;
                    }
                    // The action is rebuilt only when onChange or textState changes, or when
                    // nothing is remembered yet. Otherwise the same ValueCallbackAction instance
                    // is reused.
                    boolean changed = composer.h(onChange) | composer.h(textState);
                    Object clickAction = composer.T();
                    if (changed || clickAction == emptyMarker) {
                        clickAction = new ValueCallbackAction(onChange, textState, 1);
                        composer.q0(clickAction);
                    }
                    ActionButtonRow.actionButton((ke.a_2) clickAction, null, enabled, null, null, null, DocumentUtils2.confirmButtonContent, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return unit;
            default:
                f1.i0_2 composer2 = (f1.i0_2) first;
                changedFlags = ((Number) second).intValue();
                if (composer2.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Enabled when the part before the first '.' is not blank and the name differs.
                    if (te.n_2.M1(te.n_2.L1((String) textState.getValue()).toString(), '.').length() > 0 && !le.k_2.c(query, expected)) {
                        enabled = true;
                    }
                    // This remembered action is keyed on onChange and query, not textState, so
                    // typing alone never replaces it.
                    boolean changed2 = composer2.h(onChange) | composer2.h(query);
                    Object clickAction2 = composer2.T();
                    if (changed2 || clickAction2 == emptyMarker) {
                        // The click passes query to onChange, not the current text.
                        clickAction2 = new CallbackInvoker(onChange, query, 5);
                        composer2.q0(clickAction2);
                    }
                    ActionButtonRow.actionButton((ke.a_2) clickAction2, null, enabled, null, null, null, ViewerUiKt.renameButtonContent, composer2, 805306368, 506);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
