/*
 * Holds the state of one suspended FileUtils.writeXlsCsvSheet call. On resume, invokeSuspend
 * records the result, sets the sign bit of flags and re-enters writeXlsCsvSheet with null and zero
 * arguments and this object.
 */
package app.viewer;

import java.io.BufferedWriter;
import java.io.File;

public final class FileWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BufferedWriter writer;
    public String encoding;
    public File file;
    public le.w_2 owner;
    public int index;
    public long offset;
    public Object result;
    public int flags;

    public FileWriteContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return FileUtils.writeXlsCsvSheet(null, null, null, 0L, this);
    }
}
