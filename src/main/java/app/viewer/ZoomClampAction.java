/*
 * Click action that reads an integer from zoomState, clamps it to the range 1 through the
 * document's page count, writes it to textState as a string and sets flagState to true. Both mode
 * branches run the same code, so the mode value does not change the result.
 */
package app.viewer;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Writes the current value, clamped to 1..page count, into the text state and raises the flag.
 */
public final class ZoomClampAction implements Function0 {
    public final int mode;
    public final PdfHandle document;
    public final State zoomState;
    public final MutableState textState;
    public final MutableState flagState;

    public ZoomClampAction(PdfHandle document, State zoomState, MutableState textState, MutableState flagState, int mode) {
        this.mode = mode;
        this.document = document;
        this.zoomState = zoomState;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int intValue = ((Number) this.zoomState.getValue()).intValue();
                int pageCount = this.document.pageCount;
                // A page count below 1 is raised to 1, so the upper bound is never below the lower
                // one. With 10 pages, 0 gives 1 and 12 gives 10; with 0 pages, any value gives 1.
                String string = String.valueOf(MathUtils.clamp(intValue, 1, pageCount < 1 ? 1 : pageCount));
                this.textState.setValue(string);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                int intValue2 = ((Number) this.zoomState.getValue()).intValue();
                int pageCount2 = this.document.pageCount;
                String string2 = String.valueOf(MathUtils.clamp(intValue2, 1, pageCount2 < 1 ? 1 : pageCount2));
                this.textState.setValue(string2);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
