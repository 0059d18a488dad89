/*
 * Composable callback that captures every argument of EpubBarKt.drawBar when it is built. Each
 * time the composer invokes it, it repeats that call with the supplied composer and then returns
 * kd.o_2.a.
 */
package app.docx;

import java.util.Map;

public final class PartRenderer implements kotlin.jvm.functions.Function2 {
    public final Map attributes;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final int defaultFlags;
    public final androidx.compose.ui.text.AnnotatedString flowKey;
    public final boolean isHeader;
    public final int mappedWidth;
    public final kotlin.jvm.functions.Function1 onClicked;
    public final int remainingMapped;
    public final int rowIndex;
    public final androidx.compose.ui.text.TextStyle style;

    /**
     * All fields are set only here, so each invocation redraws with the same text, modifier,
     * style, click handler, row values and attributes.
     */
    public PartRenderer(androidx.compose.ui.text.AnnotatedString flowKey, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1 onClicked, int rowIndex, boolean isHeader, int mappedWidth, int remainingMapped, Map attributes, int changed, int defaultFlags) {
        this.flowKey = flowKey;
        this.modifier = modifier;
        this.style = style;
        this.onClicked = onClicked;
        this.rowIndex = rowIndex;
        this.isHeader = isHeader;
        this.mappedWidth = mappedWidth;
        this.remainingMapped = remainingMapped;
        this.attributes = attributes;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p02, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p02;
        ((Integer) p1).intValue();
        // The stored changed flags are OR-ed with 1 before passing through f1.t_2.T, while
        // defaultFlags is forwarded as given; for example, a changed value of 6 becomes 7.
        EpubBarKt.drawBar(this.flowKey, this.modifier, this.style, this.onClicked, this.rowIndex, this.isHeader, this.mappedWidth, this.remainingMapped, this.attributes, composer, f1.t_2.T(this.changed | 1), this.defaultFlags);
        return kd.o_2.a;
    }
}
