/*
 * Declares seven composition locals and the composables that fill and read them. PreferenceScreen
 * provides preferences, strings, metrics, the flag, iconContent and a fixed renderer through six
 * of those locals around content. PreferenceLabel reads that renderer back from contentColorLocal
 * and calls it. coerceMinDp clamps a size against the metrics from insetsLocal and, when the
 * density scale is above 1, also against a scaled floor.
 */
package app.ui2;

import app.document2.SwitchProvider;

import app.navigation.ViewerHelpers;

import app.viewer.RenderLambda;
import app.viewer.StatePair;
import app.viewer.TimelineRunner;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function4;

import geom.Intrinsics;

import locale.LocalAppTheme;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import runtime.FontFamilyHolder;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import unit.ColumnWidth;
import androidx.compose.ui.unit.Density;

public abstract class PreferenceScreenKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal preferenceLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal styleLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal insetsLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal densityLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal textStyleLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal iconLocal;

    static {
        SwitchProvider switchProvider = new SwitchProvider(13);
        // With structural equality, readers recompose only when a newly provided value is not
        // equal to the old one. Each SwitchProvider is the default factory used when no provider
        // is present.
        preferenceLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider);
        SwitchProvider switchProvider2 = new SwitchProvider(14);
        styleLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider2);
        SwitchProvider switchProvider3 = new SwitchProvider(15);
        insetsLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider3);
        SwitchProvider switchProvider4 = new SwitchProvider(16);
        densityLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider4);
        SwitchProvider switchProvider5 = new SwitchProvider(17);
        contentColorLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider5);
        SwitchProvider switchProvider6 = new SwitchProvider(14);
        textStyleLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider6);
        SwitchProvider switchProvider7 = new SwitchProvider(18);
        iconLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider7);
    }

    public static final void PreferenceScreen(StatePair preferences, RibbonStrings strings, RibbonMetrics metrics, boolean flag, Function4 renderer, ComposableLambda iconContent, ComposableLambda content, Composer composer, int changed) {
        Function4 providedRenderer;
        Intrinsics.g(preferences, "preferences");
        composer.startRestartGroup(-445361542);
        int stringsBits = composer.changed(strings) ? 32 : 16;
        // strings, metrics, flag and content each get changed or unchanged bits from the composer.
        // 24576 fixes the renderer slot as unchanging. preferences and iconContent add nothing
        // here and rely only on the caller's bits.
        int dirty = stringsBits | (composer.changed(metrics) ? 256 : 128) | (composer.changed(flag) ? 2048 : 1024) | 24576 | (composer.changedInstance(content) ? 1048576 : 524288) | changed;
        // The mask checks the lowest bit of each of the seven slots plus bit 0, so the body is
        // skipped only when all seven slots read unchanged and no forced run is set.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // On this path the renderer argument is ignored and DetailScreens.toggleLambda is
            // provided instead. On a skip, the caller's renderer is carried into the restart
            // lambda.
            providedRenderer = DetailScreens.toggleLambda;
            // The content slot sits at bits 19-21. Shifting right by 15 and masking with 112 moves
            // it to bits 4-6, so 1048576 becomes 32.
            ComposerKt.b(new ProvidedValue[]{preferenceLocal.provides(preferences), densityLocal.provides(strings), insetsLocal.provides(metrics), textStyleLocal.provides(Boolean.valueOf(flag)), iconLocal.provides(iconContent), contentColorLocal.provides(providedRenderer)}, content, composer, ((dirty >> 15) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
            providedRenderer = renderer;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(preferences, strings, metrics, flag, providedRenderer, iconContent, content, changed));
        }
    }

    /**
     * Calls the Function4 found in contentColorLocal with label and content. What gets drawn
     * depends on the renderer that PreferenceScreen provided above this call, or on the local's
     * default.
     */
    public static final void PreferenceLabel(String label, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1864598822);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        // dirty & 19 keeps bit 0 and the lowest bit of the label and content slots. A value of 18
        // means both are unchanged and no forced run is set; the content bits come only from the
        // caller.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ((Function4) composer.consume(contentColorLocal)).invoke(label, content, composer, dirty & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimelineRunner(label, content, changed, 1));
        }
    }

    /**
     * Returns the larger of size and RibbonMetrics.minimumTarget. When density.e0() exceeds 1, the
     * result is also raised to at least density.D(ViewerHelpers.packInt(18)) + 8. Example: size 24
     * with minimumTarget 40 gives 40; if the scale check passes and D returns 36, the floor
     * becomes 44.
     */
    public static final float coerceMinDp(float size, Composer composer) {
        composer.startReplaceGroup(-1008279680);
        Density density = (Density) composer.consume(LocalAppTheme.density);
        ColumnWidth requested = new ColumnWidth(size);
        float minimumTarget = ((RibbonMetrics) composer.consume(insetsLocal)).minimumTarget;
        ColumnWidth minimum = new ColumnWidth(minimumTarget);
        if (requested.compareTo(minimum) < 0) {
            requested = minimum;
        }
        float scale = density.e0();
        float result = requested.value;
        float padding = 8;
        // Above a scale of 1 the result also covers 18 scaled units plus padding
        if (!(scale <= 1.0f)) {
            ColumnWidth current = new ColumnWidth(result);
            ColumnWidth scaledMinimum = new ColumnWidth(density.D(ViewerHelpers.packInt(18)) + padding);
            if (current.compareTo(scaledMinimum) < 0) {
                current = scaledMinimum;
            }
            result = current.value;
        }
        composer.endReplaceGroup();
        return result;
    }
}
