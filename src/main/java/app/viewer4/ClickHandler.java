package app.viewer4;

import app.docx.DocumentEditor;
import app.ledger.SqlActionFunction;
import app.reach.ZoomAction;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;

/**
 * Caret edit: id 0 applies the hex string with code 24, and any other id applies the Double via
 * ZoomAction with 6.0 and 96.0. f$1 runs only after applyToCaretNode returns.
 */
public final class ClickHandler implements OneArgFunction {
    public final int $r8$classId;
    public final DocumentEditor f$0;
    public final NoArgFunction f$1;

    public ClickHandler(DocumentEditor documentEditor, NoArgFunction noArgFunction, int i) {
        this.$r8$classId = i;
        this.f$0 = documentEditor;
        this.f$1 = noArgFunction;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                String hex = (String) obj;
                ae.l_2.g(hex, "hex");
                this.f$0.applyToCaretNode(new SqlActionFunction(hex, 24));
                this.f$1.a();
                return kd.o_2.a;
            default:
                Double d = (Double) obj;
                this.f$0.applyToCaretNode(new ZoomAction(w7.u_2.y(d, 6.0d, 96.0d), 3));
                this.f$1.a();
                return kd.o_2.a;
        }
    }
}
