/*
 * Checks the editor text as JSON when invoked, and either writes the result back into the editor
 * or shows a short toast saying the text is not valid JSON. The text is read from editorState and
 * passed to EditorTextKt.unquote. A non-null result is wrapped and handed to
 * EditorDialogs.applyText together with the read-only flag, the bridge, and the pending and result
 * states. Kind 0 passes true to unquote and every other kind passes false; apart from that the
 * branches are identical. ToastHelper.lastToast is static, so all callers share it, and only the
 * newest toast stays visible.
 */
package app.viewer4;

import android.content.Context;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.document3.SlidingWindow;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import app.encoding.ToastHelper;

public final class JsonValidateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState editorState;
    public final boolean readOnly;
    public final SlidingWindow bridge;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState resultState;

    /**
     * kind only chooses the flag given to unquote.
     */
    public JsonValidateAction(Context context, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState editorState, boolean readOnly, SlidingWindow bridge, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState resultState, int kind) {
        this.kind = kind;
        this.context = context;
        this.loadingState = loadingState;
        this.editorState = editorState;
        this.readOnly = readOnly;
        this.bridge = bridge;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Loading is cleared first, whether or not the text turns out to be valid.
                    this.loadingState.setValue(Boolean.FALSE);
                    androidx.compose.runtime.MutableState mutableState = this.editorState;
                    String uncheckedJson = EditorTextKt.unquote(l3.y_2.annotated(mutableState.getValue()).getText(), true);
                    // A null from unquote is the only failure signal. In that case the editor is
                    // left unchanged and the toast is shown.
                    if (uncheckedJson != null) {
                        EditorDialogs.applyText(this.readOnly, this.bridge, mutableState, this.pendingState, this.resultState, l3.y_2.create(4, b4.d_2.c(0, 0), uncheckedJson));
                    } else {
                        Context context = this.context;
                        String message = context.getString(R.string.text_msg_not_valid_json);
                        // Replace any toast that is still showing
                        Reference previous = ToastHelper.lastToast;
                        if (previous != null) {
                            Toast previousToast = (Toast) previous.get();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                        }
                        // The toast is created from the application context, not the caller's
                        // context. A duration of 0 is Toast.LENGTH_SHORT.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        // Stored weakly, so the shared slot does not keep a shown toast alive.
                        // get() may then return null, and the cancel step already allows for that.
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    this.loadingState.setValue(Boolean.FALSE);
                    androidx.compose.runtime.MutableState mutableState = this.editorState;
                    // This is the only difference from kind 0: false is passed to unquote.
                    String uncheckedJson = EditorTextKt.unquote(l3.y_2.annotated(mutableState.getValue()).getText(), false);
                    if (uncheckedJson != null) {
                        EditorDialogs.applyText(this.readOnly, this.bridge, mutableState, this.pendingState, this.resultState, l3.y_2.create(4, b4.d_2.c(0, 0), uncheckedJson));
                    } else {
                        Context context = this.context;
                        String message = context.getString(R.string.text_msg_not_valid_json);
                        // Replace any toast that is still showing
                        Reference previous = ToastHelper.lastToast;
                        if (previous != null) {
                            Toast previousToast = (Toast) previous.get();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
