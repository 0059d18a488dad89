/*
 * Stores the arguments of one DetailScreens.showPlayer call and replays it on invoke, passing a
 * fixed flag word and the stored defaults value.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class RibbonSectionContent implements Function2 {
    public final DicomPictureLabels labels;
    public final int index;
    public final int size;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;
    public final boolean visible;
    /**
     * Forwarded as the final showPlayer argument.
     */
    public final int defaults;

    /**
     * Copies the arguments into fields, except the changed parameter, which is not stored.
     */
    public RibbonSectionContent(DicomPictureLabels labels, int index, int size, boolean enabled, Function0 onClick, Function1 onChange, boolean visible, int changed, int defaults) {
        this.labels = labels;
        this.index = index;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.visible = visible;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object aComposer, Object aChanged) {
        Composer composer = (Composer) aComposer;
        // The flag word comes from the constant 1 through updateChangedFlags, not from either
        // invoke argument.
        int changedFlags = ComposerKt.updateChangedFlags(1);
        DetailScreens.showPlayer(labels, index, size, enabled, onClick, onChange, visible, composer, changedFlags, defaults);
        // Unit is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}
