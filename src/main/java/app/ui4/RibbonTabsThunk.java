/*
 * Stores every argument of one Widgets.Chip call so the chip can be drawn again later through
 * invoke with a Composer and an Integer. invoke sets the low bit of changedBits, passes it and
 * defaultBits each through ComposerKt.T, and forwards the other captured values and flags as
 * stored. The Integer is only type-checked, so a non-Integer second argument throws
 * ClassCastException.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kd.Unit;
import androidx.compose.ui.Modifier;
import y.RowScope;

public final class RibbonTabsThunk implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ImageVector shape;
    public final String subtitle;
    public final boolean enabled;
    public final Boolean selected;
    public final Function2 content;
    public final RowScope colors;
    /**
     * Fills the int slot that Chip takes right after colors; RibbonTabsScreen passes 0 there
     * directly.
     */
    public final int width;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Goes to Chip's last position unchanged, unlike changedBits and defaultBits.
     */
    public final int flags;

    public RibbonTabsThunk(String text, Function0 onClick, Modifier modifier, ImageVector shape, String subtitle, boolean z, Boolean bool, Function2 content, RowScope colors, int i, int i2, int i3, int i4) {
        this.title = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.subtitle = subtitle;
        this.enabled = z;
        this.selected = bool;
        this.content = content;
        this.colors = colors;
        this.width = i;
        this.changedBits = i2;
        this.defaultBits = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).getClass();
        int T = ComposerKt.T(this.changedBits | 1);
        int T2 = ComposerKt.T(this.defaultBits);
        Widgets.Chip(this.title, this.onClick, this.modifier, this.shape, this.subtitle, this.enabled, this.selected, this.content, this.colors, this.width, composer2, T, T2, this.flags);
        return Unit.a;
    }
}
