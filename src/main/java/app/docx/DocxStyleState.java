/*
 * Holds every argument of one ChartContentKt.ContentLayout call, so that the call can be replayed
 * later as a Function2 of composer and change flags. The constructor stores thirty values for the
 * layout plus three ints, and invoke forwards them together with the composer it receives.
 */
package app.docx;

import pptx.PptxSlideContent;
import pptx.Duotone;
import pptx.PictureFill;

import java.util.Map;

/**
 * Because every field is final, an instance always replays the same arguments, so different
 * content needs a new instance.
 */
public final class DocxStyleState implements kotlin.jvm.functions.Function2 {
    public final PptxSlideContent content;
    public final long line;
    public final long lang;
    public final long align;
    public final ColorScheme colorScheme;
    public final Map headers;
    public final long pressAction;
    public final androidx.compose.ui.Modifier modifier;
    public final PptxCanvasLabels rows;
    public final CellLayout cols;
    public final androidx.compose.ui.graphics.ImageBitmap tooltip;
    public final Duotone dismissAction;
    public final PictureFill left;
    public final PptxCanvasPattern transition;
    public final boolean pageName;
    public final Map mapping;
    public final Map paths;
    /**
     * status and fontSize are boxed Integers and may be null; they are passed on unchanged, so
     * handling null is up to ContentLayout.
     */
    public final Integer status;
    public final kotlin.jvm.functions.Function1 details;
    public final Integer fontSize;
    public final androidx.compose.ui.text.input.TextFieldValue source;
    public final kotlin.jvm.functions.Function1 offset;
    public final kotlin.jvm.functions.Function2 edit;
    public final String edges;
    public final kotlin.jvm.functions.Function2 visible;
    public final String code;
    public final kotlin.jvm.functions.Function1 v2;
    public final kotlin.jvm.functions.Function3 backgroundColor;
    public final kotlin.jvm.functions.Function3 borderColor;
    public final kotlin.jvm.functions.Function1 contentColor;
    public final int clickAction;
    public final int defaultColor;
    public final int choiceStyle;

    /**
     * The fields are declared as clickAction, defaultColor, choiceStyle, but the constructor takes
     * them as choiceStyle, clickAction, defaultColor, so callers must follow the constructor
     * order.
     */
    public DocxStyleState(PptxSlideContent content, long line, long lang, long align, ColorScheme colorScheme, Map headers, long pressAction, androidx.compose.ui.Modifier modifier, PptxCanvasLabels rows, CellLayout cols, androidx.compose.ui.graphics.ImageBitmap tooltip, Duotone dismissAction, PictureFill left, PptxCanvasPattern transition, boolean pageName, Map mapping, Map paths, Integer status, kotlin.jvm.functions.Function1 details, Integer fontSize, androidx.compose.ui.text.input.TextFieldValue source, kotlin.jvm.functions.Function1 offset, kotlin.jvm.functions.Function2 edit, String edges, kotlin.jvm.functions.Function2 visible, String code, kotlin.jvm.functions.Function1 v2, kotlin.jvm.functions.Function3 backgroundColor, kotlin.jvm.functions.Function3 borderColor, kotlin.jvm.functions.Function1 contentColor, int choiceStyle, int clickAction, int defaultColor) {
        this.content = content;
        this.line = line;
        this.lang = lang;
        this.align = align;
        this.colorScheme = colorScheme;
        this.headers = headers;
        this.pressAction = pressAction;
        this.modifier = modifier;
        this.rows = rows;
        this.cols = cols;
        this.tooltip = tooltip;
        this.dismissAction = dismissAction;
        this.left = left;
        this.transition = transition;
        this.pageName = pageName;
        this.mapping = mapping;
        this.paths = paths;
        this.status = status;
        this.details = details;
        this.fontSize = fontSize;
        this.source = source;
        this.offset = offset;
        this.edit = edit;
        this.edges = edges;
        this.visible = visible;
        this.code = code;
        this.v2 = v2;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.choiceStyle = choiceStyle;
        this.clickAction = clickAction;
        this.defaultColor = defaultColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer throws ClassCastException before any layout runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are only unboxed, so a null or non-Integer argument throws, but their
        // value is dropped. ContentLayout gets flags built only from the stored ints: choiceStyle
        // has bit 1 set first (6 becomes 7, 7 stays 7), and defaultColor is passed as stored.
        ChartContentKt.ContentLayout(this.content, this.line, this.lang, this.align, this.colorScheme, this.headers, this.pressAction, this.modifier, this.rows, this.cols, this.tooltip, this.dismissAction, this.left, this.transition, this.pageName, this.mapping, this.paths, this.status, this.details, this.fontSize, this.source, this.offset, this.edit, this.edges, this.visible, this.code, this.v2, this.backgroundColor, this.borderColor, this.contentColor, composer, f1.t_2.T(this.choiceStyle | 1), f1.t_2.T(this.clickAction), this.defaultColor);
        return kd.o_2.a;
    }
}
