/*
 * One-shot coroutine that sends the currently selected text, or null, to a callback. invoke copies
 * the captured values into a fresh instance through create and runs its body immediately. The body
 * reads the text held in textState, cuts out the bounds packed in range, and passes the result on.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;

public final class SelectedTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean hasSelection;
    public final boolean isRangeValid;
    /**
     * Both substring bounds are read from this single long.
     */
    public final long range;
    public final androidx.compose.runtime.MutableState textState;

    public SelectedTextCoroutine(kotlin.jvm.functions.Function1 callback, boolean hasSelection, boolean isRangeValid,
                                 long range, androidx.compose.runtime.MutableState textState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.hasSelection = hasSelection;
        this.isRangeValid = isRangeValid;
        this.range = range;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SelectedTextCoroutine next = (SelectedTextCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = ud.o_2.a;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation continuation) {
        long rangeValue = this.range;
        androidx.compose.runtime.MutableState state = this.textState;
        return new SelectedTextCoroutine(callback, hasSelection, isRangeValid, rangeValue, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        ComposeUtilsKt.throwIfFailure(p0);
        long range;
        String text;
        // Text is taken only when there is a selection, the range is flagged valid, and the
        // g3.o0_2.d check on the range is false. Every other case sends null rather than an empty
        // string.
        if (hasSelection && isRangeValid && !g3.o0_2.d(range = this.range)) {
            androidx.compose.runtime.ProvidableCompositionLocal theme = MailComposables.theme;
            // The two bounds go straight to String.substring, so they must lie within the text and
            // the start must not exceed the end, or this throws.
            text = l3.z_2.annotated(textState.getValue()).h.substring(g3.o0_2.g(range), g3.o0_2.f(range));
            le.k_2.f(text, "substring(...)");
        } else {
            text = null;
        }
        callback.invoke(text);
        return ud.o_2.a;
    }
}
