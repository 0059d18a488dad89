/*
 * Reads a delimited text file on a coroutine and returns its parsed rows, or a value built from
 * the error instead of throwing. create copies the file, charset and delimiter into a fresh
 * instance and stores the coroutine scope in store. invokeSuspend then does all the work in one
 * pass with no suspension point.
 */
package app.viewer;

import app.document2.TextUtils2;

import java.io.File;
import java.nio.charset.Charset;

public final class FileTextReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object store;
    public final File file;
    public final Charset charset;
    public final char delimiter;

    public FileTextReader(File file, Charset charset, char delimiter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.charset = charset;
        this.delimiter = delimiter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileTextReader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FileTextReader fileTextReader = new FileTextReader(this.file, this.charset, this.delimiter, continuation);
        fileTextReader.store = obj;
        return fileTextReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        Object rows;
        try {
            // Any throwable from reading or parsing is caught below, so the coroutine completes
            // with a returned value in both the success and the failure case.
            rows = vd.o_2.h1(TextUtils2.parseDelimited(TextFiles.read(this.file, this.charset, 4).text, this.delimiter, 6, 8), 6);
        } catch (Throwable e) {
            rows = o7.s_2.h(e);
        }
        return ud.j_2.box(rows);
    }
}
