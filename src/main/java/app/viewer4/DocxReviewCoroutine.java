/*
 * Runs one of two small jobs against a DocumentEditor session, chosen by kind. Kinds 0 and 2 show
 * the session's pending status message as a short toast and then clear it. Kind 1 loads a saved
 * author name from the "docx_review" preferences into the session. invoke builds a fresh instance
 * through create, with the same session, context and kind, and runs invokeSuspend on it once. No
 * branch suspends, and each one returns Unit as soon as its work is done.
 */
package app.viewer4;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import basics.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.docx.DocumentEditor;
import kotlin.jvm.functions.Function2;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import results.ResultUtils;
import app.util.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.encoding.ToastHelper;

public final class DocxReviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Selects the branch in invoke, create and invokeSuspend. create copies any value other than 0
     * or 1 as 2, which takes the same default branch, so such a kind shows the status toast.
     */
    public final int kind;
    public final DocumentEditor session;

    public DocxReviewCoroutine(DocumentEditor session, Context context, Continuation continuation, int kind) {
        // Arity 2 matches the two arguments of invoke: the coroutine scope and the completion
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.session = session;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0: {
                // create returns a new instance bound to the completion, and Unit is passed in as
                // the initial result that invokeSuspend checks.
                DocxReviewCoroutine coroutine = (DocxReviewCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                DocxReviewCoroutine coroutine = (DocxReviewCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                DocxReviewCoroutine coroutine = (DocxReviewCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                return new DocxReviewCoroutine(this.session, context, continuation, 0);
            case 1:
                Context context2 = this.context;
                return new DocxReviewCoroutine(this.session, context2, continuation, 1);
            default:
                Context context3 = this.context;
                return new DocxReviewCoroutine(this.session, context3, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the incoming result is a failure. Unit passes through.
                ResultUtils.throwOnFailure(result);
                // A null message means there is nothing to report, so no toast is shown and the
                // session is left untouched.
                String statusMessage = this.session.getStatusMessage();
                if (statusMessage != null) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // ToastHelper.lastToast is a static weak reference that XlsxRecalcTask also
                    // writes. Cancelling the toast it still holds stops several messages from
                    // queuing up behind each other.
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    // The application context is used so the toast does not hold this context.
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(context.getApplicationContext(), statusMessage, 0);
                    // The toast is stored weakly, so the shared field does not keep it alive once
                    // it has been dismissed.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    // Clearing the message after showing it means each message is shown only once.
                    // If the message is set again later, it shows again.
                    this.session.setStatusMessage(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences preferences = this.context.getSharedPreferences("docx_review", 0);
                // The session's current author is used as the default, so a missing key leaves the
                // name as it is.
                String author = preferences.getString("author", (String) this.session.authorName.getValue());
                // If the stored value itself is null, the current author is written back instead,
                // so the session never gets a null author from here.
                this.session.setAuthorName(author == null ? (String) this.session.authorName.getValue() : author);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                String statusMessage2 = this.session.getStatusMessage();
                if (statusMessage2 != null) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), statusMessage2, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    this.session.setStatusMessage(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
