/*
 * Stores the saved locals and resume point of ExportPaths.writeWorkbookToFile while it is
 * suspended; the fields hold its variables, result receives the value it resumes with, and
 * stateIndex records where to continue.
 */
package app.viewer;

import app.document2.ByteChunkBuffer;
import java.io.File;

public final class ContinuationState5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ByteChunkBuffer sourceInfoHolder;
    public File outputFile;
    public androidx.compose.runtime.MutableState selectionState;
    public androidx.compose.runtime.MutableIntState viewerState;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public boolean flag;
    public int index;
    public Object result;
    public int stateIndex;

    public ContinuationState5(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the following call as a resumption instead of a fresh start.
        stateIndex |= Integer.MIN_VALUE;
        return ExportPaths.writeWorkbookToFile(null, null, false, null, null, null, null, null, null, this);
    }
}
