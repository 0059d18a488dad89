/*
 * Holds the suspended locals of ViewerViewModel.resolveFromFile between suspension points: the
 * file, request, mutex, cache flag and step. This lets that method resume where it stopped.
 */
package app.viewer3;

import java.io.File;

import app.codec.ViewerRequest;

public final class FileResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public ViewerRequest request;
    public kotlinx.coroutines.sync.Mutex lock;
    public boolean isCached;
    public int state;
    public Object result;
    public int stateIndex;
    public final ViewerViewModel owner;

    public FileResolveContinuation(ViewerViewModel documentSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = documentSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin suspend convention, the sign bit marks this continuation as resumed rather
        // than freshly passed in. The real arguments then come from the saved fields, which is why
        // nulls are passed.
        this.stateIndex |= Integer.MIN_VALUE;
        kotlin.text.Regex regex = ViewerViewModel.NAME_REGEX;
        return this.owner.resolveFromFile(null, null, null, false, this);
    }
}
