/*
 * Callback that receives a finished PendingTask; Job stores it as kind 0.
 */
package concurrency;

import app.coroutine.jobs.PendingTask;

public interface Listener {

    void onResult(PendingTask result);

}
