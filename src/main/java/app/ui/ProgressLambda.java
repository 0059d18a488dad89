/*
 * Replays one b1.x1_2.a call with ten captured values when invoked with a Composer. The
 * constructor's parameter names differ from the fields they fill, so match them by position:
 * progressValue fills progress, widthProvider fills colors, iconColor fills trackColor, and so on
 * through progressColor, which fills shape.
 */
package app.ui;

public final class ProgressLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 progress;
    public final androidx.compose.ui.text.TextStyle colors;
    public final long trackColor;
    public final kotlin.jvm.functions.Function2 strokeCap;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function2 dialogContent;
    public final long animationDuration;
    public final long animationDelay;
    public final float gapSize;
    public final androidx.compose.foundation.layout.PaddingValues shape;

    public ProgressLambda(kotlin.jvm.functions.Function2 progressValue, androidx.compose.ui.text.TextStyle widthProvider, long iconColor, kotlin.jvm.functions.Function2 cornerShape,
                          kotlin.jvm.functions.Function2 onDismiss, kotlin.jvm.functions.Function2 dialogChildContent,
                          long iconPadding, long textPadding, float progressSpaceHeight, androidx.compose.foundation.layout.PaddingValues progressColor,
                          int changedFlags) {
        this.progress = progressValue;
        this.colors = widthProvider;
        this.trackColor = iconColor;
        this.strokeCap = cornerShape;
        this.content = onDismiss;
        this.dialogContent = dialogChildContent;
        this.animationDuration = iconPadding;
        this.animationDelay = textPadding;
        this.gapSize = progressSpaceHeight;
        this.shape = progressColor;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;

        // The flag word is computed from the constant 1 on every call, so no captured value
        // influences it.
        int i = f1.r_2.T(1);

        // Arguments are passed in field order, which here matches constructor position, so
        // reordering either requires changing the other and b1.x1_2.a's signature together.
        b1.x1_2.a(
                this.progress,
                this.colors,
                this.trackColor,
                this.strokeCap,
                this.content,
                this.dialogContent,
                this.animationDuration,
                this.animationDelay,
                this.gapSize,
                this.shape,
                composer,
                i
        );
        return ud.o_2.a;
    }
}
