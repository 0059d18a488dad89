/*
 * Function0 callback that, when run, reads the current text and color from their Compose states
 * and hands them to PdfFileEditorContent.applyFilter. It passes them along with the captured
 * index, range, item list, callback and states. All other values are fixed at construction; only
 * the two state reads happen per call.
 */
package app.viewer;

import app.document2.Rgb;
import java.util.List;

public final class ApplyFilterAction implements kotlin.jvm.functions.Function0 {

    public final androidx.compose.runtime.MutableState textState;

    public final int index;

    public final float start;

    public final float end;

    public final List items;

    public final kotlin.jvm.functions.Function1 onApply;

    public final androidx.compose.runtime.MutableState colorState;

    public final androidx.compose.runtime.MutableState previewState;

    public final androidx.compose.runtime.MutableState busyState;

    public ApplyFilterAction(androidx.compose.runtime.MutableState textState, int index, float start, float end, List items, kotlin.jvm.functions.Function1 onApply, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState busyState) {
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

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState textState = this.textState;
        // The reads happen at invoke time, not at construction, so each run passes the states'
        // current values.
        String text = (String) textState.getValue();
        androidx.compose.runtime.MutableState colorState = this.colorState;
        Rgb color = (Rgb) colorState.getValue();
        // colorState is passed both as the state and as the value just read from it, and textState
        // likewise.
        PdfFileEditorContent.applyFilter(this.index, this.start, this.end, this.items, this.onApply, colorState, this.previewState, this.busyState, textState, text, color);
        return ud.o_2.a;
    }
}
