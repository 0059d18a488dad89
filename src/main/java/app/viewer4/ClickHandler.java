/*
 * Adapts a one-argument callback into an edit on the caret node of a DocumentEditor. The edit is
 * chosen by the $r8$classId tag set at construction, and the stored Function0 is invoked after
 * each edit.
 */
package app.viewer4;

import app.docx.DocumentEditor;
import app.ledger.SqlActionFunction;
import app.reach.ZoomAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final int $r8$classId;
    public final DocumentEditor f$0;
    public final Function0 f$1;

    public ClickHandler(DocumentEditor documentEditor, Function0 noArgFunction, int i) {
        this.$r8$classId = i;
        this.f$0 = documentEditor;
        this.f$1 = noArgFunction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // Id 0 expects a String and wraps it with the constant 24 in a SqlActionFunction
            // before applying it.
            case 0:
                String hex = (String) obj;
                ae.l_2.g(hex, "hex");
                this.f$0.applyToCaretNode(new SqlActionFunction(hex, 24));
                this.f$1.invoke();
                return kd.o_2.a;
            default:
                // Any id other than 0 takes this branch and casts the argument to Double, so a
                // non-Double argument throws ClassCastException here.
                Double d = (Double) obj;
                this.f$0.applyToCaretNode(new ZoomAction(w7.u_2.y(d, 6.0d, 96.0d), 3));
                this.f$1.invoke();
                return kd.o_2.a;
        }
    }
}
