/*
 * Holds one suspended call of ViewerModel.exportDocument: its file, intent, kind, mutex, last
 * result and state. On resumption it re-enters exportDocument with null arguments and this frame.
 */
package app.viewer3;

import java.io.File;

import app.document2.FileKind2;
import app.document2.ViewerIntent;

public final class ExportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public ViewerIntent intent;
    public FileKind2 kind;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int state;
    public final ViewerModel this$0;

    public ExportContinuation(ViewerModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        this.this$0 = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state marks the call as a resumption.
        state |= 0x80000000;
        kotlin.text.Regex regex = ViewerModel.nameRegex;
        return this$0.exportDocument(null, null, null, this);
    }
}
