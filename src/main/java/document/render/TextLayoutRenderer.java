/*
 * Composable wrapper that replays a captured call to Assertions.render with ten stored values.
 * Each invocation supplies the caller's composer and rebuilds the flags from changedFlags.
 */
package document.render;

import app.notes.Assertions;
import java.util.List;
import java.util.Map;

public final class TextLayoutRenderer implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final AdvanceTable advances;
    public final int index;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Map labels;
    public final ColorPalette2 palette;
    public final PptxCanvasLabels canvasLabels;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public TextLayoutRenderer(List items, AdvanceTable advances, int index, float width, float height,
            kotlin.jvm.functions.Function0 onDismiss, Map labels, ColorPalette2 palette, PptxCanvasLabels canvasLabels, androidx.compose.ui.Modifier modifier,
            int changedFlags) {
        this.items = items;
        this.advances = advances;
        this.index = index;
        this.width = width;
        this.height = height;
        this.onDismiss = onDismiss;
        this.labels = labels;
        this.palette = palette;
        this.canvasLabels = canvasLabels;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).intValue();
        // The lowest bit is forced on before f1.r_2.T is applied, so stored flags of 6 become 7.
        int flags = f1.r_2.T(changedFlags | 1);
        // The arguments keep the constructor's order, with the composer and the derived flags
        // appended.
        Assertions.render(items, advances, index, width, height, onDismiss, labels, palette, canvasLabels, modifier,
                composer, flags);
        return ud.o_2.a;
    }
}
