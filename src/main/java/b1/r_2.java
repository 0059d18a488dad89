/*
 * Two composables with theme-derived defaults. Method a keeps a remembered o.k0_2 whose c value
 * tracks expanded. While either its b or c value is true, a remembers a transform-origin state and
 * a density-keyed c1.j0_2 position provider, then shows content through w3.l_2.a with a q_2 body
 * lambda. Method b resolves its modifier, icons, enabled flag, colors and padding, building
 * default p4_2 colors once per color scheme, and forwards everything to u4_2.b. Both methods
 * register a restart lambda (o_2, p_2) with the resolved arguments.
 */
package b1;

public abstract class r_2 {
    /**
     * Default popup properties, used by a whenever its defaults are recomputed.
     */
    public static final w3.d0_2 a = new w3.d0_2(true);

    public static final void a(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, long offset, androidx.compose.foundation.ScrollState scrollState, w3.d0_2 properties, androidx.compose.ui.graphics.Shape shape, long containerColor, float tonalElevation, float shadowElevation, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1725609375);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(expanded) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x364b2d80 fixes the remaining eight slots without comparing their arguments. For
        // example, modifier gets 384, offset 3072, scrollState 8192, properties 196608, shape
        // 524288, containerColor 4194304, tonalElevation 100663296 and shadowElevation 805306368.
        int dirty2 = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | 0x364b2d80;
        // In the second word, the first slot is always 6 and the second holds content's instance
        // check (32 or 16).
        int dirty3 = changed1 | 6;
        int dirty4 = (changed1 & 48) == 0 ? dirty3 | (composer.changedInstance(content) ? 32 : 16) : dirty3;
        androidx.compose.ui.Modifier resolvedModifier;
        androidx.compose.foundation.ScrollState resolvedScrollState;
        androidx.compose.ui.graphics.Shape resolvedShape;
        w3.d0_2 resolvedProperties;
        // 18 is 16 + 2, so the second word lets the body be skipped only when content reads
        // unchanged and the first word passes the same all-slots test.
        if (composer.shouldExecute((306783379 & dirty2) != 306783378 || (dirty4 & 19) != 18, dirty2 & 1)) {
            composer.startDefaults();
            int dirty5;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedScrollState = scrollState;
                resolvedShape = shape;
                // 0xfe071fff zeroes bits 13–15 and 19–24, the scrollState, shape and
                // containerColor slots. The properties slot is kept.
                dirty5 = dirty2 & 0xfe071fff;
                resolvedProperties = properties;
            } else {
                float zero = 0;
                // Packs x into the high and y into the low 32 bits of the long. Both are 0f, whose
                // bit pattern is 0, so the default offset is 0L.
                offset = (long) Float.floatToRawIntBits(zero) << 32 | 0xffffffffL & Float.floatToRawIntBits(zero);
                resolvedScrollState = q.o_2.r(composer);
                float defaultElevation = o4_2.a;
                resolvedShape = z7.b(e1.u_2.c, composer);
                containerColor = b2_2.e(e1.u_2.a, composer);
                tonalElevation = o4_2.a;
                shadowElevation = o4_2.b;
                androidx.compose.ui.Modifier.Companion defaultModifier = v1.o_2.h;
                resolvedProperties = r_2.a;
                resolvedModifier = defaultModifier;
                dirty5 = dirty2 & 0xfe071fff;
            }
            composer.endDefaults();
            Object cachedTransition = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (cachedTransition == empty) {
                cachedTransition = new o.k0_2(Boolean.FALSE);
                composer.updateRememberedValue(cachedTransition);
            }
            o.k0_2 expandedStates = (o.k0_2) cachedTransition;
            Boolean expandedValue = expanded;
            // expanded is written on every composition, including when it turns false, so the
            // state holder always sees the current request.
            expandedStates.c.setValue(expandedValue);
            // With both values false, nothing is shown, but an empty replace group is still
            // opened. Its distinct key keeps the two branches apart in the slot table.
            if (!(Boolean) expandedStates.b.getValue() && !(Boolean) expandedStates.c.getValue()) {
                composer.startReplaceGroup(1166965571);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1165905588);
                Object cachedOrigin = composer.rememberedValue();
                // The transform-origin state is created once and seeded with c2.y0.b. It is passed
                // to both the position provider (through n_2) and the q_2 body, which share it.
                if (cachedOrigin == empty) {
                    long center = c2.y0.b;
                    cachedOrigin = f1.t_2.F(new c2.y0(center));
                    composer.updateRememberedValue(cachedOrigin);
                }
                androidx.compose.runtime.MutableState transformOrigin = (androidx.compose.runtime.MutableState) cachedOrigin;
                s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
                boolean densityChanged = composer.changed(density);
                Object cachedPositionProvider = composer.rememberedValue();
                // The provider is rebuilt only when the density instance changes. It captures the
                // current offset at that moment.
                if (densityChanged || cachedPositionProvider == empty) {
                    cachedPositionProvider = new c1.j0_2(offset, density, new n_2(0, transformOrigin));
                    composer.updateRememberedValue(cachedPositionProvider);
                }
                w3.l_2.a((c1.j0_2) cachedPositionProvider, onDismiss, resolvedProperties,
                        p1.l_2.d(-917492520, new q_2(resolvedModifier, expandedStates, transformOrigin, resolvedScrollState, resolvedShape, containerColor, tonalElevation, shadowElevation, content), composer), composer,
                        dirty5 & 112 | 3456, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedScrollState = scrollState;
            resolvedProperties = properties;
            resolvedShape = shape;
        }
        androidx.compose.runtime.ScopeUpdateScope lastScope = composer.endRestartGroup();
        if (lastScope != null) {
            // o_2 receives the resolved modifier, scroll state, properties and shape, plus the
            // original changed words. Offset, colors and elevations are passed as resolved only on
            // the branch that ran.
            lastScope.updateScope(new o_2(expanded, onDismiss, resolvedModifier, offset, resolvedScrollState, resolvedProperties, resolvedShape, containerColor, tonalElevation, shadowElevation, content, changed, changed1));
        }
    }

    /**
     * defaults has bits 4, 8, 16 and 32 for modifier, leadingIcon, trailingIcon and enabled. text
     * and onClick have no default bit and are always compared.
     */
    public static final void b(kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, boolean enabled, p4_2 colors, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-532959117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int leadingDefault = defaults & 8;
        kotlin.jvm.functions.Function2 resolvedLeading;
        if (leadingDefault != 0) {
            dirty |= 3072;
            resolvedLeading = leadingIcon;
        } else if ((changed & 3072) == 0) {
            resolvedLeading = leadingIcon;
            dirty |= composer.changedInstance(leadingIcon) ? 2048 : 1024;
        } else {
            resolvedLeading = leadingIcon;
        }
        int trailingDefault = defaults & 16;
        kotlin.jvm.functions.Function2 resolvedTrailing;
        if (trailingDefault != 0) {
            dirty |= 24576;
            resolvedTrailing = trailingIcon;
        } else if ((changed & 24576) == 0) {
            resolvedTrailing = trailingIcon;
            dirty |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
        } else {
            resolvedTrailing = trailingIcon;
        }
        int enabledDefault = defaults & 32;
        if (enabledDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        // The colors slot becomes 524288 unless the caller filled it. 113246208 is 12582912 +
        // 100663296, which sets the contentPadding slot and the next slot to 6.
        int dirty2 = ((1572864 & changed) == 0 ? dirty | 524288 : dirty) | 113246208;
        androidx.compose.foundation.layout.PaddingValues resolvedPadding;
        p4_2 resolvedColors;
        // 38347922 is the low bit of nine slots (2 through 33554432). The body runs unless all of
        // those bits are set and bit 0 is clear.
        if (composer.shouldExecute((38347923 & dirty2) != 38347922, dirty2 & 1)) {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedPadding = contentPadding;
                // ~3670016 zeroes bits 19–21, the colors slot, on both branches before forwarding.
                dirty3 = dirty2 & ~3670016;
                resolvedColors = colors;
            } else {
                resolvedModifier = modifierDefault != 0 ? v1.o_2.h : resolvedModifier;
                if (leadingDefault != 0) {
                    // Omitted icons become null, not an empty lambda.
                    resolvedLeading = null;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                float defaultElevation = o4_2.a;
                z1_2 colorScheme = (z1_2) composer.consume(b2_2.a);
                resolvedColors = colorScheme.l0;
                // Builds the default item colors once and caches them on the color scheme.
                if (resolvedColors == null) {
                    long textColor = b2_2.d(colorScheme, e1.t_2.j);
                    long leadingColor = b2_2.d(colorScheme, e1.t_2.l);
                    long trailingColor = b2_2.d(colorScheme, e1.t_2.s);
                    long disabledTextBase = b2_2.d(colorScheme, e1.t_2.d);
                    // Each disabled color is c2.v_2.c applied to an e1.t_2 constant and the
                    // matching base color read just above.
                    long disabledTextColor = c2.v_2.c(e1.t_2.e, disabledTextBase);
                    long disabledLeadingBase = b2_2.d(colorScheme, e1.t_2.f);
                    long disabledLeadingColor = c2.v_2.c(e1.t_2.g, disabledLeadingBase);
                    long disabledTrailingBase = b2_2.d(colorScheme, e1.t_2.h);
                    long disabledTrailingColor = c2.v_2.c(e1.t_2.i, disabledTrailingBase);
                    // Stored into colorScheme.l0, so later calls with the same z1_2 instance skip
                    // all nine lookups above.
                    resolvedColors = colorScheme.l0 = new p4_2(textColor, leadingColor, trailingColor, disabledTextColor, disabledLeadingColor, disabledTrailingColor);
                }
                dirty3 = dirty2 & ~3670016;
                resolvedPadding = o4_2.c;
            }
            composer.endDefaults();
            // 0xffffffe keeps bits 1–27. This drops bit 0, so the force flag is not forwarded,
            // along with anything from bit 28 up.
            u4_2.b(text, onClick, resolvedModifier, resolvedLeading, resolvedTrailing, enabled, resolvedColors, resolvedPadding, composer, dirty3 & 0xffffffe);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedPadding = contentPadding;
        }
        androidx.compose.runtime.ScopeUpdateScope lastScope = composer.endRestartGroup();
        if (lastScope != null) {
            lastScope.updateScope(new p_2(text, onClick, resolvedModifier, resolvedLeading, resolvedTrailing, enabled, resolvedColors, resolvedPadding, changed, defaults));
        }
    }
}
