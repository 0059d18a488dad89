/*
 * Composable content for a toolbar icon button, in two variants. They differ only in the icon
 * content passed to iconButton and in the mode number given to NullableValueCallback. The button
 * is enabled only when index is non-null. Its click callback is remembered across recompositions
 * and rebuilt only when index or onSelect changes.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.widgets.ButtonKt;

public final class ToolbarButton implements Function2 {
    public final int variant;
    public final Integer index;
    public final Function1 onSelect;

    /**
     * Variant 0 uses the headingLevel content; any other value uses secondaryButtonIcon.
     */
    public ToolbarButton(Integer index, Function1 onSelect, int variant) {
        this.variant = variant;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Function1 onSelect = this.onSelect;
        Integer index = this.index;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A null index disables the button, though the callback is still built with
                    // that null index.
                    boolean enabled = index != null;
                    boolean indexChanged = composer.changed(index);
                    boolean callbackChanged = composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    // Both changed() calls run on every pass and record their values in the
                    // composer. The callback is replaced when either value changed, or when
                    // nothing has been remembered yet (ComposerEmpty).
                    if ((indexChanged | callbackChanged) || remembered == ComposerEmpty.INSTANCE) {
                        // Mode 0 here versus 3 in the other branch is the only difference in the
                        // callback; what each mode does is decided inside NullableValueCallback.
                        remembered = new NullableValueCallback(index, onSelect, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is passed as the Function0 click handler. The two
                    // trailing ints are passed to iconButton as given.
                    ButtonKt.iconButton((Function0) remembered, null, enabled, null, null, null, BookReaderKt.headingLevel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean enabled = index != null;
                    boolean indexChanged = composer.changed(index);
                    boolean callbackChanged = composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    if ((indexChanged | callbackChanged) || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new NullableValueCallback(index, onSelect, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.iconButton((Function0) remembered, null, enabled, null, null, null, FileNameUtils.secondaryButtonIcon, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
