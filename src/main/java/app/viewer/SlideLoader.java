/*
 * A deferred action with two modes, chosen by which constructor built it. The first mode passes
 * the zoom to a callback and then sets a state flag to false. The second returns slide bytes for a
 * PPTX edit target at the given zoom. slideSource and sourceFile hold different types in each mode
 * and are cast back in invoke.
 */
package app.viewer;

import androidx.datastore.preferences.protobuf.k1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import pptx.SlideRenderParams;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class SlideLoader implements Function0 {
    /**
     * Set to 0 by the callback constructor and 1 by the edit-target constructor; invoke treats any
     * value other than 0 as the second mode.
     */
    public final int switchId;
    public final Object slideSource;
    public final Object sourceFile;
    public final double zoom;

    public SlideLoader(Function1 function1, double d, MutableState mutableState) {
        this.switchId = 0;
        this.slideSource = function1;
        this.zoom = d;
        this.sourceFile = mutableState;
    }

    public SlideLoader(PptxEditTarget pptxEditTarget, File file, double d) {
        this.switchId = 1;
        this.slideSource = pptxEditTarget;
        this.sourceFile = file;
        this.zoom = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Function1 function1 = (Function1) this.slideSource;
                MutableState mutableState = (MutableState) this.sourceFile;
                function1.invoke(Double.valueOf(this.zoom));
                // The flag is set after the callback returns, so while the callback runs the flag
                // still holds its earlier value.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                PptxEditTarget pptxEditTarget = (PptxEditTarget) this.slideSource;
                String str = pptxEditTarget.partPath;
                File file = (File) this.sourceFile;
                Number number = pptxEditTarget.shapeId;
                double d = this.zoom;
                // With a shape id, v0 is tried first using the zoom and that id. A null result, or
                // no shape id at all, falls through to x0 with the target's startIndex.
                if (number != null) {
                    int intValue = number.intValue();
                    // The non-null checks on the file and part path run only on the shape path;
                    // the fallback call receives them without checks.
                    Intrinsics.checkNotNullParameter(file, "source");
                    Intrinsics.checkNotNullParameter(str, "slidePart");
                    byte[] bytes = k1_2.v0(file, str, new SlideRenderParams(d, intValue));
                    if (bytes != null) {
                        return bytes;
                    }
                }
                return k1_2.x0(file, str, pptxEditTarget.startIndex, d);
        }
    }
}
