/*
 * Implements f1.c0_2 by forwarding its a() call to cancelPending on the held JobSlot, and all
 * three variant branches make that same call.
 */
package app.viewer4;

public final class DelegatingAction implements f1.c0_2 {
    public final int variant;

    public final JobSlot delegate;

    public DelegatingAction(JobSlot delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0: {
                this.delegate.cancelPending();
                break;
            }
            case 1: {
                this.delegate.cancelPending();
                break;
            }
            default: {
                this.delegate.cancelPending();
                break;
            }
        }
    }
}
