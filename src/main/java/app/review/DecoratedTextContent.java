/*
 * Replays a PaywallKt.FileNameField call with the arguments captured at construction, so that call
 * can be run again later with just a Composer. The incoming int is read and ignored.
 */
package app.review;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class DecoratedTextContent implements Function2 {
    public final String text;
    public final Function1 transform;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final boolean enabled;
    public final Function2 leading;
    public final Function2 trailing;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public DecoratedTextContent(String text, Function1 transform, Function0 onFirst, Function0 onSecond, boolean enabled, Function2 leading, Function2 trailing, long j, int i, int i2) {
        this.text = text;
        this.transform = transform;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.color = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured changed flags before updateChangedFlags, marking this as a
        // forced rerun; defaultFlags passes through unchanged as the default mask.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        PaywallKt.FileNameField(this.text, this.transform, this.onFirst, this.onSecond, this.enabled, this.leading, this.trailing, this.color, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
