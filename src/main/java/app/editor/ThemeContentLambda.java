package app.editor;

import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;

import kd.o_2;

import p1.g_2;

/**
 * Restart body for ThemeContent: AppTheme stores one in the update scope so a recomposition reruns
 * it with the same four arguments.
 */
public final class ThemeContentLambda implements zd.e_2 {
    public final boolean dark;
    public final boolean dynamicColor;
    public final boolean highContrast;
    public final g_2 modifier;

    public ThemeContentLambda(boolean dark, boolean dynamicColor, boolean highContrast, g_2 modifier, int changed) {
        this.dark = dark;
        this.dynamicColor = dynamicColor;
        this.highContrast = highContrast;
        this.modifier = modifier;
    }

    @Override
    public Object n(Object composerArg, Object changedArg) {
        l0_2 composer = (l0_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = t_2.T(3073);
        AppTheme.ThemeContent(this.dark, this.dynamicColor, this.highContrast, this.modifier, composer, changed);
        return o_2.a;
    }
}
