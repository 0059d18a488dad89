/*
 * Restart lambda shared by three composables that take the same string, boolean and click
 * callback. The int in alpha selects which one is called again, with the saved change flags and
 * their low bit set.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;

public final class PagePreviewLambda implements Function2 {
    public final int alpha;
    public final String selectionState;
    public final boolean cropEnabled;
    public final Function0 gestureState;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order. The first int becomes changedFlags and the
     * second becomes the selector, so callers must pass the flags first.
     */
    public PagePreviewLambda(int i, int i2, String str, Function0 noArgFunction, boolean z) {
        this.alpha = i2;
        this.selectionState = str;
        this.cropEnabled = z;
        this.gestureState = noArgFunction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int alpha = this.alpha;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // Selects which of the three composables this lambda restarts
        switch (alpha) {
            case 0: {
                changed.getClass();
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                PillButton.Content(this.selectionState, this.cropEnabled, this.gestureState, composer, updateChangedFlags);
                break;
            }
            case 1: {
                changed.getClass();
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ToggleChip.Content(this.selectionState, this.cropEnabled, this.gestureState, composer, updateChangedFlags);
                break;
            }
            // Any selector other than 0 or 1, including negative values, reaches
            // LabeledIconButton.
            default: {
                changed.intValue();
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                LabeledIconButton.Content(this.selectionState, this.cropEnabled, this.gestureState, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
