/*
 * A Runnable that, when run, forwards the captured flag reference, web view, callback holder,
 * completer and reload flag to SuspendTask.finishSelection, with null as the last argument. This
 * lets that call be posted as a plain task.
 */
package app.viewer;

import android.webkit.WebView;
import app.coroutine.jobs.SuspendTask;
import geom.BooleanRef;
import geom.ObjectRef;
import model2.Completer;
import kotlinx.coroutines.flow.SharedFlow;

public final class WebViewLoadTask implements Runnable {
    public final BooleanRef request;
    public final WebView webView;
    public final ObjectRef callback;
    public final Completer future;
    public final boolean reload;

    public WebViewLoadTask(BooleanRef booleanRef, WebView webView, ObjectRef objectRef, Completer completer, boolean z, SharedFlow sharedFlow) {
        this.request = booleanRef;
        this.webView = webView;
        this.callback = objectRef;
        this.future = completer;
        this.reload = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.reload;
        // reload is read into a local first, and null fills the final argument of finishSelection.
        SuspendTask.finishSelection(this.request, this.webView, this.callback, this.future, z, null);
    }
}
