/*
 * Continuation for ViewerViewModel.openDocument: its public fields carry the intent, MIME type,
 * URI, file name, session and other values across a suspension, and invokeSuspend stores the
 * resumed value in result before re-entering openDocument.
 */
package app.viewer3;

import android.net.Uri;
import app.data.FileIdentity;
import app.document2.ViewerIntent;
import app.document2.SaveAsFinalizationClaim;
import app.document2.SaveAsTrialCommitBinding;

public final class DocumentOpenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ViewerViewModel host;
    public ViewerIntent intent;
    public Object pendingResult;
    public String mimeType;
    public int index;
    public SaveAsFinalizationClaim store;
    public Uri uri;
    public SaveAsTrialCommitBinding destination;
    public FileIdentity session;
    public String fileName;
    public int stateBits;
    public Object result;

    public DocumentOpenContinuation(ViewerViewModel host, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        this.result = scope;
        this.stateBits |= 0x80000000;
        kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
        // Every argument is null, so the resumed call has only this object's fields and result to
        // work from.
        return host.openDocument(null, null, null, null, null, null, this);
    }
}
