/*
 * Adapts a six-argument text edit callback to a nine-argument delegate. It puts the stored index
 * first and passes nulls in the seventh and eighth places.
 */
package app.viewer4;

import core.Unit;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import app.util.Intrinsics;

public final class TextEditCallback implements Function6 {
    public final Function9 delegate;
    public final int index;

    public TextEditCallback(Function9 delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object textArg, Object valueArg, Object floatsArg, Object doneArg) {
        Integer first = (Integer) firstArg;
        Integer second = (Integer) secondArg;
        String newText = (String) textArg;
        Float value = (Float) valueArg;
        float[] floats = (float[]) floatsArg;
        Function1 done = (Function1) doneArg;
        // Only the text and the done callback are checked. The two integers, the float and the
        // array may be null and are passed through as they are.
        Intrinsics.checkParameterNotNull(newText, "newText");
        Intrinsics.checkParameterNotNull(done, "done");
        // The delegate's own result is discarded, and Unit is returned instead.
        this.delegate.invoke(Integer.valueOf(this.index), first, second, newText, value, floats, null, null, done);
        return Unit.INSTANCE;
    }
}
