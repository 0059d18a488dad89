/*
 * Wraps one of two no-argument jobs, chosen by the constructor used. One applies a scale through a
 * callback and then hides a state; the other renders a slide part of a file to bytes at that
 * scale. target and source hold different types per mode, so invoke casts them according to mode.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import kd.o_2;
import pptx.ExtentScaler;
import wh.ListUtils;

public final class SlideTask implements Function0 {
    public final int mode;
    public final double scale;
    public final Object source;
    public final Object target;

    /**
     * Builds the render job; mode 1 reaches the default branch of invoke.
     */
    public SlideTask(SlideEntry entry, File file, double d2) {
        this.mode = 1;
        this.target = entry;
        this.source = file;
        this.scale = d2;
    }

    /**
     * Builds the apply job: invoke passes the scale to the callback, then sets the state to false.
     */
    public SlideTask(Function1 oneArgFunction, double d2, MutableState mutableState) {
        this.mode = 0;
        this.target = oneArgFunction;
        this.scale = d2;
        this.source = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Function1 oneArgFunction = (Function1) this.target;
                MutableState mutableState = (MutableState) this.source;
                oneArgFunction.invoke(Double.valueOf(this.scale));
                mutableState.setValue(Boolean.FALSE);
                return o_2.a;
            }
            default: {
                SlideEntry entry = (SlideEntry) this.target;
                String slidePart = entry.slidePart;
                File file = (File) this.source;
                Number index = entry.index;
                double scale = this.scale;
                byte[] bytes;
                // Prefer rendering with the indexed scaler; fall back to the plain render
                if (index != null) {
                    int intValue = index.intValue();
                    bytes = ListUtils.renderScaledSlide(file, slidePart, new ExtentScaler(scale, intValue));
                    if (bytes != null) {
                        return bytes;
                    }
                }
                // This line is reached when there is no index or the scaled render gave null. It
                // renders from the entry's content instead of using an ExtentScaler.
                bytes = ListUtils.renderSlide(file, slidePart, entry.content, scale);
                return bytes;
            }
        }
    }

}
