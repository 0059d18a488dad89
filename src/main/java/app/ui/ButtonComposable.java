/*
 * Captures every argument of one ButtonKt.button call so that the same call can be issued again
 * later. invoke casts its first argument to a Composer and checks only that the second is an
 * Integer. It then forwards the stored fields in constructor order. The first flag word is
 * rewritten before it is forwarded, while changedFlags2 is passed through untouched.
 */
package app.ui;

import buttons.ButtonKt;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.ButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import sizing.RowScope;
import styling.Border;

public final class ButtonComposable implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ButtonColors colors;
    public final Insets elevation;
    public final BiffRecord2 shape;
    public final Border border;
    public final RowScope contentPadding;
    public final Function3 interactionSource;
    /**
     * changedFlags and changedFlags2 travel as the last two arguments of button, after the
     * Composer. Nothing else in this class reads them.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ButtonComposable(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, ButtonColors colors,
                            Insets elevation, BiffRecord2 shape, Border border, RowScope contentPadding,
                            Function3 interactionSource, int changedFlags, int changedFlags2) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is ORed in before ComposerKt.updateChangedFlags runs, so the value passed
        // on differs from the stored one; a stored 0, for example, becomes updateChangedFlags(1).
        int $changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        ButtonKt.button(this.onClick, this.modifier, this.enabled, this.colors, this.elevation, this.shape,
                this.border, this.contentPadding, this.interactionSource, c, $changed, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
