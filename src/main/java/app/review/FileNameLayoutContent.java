/*
 * Replays a PaywallKt.ConfirmDialog call with the three strings, two callbacks, three booleans and
 * two ints captured at construction, so that call can be run again with just a Composer; the
 * incoming int is ignored.
 */
package app.review;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class FileNameLayoutContent implements Function2 {
    public final String text;
    public final String secondary;
    public final String tag;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final boolean enabled;
    public final boolean selected;
    public final boolean focused;
    public final int minLines;
    public final int maxLines;

    public FileNameLayoutContent(String text, String secondary, String tag, Function0 onFirst, Function0 onSecond, boolean enabled, boolean selected, boolean focused, int minLines, int maxLines) {
        this.text = text;
        this.secondary = secondary;
        this.tag = tag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The value stored in minLines, with bit 0 set, becomes the changed-flag argument through
        // updateChangedFlags, and maxLines is passed as ConfirmDialog's last argument.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.minLines | 1);
        PaywallKt.ConfirmDialog(this.text, this.secondary, this.tag, this.onFirst, this.onSecond, this.enabled, this.selected, this.focused, composer, updateChangedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}
