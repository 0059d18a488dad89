/*
 * Composable functions in the Composer-and-flags calling form, with each taking a Composer and int
 * change flags. RibbonItem and tooltip work out dirty bits that decide whether their body runs,
 * resolve default arguments and wrap content in ComposableLambda objects. Those lambdas go to
 * lower-level composables, and each function then registers a restart lambda so the composer can
 * call it again with the same arguments. rememberTooltipState keeps one state object in the
 * composition and rebuilds it only when its keys change.
 */
package app.ui;

public abstract class RibbonComposables {

    public static final float spacingSmall = 4f;
    public static final float spacingMedium = 24f;
    public static final float spacingLarge = 40f;

    public static final androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(8f, 4f, 8f, 4f);

    public static final void RibbonItem(b1.gc_2 cell, androidx.compose.ui.Modifier paddedBg, float f_elevation, androidx.compose.ui.graphics.Shape textStyle, long color_it, long borderColor, float f_content, float f_border, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int vol_repeat) {
        composer.startRestartGroup(-343758958);
        // changed-flag bookkeeping used to skip recomposition
        int dirty;
        // Each parameter owns a three-bit slot in the flags. When the caller left cell's slot
        // empty, the composer is asked, giving 4 if the value changed and 2 if it is the same. The
        // 8 bit chooses changedInstance over changed.
        if ((vol_repeat & 6) == 0) {
            dirty = (((vol_repeat & 8) == 0 ? composer.changed(cell) : composer.changedInstance(cell)) ? 4 : 2) | vol_repeat;
        } else {
            dirty = vol_repeat;
        }
        // Slots that are not queried get constants instead (0xdb0, 0x2db0, 0x10000, 0x80000,
        // 0x6c00000). Their bits include the low bit of each slot, the same bit a same-value
        // answer sets, so these parameters alone never force the body to run.
        int dirty2 = dirty | 0xdb0;
        if ((vol_repeat & 0x6000) == 0) {
            dirty2 = dirty | 0x2db0;
        }
        if ((0x30000 & vol_repeat) == 0) {
            dirty2 |= 0x10000;
        }
        int dirty3 = 0x6c00000 | ((0x180000 & vol_repeat) == 0 ? dirty2 | 0x80000 : dirty2);
        if ((0x30000000 & vol_repeat) == 0) {
            dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        androidx.compose.ui.Modifier resolvedBg;
        androidx.compose.ui.graphics.Shape vol_textStyle;
        // The mask 0x12492493 keeps bit 0 plus the low bit of every slot, and 306783378 is
        // 0x12492492. The test is therefore false only when each slot holds its same-value bit and
        // bit 0 is clear. For example, a changed content sets 536870912 instead of 268435456, the
        // masked bit is missing, and the body runs.
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1)) {
            composer.startDefaults();
            int maskedDirty;
            // When bit 0 of the incoming flags is set and the defaults are still valid, the
            // defaults group is skipped and the caller's values are kept. Otherwise every
            // defaultable parameter is replaced: f_content and f_border become 0 and the
            // background becomes v1.o_2.g.
            if ((vol_repeat & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the 0x3fe000 bits before the flags are shifted and
                // forwarded.
                maskedDirty = dirty3 & ~0x3fe000;
                resolvedBg = paddedBg;
                vol_textStyle = textStyle;
            } else {
                // default values
                f_elevation = b1.zb_2.a;
                vol_textStyle = b1.a8_2.b(e1.o_2.A0, composer);
                color_it = b1.c2_2.e(e1.o_2.B0, composer);
                borderColor = b1.c2_2.e(e1.o_2.z0, composer);
                maskedDirty = dirty3 & ~0x3fe000;
                resolvedBg = v1.o_2.g;
                f_content = 0;
                f_border = 0;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1719831991);
            composer.endReplaceGroup();

            // f_elevation, color_it and content are captured by the inner lambda rather than
            // passed to the outer call. The outer call receives the background, shape, border
            // color, a 0L color and the two remaining floats.
            androidx.compose.runtime.internal.ComposableLambda itemContent = p1.k_2.d(-1573998995, new b1.cc_2(f_elevation, color_it, content), composer);
            // After the shift right by 9, only the 0xe000 and 0x70000 ranges of the shifted value
            // are forwarded, together with the fixed 0xc00000.
            int shiftedDirty = maskedDirty >> 9;
            b1.fa_2.a(resolvedBg, vol_textStyle, borderColor, 0L, f_content, f_border, null, itemContent, composer, 0xe000 & shiftedDirty | 0xc00000 | shiftedDirty & 0x70000, 72);
        } else {
            composer.skipToGroupEnd();
            resolvedBg = paddedBg;
            vol_textStyle = textStyle;
        }
        // The scope returned here may be null. When it is not, it gets a lambda holding the
        // resolved arguments and the original flags, so a restart repeats this call with those
        // values.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new b1.ac_2(cell, resolvedBg, f_elevation, vol_textStyle, color_it, borderColor, f_content, f_border, content, vol_repeat));
        }
    }


    public static final void tooltip(w3.c0_2 uiCell, androidx.compose.runtime.internal.ComposableLambda outerContent, b1.jc_2 transitionState, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changedFlags, int defaultMask) {
        composer.startRestartGroup(-293753984);
        int dirty;
        // Uses the same slot scheme as RibbonItem. uiCell gives 4 or 2, outerContent 32 or 16, and
        // transitionState 256 or 128, with 0x200 choosing changedInstance. modifier gives 2048 or
        // 1024 and content 67108864 or 33554432.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(uiCell) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(outerContent) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(transitionState) : composer.changedInstance(transitionState)) ? 256 : 128;
        }
        // The value 8 in defaultMask marks modifier as not supplied. Its slot is then filled with
        // 0xc00 and v1.o_2.g is used in its place.
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int dirty2 = dirty | 0xdb6000;
        if ((0x6000000 & changedFlags) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }

        androidx.compose.ui.Modifier modifier2;

        if (composer.shouldExecute((0x2492493 & dirty2) != 38347922, dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = v1.o_2.g;
            } else {
                modifier2 = modifier;
            }

            // The transition is driven by transitionState.b and labelled "tooltip transition".
            o.r1_2 transition = o.d_2.q(transitionState.b, "tooltip transition", composer, 48);
            // Two remembered slots are read in this fixed order. Each is created only when the
            // stored value equals f1.l_2.a and is reused afterwards, so swapping the two reads
            // would swap what each slot returns.
            Object rememberedState = composer.rememberedValue();
            Object emptyValue = f1.l_2.a;

            if (rememberedState == emptyValue) {
                rememberedState = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedState);
            }

            androidx.compose.runtime.MutableState tooltipTextFrame = (androidx.compose.runtime.MutableState) rememberedState;

            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == emptyValue) {
                new a0.p_2(2, tooltipTextFrame);
                rememberedHolder = new b1.gc_2();
                composer.updateRememberedValue(rememberedHolder);
            }

            b1.gc_2 holder = (b1.gc_2) rememberedHolder;

            // tooltipContent captures the remembered state and content, while the other lambda
            // captures the transition, outerContent and the holder. The distinct keys -23901870
            // and -527401546 keep their identities apart.
            androidx.compose.runtime.internal.ComposableLambda tooltipContent = p1.k_2.d(-23901870, new b1.i4_2(2, tooltipTextFrame, content), composer);

            // The forwarded flags copy dirty2's slot ranges from 0xe up to 0x1c00000 and always
            // add 0x6000030.
            c1.j_2.a(uiCell, p1.k_2.d(-527401546, new b1.x4_2(transition, outerContent, holder), composer), transitionState, modifier2, tooltipContent, composer,
                    dirty2 & 0xe | 0x6000030 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0xe000 & dirty2 | 0x70000 & dirty2 | 0x380000 & dirty2
                    | dirty2 & 0x1c00000);

            enabled = true;

        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        // The restart lambda receives the original changedFlags and defaultMask, so modifier
        // defaulting is decided again from the same mask on each restart.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new b1.bc_2(uiCell, outerContent, transitionState, modifier2, enabled, content, changedFlags, defaultMask));
        }
    }


    public static final b1.jc_2 rememberTooltipState(androidx.compose.runtime.Composer composer) {
        q.q1_2 scopeRef = c1.q_2.a;
        // The two changed calls are joined with | rather than ||, so both run every time and the
        // composer records each key. A change in either key, or an empty slot, builds a new
        // b1.jc_2 from scopeRef.
        boolean changed = composer.changed(false) | composer.changed(scopeRef);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == f1.l_2.a) {
            rememberedValue = new b1.jc_2(scopeRef);
            composer.updateRememberedValue(rememberedValue);
        }
        return (b1.jc_2) rememberedValue;
    }


}
