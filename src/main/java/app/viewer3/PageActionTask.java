/*
 * Compose content function that takes a Composer and calls showDismissSheet with the held picker
 * state and dismiss callback. Both kind branches make the same call, and the second invoke
 * argument is not read; the changed flags come from a fixed value instead.
 */
package app.viewer3;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lang.Unit;

public final class PageActionTask implements Function2 {
    public final int kind;
    public final ItemPickerState state;
    public final Function0 onDismiss;

    public PageActionTask(ItemPickerState itemPickerState, Function0 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.state = itemPickerState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                int flags = ComposerKt.updateChangedFlags(49);
                EditorComposablesKt.showDismissSheet(this.state, onDismiss, composer, flags);
                break;
            }
            default: {
                int flags = ComposerKt.updateChangedFlags(49);
                EditorComposablesKt.showDismissSheet(this.state, onDismiss, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
