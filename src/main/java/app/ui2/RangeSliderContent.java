/*
 * Restart lambda for DetailScreens.showRangeSlider. It holds every argument of one call and, when
 * Compose invokes it with a composer, repeats that call with bit 0 added to changed so that it
 * runs instead of skipping.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class RangeSliderContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String tag;
    public final Modifier modifier;
    public final Integer count;
    public final int style;
    public final ComposableLambda content;
    /**
     * changed keeps the caller's original bits, and flags is passed to showRangeSlider as it was
     * received.
     */
    public final int changed;
    public final int flags;

    public RangeSliderContent(String title, String subtitle, String tag, Modifier modifier, Integer count, int style, ComposableLambda content, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.modifier = modifier;
        this.count = count;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        DetailScreens.showRangeSlider(title, subtitle, tag, modifier, count, style, content, (Composer) obj, ComposerKt.T(changed | 1), flags);
        return Unit.a;
    }
}
