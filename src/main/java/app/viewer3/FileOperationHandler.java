/*
 * Compose callback that forwards three actions to one of two composables chosen by variant.
 * Variants 0 and 1 call OverlayComposables.overlay, and any other value calls
 * DraftHelpers.actionBar. Each call gets a changed value built from a fixed number through
 * updateChangedFlags.
 */
package app.viewer3;

import base.Unit;

import androidx.compose.runtime.Composer;
import compose.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileOperationHandler implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    public FileOperationHandler(int flags, int variant, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Composer composer = (Composer) first;
        int changed;
        switch (variant) {
            default:
                // The default branch is the action bar and is the only one that builds its flags
                // from 7.
                changed = ComposerKt.updateChangedFlags(7);
                DraftHelpers.actionBar(firstAction, secondAction, thirdAction, composer, changed);
                break;
            // Cases 1 and 0 run identical code, both building their flags from 1 and showing the
            // overlay.
            case 1:
                changed = ComposerKt.updateChangedFlags(1);
                OverlayComposables.overlay(firstAction, secondAction, thirdAction, composer, changed);
                break;
            case 0:
                changed = ComposerKt.updateChangedFlags(1);
                OverlayComposables.overlay(firstAction, secondAction, thirdAction, composer, changed);
                break;
        }
        // Unit is returned on every branch.
        return Unit.INSTANCE;
    }
}
