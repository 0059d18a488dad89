package app.viewer;

import app.review.ProStyles;
import app.ui2.RibbonKt;

/**
 * Composable helpers whose $changed and $default ints carry per-parameter flags: three bits per
 * parameter starting at bit 1, with bit 0 kept separate.
 */
public abstract class ViewerComposeKt {
    public static final f1.x2 primaryStyle;
    public static final f1.x2 secondaryStyle;
    public static final f1.x2 tertiaryStyle;
    public static final f1.x2 accentStyle;

    static {
        primaryStyle = new f1.x2(new DefaultStateProvider(28));
        secondaryStyle = new f1.x2(new DefaultStateProvider(28));
        tertiaryStyle = new f1.x2(DefaultColorProvider.INSTANCE);
        accentStyle = new f1.x2(new DefaultStateProvider(29));
    }

    public static final void IconActionButton(
            int $changed,
            int $default,
            f1.i0_2 composer,
            i2.f_2 icon,
            String contentDescription,
            ke.a_2 onClick,
            boolean compact) {

        le.k_2.g(icon, "icon");
        le.k_2.g(onClick, "onClick");

        composer.h0(-240969539);

        int bits = $changed;
        bits |= composer.h(icon) ? 4 : 2;
        bits |= composer.h(contentDescription) ? 32 : 16;

        // Bit 2 of $default marks compact as omitted. Its slot is then filled with both values
        // (384), and compact is reset to false inside the body.
        int def4 = $default & 4;

        if (def4 != 0) {
            bits |= 384;
        } else if ((384 & $changed) == 0) {
            bits |= composer.i(compact) ? 256 : 128;
        }

        bits |= composer.j(onClick) ? 2048 : 1024;

        // The second argument is false only when bit 0 is clear and every slot holds its low
        // value: 2 + 16 + 128 + 1024 = 1170. Any parameter with its high value (4, 32, 256, 2048)
        // makes it true.
        if (composer.W(bits & 1, (bits & 1171) != 1170)) {
            if (def4 != 0) {
                compact = false;
            }

            if (composer.l(accentStyle) != null) {
                throw new ClassCastException();
            }

            if (compact) {
                composer.f0(356516999);

                // bits >> 9 & 14 moves onClick's slot from bits 10-12 down to bits 1-3, which is
                // the slot of the callee's first argument.
                b4.d_2.c(onClick, null, false, null, null,
                        p1.k_2.d(602465631, new CaptionedContent(icon, contentDescription, 2, (byte) 0), composer),
                        composer, bits >> 9 & 14 | 1572864, 62);

                composer.r(false);
            } else {
                composer.f0(356525527);

                w7.u_2.g(onClick, null, false, null, null, null,
                        p1.k_2.d(-800068066, new CardSlotContent(icon, contentDescription, 0), composer),
                        composer, bits >> 9 & 14 | 805306368, 510);

                composer.r(false);
            }
        } else {
            composer.Z();
        }

        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            // The stored call gets the caller's original $changed and $default, not the computed
            // bits.
            scopeUpdate.d = new ComposeBinderCall(icon, contentDescription, compact, onClick, $changed, $default);
        }
    }

    public static final void LabelText(
            String text,
            v1.r_2 modifier,
            long color,
            g3.p0_2 textStyle,
            boolean bold,
            int maxLines,
            int style,
            f1.i0_2 composer,
            int $changed,
            int $default) {

        le.k_2.g(text, "text");

        composer.h0(327906670);

        int bits;
        if (($changed & 6) == 0) {
            bits = (composer.h(text) ? 4 : 2) | $changed;
        } else {
            bits = $changed;
        }

        int def2 = $default & 2;
        if (def2 != 0) {
            bits |= 48;
        } else if ((48 & $changed) == 0) {
            bits |= composer.h(modifier) ? 32 : 16;
        }

        int def3 = $default & 4;
        if (def3 != 0) {
            bits |= 384;
        } else if ((384 & $changed) == 0) {
            bits |= composer.g(color) ? 256 : 128;
        }

        if ((3072 & $changed) == 0) {
            bits |= composer.h(textStyle) ? 2048 : 1024;
        }

        int def5 = $default & 16;
        if (def5 != 0) {
            bits |= 24576;
        } else if ((24576 & $changed) == 0) {
            bits |= composer.i(bold) ? 16384 : 8192;
        }

        int def6 = $default & 32;
        if (def6 != 0) {
            bits |= 196608;
        } else if ((196608 & $changed) == 0) {
            bits |= composer.f(maxLines) ? 131072 : 65536;
        }

        int def7 = $default & 64;
        if (def7 != 0) {
            bits |= 1572864;
        } else if ((1572864 & $changed) == 0) {
            bits |= composer.f(style) ? 1048576 : 524288;
        }

        // 599186 is the sum of the seven low slot values. The body runs whenever any slot took its
        // high value or bit 0 is set.
        if (composer.W(bits & 1, (bits & 599187) != 599186)) {
            composer.b0();
            if (($changed & 1) != 0 && !composer.E()) {
                composer.Z();
            } else {
                // Defaults are assigned only on this branch. On the other branch the passed-in
                // values are kept.
                if (def2 != 0) {
                    modifier = v1.o_2.g;
                }
                if (def3 != 0) {
                    color = c2.v_2.j;
                }
                if (def5 != 0) {
                    bold = false;
                }
                if (def6 != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (def7 != 0) {
                    style = 1;
                }
            }

            composer.s();

            // Only this branch reads bold. maxLines and style reach only the other branch.
            if (composer.l(ProStyles.localStyle) != null) {
                composer.f0(1912512005);
                f1.v1_2 providedValue = secondaryStyle.a(bold);
                f1.r_2.a(providedValue,
                        p1.k_2.d(1383628851, new LabelText(text, textStyle, color, modifier), composer),
                        composer, 56);
                composer.r(false);
            } else {
                composer.f0(1585729796);
                // Flag slots are moved to the callee's positions. bits & 1022 keeps text, modifier
                // and color. In the second flag word, style moves from bits 19-21 to 4-6 (>> 15),
                // maxLines from 16-18 to 10-12 (>> 6), and textStyle from 10-12 to 19-21 (<< 9).
                zc.x_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, style, false, maxLines,
                        0, null, textStyle, composer, bits & 1022,
                        bits >> 15 & 112 | bits >> 6 & 7168 | bits << 9 & 3670016, 55288);
                composer.r(false);
            }
        } else {
            composer.Z();
        }

        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new WriteImageAction(text, modifier, color, textStyle, bold, maxLines, style, $changed,
                    $default);
        }
    }

    public static final void PaddedContainer(ke.c_2 content, f1.i0_2 composer,
                                             int $changed) {
        le.k_2.g(content, "content");
        composer.h0(-290825811);
        int bits = (composer.j(content) ? 4 : 2) | $changed;
        if (composer.W(bits & 1, (bits & 3) != 2)) {
            y.m0_2 fillModifier = y.q2_2.c;
            float f = 16;
            // bits << 21 & 29360128 moves content's slot from bits 1-3 to bits 22-24.
            RibbonKt.Ribbon(fillModifier, null, new y.g2_2(f, f, f, f), y.k_2.g(10), null, false, content, composer,
                    bits << 21 & 29360128 | 24966, 106);
        } else {
            composer.Z();
        }

        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new b0.i_2($changed, 3, content);
        }
    }

    public static final void StyledCard(
            v1.r_2 modifier,
            c2.t0_2 background,
            long contentColor,
            q.u_2 shape,
            p1.f_2 content,
            f1.i0_2 composer,
            int $changed,
            int $default) {

        composer.h0(1207833351);

        int bits = $changed;
        bits |= composer.h(background) ? 32 : 16;
        bits |= composer.g(contentColor) ? 256 : 128;

        int def4 = $default & 8;
        if (def4 != 0) {
            bits |= 3072;
        } else {
            bits |= composer.h(shape) ? 2048 : 1024;
        }

        // modifier (bits 1-3) and content (bits 13-15) get no flag from this method, so for them
        // only the caller's $changed counts toward the 9362 comparison.
        if (composer.W(bits & 1, (bits & 9363) != 9362)) {
            composer.b0();
            if (($changed & 1) != 0 && !composer.E()) {
                composer.Z();
            } else if (def4 != 0) {
                shape = null;
            }

            composer.s();

            // shape's slot shifts from bits 10-12 to 19-21, matching its seventh position in this
            // call. background and contentColor keep their bits as they are.
            b1.fa_2.a(modifier, background, contentColor, 0L, 0.0F, 0.0F, shape,
                    p1.k_2.d(-455377246, new FrameTask(contentColor, content, 2), composer), composer,
                    bits & 112 | 12582918 | bits & 896 | bits << 9 & 3670016, 56);
        } else {
            composer.Z();
        }

        f1.x1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new b1.a6_2(modifier, background, contentColor, shape, content, $changed, $default);
        }
    }
}
