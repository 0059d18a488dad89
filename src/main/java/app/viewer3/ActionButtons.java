/*
 * Draws an icon-and-label action button in Compose. ActionButton folds per-argument change state
 * into a dirty mask and skips when nothing changed. Otherwise it either passes the button to a
 * renderer read from smallCache or builds a default clickable showing icon, label and size. It
 * then registers a restart lambda so recomposition can call it again with the same arguments.
 */
package app.viewer3;

import app.async.RecomposeLambda;
import app.viewer.ActionButtonRestart;

public abstract class ActionButtons
{
    public static final androidx.compose.runtime.ProvidableCompositionLocal smallCache;

    public static final androidx.compose.runtime.ProvidableCompositionLocal largeCache;
    static {
        smallCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new PairHolder(10));
        largeCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new PairHolder(10));
    }

    public static final void ActionButton(final androidx.compose.ui.graphics.vector.ImageVector icon, final String label, final kotlin.jvm.functions.Function0 onClick, final androidx.compose.ui.Modifier modifier, int size, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        le.k_2.g(onClick, "onClick");
        composer.startRestartGroup(1747574708);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each argument has a three-bit slot in the mask, where 2 means unchanged and 4 means
        // changed (for example label 16/32 and onClick 128/256). A defaulted argument gets 0xC00
        // or 0x6000, which counts as unchanged.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        final int modifierDefault = defaults & 0x8;
        androidx.compose.ui.Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xC00;
            resolvedModifier = modifier;
        }
        else if ((changed & 0xC00) == 0x0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        else {
            resolvedModifier = modifier;
        }
        final int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            dirty |= composer.changed(size) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and each slot's unchanged bit. The body is skipped only when that
        // equals 0x2492, meaning all five arguments are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 0x1)) {
            if (modifierDefault != 0) {
                resolvedModifier = v1.o_2.g;
            }
            if (sizeDefault != 0) {
                size = 20;
            }
            // A renderer provided through the composition takes precedence over the default button.
            final kotlin.jvm.functions.Function7 renderer = (kotlin.jvm.functions.Function7)composer.consume(ActionButtons.smallCache);
            if (renderer != null) {
                composer.startReplaceGroup(87088230);
                // The mask is remapped to the renderer's argument order. Label's slot shifts to
                // the first position, modifier stays fourth, onClick moves to the fifth, and 0x180
                // marks the constant false third argument as static.
                renderer.q(label, icon.a, Boolean.FALSE, resolvedModifier, onClick, composer, dirty << 6 & 0xE000 | (dirty >> 3 & 0xE | 0x180 | dirty & 0x1C00));
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(87090244);
                final androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-727324494, new RecomposeLambda(icon, label, size, 28), composer);
                final int shifted = dirty >> 6;
                // After dirty >> 6, onClick's slot lands in 0xE and modifier's in 0x70, matching
                // their first and second positions in this call.
                b4.d_2.c(onClick, resolvedModifier, false, null, null, content, composer, shifted & 0xE | 0x180000 | shifted & 0x70, 60);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRestart(icon, label, onClick, resolvedModifier, size, changed, defaults));
        }
    }
}
