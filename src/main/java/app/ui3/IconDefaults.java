/*
 * Provides two composables with fixed sizes. drawPlaceholder remembers a function over the icon,
 * applies it to the modifier through d3.s_2.b and hands the colour and that modifier to v0.t0_2.a;
 * drawIndicator passes the modifier with iconDiagonal and iconSize to y.n2_2.p and hands an
 * IndicatorDrawer, holding a long read from the v0.o1_2.a composition local, to y.x1_2.i. Each
 * registers a restart lambda holding its original arguments.
 */
package app.ui3;

public abstract class IconDefaults {
    public static final float iconSize;
    public static final float iconDiagonal;

    public static final void drawPlaceholder(final v0.n_2 icon, final androidx.compose.ui.Modifier modifier, long color, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1776202187);
        // Icon and modifier change bits are always recomputed; colour bits are computed only when
        // the caller left bits 7-9 unset, and a defaulted colour counts as unchanged (128).
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if ((changed & 0x180) == 0x0) {
            dirty |= (((defaults & 0x4) == 0x0 && composer.changed(color)) ? 256 : 128);
        }
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            composer.startDefaults();
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x4) != 0x0) {
                    // 0xFFFFFC7F clears bits 7-9 (0x380), dropping the colour's change bits
                    // whenever the default colour is in use.
                    dirty &= 0xFFFFFC7F;
                }
            }
            else if ((defaults & 0x4) != 0x0) {
                color = 9205357640488583168L;
                dirty &= 0xFFFFFC7F;
            }
            composer.endDefaults();
            final int iconFlags = dirty & 0xE;
            // The remembered function is rebuilt only when the icon's bits read 4, meaning
            // changed.
            final boolean b = iconFlags == 4;
            Object rememberedValue = composer.rememberedValue();
            if (b || rememberedValue == f1.m_2.a) {
                rememberedValue = new a0.w_2(20, icon);
                composer.updateRememberedValue(rememberedValue);
            }
            final androidx.compose.ui.Modifier placeholderModifier = d3.s_2.b(modifier, false, (kotlin.jvm.functions.Function1) rememberedValue);
            v0.t0_2.a(icon, androidx.compose.ui.Alignment.Companion.getTopCenter(), p1.l_2.d(-1653527038, new c1.c1_2(color, placeholderModifier), composer), composer, iconFlags | 0x1B0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives the original changed and defaults, so a restart applies the default colour
            // again.
            endRestartGroup.updateScope(new ActionCategory(icon, modifier, color, changed, defaults));
        }
    }

    public static final void drawIndicator(final int changed, final int defaults, final androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.startRestartGroup(694251107);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0x0) {
            // A defaulted modifier sets bits 1-2 to 6 without any comparison, so only the caller's
            // flags decide skipping.
            dirty = (changed | 0x6);
        }
        else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1)) {
            if (modifierDefault != 0x0) {
                // The parameter is reassigned, so the restart lambda below receives v1.o_2.h when
                // the default was used.
                modifier = v1.o_2.h;
            }
            final androidx.compose.ui.Modifier sized = y.n2_2.p(modifier, IconDefaults.iconDiagonal, IconDefaults.iconSize);
            final long color = ((v0.n1_2) composer.consume(v0.o1_2.a)).a;
            y.x1_2.i(composer, z1.g_2.d(sized, new IndicatorDrawer(color, 0)));
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BorderConverter(modifier, changed, defaults));
        }
    }

    static {
        iconSize = 25.0f;
        // 50 / 2.4142137 is about 20.71.
        iconDiagonal = 50.0f / 2.4142137f;
    }
}
