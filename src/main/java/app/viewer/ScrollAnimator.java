/*
 * Scroll target with a suspending scrollTo, plus read-outs of the maximum offset, the viewport
 * height and the position.
 */
package app.viewer;

public interface ScrollAnimator {
    Object scrollTo(float f, kotlin.coroutines.jvm.internal.SuspendLambda continuation);

    float getMaxScrollOffset();

    float getViewportHeight();

    long position();
}
