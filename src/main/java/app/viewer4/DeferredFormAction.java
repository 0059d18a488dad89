/*
 * Commit callback held for later: when invoked, it passes the stored font size, start point, item
 * list, callback and states to CoordinateUtils.commitEdit, together with the current text and
 * color.
 */
package app.viewer4;

import java.util.List;
import app.document3.RgbColor;

public final class DeferredFormAction implements kotlin.jvm.functions.Function0 {

    public final androidx.compose.runtime.MutableState textState;
    public final int fontSize;
    public final float startX;
    public final float startY;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState lineState;
    public final androidx.compose.runtime.MutableState flagState;

    public DeferredFormAction(androidx.compose.runtime.MutableState textState, int fontSize, float startX, float startY, List items, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState lineState, androidx.compose.runtime.MutableState flagState) {
        this.textState = textState;
        this.fontSize = fontSize;
        this.startX = startX;
        this.startY = startY;
        this.items = items;
        this.onClick = onClick;
        this.colorState = colorState;
        this.lineState = lineState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Text and color are read when the action fires, not at construction, so the commit uses
        // whatever the states hold at that moment. textState is passed both as a state and through
        // its current value.
        String str = (String) this.textState.getValue();
        CoordinateUtils.commitEdit(this.fontSize, this.startX, this.startY, this.items, this.onClick, this.colorState, this.lineState, this.flagState, this.textState, str, (RgbColor) this.colorState.getValue());
        return kd.o_2.a;
    }
}
