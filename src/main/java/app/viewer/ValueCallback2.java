/*
 * Applies one formatting value to the current selection of a DocumentEditor, then runs the
 * captured follow-up callback. The kind fixed at construction decides how the argument is read.
 */
package app.viewer;

import app.navigation.MathUtils;
import document.render.DocumentEditor;
import app.viewer.ScaleFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

public final class ValueCallback2 implements Function1 {
    // 0 applies a hex value, any other value applies a size clamped to 6..96
    public final int kind;
    public final Function0 $afterState;
    public final DocumentEditor $doc;

    public ValueCallback2(DocumentEditor doc, Function0 afterState, int kind) {
        this.kind = kind;
        this.$doc = doc;
        this.$afterState = afterState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "hex");
            // A non-null hex string is wrapped together with the constant 6. The follow-up runs
            // only after the selection update returns.
            this.$doc.updateSelection(new ScaleFunction(str, 6));
            this.$afterState.invoke();
        } else {
            // For example, 120.0 becomes 96.0 and 2.5 becomes 6.0 before SizeFunction wraps the
            // value.
            double size = MathUtils.clamp((Double) obj, 6.0, 96.0);
            this.$doc.updateSelection(new SizeFunction(size, 13));
            this.$afterState.invoke();
        }
        return Unit.INSTANCE;
    }
}
