/*
 * Composable lambda that renders a text body by forwarding its captured frame, text field value,
 * change callback, visual transformation, alpha, palette and offsets to FileUtils.renderTextBlock,
 * along with the composer it receives.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pptx.TextBody;

public final class ShapeRenderer implements Function2 {
    public final TextBody frame;
    public final androidx.compose.ui.text.input.TextFieldValue layout;
    public final Function1 onChange;
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    public final float alpha;
    public final ColorPalette2 colors;
    public final long startOffset;
    public final long endOffset;

    public ShapeRenderer(TextBody frame, androidx.compose.ui.text.input.TextFieldValue layout, Function1 onChange, androidx.compose.ui.text.input.VisualTransformation textStyle, float alpha, ColorPalette2 colors, long startOffset, long endOffset, int marker) {
        this.frame = frame;
        this.layout = layout;
        this.onChange = onChange;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        FileUtils.renderTextBlock(this.frame, this.layout, this.onChange, this.textStyle, this.alpha, this.colors, this.startOffset, this.endOffset, composer, f1.r_2.T(1));
        return Unit.INSTANCE;
    }
}
