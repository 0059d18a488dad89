/*
 * Composable content for a toolbar button. Mode 0 shows the primary icon and any other mode shows
 * the secondary icon. Each mode remembers a FlagSetter click handler built from the reply channel,
 * with argument 2 in mode 0 and 1 otherwise. The handler is passed to ButtonKt.ToolbarButton.
 */
package app.viewer3;

import ce.ButtonKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import kd.Unit;
import app.coroutines.ReplyChannel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarSlot implements Function2 {
    public final int mode;
    public final ReplyChannel content;

    public ToolbarSlot(ReplyChannel content, int i) {
        this.mode = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs only when shouldExecute accepts (flags & 3) != 2; otherwise skipToGroupEnd
                // skips the group so composition stays in step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ReplyChannel content = this.content;
                    // The handler is rebuilt only when the channel instance changed or the
                    // remembered slot is still empty. Example: recomposing with the same channel
                    // reuses the stored FlagSetter, so the button gets the same click object.
                    boolean changed = composer.changed(content);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new FlagSetter(content, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.ToolbarButton((Function0) rememberedValue, null, false, null, null, null, Button.primaryIcon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ReplyChannel content2 = this.content;
                    // Same caching as mode 0, but the handler is built with argument 1.
                    boolean changed2 = composer2.changed(content2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new FlagSetter(content2, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonKt.ToolbarButton((Function0) rememberedValue2, null, false, null, null, null, Button.secondaryIcon, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
