package app.viewer;

import app.document2.Rgb;
import java.util.List;

public final class ApplyFilterAction implements kotlin.jvm.functions.Function0 {

    public final f1.d1_2 textState;

    public final int index;

    public final float start;

    public final float end;

    public final List items;

    public final kotlin.jvm.functions.Function1 onApply;

    public final f1.d1_2 colorState;

    public final f1.d1_2 previewState;

    public final f1.d1_2 busyState;

    public ApplyFilterAction(f1.d1_2 textState, int index, float start, float end, List items, kotlin.jvm.functions.Function1 onApply, f1.d1_2 colorState, f1.d1_2 previewState, f1.d1_2 busyState) {
        this.textState = textState;
        this.index = index;
        this.start = start;
        this.end = end;
        this.items = items;
        this.onApply = onApply;
        this.colorState = colorState;
        this.previewState = previewState;
        this.busyState = busyState;
    }

    /**
     * Text and color are read from their states when the action runs, not at construction.
     * applyFilter receives those values along with the states themselves.
     */
    @Override
    public final Object invoke() {
        f1.d1_2 textState = this.textState;
        String text = (String) textState.getValue();
        f1.d1_2 colorState = this.colorState;
        Rgb color = (Rgb) colorState.getValue();
        PdfFileEditorContent.applyFilter(this.index, this.start, this.end, this.items, this.onApply, colorState, this.previewState, this.busyState, textState, text, color);
        return ud.o_2.a;
    }
}
