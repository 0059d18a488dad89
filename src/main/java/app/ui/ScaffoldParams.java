package app.ui;

/**
 * Plain holder; each value is stored once as given, with no checks, so nulls pass through.
 */
public final class ScaffoldParams {

    public ScaffoldParams(
            v1.r_2 modifier,
            ke.e_2 function2,
            g3.p0_2 textStyle2,
            g3.p0_2 textStyle22,
            v1.g_2 scaffoldAlignment,
            p1.f_2 composableLambdaImpl,
            ke.f_2 function3,
            float f,
            y.c3_2 scaffoldState,
            b1.kc_2 colorScheme) {
        this.modifier = modifier;
        // function2 is kept as topBar and function3 as onAction; callers must pass them in that
        // order.
        this.topBar = function2;
        this.titleStyle = textStyle2;
        this.subtitleStyle = textStyle22;
        this.alignment = scaffoldAlignment;
        this.bodyContent = composableLambdaImpl;
        this.onAction = function3;
        this.elevation = f;
        this.scaffoldState = scaffoldState;
        this.colors = colorScheme;
    }

    public final v1.r_2 modifier;
    public final ke.e_2 topBar;
    public final g3.p0_2 titleStyle;
    public final g3.p0_2 subtitleStyle;
    public final v1.g_2 alignment;
    public final p1.f_2 bodyContent;
    public final ke.f_2 onAction;
    public final float elevation;
    public final y.c3_2 scaffoldState;
    public final b1.kc_2 colors;
}
