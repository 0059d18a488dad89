/*
 * Holds the suspended state of ViewerViewModel.loadFile, keeping its locals and current label
 * across suspension points. When resumed, invokeSuspend stores the result and calls loadFile again
 * with null arguments, which then restores its progress from this object.
 */
package app.viewer3;

import app.data.FileIdentity;
import app.document2.MediaDescriptor;
import app.document2.StagedFile;

public final class SuspendGContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendGContinuation(ViewerViewModel viewerviewmodel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = viewerviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return ViewerViewModel.loadFile(owner, null, null, null, null, this);
    }

    public java.lang.String fileName;

    public StagedFile request;

    public Object result;

    public final ViewerViewModel owner;

    public FileIdentity repository;

    public MediaDescriptor settings;

    public String tag;

    public int label;

    public int pageIndex;
}
