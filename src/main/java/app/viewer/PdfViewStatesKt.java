package app.viewer;

import app.alert.ButtonKt;
import java.util.Iterator;
import java.util.List;

public abstract class PdfViewStatesKt {
    /**
     * Shared by the placeholder and both status messages, so changing it shifts all three the same
     * way.
     */
    public static final float cardWidth = 128;

    /**
     * Shows label, or a default string when label is null, then a button that runs onInitialize,
     * then a caption. At the end it registers PlaceholderRecomposer with the same arguments so the
     * call can be repeated.
     */
    public static final void showPlaceholder(int $changed, f1.i0_2 $composer, String label, ke.a_2 onInitialize) {
        $composer.h0(1244083871);
        int $dirty;
        // The two low bits describe onInitialize. When the caller left them at 0, they are filled
        // from composer.j as 4 or 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.j(onInitialize) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bits 0x30 do the same for label, as 32 or 16.
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer.h(label) ? 32 : 16) : $dirty;
        // Proceeds unless both arguments report the unchanged pattern with bit 1 clear. For
        // example, 2 for onInitialize and 16 for label give (18 & 0x13) == 18, so the body is
        // skipped.
        if ($composer.W($dirty2 & 1, ($dirty2 & 0x13) != 18)) {
            v1.r_2 padded = y.a2_2.A(y.q2_2.c, 0.0F, 0.0F, cardWidth, 0.0F, 11);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            int compoundKeyHash = Long.hashCode($composer.T);
            f1.q1_2 currentCompositionLocalMap = $composer.n();
            v1.r_2 materializeModifierScoped = o7.s_2.B($composer, padded);
            v2.i_2.d.getClass();
            v2.g_2 function0 = v2.h_2.b;
            $composer.j0();
            if ($composer.S) {
                $composer.m(function0);
            } else {
                $composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R($composer, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R($composer, currentCompositionLocalMap, setLocalMap);
            Integer compoundKeyHashValue = compoundKeyHash;
            v2.f_2 setCompositeHash = v2.h_2.g;
            f1.r_2.R($composer, compoundKeyHashValue, setCompositeHash);
            v2.e_2 setResolved = v2.h_2.h;
            f1.r_2.N($composer, setResolved);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R($composer, materializeModifierScoped, setModifier);
            v1.g_2 contentAlignment = v1.b_2.t;
            v1.o_2 companion = v1.o_2.g;
            v1.r_2 innerModifier = y.a2_2.w(companion, 24);
            y.b0_2 innerPolicy = y.z_2.a(y.k_2.c, contentAlignment, $composer, 48);
            int compoundKeyHash2 = Long.hashCode($composer.T);
            f1.q1_2 currentCompositionLocalMap2 = $composer.n();
            v1.r_2 materializeModifierScoped2 = o7.s_2.B($composer, innerModifier);
            $composer.j0();
            if ($composer.S) {
                $composer.m(function0);
            } else {
                $composer.t0();
            }
            f1.r_2.R($composer, innerPolicy, setMeasurePolicy);
            f1.r_2.R($composer, currentCompositionLocalMap2, setLocalMap);
            sb.e2_2.k(compoundKeyHash2, $composer, setCompositeHash, $composer, setResolved);
            f1.r_2.R($composer, materializeModifierScoped2, setModifier);
            String str;
            // Each branch opens and closes its own group with a distinct key, so the null and
            // non-null cases never share a group.
            if (label == null) {
                $composer.f0(1945980315);
                str = oc.c3_2.c(oc.j1_2.x, new Object[0], $composer);
                $composer.r(false);
            } else {
                $composer.f0(1945979788);
                $composer.r(false);
                str = label;
            }
            f1.x2 localTypography = b1.pc_2.a;
            g3.p0_2 bodyStyle = ((b1.oc_2) $composer.l(localTypography)).k;
            zc.x_2.b(str, null, c2.e0_2.d(4282664004L), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0,
                    0, null, bodyStyle, $composer, 384, 0, 65018);
            // $dirty2 & 0xe carries onInitialize's two bits into the button's first slot
            // unchanged.
            ButtonKt.ProminentButton(onInitialize, y.a2_2.A(companion, 0.0F, 16, 0.0F, 0.0F, 13), false, null, null, null,
                    null, PdfViewSingletons.buttonContent, $composer, $dirty2 & 0xe | 0x30000030, 508);
            String obj2 = oc.c3_2.c(oc.j1_2.E, new Object[0], $composer);
            g3.p0_2 captionStyle = ((b1.oc_2) $composer.l(localTypography)).o;
            long secondary2 = c2.e0_2.d(4282664004L);
            zc.x_2.b(obj2, y.a2_2.A(companion, 0.0F, 10, 0.0F, 0.0F, 13), secondary2, 0L, null, null, null, 0L, null,
                    new r3.k_2(3), 0L, 0, false, 0, 0, null, captionStyle, $composer, 432, 0, 65016);
            // The two closes match the outer and inner nodes opened above, innermost first.
            $composer.r(true);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        f1.x1_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            // Gets the caller's original $changed, not $dirty2.
            endRestartGroup.d = new PlaceholderRecomposer($changed, label, onInitialize);
        }
    }

    /**
     * $changed holds two bits for each of the first ten parameters, starting from i2. $dirty holds
     * bits for the last five.
     */
    public static final void showTextList(List list, a0.n0_2 counterState, float f, db.n0_2 pdfAppearance, float f2,
            float f3, v1.r_2 modifier, ke.a_2 function0, boolean z, String str, String str2, PdfMatchRef pdfMatchRef,
            int i, ke.e_2 function2, List list2, f1.i0_2 composer, int i2) {
        le.k_2.g(counterState, "listState");
        composer.h0(-635867179);
        int $changed = i2
                | (composer.j(list) ? 4 : 2)
                | (composer.h(counterState) ? 32 : 16)
                | (composer.e(f) ? 256 : 128)
                | (composer.h(pdfAppearance) ? 2048 : 1024)
                | (composer.e(f2) ? 16384 : 8192)
                | (composer.e(f3) ? 131072 : 65536)
                | (composer.h(modifier) ? 1048576 : 524288)
                | (composer.j(function0) ? 8388608 : 4194304)
                | (composer.i(z) ? 67108864 : 33554432)
                | (composer.h(str) ? 536870912 : 268435456);
        int $dirty = (composer.h(str2) ? 4 : 2)
                | (composer.h(pdfMatchRef) ? 32 : 16)
                | (composer.f(i) ? 256 : 128)
                | (composer.j(function2) ? 2048 : 1024)
                | (!composer.j(list2) ? 8192 : 16384);
        // 306783378 is 0x12492492 and 9362 is 0x2492. The body is skipped only when every
        // parameter in both words shows its lower bit and bit 1 of $changed is clear.
        if (composer.W($changed & 1, ($changed & 0x12492493) != 306783378 || ($dirty & 0x2493) != 9362)) {
            composer.b0();
            if ((i2 & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.s();
            boolean listChanged = composer.h(list);
            Object rememberedValue = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (listChanged || rememberedValue == empty) {
                composer.q0(list);
                rememberedValue = list;
            }
            List pages = (List) rememberedValue;
            boolean producerInputsChanged = composer.j(pages) | composer.j(list2);
            Object producer = composer.T();
            TextListState state = null;
            if (producerInputsChanged || producer == empty) {
                producer = new b1.s9_2(pages, list2, null, 21);
                composer.q0(producer);
            }
            // The initial value is null, so state stays null until the producer delivers one.
            // Until then the status message further down is shown.
            TextListState value = (TextListState) f1.r_2
                    .J(null, pages, list2, (ke.e_2) producer, composer, $dirty >> 6 & 0x380 | 6).getValue();
            // Only a state produced for the current pages is used.
            if (value != null && value.texts == pages) {
                state = value;
            }
            // str2 and i are only keys here. The effect object does not capture them, so its
            // rebuild check leaves them out.
            Object[] effectKeys = {state, pdfMatchRef, z, str2, i};
            // 0x70 == 32 means composer.h reported pdfMatchRef.
            boolean effectChanged = ($dirty & 0x70) == 32 | composer.j(state);
            // These are z's two bits. 67108864 (0x4000000) means composer.i(z) returned true.
            int selectedBits = 0xe000000 & $changed;
            boolean effectInputsChanged = effectChanged | selectedBits == 67108864 | composer.j(function2);
            Object effect = composer.T();
            if (effectInputsChanged || effect == empty) {
                effect = new TextListEffect(1, pdfMatchRef, function2, state, null, z);
                composer.q0(effect);
            }
            f1.r_2.j(effectKeys, (ke.e_2) effect, composer);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compoundKeyHash = Long.hashCode(composer.T);
            f1.q1_2 currentCompositionLocalMap = composer.n();
            v1.r_2 materializeModifierScoped = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializeModifierScoped, v2.h_2.d);
            v1.o_2 companion = v1.o_2.g;
            // A null list or a state not yet matching the current pages falls through to the
            // status message in the else branch.
            if (list != null && state != null) {
                // The list is shown only when at least one page has non-blank text.
                boolean hasText = false;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!te.n_2.P0((String) iterator.next())) {
                            hasText = true;
                            break;
                        }
                    }
                }
                if (hasText) {
                    composer.f0(1167581006);
                    v1.r_2 listModifier = w2.x2.M(y.q2_2.c, "pdf-reading-text-list");
                    float horizontalPadding = 16;
                    // The first and third slots get 16. f3 and f2 fill the second and fourth.
                    y.g2_2 contentPadding = new y.g2_2(horizontalPadding, f3, horizontalPadding, f2);
                    // Rebuilds the content when z, state, str2 (bits == 4), pdfAppearance or f
                    // (bits == 256) change. pdfAppearance counts as changed when its bits are
                    // 2048, or when they are outside the 0xc00 pattern and composer.h reports it.
                    boolean contentChanged = selectedBits == 67108864 | composer.j(state) | ($dirty & 0xe) == 4
                            | (($changed & 0x1c00 ^ 0xc00) > 2048 && composer.h(pdfAppearance)
                                    || ($changed & 0xc00) == 2048)
                            | ($changed & 0x380) == 256;
                    Object content = composer.T();
                    if (contentChanged || content == empty) {
                        content = new TextListContent(z, state, str2, pdfAppearance, f);
                        composer.q0(content);
                    }
                    hb.a_2.a(listModifier, counterState, contentPadding, null, null, false, (ke.c_2) content, composer,
                            $changed & 0x70 | 6, 120);
                    composer.r(false);
                } else {
                    composer.f0(730381097);
                    // Without an action there is nothing for the placeholder button to run, so a
                    // plain status message is shown instead.
                    if (function0 != null) {
                        composer.f0(1166991944);
                        // Moves function0's bits (0xc00000 >> 21 = 6) into onInitialize's slot and
                        // str's bits (0x30000000 >> 24 = 0x30) into label's slot.
                        showPlaceholder($changed >> 21 & 0xe | $changed >> 24 & 0x70, composer, str, function0);
                        composer.r(false);
                    } else {
                        composer.f0(1167076512);
                        StatusMessageKt.StatusMessage(oc.c3_2.c(oc.j1_2.l, new Object[0], composer),
                                y.a2_2.A(companion, 0.0F, 0.0F, cardWidth, 0.0F, 11), composer, 48, 0);
                        composer.r(false);
                    }
                    composer.r(false);
                }
            } else {
                composer.f0(730374385);
                StatusMessageKt.StatusMessage(oc.c3_2.c(oc.i1_2.R, new Object[0], composer),
                        y.a2_2.A(companion, 0.0F, 0.0F, cardWidth, 0.0F, 11), composer, 48, 0);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        f1.x1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // Gets the caller's i2, not the computed flags.
            endRestartGroup.d = new TextListRecomposer(list, counterState, f, pdfAppearance, f2, f3, modifier,
                    function0, z, str, str2, pdfMatchRef, i, function2, list2, i2, 0);
        }
    }
}
