package app.ui;

/**
 * Repeats b1.x1_2.a with ten captured values. Constructor parameters map to fields by position,
 * not by name: iconColor becomes trackColor and iconPadding becomes animationDuration.
 */
public final class ProgressLambda implements ke.e_2 {
    public final ke.e_2 progress;
    public final g3.p0_2 colors;
    public final long trackColor;
    public final ke.e_2 strokeCap;
    public final ke.e_2 content;
    public final ke.e_2 dialogContent;
    public final long animationDuration;
    public final long animationDelay;
    public final float gapSize;
    public final y.c2_2 shape;

    public ProgressLambda(ke.e_2 progressValue, g3.p0_2 widthProvider, long iconColor, ke.e_2 cornerShape,
                          ke.e_2 onDismiss, ke.e_2 dialogChildContent,
                          long iconPadding, long textPadding, float progressSpaceHeight, y.c2_2 progressColor,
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
    public final Object m(Object first, Object second) {
        f1.i0_2 composer = (f1.i0_2) first;

        // The constructor's changedFlags is not stored, so the call always gets T(1).
        int i = f1.r_2.T(1);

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
