/*
 * Holds every argument of one page-preview call and, when invoked with a composer, calls
 * ScanPageKt.PagePreview again with those same values.
 */
package app.batch;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScanPageRender implements Function2 {
    public final String $imagePath;
    public final ScanCorrection $correction;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $pageIndex;
    public final int $$changed;
    public final int $$default;

    public ScanPageRender(String imagePath, ScanCorrection correction, boolean enabled, Modifier modifier, int pageIndex, int changed, int defaults) {
        this.$imagePath = imagePath;
        this.$correction = correction;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$pageIndex = pageIndex;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The stored changed flags are combined with 1 and passed through f1.t_2.T before the
        // call. The default mask is passed along unchanged.
        int iUpdateChangedFlags = f1.t_2.T(this.$$changed | 1);
        ScanPageKt.PagePreview(this.$imagePath, this.$correction, this.$enabled, this.$modifier, this.$pageIndex, composer, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
