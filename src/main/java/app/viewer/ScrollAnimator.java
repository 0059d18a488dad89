package app.viewer;

/**
 * Offsets and viewport height are floats; position returns a long.
 */
public interface ScrollAnimator {
    Object scrollTo(float f, be.i_2 continuation);

    float getMaxScrollOffset();

    float getViewportHeight();

    long position();
}
