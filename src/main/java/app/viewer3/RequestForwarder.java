/*
 * Implements SuspendLoader by forwarding each load call to ViewerViewModel.load with the same tier
 * and continuation, and with the second argument fixed to true.
 */
package app.viewer3;

import app.document2.LicenseTier;

import kotlin.coroutines.Continuation;

public final class RequestForwarder implements SuspendLoader {
    public final ViewerViewModel delegate;

    public RequestForwarder(ViewerViewModel appContainer) {
        this.delegate = appContainer;
    }

    @Override // app.viewer3.SuspendLoader
    public final Object load(LicenseTier licenseTier, Continuation continuation) {
        return this.delegate.load(licenseTier, true, continuation);
    }
}
