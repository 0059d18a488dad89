/*
 * Holds ten values for a screen layout: a modifier, top bar content, two text styles, a horizontal
 * alignment, body content, an action callback, a float, window insets and a colour set. It has no
 * behaviour; every field is final and assigned once from the constructor.
 */
package app.ui;

public final class ScaffoldParams {

    /**
     * Parameter names differ from field names: function2 becomes topBar, composableLambdaImpl
     * becomes bodyContent, function3 becomes onAction and f becomes elevation, so match arguments
     * by position.
     */
    public ScaffoldParams(
            androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 function2,
            androidx.compose.ui.text.TextStyle textStyle2,
            androidx.compose.ui.text.TextStyle textStyle22,
            androidx.compose.ui.Alignment.Horizontal scaffoldAlignment,
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl,
            kotlin.jvm.functions.Function3 function3,
            float f,
            androidx.compose.foundation.layout.WindowInsets scaffoldState,
            b1.kc_2 colorScheme) {
        this.modifier = modifier;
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

    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 topBar;
    public final androidx.compose.ui.text.TextStyle titleStyle;
    public final androidx.compose.ui.text.TextStyle subtitleStyle;
    public final androidx.compose.ui.Alignment.Horizontal alignment;
    public final androidx.compose.runtime.internal.ComposableLambda bodyContent;
    public final kotlin.jvm.functions.Function3 onAction;
    public final float elevation;
    public final androidx.compose.foundation.layout.WindowInsets scaffoldState;
    public final b1.kc_2 colors;
}
