/*
 * A no-argument action that reads the current values of two Compose states as Strings and passes
 * them, first and then second, to a two-argument callback. All three mode branches run the same
 * code.
 */
package app.viewer4;

public final class StringPairInvoker implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final kotlin.jvm.functions.Function2 onResult;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public StringPairInvoker(kotlin.jvm.functions.Function2 onResult, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                // The values are read on each invoke, not captured at construction, so later
                // writes to either state are seen. A non-String value makes the cast throw
                // ClassCastException, while null is passed through.
                String value = (String) first.getValue();
                String v2 = (String) second.getValue();
                onResult.invoke(value, v2);
                break;
            case 1:
                value = (String) first.getValue();
                v2 = (String) second.getValue();
                onResult.invoke(value, v2);
                break;
            default:
                value = (String) first.getValue();
                v2 = (String) second.getValue();
                onResult.invoke(value, v2);
                break;
        }
        return kd.o_2.a;
    }
}
