package app.ui3;

public abstract class IconDefaults {
    public static final float iconSize;
    public static final float iconDiagonal;

    public static final void drawPlaceholder(final v0.n_2 icon, final v1.r_2 modifier, long color, final f1.l0_2 composer, final int changed, final int defaults) {
        composer.h0(1776202187);
        // Each parameter takes three dirty bits: 4/2 for icon, 32/16 for modifier and 256/128 for
        // color, meaning changed or unchanged.
        int dirty = (composer.h(icon) ? 4 : 2) | changed | (composer.h(modifier) ? 32 : 16);
        // Color is compared only when the caller left bits 0x180 unset. A defaulted color
        // (defaults bit 0x4) counts as unchanged.
        if ((changed & 0x180) == 0x0) {
            dirty |= (((defaults & 0x4) == 0x0 && composer.g(color)) ? 256 : 128);
        }
        // The body is skipped only if icon, modifier and color all report unchanged and the
        // composer allows skipping.
        if (composer.W(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            composer.b0();
            if ((changed & 0x1) != 0x0 && !composer.E()) {
                composer.Z();
                if ((defaults & 0x4) != 0x0) {
                    dirty &= 0xFFFFFC7F;
                }
            }
            else if ((defaults & 0x4) != 0x0) {
                // The default color applies only when defaults bit 0x4 is set. Its dirty bits are
                // cleared because the caller did not supply this value.
                color = 9205357640488583168L;
                dirty &= 0xFFFFFC7F;
            }
            composer.s();
            final int iconFlags = dirty & 0xE;
            final boolean b = iconFlags == 4;
            Object rememberedValue = composer.T();
            // The callback is rebuilt only when the icon bits report changed (4) or the slot is
            // empty.
            if (b || rememberedValue == f1.m_2.a) {
                rememberedValue = new a0.w_2(20, icon);
                composer.q0(rememberedValue);
            }
            final v1.r_2 placeholderModifier = d3.s_2.b(modifier, false, (zd.c_2) rememberedValue);
            v0.t0_2.a(icon, v1.b_2.i, p1.l_2.d(-1653527038, new c1.c1_2(color, placeholderModifier), composer), composer, iconFlags | 0x1B0);
        }
        else {
            composer.Z();
        }
        final f1.b2_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // Stores the arguments so that recomposition replays this call with the same changed
            // and defaults masks.
            endRestartGroup.d = new ActionCategory(icon, modifier, color, changed, defaults);
        }
    }

    public static final void drawIndicator(final int changed, final int defaults, final f1.l0_2 composer, v1.r_2 modifier) {
        composer.h0(694251107);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0x0) {
            // A defaulted modifier skips the comparison and is replaced by v1.o_2.h in the body.
            dirty = (changed | 0x6);
        }
        else {
            dirty = (composer.h(modifier) ? 4 : 2) | changed;
        }
        if (composer.W(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            if (modifierDefault != 0x0) {
                modifier = v1.o_2.h;
            }
            final v1.r_2 sized = y.n2_2.p(modifier, IconDefaults.iconDiagonal, IconDefaults.iconSize);
            final long color = ((v0.n1_2) composer.l(v0.o1_2.a)).a;
            y.x1_2.i(composer, z1.g_2.d(sized, new IndicatorDrawer(color, 0)));
        }
        else {
            composer.Z();
        }
        final f1.b2_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BorderConverter(modifier, changed, defaults);
        }
    }

    static {
        iconSize = 25.0f;
        // 50 / 2.4142137 is about 20.71. It is passed to the size call before iconSize (25).
        iconDiagonal = 50.0f / 2.4142137f;
    }
}
