/*
 * Carries the context, name, data and path fields plus a label word for DjvuPageDecoder.readFile.
 * invokeSuspend stores the result, sets the sign bit of labelBits and calls readFile again with
 * nulls and this continuation.
 */
package app.viewer3;

import android.content.Context;

public final class ReadFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public String name;
    public byte[] data;
    public String path;
    public Object result;
    public int labelBits;

    public ReadFileContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return DjvuPageDecoder.readFile(null, null, null, null, null, null, this);
    }
}
