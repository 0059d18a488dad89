package app.viewer3;

/**
 * Empty implementation: calling a() has no effect and keeps no state.
 */
public final class NoOpCallback implements f1.a0_2 {
    @Override
    public final void a() {
    }
}
