/*
 * Composable lambda that holds every argument of DetailPanels.showPlayer and calls it again with
 * them on a composer it is given. The changedFlags constructor argument is not stored, and the
 * changed argument that invoke receives is read but not used. showPlayer always gets flags built
 * by updateChangedFlags(1), plus defaultFlags unchanged.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final DicomPictureLabels labels;
    public final int index;
    public final int count;
    public final boolean selected;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final boolean expanded;
    /**
     * Passed through unchanged as the final argument to showPlayer.
     */
    public final int defaultFlags;

    public ScreenContentLambda(DicomPictureLabels labels, int index, int count, boolean selected, Function0 onDismiss, Function1 onValueChange, boolean expanded, int changedFlags, int defaultFlags) {
        this.labels = labels;
        this.index = index;
        this.count = count;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.expanded = expanded;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The value 1 is used here in place of any stored changed flags.
        int flags = ComposerKt.updateChangedFlags(1);
        DetailPanels.showPlayer(this.labels, this.index, this.count, this.selected, this.onDismiss, this.onValueChange, this.expanded, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
