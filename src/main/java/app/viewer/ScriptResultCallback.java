/*
 * WebView script callback that hands the returned string, together with the captured handlers,
 * dispatch flag and timeout holder, to ReaderWebView.completeLoad.
 */
package app.viewer;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    public final Object $callback;
    public final le.r_2 $dispatched;
    public final kotlin.jvm.functions.Function1 $onError;
    public final kotlin.jvm.functions.Function1 $onResult;
    public final le.w_2 $timeout;
    public final ReaderWebView $this_evaluateJavascriptString;

    public ScriptResultCallback(le.r_2 booleanRef, ReaderWebView readerWebView, le.w_2 objectRef, Object obj, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12) {
        this.$dispatched = booleanRef;
        this.$this_evaluateJavascriptString = readerWebView;
        this.$timeout = objectRef;
        this.$callback = obj;
        this.$onResult = function1;
        this.$onError = function12;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The value is cast to String, so a null result is passed on as null. All six captured
        // values go to the shared completion routine unchanged.
        ReaderWebView.completeLoad(this.$this_evaluateJavascriptString, this.$callback, (String) obj, this.$onResult, this.$onError, this.$dispatched, this.$timeout);
    }
}
