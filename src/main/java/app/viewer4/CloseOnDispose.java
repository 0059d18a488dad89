/*
 * Adapts a RenderCache to the f1.c0_2 interface, so that each call of a() closes the cache held
 * since construction.
 */
package app.viewer4;

public final class CloseOnDispose implements f1.c0_2 {
    public final int kind;
    public final RenderCache closeable;

    public CloseOnDispose(RenderCache documentSession, int kind) {
        this.kind = kind;
        this.closeable = documentSession;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        // Runs for every kind value.
        this.closeable.close();
    }
}
