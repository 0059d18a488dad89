/*
 * Shared do-nothing Disposable whose run and cancel have no effect.
 */
package app.dispatch;

public final class NoOpCallback implements Disposable {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void run() {
    }

    @Override
    public final void cancel() {
    }
}
