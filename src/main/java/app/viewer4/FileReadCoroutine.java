/*
 * Coroutine body that reads the captured file with the charset of the captured Sheet and returns
 * what FilePreviewKt.readTextFile gives as the coroutine's result. invoke builds a fresh instance
 * through create and runs invokeSuspend once with Unit. There is no suspension point, so the read
 * runs to completion on the thread executing the coroutine.
 */
package app.viewer4;

import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FileReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final File bookmarks;
    public final Sheet encoding;

    public FileReadCoroutine(File file, Sheet encoding, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.bookmarks = file;
        this.encoding = encoding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both branches copy the same file and encoding and keep the variant number; the scope
        // argument is ignored.
        switch (this.variant) {
            case 0:
                return new FileReadCoroutine(this.bookmarks, this.encoding, continuation, 0);
            default:
                return new FileReadCoroutine(this.bookmarks, this.encoding, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileReadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                w7.u_2.u0(obj);
                File file = this.bookmarks;
                return FilePreviewKt.readTextFile(file, this.encoding.getCharset());
            default:
                w7.u_2.u0(obj);
                File file2 = this.bookmarks;
                return FilePreviewKt.readTextFile(file2, this.encoding.getCharset());
        }
    }
}
