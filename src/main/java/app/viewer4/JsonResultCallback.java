/*
 * Delivers a ValueCallback result to a suspended coroutine. Mode 1 resumes the continuation with
 * the raw string. Mode 0 unwraps a doubly encoded JSON value and resumes with the resulting
 * JSONObject, or with a value built by w7.u_2.H from whatever was thrown.
 */
package app.viewer4;

import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonResultCallback implements ValueCallback {
    public final int mode;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public JsonResultCallback(kotlinx.coroutines.CancellableContinuation continuation) {
        this.mode = 1;
        this.continuation = continuation;
    }

    public JsonResultCallback(kotlinx.coroutines.CancellableContinuation continuation, kotlinx.coroutines.CoroutineScope scope) {
        mode = 0;
        this.continuation = continuation;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        switch (mode) {
            case 0: {
                String raw = (String) value;
                kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
                // Only an active continuation is resumed, so a value arriving after cancellation
                // or completion is dropped.
                if (continuation.isActive()) {
                    Object result;
                    try {
                        // Reject results larger than 12 MiB
                        if (raw.length() > 12582912) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The script result is a JSON string literal that holds the layout JSON
                        Object parsed = new JSONTokener(raw).nextValue();
                        String layoutJson = parsed instanceof String ? (String) parsed : null;
                        if (layoutJson == null) {
                            throw new IllegalStateException("Invalid native layout response");
                        }
                        result = new JSONObject(layoutJson);
                    } catch (Throwable th) {
                        result = w7.u_2.H(th);
                    }
                    continuation.resumeWith(result);
                }
                break;
            }
            default: {
                String s = (String) value;
                kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
                if (continuation.isActive()) {
                    continuation.resumeWith(s);
                }
                break;
            }
        }
    }
}
