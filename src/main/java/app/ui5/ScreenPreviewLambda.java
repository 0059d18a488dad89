/*
 * Re-invokes a row composable with its stored text, flag and default mask, which lets Compose
 * restart that row on its own. Kind 0 calls titleRow, kind 1 calls detailRow, and any other kind
 * calls CleanCopy.render.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.viewer4.CleanCopy;

public final class ScreenPreviewLambda implements Function2 {
    public final int changedFlags;
    public final String text;
    public final int defaultFlags;
    public final boolean flag;
    public final int kind;

    public ScreenPreviewLambda(int changedFlags, int defaultFlags, int kind, String text, boolean flag) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR'd into the saved changed flags before updateChangedFlags, so the restarted
        // call runs its body instead of skipping.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        // The default mask is passed through unchanged, so parameters that were defaulted in the
        // first call stay defaulted on restart.
        int defaults = this.defaultFlags;
        switch (this.kind) {
            case 0:
                AboutContentKt.titleRow(this.text, this.flag, composer, updatedFlags, defaults);
                break;
            case 1:
                AboutContentKt.detailRow(this.text, this.flag, composer, updatedFlags, defaults);
                break;
            default:
                CleanCopy.render(this.text, this.flag, composer, updatedFlags, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
