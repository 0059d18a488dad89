/*
 * Recomposition entry that calls ColorPickerDialogs.showColorPresetPicker again with the captured
 * arguments.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class PanelContent2 implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Function4 $onSelect;
    public final int $selected;
    public final long $usage;

    /**
     * The renderer parameter is stored in $onSelect and the trailing int in $selected.
     */
    public PanelContent2(long j, boolean z, Function4 itemRenderer, Function0 function0, int i) {
        this.$usage = j;
        this.$enabled = z;
        this.$onSelect = itemRenderer;
        this.$onClick = function0;
        this.$selected = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $selected holds the caller's changed flags, and bit 0 is set before updateChangedFlags;
        // the incoming int is only cast and null-checked.
        int flags = ComposerKt.updateChangedFlags(this.$selected | 1);
        ColorPickerDialogs.showColorPresetPicker(this.$usage, this.$enabled, this.$onSelect, this.$onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
