/*
 * Captures a presentation document, a start and end time, a color scheme, canvas labels and a
 * modifier. When invoked with a Composer, it draws chart labels from them through
 * DocumentUtils.drawChartLabels. The second argument is not read, and the result is always Unit.
 */
package app.docx;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document.util.DocumentUtils;
import kotlin.jvm.functions.Function2;
import core.Unit;
import pptx.PresentationDocument;
import androidx.compose.ui.Modifier;

public final class EditorContentLambda implements Function2 {
    public final PresentationDocument document;
    public final long startTime;
    public final long endTime;
    public final ColorScheme selection;
    public final PptxCanvasLabels textStyle;
    public final androidx.compose.ui.Modifier modifier;

    public EditorContentLambda(PresentationDocument document, long startTime, long endTime,
                               ColorScheme selection, PptxCanvasLabels textStyle, androidx.compose.ui.Modifier modifier, int i) {
        this.document = document;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selection = selection;
        this.textStyle = textStyle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i2 = ComposerKt.updateChangedFlags(4097);
        DocumentUtils.drawChartLabels(document, startTime, endTime, selection, textStyle, modifier, composer, i2);
        return Unit.INSTANCE;
    }
}
