/*
 * Reports current and maximum scale and a position, and zooms through zoomTo.
 */
package app.viewer4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SeekableSource {
    float getScale();

    Object zoomTo(float targetScale, SuspendLambda continuation);

    float getMaxScale();

    long position();
}
