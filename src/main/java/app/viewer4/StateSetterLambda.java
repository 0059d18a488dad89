/*
 * A single Function1 whose behaviour is chosen by mode. Modes 0 and 1 are identical
 * drawWithContent callbacks: they draw the content, then raise flag to true. Any other mode stores
 * the received TextFieldValue into flag. So flag holds a Boolean for modes 0 and 1 and a
 * TextFieldValue otherwise.
 */
package app.viewer4;

public final class StateSetterLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values other than 0 and 1, including negatives, take the default branch, which behaves the
     * same as 2.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState flag;

    public StateSetterLambda(int mode, androidx.compose.runtime.MutableState flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                ae.l_2.g(drawScope, "$this$drawWithContent");
                drawScope.drawContent();
                androidx.compose.runtime.MutableState flag = this.flag;
                // This cast throws if flag holds a non-Boolean. Writing only while false means
                // every draw pass after the first leaves the state alone.
                if (!((Boolean) flag.getValue())) {
                    flag.setValue(Boolean.TRUE);
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                ae.l_2.g(drawScope, "$this$drawWithContent");
                drawScope.drawContent();
                androidx.compose.runtime.MutableState flag = this.flag;
                if (!((Boolean) flag.getValue())) {
                    flag.setValue(Boolean.TRUE);
                }
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) obj;
                ae.l_2.g(value, "it");
                // The whole value is replaced, so text and selection both come from the incoming
                // value.
                this.flag.setValue(value);
                return kd.o_2.a;
            }
            default: {
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) obj;
                ae.l_2.g(value, "next");
                this.flag.setValue(value);
                return kd.o_2.a;
            }
        }
    }
}
