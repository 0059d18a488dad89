/*
 * Fills a semantics receiver for one of two slider thumbs, picked by index. Both branches mark the
 * node disabled when enabled is false, set range info from one of the bounds in shapes, and
 * install a progress action built from a SnapToStepHandler. Index 0 uses shapes.rangeEnd with
 * handler mode 0, and every other index uses rangeStart with mode 1.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import geom2.Unit;
import kotlin.coroutines.Continuation;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ShapeAnimationBlock implements Function1 {
    /**
     * 0 selects the rangeEnd branch; any other value behaves like 1.
     */
    public final int index;
    public final Continuation onComplete;

    public final ErrorCode2 shapes;

    public final boolean enabled;

    public ShapeAnimationBlock(final boolean enabled, final ErrorCode2 shapes, final Continuation onComplete, final int index) {
        this.index = index;
        this.enabled = enabled;
        this.shapes = shapes;
        this.onComplete = onComplete;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        switch (this.index) {
            case 0: {
                final SemanticsPropertyReceiver semanticsPropertiesScope = (SemanticsPropertyReceiver)obj;
                // The disabled marker is only ever added, so an enabled node carries no marker at
                // all.
                if (!this.enabled) {
                    SemanticsProperties.disabled(semanticsPropertiesScope);
                }
                final ErrorCode2 shapes = this.shapes;
                SemanticsProperties.setRangeInfo(semanticsPropertiesScope, ByteSource.rangeInfo(shapes.rangeEnd.getFloatValue()));
                SemanticsProperties.setProgress(semanticsPropertiesScope, new SnapToStepHandler(this.onComplete, shapes, 0));
                break;
            }
            default: {
                final SemanticsPropertyReceiver semanticsPropertiesScope2 = (SemanticsPropertyReceiver)obj;
                if (!this.enabled) {
                    SemanticsProperties.disabled(semanticsPropertiesScope2);
                }
                final ErrorCode2 shapes2 = this.shapes;
                SemanticsProperties.setRangeInfo(semanticsPropertiesScope2, ByteSource.rangeInfo(shapes2.rangeStart.getFloatValue()));
                SemanticsProperties.setProgress(semanticsPropertiesScope2, new SnapToStepHandler(this.onComplete, shapes2, 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
