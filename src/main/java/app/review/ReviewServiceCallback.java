/*
 * Binder stub registered under the in-app review service callback interface descriptor; it keeps
 * the CabIo, a TaskCompleter to finish, and a ContentScanner built with the name
 * OnRequestInstallCallback.
 */
package app.review;

import app.async.TaskCompleter;

import app.ipc.BinderStub;

import app.scanner.ContentScanner;

public final class ReviewServiceCallback extends BinderStub {
    public final CabIo manager;
    public final ContentScanner logger;
    public final TaskCompleter callback;

    public ReviewServiceCallback(CabIo cabIo, TaskCompleter taskCompletionSource) {
        super(2);
        this.manager = cabIo;
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = new ContentScanner("OnRequestInstallCallback", 2);
        this.callback = taskCompletionSource;
    }
}
