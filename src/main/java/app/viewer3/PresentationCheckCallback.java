/*
 * Result callback for a WebView, with two behaviors selected by the constructor that built it.
 * Variant 0 checks a string result. When the result is missing or fails the ok check, it shows a
 * short toast with a message from the Resources state; otherwise it focuses the WebView and sets
 * onExitPresentation to true. Variant 1 ignores the value and runs the function held in
 * onExitPresentation. It then runs the one in onPresentationClosed only if the active WebView
 * state still points at this WebView.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;

import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.viewer4.DocumentUtils;

public final class PresentationCheckCallback implements ValueCallback {
    public final int variant;
    /**
     * Holds a Context in variant 0 and the onPresentationClosed state in variant 1, hence the
     * Object type; presentationWebView$delegate likewise holds the Resources state in variant 0
     * and the active WebView state in variant 1.
     */
    public final Object context;
    public final androidx.compose.runtime.MutableState onExitPresentation;
    public final androidx.compose.runtime.State presentationWebView$delegate;
    public final WebView webView;

    public PresentationCheckCallback(WebView webView, Context context, androidx.compose.runtime.MutableState onExitPresentation, androidx.compose.runtime.State resources$delegate) {
        this.variant = 0;
        this.webView = webView;
        this.context = context;
        this.onExitPresentation = onExitPresentation;
        this.presentationWebView$delegate = resources$delegate;
    }

    public PresentationCheckCallback(androidx.compose.runtime.MutableState onExitPresentation, WebView webView, androidx.compose.runtime.MutableState onPresentationClosed, androidx.compose.runtime.MutableState activePresentationWebView$delegate) {
        this.variant = 1;
        this.onExitPresentation = onExitPresentation;
        this.webView = webView;
        this.context = onPresentationClosed;
        this.presentationWebView$delegate = activePresentationWebView$delegate;
    }

    @Override
    public final void onReceiveValue(Object value) {
        int i = this.variant;
        androidx.compose.runtime.State activePresentationWebView$delegate = this.presentationWebView$delegate;
        Object contextObject = this.context;
        View content = this.webView;
        androidx.compose.runtime.MutableState onExitPresentation = this.onExitPresentation;
        switch (i) {
            case 0:
                {
                    Context context = (Context) contextObject;
                    String result = (String) value;
                    // A null result counts as failure, so the toast also appears when no value
                    // came back.
                    if (result == null || !ie.m_2.Y0(result, "ok", false)) {
                        String string = StringHelper.getResourceString((Resources) activePresentationWebView$delegate.getValue(), R.string.viewer_msg_presentation_view_isn_t_available_for_this_file, "getString(...)", context, "context");
                        // Cancelling the last tracked toast before showing a new one keeps
                        // repeated failures from queuing toasts, and the WeakReference lets a
                        // finished toast be collected.
                        Reference lastToast = ToastHelper.lastToast;
                        if (lastToast != null) {
                            Toast toast = (Toast) lastToast.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Duration 0 is Toast.LENGTH_SHORT, and the toast is built on the
                        // application context rather than the passed one.
                        Toast makeText = Toast.makeText(context.getApplicationContext(), string, 0);
                        ToastHelper.lastToast = new WeakReference<>(makeText);
                        makeText.show();
                    } else {
                        content.requestFocus();
                        onExitPresentation.setValue(Boolean.TRUE);
                    }
                    return;
                }
            default:
                {
                    androidx.compose.runtime.State onPresentationClosed = (androidx.compose.runtime.MutableState) contextObject;
                    androidx.compose.runtime.State activePresentationWebView = (androidx.compose.runtime.MutableState) activePresentationWebView$delegate;
                    String response = (String) value;
                    ((kotlin.jvm.functions.Function0) onExitPresentation.getValue()).invoke();
                    Set set = DocumentUtils.officeExtensions;
                    // A reference comparison: if another WebView has become the active one in the
                    // meantime, the close callback is not run.
                    if ((WebView) activePresentationWebView.getValue() == content) {
                        ((kotlin.jvm.functions.Function0) onPresentationClosed.getValue()).invoke();
                    }
                    return;
                }
        }
    }
}
