/*
 * Serves as the suspension frame for BatchConverter.sha256OfStream. It keeps the input stream,
 * progress callback, MessageDigest, read buffer, total size and processed byte count between
 * suspensions. On resume, invokeSuspend stores the value and re-enters sha256OfStream with this
 * frame.
 */
package app.batch;

import java.io.InputStream;
import java.security.MessageDigest;

public final class FileHashContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InputStream input;
    public kotlin.jvm.functions.Function1 onProgress;
    public MessageDigest digest;
    public byte[] buffer;
    public long size;
    public long processed;
    public Object result;
    public int label;

    public FileHashContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BatchConverter.sha256OfStream(null, 0L, null, this);
    }
}
