/*
 * Captures the arguments of one PlaybackSlotBody call so that the call can be replayed later as a
 * two-argument function. invoke takes a Composer from its first argument, ignores the second,
 * calls PlaybackSlotKt.PlaybackSlotBody with the stored values and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackSlot implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final Function2 content;
    public final long color;
    public final long borderColor;
    public final int changedFlags;
    public final int defaultFlags;

    public PlaybackSlot(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, Function2 content,
            long color, long borderColor, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.content = content;
        this.color = color;
        this.borderColor = borderColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // The low bit is forced on before f1.r_2.T transforms the flags, so a stored changedFlags
        // of 4 reaches f1.r_2.T as 5; defaultFlags is passed on unchanged.
        int changed = f1.r_2.T(changedFlags | 1);
        PlaybackSlotKt.PlaybackSlotBody(enabled, onClick, modifier, selected, content, color, borderColor, composer,
                changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
