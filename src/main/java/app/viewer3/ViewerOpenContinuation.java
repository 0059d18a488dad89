/*
 * Coroutine state object for ViewerViewModel.openViewer. Its fields carry the function's locals
 * and counters between suspensions, and owner is the view model the call resumes on.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.document2.Artifact;
import app.document2.FileKind2;

import java.io.File;
import java.util.Iterator;

public final class ViewerOpenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    // Locals kept across the suspension points of AppContainer.openViewer.
    public Artifact artifact;
    public ViewerIntent item;
    public File file;
    public String savedText0;
    public String savedText1;
    public FileKind2 kind;
    public kotlinx.coroutines.sync.Mutex mutex;
    public String savedText2;
    public ViewerSaveReceipt savedReceipt0;
    public String savedText3;
    public ViewerSaveReceipt savedReceipt1;
    public Iterator iterator;
    public ViewerSaveReceipt savedReceipt2;
    public int savedInt0;
    public int savedInt1;
    public int savedInt2;
    public int savedInt3;
    public final ViewerViewModel owner;

    public ViewerOpenContinuation(ViewerViewModel container, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = container;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the pending result and sets the sign bit of label to mark a resumed call.
        // openViewer is then re-entered with null arguments so it continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.openViewer(this.owner, null, null, null, null, null, null, this);
    }
}
