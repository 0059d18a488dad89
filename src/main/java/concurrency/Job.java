/*
 * Pairs an executor with a callback of one of two types, recording which one in kind so that the
 * untyped callback field can be cast back correctly.
 */
package concurrency;

import app.media2.CallbackCompat;

import java.util.concurrent.Executor;

public final class Job {

    // 0 for a Listener callback, 1 for a CallbackCompat callback.
    public final int kind;

    public final Executor executor;

    public final Object callback;

    public final Object lock = new Object();

    public Job(Executor executor, Listener callback) {
        this.kind = 0;
        this.executor = executor;
        this.callback = callback;
    }

    public Job(Executor executor, CallbackCompat callback) {
        this.kind = 1;
        this.executor = executor;
        this.callback = callback;
    }

}
