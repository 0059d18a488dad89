/*
 * Holds the suspended state of WordDraftLoader.prepareCanvas so the call can pause and resume.
 * result keeps the value delivered on resume, and label records which step to continue from.
 */
package app.viewer4;

import android.content.Context;
import app.ads.GuardedAction;
import app.docx.BlockLayout;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public Context context;
    public BlockLayout blockLayout;
    public GuardedAction guardedAction;
    public File file;
    public Object result;
    public int label;
    public final WordDraftLoader loader;

    public ExportContinuation(WordDraftLoader wordDraftLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = wordDraftLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption rather than a fresh call, so
        // prepareCanvas reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.loader.prepareCanvas(null, null, null, this);
    }
}
