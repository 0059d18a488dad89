/*
 * Implements State with an empty a(), so calling it does nothing.
 */
package app.viewer3;

public final class NoOpCallback implements androidx.compose.runtime.State {
    @Override
    public final void a() {
    }
}
