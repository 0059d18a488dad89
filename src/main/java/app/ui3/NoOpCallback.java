/*
 * Implements f1.c0_2 with an a() that does nothing when called.
 */
package app.ui3;

public final class NoOpCallback implements f1.c0_2 {
    @Override
    public final void a() {
    }
}
