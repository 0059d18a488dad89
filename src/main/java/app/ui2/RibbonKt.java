package app.ui2;

import app.document2.SwitchProvider;
import app.ui.ScreenContent;
import app.viewer.ComposableForwarder;

public abstract class RibbonKt {
    /**
     * Optional scroll behaviour for ribbons; when absent a remembered default is used.
     */
    public static final f1.x2 LocalRibbonConfig = new f1.x2(new SwitchProvider(11));

    /**
     * Each parameter owns a 3-bit slot in dirty (6, 48, 384, 3072, 24576, 196608, 1572864,
     * 12582912); a set bit in defaults means that argument was omitted and is filled in below.
     */
    public static final void Ribbon(v1.r_2 modifier, a0.n0_2 counterState, y.c2_2 actionSink, y.j_2 verticalArrangement, v1.c_2 converter, boolean enabled, ke.c_2 content, f1.i0_2 composer, int changed, int defaults) {
        le.k_2.g(content, "content");
        composer.h0(-935033582);
        int modifierDefault = defaults & 1;
        int dirty = changed;
        if (modifierDefault != 0) {
            // An omitted modifier marks its slot with both bits (6) and skips composer.h.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.h(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && composer.h(counterState)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(actionSink) ? 256 : 128;
        }
        // The fourth slot (3072) is always marked as fixed, whatever the caller passed.
        dirty |= 3072;
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && composer.h(verticalArrangement)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.h(converter) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= composer.i(enabled) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.j(content) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the lower marker of every slot (2, 16, 128, ... 4194304); the
        // second argument is false only when all those markers are set and bit 0 is clear.
        if (composer.W(dirty & 1, (4793491 & dirty) != 4793490)) {
            composer.b0();
            if ((changed & 1) == 0 || composer.E()) {
                if (modifierDefault != 0) {
                    modifier = v1.o_2.g;
                }
                if ((defaults & 2) != 0) {
                    counterState = a0.q0_2.a(0, composer, 3);
                    // -113 is ~112, clearing bits 4 to 6 so counterState's slot no longer carries
                    // the caller's state once a default has been created.
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    float zero = 0;
                    actionSink = new y.g2_2(zero, zero, zero, zero);
                }
                if ((defaults & 16) != 0) {
                    verticalArrangement = y.k_2.c;
                    // -57345 is ~57344, clearing bits 13 to 15 for the defaulted
                    // verticalArrangement.
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    converter = v1.b_2.s;
                }
                if ((defaults & 64) != 0) {
                    enabled = true;
                }
            } else {
                composer.Z();
                if ((defaults & 2) != 0) {
                    // The same slots are cleared on this path, so dirty is identical either way
                    // for omitted arguments.
                    dirty &= -113;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            composer.s();
            // LocalRibbonConfig may hold null; then a u.l_2 built from spec is cached and rebuilt
            // only when spec differs or the slot still holds f1.l_2.a.
            u.x0 config = (u.x0) composer.l(LocalRibbonConfig);
            if (config == null) {
                composer.f0(-919083263);
                o.t_2 spec = n.o1_2.a(composer);
                boolean specChanged = composer.h(spec);
                Object cached = composer.T();
                if (specChanged || cached == f1.l_2.a) {
                    cached = new u.l_2(spec);
                    composer.q0(cached);
                }
                config = (u.l_2) cached;
            } else {
                composer.f0(-919084875);
            }
            composer.r(false);
            // Bit 0 is dropped (524286 keeps bits 1 to 18); enabled's bits 19-21 move to 22-24 and
            // content's 22-24 move to 28-30, leaving room for the inserted config and null
            // arguments.
            a.a_2.a(modifier, counterState, actionSink, verticalArrangement, converter, config, enabled, null, content, composer, (dirty & 524286) | ((dirty << 3) & 29360128) | ((dirty << 6) & 1879048192), 256);
        } else {
            composer.Z();
        }
        f1.x1_2 scope = composer.w();
        if (scope != null) {
            // The original changed and defaults are stored, not dirty; the final 1 distinguishes
            // this from RibbonAligned, which passes 2.
            scope.d = new ComposableForwarder(modifier, counterState, actionSink, verticalArrangement, converter, enabled, content, changed, defaults, 1);
        }
    }

    public static final void RibbonAligned(v1.r_2 modifier, a0.n0_2 counterState, y.c2_2 actionSink, y.g_2 horizontalArrangement, v1.h_2 alignment, boolean enabled, ke.c_2 content, f1.i0_2 composer, int changed, int defaults) {
        le.k_2.g(content, "content");
        composer.h0(-1265064778);
        int modifierDefault = defaults & 1;
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.h(modifier) ? 4 : 2;
        }
        // Unlike Ribbon, the counterState slot is computed without checking changed first.
        dirty |= ((defaults & 2) == 0 && composer.h(counterState)) ? 32 : 16;
        dirty |= 3456;
        if ((changed & 24576) == 0) {
            dirty |= ((defaults & 16) == 0 && composer.h(horizontalArrangement)) ? 16384 : 8192;
        }
        dirty |= 196608;
        if ((defaults & 64) != 0) {
            // 1769472 is 1572864 plus 196608, so this sets the same alignment bits as above
            // together with enabled's.
            dirty |= 1769472;
        } else {
            dirty |= composer.i(enabled) ? 1048576 : 524288;
        }
        dirty |= composer.j(content) ? 8388608 : 4194304;
        if (composer.W(dirty & 1, (4793491 & dirty) != 4793490)) {
            composer.b0();
            if ((changed & 1) == 0 || composer.E()) {
                if (modifierDefault != 0) {
                    modifier = v1.o_2.g;
                }
                if ((defaults & 2) != 0) {
                    counterState = a0.q0_2.a(0, composer, 3);
                    dirty &= -113;
                }
                float zero = 0;
                y.g2_2 byteArrayBuffer = new y.g2_2(zero, zero, zero, zero);
                if ((defaults & 16) != 0) {
                    horizontalArrangement = y.k_2.a;
                    dirty &= -57345;
                }
                v1.h_2 alignmentCompanion = v1.b_2.p;
                if ((defaults & 64) != 0) {
                    enabled = true;
                }
                alignment = alignmentCompanion;
                actionSink = byteArrayBuffer;
            } else {
                composer.Z();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            composer.s();
            u.x0 config = (u.x0) composer.l(LocalRibbonConfig);
            if (config == null) {
                composer.f0(-251483003);
                o.t_2 spec = n.o1_2.a(composer);
                boolean specChanged = composer.h(spec);
                Object cached = composer.T();
                if (specChanged || cached == f1.l_2.a) {
                    cached = new u.l_2(spec);
                    composer.q0(cached);
                }
                config = (u.l_2) cached;
            } else {
                composer.f0(-251484615);
            }
            composer.r(false);
            a.a_2.b(modifier, counterState, actionSink, horizontalArrangement, alignment, config, enabled, null, content, composer, (dirty & 524286) | ((dirty << 3) & 29360128) | ((dirty << 6) & 1879048192), 256);
        } else {
            composer.Z();
        }
        f1.x1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposableForwarder(modifier, counterState, actionSink, horizontalArrangement, alignment, enabled, content, changed, defaults, 2);
        }
    }

    public static final void RibbonCard(b0.c_2 converter, v1.r_2 modifier, b0.d0_2 gridState, y.g2_2 byteArrayBuffer, y.j_2 verticalArrangement, y.g_2 horizontalArrangement, boolean enabled, ke.c_2 content, f1.i0_2 composer, int changed) {
        le.k_2.g(content, "content");
        composer.h0(-717482459);
        int checked = changed | (composer.h(converter) ? 4 : 2) | (composer.h(modifier) ? 32 : 16) | (composer.h(gridState) ? 256 : 128);
        if ((changed & 3072) == 0) {
            checked |= composer.h(byteArrayBuffer) ? 2048 : 1024;
        }
        // 12607488 is 12582912 plus 24576; content's marker sits at bits 25-26 (67108864 or
        // 33554432).
        int dirty = checked | 12607488 | (composer.j(content) ? 67108864 : 33554432);
        if (composer.W(dirty & 1, (38347923 & dirty) != 38347922)) {
            composer.b0();
            if ((changed & 1) == 0 || composer.E()) {
                enabled = true;
            } else {
                composer.Z();
            }
            composer.s();
            u.x0 config = (u.x0) composer.l(LocalRibbonConfig);
            if (config == null) {
                composer.f0(1989117812);
                o.t_2 spec = n.o1_2.a(composer);
                boolean specChanged = composer.h(spec);
                Object cached = composer.T();
                if (specChanged || cached == f1.l_2.a) {
                    cached = new u.l_2(spec);
                    composer.q0(cached);
                }
                config = (u.l_2) cached;
            } else {
                composer.f0(1989116200);
            }
            composer.r(false);
            // Bits 1 to 21 pass unchanged with bits 25-26 forced on; (dirty >> 24) & 14 moves
            // content's bits 25-27 down to bits 1-3 of the second flags word.
            zf.d_2.b(converter, modifier, gridState, byteArrayBuffer, verticalArrangement, horizontalArrangement, config, enabled, null, content, composer, (4194302 & dirty) | 100663296, (dirty >> 24) & 14, 512);
        } else {
            composer.Z();
        }
        f1.x1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenContent(converter, modifier, gridState, byteArrayBuffer, verticalArrangement, horizontalArrangement, enabled, content, changed);
        }
    }

    public static final v1.r_2 ribbonScrollable(v1.r_2 modifier, q.d2_2 state, boolean enabled, f1.i0_2 composer, int defaults) {
        le.k_2.g(modifier, "<this>");
        le.k_2.g(state, "state");
        // Bit 1 of defaults means enabled was omitted, so it falls back to true.
        if ((defaults & 2) != 0) {
            enabled = true;
        }
        // Here a null LocalRibbonConfig is passed straight on; no remembered fallback is built as
        // in Ribbon.
        return q.o_2.s(modifier, state, (u.x0) composer.l(LocalRibbonConfig), enabled, false);
    }

    public static final v1.r_2 ribbonScrollableAlways(v1.r_2 modifier, q.d2_2 state, f1.i0_2 composer) {
        le.k_2.g(modifier, "<this>");
        le.k_2.g(state, "state");
        // Same as ribbonScrollable with enabled forced true and the final flag set to true.
        return q.o_2.s(modifier, state, (u.x0) composer.l(LocalRibbonConfig), true, true);
    }
}
