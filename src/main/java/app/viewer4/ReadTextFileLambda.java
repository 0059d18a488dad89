/*
 * Coroutine body that reads a whole text file in the captured charset and splits the text on the
 * separator character through FileBytes.split. It then returns the result of ld.o_2.O1 on the
 * split output, passed through kd.j_2.box. Any Throwable during reading or splitting becomes a
 * failure value through ResultKt.createFailure instead of propagating, so callers get either the
 * rows or a failure from the same return.
 */
package app.viewer4;

import app.document3.FileBytes;
import java.io.File;
import java.nio.charset.Charset;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadTextFileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final File $file;
    public final Charset $encoding;
    public final char $separator;

    public ReadTextFileLambda(File file, Charset charset, char c, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.$encoding = charset;
        this.$separator = c;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReadTextFileLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadTextFileLambda readTextFileLambda = new ReadTextFileLambda(this.$file, this.$encoding, this.$separator, continuation);
        // Stores the scope in L$0 so that invokeSuspend can read it back.
        readTextFileLambda.L$0 = obj;
        return readTextFileLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object rows;
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // A failed resume value is rethrown here, before the file is opened and outside the try,
        // so it is not turned into a failure value.
        ResultKt.throwOnFailure(obj);
        File file = this.$file;
        Charset charset = this.$encoding;
        char c = this.$separator;
        try {
            rows = ld.o_2.O1(FileBytes.split(FilePreviewKt.readTextFile(file, charset).text, c, 6, 8), 6);
        } catch (Throwable th) {
            rows = ResultKt.createFailure(th);
        }
        return kd.j_2.box(rows);
    }
}
