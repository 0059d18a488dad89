package app.viewer4;

import java.util.List;
import app.document3.RgbColor;

/**
 * Defers a form edit commit. Text and colour are read when a() runs, not when the action is
 * created.
 */
public final class DeferredFormAction implements kotlin.jvm.functions.Function0 {

    public final f1.h1_2 textState;
    public final int fontSize;
    public final float startX;
    public final float startY;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final f1.h1_2 colorState;
    public final f1.h1_2 lineState;
    public final f1.h1_2 flagState;

    public DeferredFormAction(f1.h1_2 textState, int fontSize, float startX, float startY, List items, kotlin.jvm.functions.Function1 onClick, f1.h1_2 colorState, f1.h1_2 lineState, f1.h1_2 flagState) {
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
        String str = (String) this.textState.getValue();
        // textState is passed both as the state object and as its current text. colorState must
        // hold an RgbColor or null, or the cast throws.
        CoordinateUtils.commitEdit(this.fontSize, this.startX, this.startY, this.items, this.onClick, this.colorState, this.lineState, this.flagState, this.textState, str, (RgbColor) this.colorState.getValue());
        return kd.o_2.a;
    }
}
