/*
 * Provides three lazy ribbon composables and two scroll modifiers that share one configuration
 * read from LocalRibbonConfig. Each composable opens a restart group and folds the caller's change
 * mask and defaults mask into a dirty word with one slot per argument. It then either skips, or
 * fills in defaults and resolves the configuration, falling back to a remembered u.l_2 when none
 * is provided. Finally it delegates with a remapped dirty word and registers a restart object
 * built from its arguments and original masks.
 */
package app.ui2;

import app.document2.SwitchProvider;
import app.ui.ScreenContent;
import app.viewer.ComposableForwarder;

public abstract class RibbonKt {
    /**
     * Optional scroll behaviour for ribbons; when absent a remembered default is used.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalRibbonConfig = new androidx.compose.runtime.StaticProvidableCompositionLocal(new SwitchProvider(11));

    /**
     * Lazy list variant with a vertical arrangement and a converter value; defaults bits 1, 2, 4,
     * 16, 32 and 64 select defaults for modifier, counterState, actionSink, arrangement, converter
     * and enabled respectively.
     */
    public static final void Ribbon(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState counterState, androidx.compose.foundation.layout.PaddingValues actionSink, y.j_2 verticalArrangement, v1.c_2 converter, boolean enabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        le.k_2.g(content, "content");
        composer.startRestartGroup(-935033582);
        int modifierDefault = defaults & 1;
        // Each argument owns a slot in dirty, starting at bit 1 and shifted three bits per slot: 4
        // records a changed value, 2 an unchanged one, and both bits (6 for slot 0) mean the
        // default will be used. A slot is only probed when the caller's mask leaves it empty.
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && composer.changed(counterState)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(actionSink) ? 256 : 128;
        }
        // Slot 3 is marked with both bits without any test, so it never reads as changed.
        dirty |= 3072;
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && composer.changed(verticalArrangement)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(converter) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 plus the 2-valued bit of each of the eight slots, and the result
        // equals 4793490 only when every slot reads unchanged or defaulted. A single changed
        // argument, whose slot holds 4, makes the first argument true.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // Defaults are filled on a first pass or when the composer reports them invalid;
            // otherwise the defaults group is skipped, yet the same slot clears still run so the
            // forwarded mask agrees on both paths.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = v1.o_2.g;
                }
                if ((defaults & 2) != 0) {
                    counterState = a0.q0_2.a(0, composer, 3);
                    // Clearing 112 empties slot 1, so the flag word passed on carries no change
                    // information for a state created here rather than supplied.
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    float zero = 0;
                    actionSink = new y.g2_2(zero, zero, zero, zero);
                }
                if ((defaults & 16) != 0) {
                    verticalArrangement = y.k_2.c;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    converter = v1.b_2.s;
                }
                if ((defaults & 64) != 0) {
                    enabled = true;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            composer.endDefaults();
            // Only a null configuration builds a fallback, inside a replace group with its own
            // key, so the remembered slot exists on that path alone and switching between provided
            // and absent configuration keeps remembered values aligned.
            u.x0 config = (u.x0) composer.consume(LocalRibbonConfig);
            if (config == null) {
                composer.startReplaceGroup(-919083263);
                o.t_2 spec = n.o1_2.a(composer);
                boolean specChanged = composer.changed(spec);
                Object cached = composer.rememberedValue();
                // The fallback is rebuilt when n.o1_2.a returns a value the composer reports as
                // changed, or when the remembered value is f1.l_2.a; otherwise the cached instance
                // is reused.
                if (specChanged || cached == f1.l_2.a) {
                    cached = new u.l_2(spec);
                    composer.updateRememberedValue(cached);
                }
                config = (u.l_2) cached;
            } else {
                composer.startReplaceGroup(-919084875);
            }
            composer.endReplaceGroup();
            // Slots 0 to 5 pass through in place, the enabled slot moves up three bits and the
            // content slot moves up six, leaving the slots between them empty for the callee.
            a.a_2.a(modifier, counterState, actionSink, verticalArrangement, converter, config, enabled, null, content, composer, (dirty & 524286) | ((dirty << 3) & 29360128) | ((dirty << 6) & 1879048192), 256);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the argument values after defaulting, together with the
            // caller's original changed and defaults masks.
            scope.updateScope(new ComposableForwarder(modifier, counterState, actionSink, verticalArrangement, converter, enabled, content, changed, defaults, 1));
        }
    }

    /**
     * Horizontal variant with a vertical alignment; unlike Ribbon, it probes counterState, enabled
     * and content without first checking the caller's mask.
     */
    public static final void RibbonAligned(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState counterState, androidx.compose.foundation.layout.PaddingValues actionSink, y.g_2 horizontalArrangement, androidx.compose.ui.Alignment.Vertical alignment, boolean enabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        le.k_2.g(content, "content");
        composer.startRestartGroup(-1265064778);
        int modifierDefault = defaults & 1;
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        dirty |= ((defaults & 2) == 0 && composer.changed(counterState)) ? 32 : 16;
        // 3456 is 384 + 3072, marking slots 2 and 3 with both bits, since padding gets its zero
        // value in the defaults branch without any defaults test.
        dirty |= 3456;
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && composer.changed(horizontalArrangement)) ? 16384 : 8192;
        }
        dirty |= 196608;
        if ((defaults & 64) != 0) {
            dirty |= 1769472;
        } else {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = v1.o_2.g;
                }
                if ((defaults & 2) != 0) {
                    counterState = a0.q0_2.a(0, composer, 3);
                    dirty &= -113;
                }
                // In this branch, padding always becomes the zero inset and alignment always
                // becomes v1.b_2.p; on the skip path the caller's values are kept.
                float zero = 0;
                androidx.compose.foundation.layout.PaddingValues byteArrayBuffer = new y.g2_2(zero, zero, zero, zero);
                if ((defaults & 16) != 0) {
                    horizontalArrangement = y.k_2.a;
                    dirty &= -57345;
                }
                androidx.compose.ui.Alignment.Vertical alignmentCompanion = v1.b_2.p;
                if ((defaults & 64) != 0) {
                    enabled = true;
                }
                alignment = alignmentCompanion;
                actionSink = byteArrayBuffer;
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            composer.endDefaults();
            u.x0 config = (u.x0) composer.consume(LocalRibbonConfig);
            if (config == null) {
                composer.startReplaceGroup(-251483003);
                o.t_2 spec = n.o1_2.a(composer);
                boolean specChanged = composer.changed(spec);
                Object cached = composer.rememberedValue();
                if (specChanged || cached == f1.l_2.a) {
                    cached = new u.l_2(spec);
                    composer.updateRememberedValue(cached);
                }
                config = (u.l_2) cached;
            } else {
                composer.startReplaceGroup(-251484615);
            }
            composer.endReplaceGroup();
            a.a_2.b(modifier, counterState, actionSink, horizontalArrangement, alignment, config, enabled, null, content, composer, (dirty & 524286) | ((dirty << 3) & 29360128) | ((dirty << 6) & 1879048192), 256);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableForwarder(modifier, counterState, actionSink, horizontalArrangement, alignment, enabled, content, changed, defaults, 2));
        }
    }

    /**
     * Lazy grid variant with no defaults mask; its content sits in slot 8 of the dirty word
     * (33554432 or 67108864).
     */
    public static final void RibbonCard(b0.c_2 converter, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState gridState, androidx.compose.foundation.layout.PaddingValues byteArrayBuffer, y.j_2 verticalArrangement, y.g_2 horizontalArrangement, boolean enabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(content, "content");
        composer.startRestartGroup(-717482459);
        int checked = changed | (composer.changed(converter) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(gridState) ? 256 : 128);
        if ((changed & 3072) == 0) {
            checked |= composer.changed(byteArrayBuffer) ? 2048 : 1024;
        }
        // 12607488 is 24576 + 12582912, marking slots 4 and 7 with both bits.
        int dirty = checked | 12607488 | (composer.changedInstance(content) ? 67108864 : 33554432);
        if (composer.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // enabled becomes true whenever defaults are filled, whatever value was passed.
                enabled = true;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            u.x0 config = (u.x0) composer.consume(LocalRibbonConfig);
            if (config == null) {
                composer.startReplaceGroup(1989117812);
                o.t_2 spec = n.o1_2.a(composer);
                boolean specChanged = composer.changed(spec);
                Object cached = composer.rememberedValue();
                if (specChanged || cached == f1.l_2.a) {
                    cached = new u.l_2(spec);
                    composer.updateRememberedValue(cached);
                }
                config = (u.l_2) cached;
            } else {
                composer.startReplaceGroup(1989116200);
            }
            composer.endReplaceGroup();
            // Slots 0 to 6 pass through, 100663296 marks the callee's slot 8 with both bits, and
            // the content slot shifts down 24 bits into the first slot of a second flag word.
            zf.d_2.b(converter, modifier, gridState, byteArrayBuffer, verticalArrangement, horizontalArrangement, config, enabled, null, content, composer, (4194302 & dirty) | 100663296, (dirty >> 24) & 14, 512);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(converter, modifier, gridState, byteArrayBuffer, verticalArrangement, horizontalArrangement, enabled, content, changed));
        }
    }

    /**
     * Forwards the consumed configuration as read, null included, with no remembered fallback;
     * defaults bit 2 turns enabled on.
     */
    public static final androidx.compose.ui.Modifier ribbonScrollable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, androidx.compose.runtime.Composer composer, int defaults) {
        le.k_2.g(modifier, "<this>");
        le.k_2.g(state, "state");
        if ((defaults & 2) != 0) {
            enabled = true;
        }
        return q.o_2.s(modifier, state, (u.x0) composer.consume(LocalRibbonConfig), enabled, false);
    }

    public static final androidx.compose.ui.Modifier ribbonScrollableAlways(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, androidx.compose.runtime.Composer composer) {
        le.k_2.g(modifier, "<this>");
        le.k_2.g(state, "state");
        // Same as ribbonScrollable, except that enabled is fixed to true and the final argument of
        // q.o_2.s is true.
        return q.o_2.s(modifier, state, (u.x0) composer.consume(LocalRibbonConfig), true, true);
    }
}
