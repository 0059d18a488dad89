package app.ui2;

/**
 * Callback that does nothing.
 */
public final class EmptyCallback implements f1.c0_2 {

    /**
     * a() returns at once, for places that require an f1.c0_2 but should run nothing.
     */
    @Override
    public final void a() {}
}
