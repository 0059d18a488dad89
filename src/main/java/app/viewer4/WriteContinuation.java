/*
 * Holds a coroutine's working values (file, text, writer, output, counters) between suspensions of
 * ActionUtils.writeCsvChunks, and calls that function again when resumed.
 */
package app.viewer4;

import java.io.BufferedWriter;
import java.io.File;

public final class WriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public String text;
    public BufferedWriter writer;
    public ae.x_2 output;
    public long bytesWritten;
    public int chunkIndex;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this call as a resumption before control returns to
        // writeCsvChunks with this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return ActionUtils.writeCsvChunks(null, null, null, 0L, this);
    }

    public WriteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
