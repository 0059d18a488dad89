/*
 * Repeats a cell or checkbox-row composable call with the arguments captured at construction. The
 * constructor's last argument picks the target, and invoke forwards selected, content, modifier,
 * enabled and style with the composer. It sets bit 1 on the stored changed flags before passing
 * them, so each replay gets fresh flags.
 */
package app.ui;

import app.alert.ComponentsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class DelegatingComposable implements Function2 {
    public final int variant;
    public final boolean selected;
    public final Function1 content;
    public final Modifier modifier;
    public final  boolean enabled;
    public final ElementEntry style;

    public final int changed;
    public final int changedFlags;

    /**
     * type becomes variant: 0 selects CellData.Cell, and every other value selects
     * ComponentsKt.checkboxRow.
     */
    public DelegatingComposable(boolean selected, Function1 content, Modifier modifier, boolean enabled, ElementEntry style, int changed, int changedFlags, final int type) {
        this.variant = type;
        this.selected = selected;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Case 1 and default make the same call, so any value except 0 draws a checkbox row; all
        // paths return Unit.
        switch (variant) {
            case 0 -> {
                CellData.Cell(selected, content, modifier, enabled, style, (Composer) composer, ComposerKt.updateChangedFlags(this.changed | 1), changedFlags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ComponentsKt.checkboxRow(selected, content, modifier, enabled, style, (Composer) composer, ComposerKt.updateChangedFlags(this.changed | 1), changedFlags);
            }
            default -> {
                ComponentsKt.checkboxRow(selected, content, modifier, enabled, style, (Composer) composer, ComposerKt.updateChangedFlags(this.changed | 1), changedFlags);
            }
        }

        return Unit.INSTANCE;
    }

}
