/*
 * Slider callback that moves one corner of a scan quad along a single axis. It places the moved
 * quad into a copy of the corrections and writes that copy's description into a text state. It
 * always starts from the captured corrections and point, so repeated calls do not build on each
 * other's results.
 */
package app.scan2;

import app.scan.ScanCorrection;
import app.scan.ScanPoint;

public final class SliderValueCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ScanCorrection this$0;
    public final ScanPoint point;
    public final androidx.compose.runtime.MutableIntState pointIndex$delegate;
    public final androidx.compose.runtime.MutableState text$delegate;

    public SliderValueCallback(ScanCorrection $corrections, ScanPoint $point, androidx.compose.runtime.MutableIntState $pointIndex$delegate, androidx.compose.runtime.MutableState $text$delegate, int mode) {
        this.mode = mode;
        this.this$0 = $corrections;
        this.point = $point;
        this.pointIndex$delegate = $pointIndex$delegate;
        this.text$delegate = $text$delegate;
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed Float argument is unboxed and handled by the float overload.
        invoke(((Float) obj).floatValue());
        return ud.o_2.a;
    }

    public final void invoke(float v) {
        // Mode 0 moves the point horizontally, any other mode vertically
        ScanPoint moved = mode == 0 ? new ScanPoint(v, point.y) : new ScanPoint(point.x, v);
        // The corner to replace is read from the index state at call time, so a later change of
        // the selected corner takes effect on the next slider move.
        String description = ScanCorrection.copy$default(this$0, this$0.quad.movePoint(
                pointIndex$delegate.getIntValue(), moved), null, 2).describe();
        text$delegate.setValue(description);
    }
}
