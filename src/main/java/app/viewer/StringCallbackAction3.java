/*
 * Function0 that, when run, passes the current text of the captured TextHolder to the captured
 * callback; both variant values lead to the same call.
 */
package app.viewer;

import app.document2.TextHolder;

public final class StringCallbackAction3 implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final kotlin.jvm.functions.Function1 callback;

    public final TextHolder textHolder;

    public StringCallbackAction3(kotlin.jvm.functions.Function1 callback, TextHolder textHolder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.textHolder = textHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The text field is read at invoke time, so changes made to the holder after
                // construction are seen.
                this.callback.invoke(this.textHolder.text);
                break;
            default:
                this.callback.invoke(this.textHolder.text);
                break;
        }
        return ud.o_2.a;
    }
}
