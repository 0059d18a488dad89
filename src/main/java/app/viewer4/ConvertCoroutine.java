/*
 * Coroutine body that runs DocumentLoader.convert on the file, name and callback, with the label
 * choosing the final boolean argument. invoke makes a fresh instance bound to the given
 * continuation through create and runs its invokeSuspend with Unit. Both invoke branches do the
 * same thing, so the label only matters inside invokeSuspend. create keeps label 0 and turns every
 * other label into 1, so for example label 3 still converts with true.
 */
package app.viewer4;

import java.io.File;

/**
 * Runs DocumentLoader.convert for the file on a coroutine; mode 1 passes true as the last argument.
 */
public final class ConvertCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 callback;
    public final File file;
    public final String name;
    public final int label;

    public ConvertCoroutine(File file, String name, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.file = file;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.label) {
            case 0:
                return ((ConvertCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((ConvertCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Only two labels survive copying, 0 and 1, and the callback is carried over along with
        // the file and name.
        switch (this.label) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 callback = this.callback;
                    return new ConvertCoroutine(this.file, this.name, callback, continuation, 0);
                }
            default:
                {
                    kotlin.jvm.functions.Function0 callback = this.callback;
                    return new ConvertCoroutine(this.file, this.name, callback, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value convert returns goes back unchanged. The callback is only passed along and is
        // not called here.
        switch (this.label) {
            case 0:
                w7.u_2.u0(result);
                DocumentLoader documentLoader = DocumentLoader.INSTANCE;
                return documentLoader.convert(this.file, this.name, this.callback, false);
            default:
                w7.u_2.u0(result);
                DocumentLoader documentLoader2 = DocumentLoader.INSTANCE;
                return documentLoader2.convert(this.file, this.name, this.callback, true);
        }
    }
}
