/*
 * Coroutine bodies, picked by mode, that run against a DocumentEditor and a Context. Mode 0 loads
 * the review author name from shared preferences into the editor. Any other mode shows the
 * editor's pending error message as a toast and then clears it. Neither body suspends, so each run
 * finishes within one invokeSuspend call.
 */
package app.viewer;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import document.render.DocumentEditor;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ReviewAuthorLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final DocumentEditor editor;
    public final Context context;

    public ReviewAuthorLoader(DocumentEditor review, Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.editor = review;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, bound to the given continuation, and
        // runs it at once; the two branches are identical because create carries the mode over.
        switch (this.mode) {
            case 0: {
                ReviewAuthorLoader loader = (ReviewAuthorLoader) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
            default: {
                ReviewAuthorLoader loader = (ReviewAuthorLoader) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The mode is passed again as a literal in each branch, so any mode other than 0 becomes 1
        // in the copy.
        switch (this.mode) {
            case 0:
                return new ReviewAuthorLoader(this.editor, this.context, continuation, 0);
            default:
                return new ReviewAuthorLoader(this.editor, this.context, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.throwIfFailure(obj);
        switch (this.mode) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE; getString returns the editor's current name when
                // no author key is stored, so on a first run the name stays as it is.
                SharedPreferences preferences = this.context.getSharedPreferences("docx_review", 0);
                DocumentEditor documentEditor = this.editor;
                MutableState mutableStateRef = documentEditor.authorName;
                String string = preferences.getString("author", (String) mutableStateRef.getValue());
                if (string == null) {
                    string = (String) mutableStateRef.getValue();
                }
                documentEditor.setAuthor(string);
                return Unit.INSTANCE;
            default:
                DocumentEditor documentEditor2 = this.editor;
                String errorMessage = documentEditor2.getErrorMessage();
                if (errorMessage != null) {
                    Context applicationContext = this.context;
                    Intrinsics.checkNotNullParameter(applicationContext, "context");
                    // Any toast still reachable through ToastHelper is cancelled first, so only
                    // the newest message stays on screen; the weak reference lets a finished toast
                    // be garbage-collected.
                    Reference reference = ToastHelper.currentToast;
                    Toast toast = reference != null ? (Toast) reference.get() : null;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Context root = applicationContext.getApplicationContext();
                    // Uses the application context and a duration of 0, which is
                    // Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(root, errorMessage, 0);
                    ToastHelper.currentToast = new WeakReference<>(makeText);
                    makeText.show();
                    // Clearing the message afterwards keeps a later run from showing the same
                    // error again.
                    documentEditor2.setErrorMessage(null);
                }
                return Unit.INSTANCE;
        }
    }
}
