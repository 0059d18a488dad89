/*
 * Supplies the text content for several button slots, with the label chosen by index. Each case
 * checks its row scope and asks the composer whether the body must run. It then either emits one
 * TextBlock with the looked-up label or skips the group, so the earlier output is kept. Labels
 * come from the strings map: indexes 0 and 1 read through MapUtils.getValue, and the others
 * through TrackEditorScreen.lookup.
 */
package app.ui2;

import app.ui.TextBlock;

import java.util.Map;

import document.render.TrackEditorScreen;

import androidx.compose.foundation.layout.RowScope;

public final class ButtonLabelContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the case in invoke: 0 shows "applyChanges", 1 and 3 show "reset", 2 shows
     * "removeAction", and any other value shows "save".
     */
    public final int index;
    public final Map strings;

    public ButtonLabelContent(int index, Map strings) {
        this.index = index;
        this.strings = strings;
    }

    /**
     * Receives the row scope, the composer and the changed flags boxed as an Integer, as the
     * Function3 signature requires. Every case returns the unit singleton.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                {
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int dirty = (Integer) obj3;
                    // The string only names the receiver in the error thrown when the scope is
                    // null. It differs between cases to match the button kind named there.
                    geom.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // The first argument is false only when the 0x11 bits of the changed flags
                    // equal 16. For example, dirty 16 gives false, while 0 or 17 give true. Bit 0
                    // is passed as the second argument, and the composer combines the two to
                    // decide. When it declines, skipToGroupEnd keeps what was emitted before.
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // The label and the composer are the only arguments that carry values.
                        // Every other argument is left at a neutral value.
                        TextBlock.show((String) collections.MapUtils.getValue("applyChanges", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int dirty = (Integer) obj3;
                    geom.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        TextBlock.show((String) collections.MapUtils.getValue("reset", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int dirty = (Integer) obj3;
                    geom.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // Cases 2 to 4 read the label through TrackEditorScreen.lookup instead of
                        // MapUtils.getValue, so a missing key is handled however that method
                        // handles it.
                        TextBlock.show(TrackEditorScreen.lookup("removeAction", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int dirty = (Integer) obj3;
                    geom.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // Same "reset" key as case 1, but read through lookup rather than
                        // MapUtils.getValue.
                        TextBlock.show(TrackEditorScreen.lookup("reset", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int dirty = (Integer) obj3;
                    geom.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // Any index outside 0..3, including a negative one, lands here and shows
                        // "save".
                        TextBlock.show(TrackEditorScreen.lookup("save", strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return geom2.Unit.INSTANCE;
                }
        }
    }
}
