/*
 * Declares the six composition locals the ribbon reads, plus the composable that provides them.
 * provideRibbonLocals binds preferences, strings, the ListViewModel, the collapse flag, the node
 * lambda and a label function, then composes content beneath them. RibbonLabel draws through the
 * Function4 held in fallbackLocal, and clampDp reads the limit from ribbonWidthLocal. Both
 * therefore take their values from the nearest provideRibbonLocals above them, or from the
 * ValueFactory defaults when there is none.
 */
package app.ui4;

import app.defaults.ValueFactory;
import app.viewer4.Preferences;

import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.runtime.z1_2;

public abstract class RibbonUi {
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal preferencesLocal;
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal ribbonWidthLocal;
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal ringStringsLocal;
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal fallbackLocal;
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal collapsedLocal;
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal nodeLocal;

    static {
        // Each local takes its default from a ValueFactory with its own index. As static locals,
        // providing a new value recomposes the whole subtree under the provider, not only the
        // parts that read it.
        ValueFactory preferencesDefault = new ValueFactory(18);
        preferencesLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(preferencesDefault);
        ValueFactory ribbonWidthDefault = new ValueFactory(19);
        ribbonWidthLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(ribbonWidthDefault);
        ValueFactory ringStringsDefault = new ValueFactory(20);
        ringStringsLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(ringStringsDefault);
        ValueFactory fallbackDefault = new ValueFactory(21);
        fallbackLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(fallbackDefault);
        ValueFactory collapsedDefault = new ValueFactory(22);
        collapsedLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(collapsedDefault);
        ValueFactory nodeDefault = new ValueFactory(23);
        nodeLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(nodeDefault);
    }

    // Publishes preferences, strings, list info, collapse state and the node lambda to the content.
    public static final void provideRibbonLocals(Preferences preferences, RibbonStrings ribbonStrings, ListViewModel listInfo, boolean flag,
            kotlin.jvm.functions.Function4 fallback, androidx.compose.runtime.internal.ComposableLambda node, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer $composer, int $changed) {
        ae.l_2.g(preferences, "preferences");
        $composer.startRestartGroup(-445361542);
        // Parameter i owns bits 3i+1 to 3i+3. The lower value marks it unchanged (16 for
        // ribbonStrings) and the higher marks it changed (32). 0x6000 writes 3 into fallback's
        // slot, while the slots of preferences and node come only from $changed.
        int $dirty = $changed | ($composer.changed(ribbonStrings) ? 32 : 16) | ($composer.changed(listInfo) ? 256 : 128)
                | ($composer.changed(flag) ? 2048 : 1024) | 0x6000 | ($composer.changedInstance(content) ? 1048576 : 524288);
        kotlin.jvm.functions.Function4 fallback2;
        // 0x92493 keeps bit 0 and the lowest bit of each of the seven slots. The body is skipped
        // only when the result equals 0x92492 (599186): every slot unchanged or static and no
        // forced run. For example, a new ribbonStrings sets 32 instead of 16, bit 4 clears, and
        // the body runs.
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            z1_2[] provided = new z1_2[6];
            fallback2 = DetailPanels.defaultLabelContent;
            provided[0] = preferencesLocal.a(preferences);
            provided[1] = ringStringsLocal.a(ribbonStrings);
            provided[2] = ribbonWidthLocal.a(listInfo);
            provided[3] = collapsedLocal.a(flag);
            provided[4] = nodeLocal.a(node);
            provided[5] = fallbackLocal.a(fallback2);
            // $dirty >> 15 & 0x70 moves content's slot, bits 19 to 21, down to bits 4 to 6, which
            // is the slot of content as the second argument of f1.t_2.b.
            f1.t_2.b(provided, content, $composer, $dirty >> 15 & 0x70 | 8);
        } else {
            $composer.skipToGroupEnd();
            fallback2 = fallback;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the stored
        // ViewerLambda, built with the original $changed, is what the composer calls to recompose
        // only this scope.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ViewerLambda(preferences, ribbonStrings, listInfo, flag, fallback2, node, content, $changed, 0));
        }
    }

    public static final void RibbonLabel(String str, androidx.compose.runtime.internal.ComposableLambda drawable, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1864598822);
        int $dirty = ($composer.changed(str) ? 4 : 2) | $changed;
        // 0x13 tests bit 0 and the lowest slot bits of str and drawable; 18 means both are
        // unchanged and nothing is forced. $dirty & 0x7e then forwards just those two slots to the
        // Function4 read from fallbackLocal.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            ((kotlin.jvm.functions.Function4) $composer.consume(fallbackLocal)).invoke(str, drawable, $composer, $dirty & 0x7e);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition goes through RibbonTextContent with variant 0, which calls RibbonLabel
            // again with the same text, lambda and a changed value computed there.
            endRestartGroup.updateScope(new RibbonTextContent(str, drawable, $changed, 0));
        }
    }

    // Bounds the given size by the limit of the current list info.
    public static final float clampDp(float f, androidx.compose.runtime.Composer $composer) {
        s3.f_2 size = new s3.f_2(f);
        // limit comes from the ListViewModel that provideRibbonLocals supplies as listInfo, or
        // from the ValueFactory(19) default when no provider is above. Reading it here ties the
        // result to later changes of that local.
        float limit = ((ListViewModel) $composer.consume(ribbonWidthLocal)).limit;
        return ((s3.f_2) sh.h_2.P(size, new s3.f_2(limit))).h;
    }
}
