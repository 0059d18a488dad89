/*
 * Suspension frame for BatchConvertKt.sha256Stream that keeps the buffer, input stream, callback,
 * digest and the two byte counters across suspensions. On resumption it stores the value, sets the
 * top bit of its state word and re-enters sha256Stream with itself.
 */
package app.scan2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.io.InputStream;
import java.security.MessageDigest;

public final class HashingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte[] buffer;

    public InputStream input;

    public Function1 callback;

    public MessageDigest digest;

    public long bytesRead;

    public long totalBytes;

    public Object result;

    public int state;

    public HashingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return BatchConvertKt.sha256Stream(null, 0L, null, this);
    }
}
