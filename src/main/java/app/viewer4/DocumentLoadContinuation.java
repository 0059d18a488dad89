/*
 * Saves the locals of DocumentLoader.convertSuspend (context, text, callbacks, files, HTML
 * sources, numbers) between suspensions, along with the resume label and latest result, and sends
 * control back into that method when the coroutine resumes.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

/** Suspend state of {@link DocumentLoader#convertSuspend}. */
public final class DocumentLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public String text;
    public kotlin.jvm.functions.Function1 callback;
    public kotlin.jvm.functions.Function0 action;
    public ae.x_2 ref;
    public ae.x_2 otherRef;
    public File file;
    public File otherFile;
    public HtmlSource source;
    public HtmlSource otherSource;
    public long longValue;
    public int intValue;
    public Object result;
    public int label;
    public final DocumentLoader loader;

    public DocumentLoadContinuation(DocumentLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as in use while the low bits keep the resume
        // point. The call below passes nulls and 0L, so the resumed call can only get its state
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.loader.convertSuspend(null, null, null, null, 0L, null, null, this);
    }
}
