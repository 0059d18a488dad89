/*
 * Completes the task when any result arrives, delivered on the given handler; the result code and
 * bundle are ignored and null is passed as the value.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.async.TaskCompleter;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompleter callback;

    public ReviewResultReceiver(Handler handler, TaskCompleter completionSource) {
        super(handler);
        this.callback = completionSource;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        this.callback.setResult(null);
    }
}
