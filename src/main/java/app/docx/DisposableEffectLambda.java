/*
 * Bundles the bodies of three Compose effect callbacks into one Function1, picked by ctype. Each
 * constructor fixes ctype and stores its arguments in the same generic fields, and invoke casts
 * those fields back according to ctype. Case 0 builds an EditorSession and attaches it to the
 * editor. Case 1 reacts to the outcome of a file delete with a toast and, on success, continues
 * the save flow. Case 2 offers a PDF request, or an unavailable state, through a callback held in
 * state, and returns a dispose callback that shares a cancellation flag.
 */
package app.docx;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.viewer3.CallbackQueue;
import app.viewer3.ViewerViewModel;
import app.viewer3.PdfRequest;
import app.viewer3.ReadyState;
import app.viewer3.SaveFlow;
import app.viewer3.UnavailableState;
import app.viewer3.ViewerScope;
import app.viewer4.DisposeCallback;
import app.viewer4.PrepareBytesCallback;
import app.document3.AccessLevel;
import effects.DisposableResult;
import preview.PreviewContext;

public final class DisposableEffectLambda implements kotlin.jvm.functions.Function1 {
    /**
     * The fields keep different kinds of value in each variant; for example, context holds a
     * PreviewContext in case 0, a Function1 in case 1 and a Context in case 2, so any change must
     * keep the constructors and the casts in invoke in step.
     */
    public final Object context;
    public final int ctype;
    public final boolean deleted;
    public final Object file;
    public final Object item;
    public final androidx.compose.runtime.MutableState keepScreenOn;
    public final Object label;
    public final Object path;
    public final androidx.compose.runtime.MutableState state;
    public final Object owner;

    public DisposableEffectLambda(boolean z, MapFlagPair mapFlagPair, ProofingSession proofingSession, String str, File file, androidx.compose.runtime.MutableState mutableState, Context context, androidx.compose.runtime.MutableState mutableState2, String str2) {
        // Selects the default branch of invoke: the PDF request offer.
        this.ctype = 2;
        this.deleted = z;
        this.owner = mapFlagPair;
        this.item = proofingSession;
        this.path = str;
        this.file = file;
        this.state = mutableState;
        this.context = context;
        this.keepScreenOn = mutableState2;
        this.label = str2;
    }

    public DisposableEffectLambda(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, DocumentEditor documentEditor, SuggestionPopupEntry suggestionPopupEntry, AuthorColorMap authorColorMap, PreviewContext previewContext, boolean z, boolean[] firstFlags, boolean[] secondFlags) {
        // Selects case 0: the editor session setup.
        this.ctype = 0;
        this.owner = documentEditor;
        this.item = firstFlags;
        this.path = secondFlags;
        this.file = suggestionPopupEntry;
        this.context = previewContext;
        this.label = authorColorMap;
        this.deleted = z;
        this.state = mutableState;
        this.keepScreenOn = mutableState2;
    }

