/*
 * Captures the arguments of an ActionBar.show call and replays it with the Composer supplied when
 * invoked. It sets bit 1 in the stored changed flags and updates them, passes defaultFlags
 * unchanged, and returns Unit.
 */
package app.ui;

import app.shortcut.ActionBar;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class LayoutLambda2 implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final ContentColorSet shape;
    public final TextStyle style;
    public final Function2 body;
    public final int changedFlags;
    public final int defaultFlags;

    public LayoutLambda2(Function0 content, Modifier modifier, boolean enabled, ContentColorSet shape, TextStyle style, Function2 body, int changedFlags, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.style = style;
        this.body = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        ((Integer) object2).intValue();
        // For example, a stored changedFlags of 0 becomes updateChangedFlags(1), while 1 stays
        // updateChangedFlags(1) because the bit is already set.
        int integerLogSmoothed = ComposerKt.updateChangedFlags(changedFlags | 1);
        ActionBar.show(content, modifier, enabled, shape, style, body, (Composer) object1, integerLogSmoothed, defaultFlags);
        return Unit.INSTANCE;
    }
}
