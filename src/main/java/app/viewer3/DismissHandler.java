/*
 * Turns a one-argument call into a lease release for the held j4.h0_2 owner, launched through
 * ViewerBackgroundTasks.launchLeaseRelease for every kind.
 */
package app.viewer3;

public final class DismissHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final j4.h0_2 owner;

    public DismissHandler(j4.h0_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int kindIdx = this.kind;
        // The cast argument is never read; a non-null value that is not a Throwable throws
        // ClassCastException before the release starts.
        Throwable cause = (Throwable) p1;

        switch (kindIdx) {
            case 0:
                ViewerBackgroundTasks.launchLeaseRelease(this.owner);
                break;
            case 1:
                ViewerBackgroundTasks.launchLeaseRelease(this.owner);
                break;
            default:
                ViewerBackgroundTasks.launchLeaseRelease(this.owner);
                break;
        }

        return kd.o_2.a;
    }
}
