/*
 * Re-runs AppTheme.ThemeContent with the arguments captured when ThemeContent registered this on
 * its restart scope; the composer calls invoke with a Composer and an Integer.
 */
package app.editor;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;

import kd.o_2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The four fields hold the arguments replayed on each invoke.
 */
public final class ThemeContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean dark;
    public final boolean dynamicColor;
    public final boolean highContrast;
    public final ComposableLambda modifier;

    public ThemeContentLambda(boolean dark, boolean dynamicColor, boolean highContrast, ComposableLambda modifier, int changed) {
        this.dark = dark;
        this.dynamicColor = dynamicColor;
        this.highContrast = highContrast;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ThemeContent receives t_2.T(3073) as its changed flags.
        int changed = t_2.T(3073);
        AppTheme.ThemeContent(this.dark, this.dynamicColor, this.highContrast, this.modifier, composer, changed);
        return o_2.a;
    }
}
