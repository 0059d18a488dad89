/*
 * Holds every argument of one BiffUtil.render call so that Compose can rerun that call as a
 * Function2 of a Composer and an ignored int. The arguments are a modifier, a style, four colors,
 * content, two text styles, an action, a shape, two composable slots and a size.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.editor.EditorTextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final Modifier modifier;
    public final EditorTextStyle style;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long accentColor;
    /**
     * content is a plain two-argument function, while firstSlot and secondSlot are
     * ComposableLambda instances; all three are only forwarded.
     */
    public final Function2 content;
    public final androidx.compose.ui.text.TextStyle firstTextStyle;
    public final androidx.compose.ui.text.TextStyle secondTextStyle;
    public final Function0 action;
    public final y.j_2 shape;
    public final androidx.compose.runtime.internal.ComposableLambda firstSlot;
    public final androidx.compose.runtime.internal.ComposableLambda secondSlot;
    public final float size;

    public ContentComposable(Modifier modifier, EditorTextStyle style, long primaryColor, long secondaryColor, long tertiaryColor, long accentColor, Function2 content, androidx.compose.ui.text.TextStyle firstTextStyle, androidx.compose.ui.text.TextStyle secondTextStyle, Function0 action, y.j_2 shape, androidx.compose.runtime.internal.ComposableLambda firstSlot, androidx.compose.runtime.internal.ComposableLambda secondSlot, float size, int flags) {
        this.modifier = modifier;
        this.style = style;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.accentColor = accentColor;
        this.content = content;
        this.firstTextStyle = firstTextStyle;
        this.secondTextStyle = secondTextStyle;
        this.action = action;
        this.shape = shape;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All fourteen captured values are passed in field order, followed by the composer. The
        // changed flags are always the constant 1 passed through updateChangedFlags rather than a
        // captured value, so every rerun reports the same flags.
        BiffUtil.render(this.modifier, this.style, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.accentColor, this.content, this.firstTextStyle, this.secondTextStyle, this.action, this.shape, this.firstSlot, this.secondSlot, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
