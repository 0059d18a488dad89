/*
 * Continuation state for EditSessionKt.load. Its fields are kept across suspensions, and resuming
 * re-enters load.
 */
package app.viewer4;

import java.io.File;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document3.DocumentSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLoader extends ContinuationImpl {
    public DocumentSession document;
    public File file;
    public MutableState state;
    public MutableIntState owner;
    public byte[] buffer;
    public byte[] iv;
    public boolean finished;
    public int offset;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object value) {
        // result and the top bit of resumeFlags are set before re-entering load. load receives
        // this continuation and null or false for every other argument.
        this.result = value;
        this.resumeFlags |= 0x80000000;
        return EditSessionKt.load(null, false, null, null, null, null, null, null, this);
    }

    public SuspendingLoader(Continuation completion) {
        super(completion);
    }
}