    public DisposableEffectLambda(Context context, androidx.compose.runtime.MutableState mutableState, CallbackQueue callbackQueue, kotlin.jvm.functions.Function0 noArgFunction, boolean z, ViewerViewModel documentSource, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function1 oneArgFunction, Object obj) {
        // Selects case 1: the delete-result handler.
        this.ctype = 1;
        this.owner = context;
        this.state = mutableState;
        this.item = callbackQueue;
        this.path = noArgFunction;
        this.deleted = z;
        this.file = documentSource;
        this.keepScreenOn = mutableState2;
        this.context = oneArgFunction;
        this.label = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.ctype) {
            case 0: {
                DocumentEditor documentEditor = (DocumentEditor) this.owner;
                boolean[] firstFlags = (boolean[]) this.item;
                boolean[] secondFlags = (boolean[]) this.path;
                SuggestionPopupEntry suggestionPopupEntry = (SuggestionPopupEntry) this.file;
                PreviewContext previewContext = (PreviewContext) this.context;
                AuthorColorMap authorColorMap = (AuthorColorMap) this.label;
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                androidx.compose.runtime.MutableState mutableState = this.state;
                androidx.compose.runtime.MutableState mutableState2 = this.keepScreenOn;
                boolean z = this.deleted;
                // The new session is stored on the editor before the result is returned, so the
                // editor holds the same session that is handed to the DisposableResult.
                EditorSession editorSession = documentEditor.session = new EditorSession(mutableState, mutableState2, documentEditor, suggestionPopupEntry, authorColorMap, previewContext, z, firstFlags, secondFlags);
                return new DisposableResult(4, editorSession, documentEditor);
            }
            case 1: {
                Context context = (Context) this.owner;
                CallbackQueue callbackQueue = (CallbackQueue) this.item;
                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.path;
                ViewerViewModel documentSource = (ViewerViewModel) this.file;
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.context;
                // Here the argument is the delete outcome; unboxing a null Boolean would throw
                // NullPointerException.
                boolean success = (Boolean) obj;
                androidx.compose.runtime.State resourcesState = this.state;
                if (success) {
                    // The message text comes from the Resources currently held in state, so it
                    // follows the live resource configuration.
                    String message = StringHelper.getCheckedString((Resources) resourcesState.getValue(), R.string.viewer_file_deleted, "getString(...)", context, "context");
                    // Cancel the previous toast so messages do not pile up.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // The application context keeps the toast from being tied to the calling
                    // context.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                    // Only a weak reference is stored statically, so the next message can cancel
                    // this toast without the field keeping it alive.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    // The follow-up after deletion runs only when the delete succeeded.
                    SaveFlow.onFileDeleted(this.keepScreenOn, this.label, documentSource, callbackQueue, noArgFunction, oneArgFunction, this.deleted);
                } else {
                    String message = StringHelper.getCheckedString((Resources) resourcesState.getValue(), R.string.viewer_delete_file_failed, "getString(...)", context, "context");
                    // The failure path cancels and replaces the previous toast in the same way,
                    // but makes no save flow call.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return kd.o_2.a;
            }
            default: {
                MapFlagPair mapFlagPair = (MapFlagPair) this.owner;
                ProofingSession proofingSession = (ProofingSession) this.item;
                String path = (String) this.path;
                File file = (File) this.file;
                Context context = (Context) this.context;
                String label = (String) this.label;
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // The flag is new for each run of the effect and is shared with both the
                // prepare-bytes callback and the returned DisposeCallback, so they watch the same
                // flag.
                AtomicBoolean active = new AtomicBoolean(true);
                boolean z = this.deleted;
                androidx.compose.runtime.MutableState callbackState = this.state;
                // Nothing is offered when the flag is off or there is no map/flag pair, but a
                // DisposeCallback is still returned, so disposal always has the active flag.
                if (z && mapFlagPair != null) {
                    // The callback is read from state when the effect runs, so the latest value
                    // stored there receives the request.
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) callbackState.getValue();
                    Object request;
                    // A ready request is built only when the session is neither busy nor cancelled
                    // and the pair is not skipped; any one of those turns it into an
                    // UnavailableState for the path.
                    if (!proofingSession.busy && !proofingSession.cancelled && !mapFlagPair.skipped) {
                        androidx.compose.runtime.MutableState mutableState = this.keepScreenOn;
                        PrepareBytesCallback prepareBytesCallback = new PrepareBytesCallback(context, proofingSession, mutableState, active, 1);
                        AccessLevel accessLevel = AccessLevel.Full;
                        // The file is requested with Full access, and its bytes are prepared by
                        // the callback.
                        PdfRequest pdfRequest = new PdfRequest(file, accessLevel, prepareBytesCallback);
                        ViewerScope viewerScope = ViewerScope.INSTANCE;
                        request = new ReadyState(pdfRequest, viewerScope);
                    } else {
                        request = new UnavailableState(path);
                    }
                    callback.invoke(request);
                }
                return new DisposeCallback(active, label, callbackState, 0);
            }
        }
    }
}
