/*
 * Forwards a WebView callback value to SuspendTask.finishSelection as a String, together with the
 * boolean and object references, web view, job and flag captured at construction.
 */
package app.viewer;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.coroutine.jobs.SuspendTask;
import geom.BooleanRef;
import geom.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class WebViewResultCallback implements ValueCallback {
    public final BooleanRef continuation;
    public final WebView webView;
    public final ObjectRef scope;
    public final Job job;
    public final boolean flag;

    public WebViewResultCallback(BooleanRef continuation, WebView webView, ObjectRef scope, Job job, boolean flag, CoroutineScope coroutineScope) {
        this.continuation = continuation;
        this.webView = webView;
        this.scope = scope;
        this.job = job;
        this.flag = flag;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // A non-String value makes this cast throw ClassCastException; null passes through to
        // finishSelection.
        String result = (String)value;
        Job job = this.job;
        boolean flag = this.flag;
        SuspendTask.finishSelection(this.continuation, this.webView, this.scope, job, flag, result);
    }
}
