/*
 * Provides four static composition locals and four composable helpers for the viewer UI.
 * IconActionButton reads accentStyle. LabelText reads ProStyles.localStyle and may supply a value
 * for secondaryStyle to its content, so these locals connect the helpers to what enclosing code
 * provides. Each helper follows one protocol: open a restart group, pack the change state of its
 * arguments into an int, and skip the body when every argument is unchanged. Otherwise it fills in
 * defaulted arguments and emits its children, then closes the group and registers a restart object
 * built from the same arguments.
 */
package app.viewer;

import app.review.ProStyles;
import app.ui2.RibbonKt;

public abstract class ViewerComposeKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal primaryStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal secondaryStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal tertiaryStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal accentStyle;

    static {
        // Static locals make everything below a provider recompose when the provided value
        // changes, rather than tracking individual reads. The object passed to each constructor
        // supplies the value when no provider is in scope. primaryStyle and secondaryStyle each
        // get their own DefaultStateProvider(28), accentStyle uses DefaultStateProvider(29), and
        // tertiaryStyle uses the shared DefaultColorProvider.INSTANCE.
        primaryStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultStateProvider(28));
        secondaryStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultStateProvider(28));
        tertiaryStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(DefaultColorProvider.INSTANCE);
        accentStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultStateProvider(29));
    }

    /**
     * Shows an icon button that calls onClick. compact chooses between two button composables and
     * defaults to false when bit 4 of $default is set.
     */
    public static final void IconActionButton(
            int $changed,
            int $default,
            androidx.compose.runtime.Composer composer,
            androidx.compose.ui.graphics.vector.ImageVector icon,
            String contentDescription,
            kotlin.jvm.functions.Function0 onClick,
            boolean compact) {

        le.k_2.g(icon, "icon");
        le.k_2.g(onClick, "onClick");

        composer.startRestartGroup(-240969539);

        // Each argument's state is packed into bits, with one value for unchanged and the double
        // for changed: 2 or 4 for icon, 16 or 32 for contentDescription, 128 or 256 for compact,
        // and 1024 or 2048 for onClick.
        int bits = $changed;
        bits |= composer.changed(icon) ? 4 : 2;
        bits |= composer.changed(contentDescription) ? 32 : 16;

        int def4 = $default & 4;

        // 384 marks compact as defaulted, so there is nothing to compare. When the caller already
        // set compact's bits in $changed, those bits are kept without asking the composer.
        if (def4 != 0) {
            bits |= 384;
        } else if ((384 & $changed) == 0) {
            bits |= composer.changed(compact) ? 256 : 128;
        }

        bits |= composer.changedInstance(onClick) ? 2048 : 1024;

        // The mask 1171 keeps bit 0 plus the unchanged bit of each of the four arguments, and 1170
        // means all four are unchanged with bit 0 clear; only then is the body skipped. Example: a
        // new onClick gives 2 + 16 + 128 + 2048 = 2194, which masks to 146, so the body runs.
        if (composer.shouldExecute((bits & 1171) != 1170, bits & 1)) {
            if (def4 != 0) {
                compact = false;
            }

            if (composer.consume(accentStyle) != null) {
                throw new ClassCastException();
            }

            // Each branch sits in its own replace group with a distinct key, so switching compact
            // swaps one subtree for the other.
            if (compact) {
                composer.startReplaceGroup(356516999);

                // bits >> 9 & 14 moves onClick's state, 1024 or 2048, down to 2 or 4, the position
                // of the first argument in the callee's flags, because onClick is passed first
                // there.
                b4.d_2.c(onClick, null, false, null, null,
                        p1.k_2.d(602465631, new CaptionedContent(icon, contentDescription, 2, (byte) 0), composer),
                        composer, bits >> 9 & 14 | 1572864, 62);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(356525527);

                w7.u_2.g(onClick, null, false, null, null, null,
                        p1.k_2.d(-800068066, new CardSlotContent(icon, contentDescription, 0), composer),
                        composer, bits >> 9 & 14 | 805306368, 510);

                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when this group needs no restart. Otherwise the scope keeps
        // a ComposeBinderCall built from the original arguments, $changed and $default, so a later
        // recomposition can rerun only this function.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeBinderCall(icon, contentDescription, compact, onClick, $changed, $default));
        }
    }

    /**
     * Shows text with an optional modifier, color, bold flag, line limit and style. The $default
     * bits 2, 4, 16, 32 and 64 mark modifier, color, bold, maxLines and style as defaulted; text
     * and textStyle have no default.
     */
    public static final void LabelText(
            String text,
            androidx.compose.ui.Modifier modifier,
            long color,
            androidx.compose.ui.text.TextStyle textStyle,
            boolean bold,
            int maxLines,
            int style,
            androidx.compose.runtime.Composer composer,
            int $changed,
            int $default) {

        le.k_2.g(text, "text");

        composer.startRestartGroup(327906670);

        int bits;
        // An argument's state is asked of the composer only when $changed leaves its bits zero, so
        // states the caller already knows are passed through.
        if (($changed & 6) == 0) {
            bits = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            bits = $changed;
        }

        int def2 = $default & 2;
        if (def2 != 0) {
            bits |= 48;
        } else if ((48 & $changed) == 0) {
            bits |= composer.changed(modifier) ? 32 : 16;
        }

        int def3 = $default & 4;
        if (def3 != 0) {
            bits |= 384;
        } else if ((384 & $changed) == 0) {
            bits |= composer.changed(color) ? 256 : 128;
        }

        if ((3072 & $changed) == 0) {
            bits |= composer.changed(textStyle) ? 2048 : 1024;
        }

        int def5 = $default & 16;
        if (def5 != 0) {
            bits |= 24576;
        } else if ((24576 & $changed) == 0) {
            bits |= composer.changed(bold) ? 16384 : 8192;
        }

        int def6 = $default & 32;
        if (def6 != 0) {
            bits |= 196608;
        } else if ((196608 & $changed) == 0) {
            bits |= composer.changed(maxLines) ? 131072 : 65536;
        }

        int def7 = $default & 64;
        if (def7 != 0) {
            bits |= 1572864;
        } else if ((1572864 & $changed) == 0) {
            bits |= composer.changed(style) ? 1048576 : 524288;
        }

        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the unchanged bits of all seven
        // arguments. Adding bit 0 gives the mask 599187, so the body is skipped only when every
        // argument is unchanged and bit 0 is clear.
        if (composer.shouldExecute((bits & 599187) != 599186, bits & 1)) {
            composer.startDefaults();
            // When bit 0 of $changed is set and the defaults are still valid, default computation
            // is skipped and the values already passed stand. Otherwise each flagged argument
            // takes its default, for example maxLines Integer.MAX_VALUE, bold false and style 1.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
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

            composer.endDefaults();

            // A non-null ProStyles.localStyle selects the path that builds a ProvidedValue for
            // secondaryStyle from bold and passes it, together with a LabelText content lambda, to
            // f1.r_2.a. Otherwise the text, modifier, color, style, maxLines and textStyle go
            // straight to zc.x_2.b.
            if (composer.consume(ProStyles.localStyle) != null) {
                composer.startReplaceGroup(1912512005);
                androidx.compose.runtime.ProvidedValue providedValue = secondaryStyle.a(bold);
                f1.r_2.a(providedValue,
                        p1.k_2.d(1383628851, new LabelText(text, textStyle, color, modifier), composer),
                        composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1585729796);
                zc.x_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, style, false, maxLines,
                        0, null, textStyle, composer, bits & 1022,
                        bits >> 15 & 112 | bits >> 6 & 7168 | bits << 9 & 3670016, 55288);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new WriteImageAction(text, modifier, color, textStyle, bold, maxLines, style, $changed,
                    $default));
        }
    }

    /**
     * Passes content to Ribbon with the modifier y.q2_2.c, a y.g2_2 built from four values of 16,
     * and y.k_2.g(10). content is the only argument, so the body is skipped when its instance is
     * unchanged and bit 0 is clear.
     */
    public static final void PaddedContainer(kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                                             int $changed) {
        le.k_2.g(content, "content");
        composer.startRestartGroup(-290825811);
        // changedInstance compares the lambda by identity, so a caller that creates a new lambda
        // on every recomposition always reruns the body.
        int bits = (composer.changedInstance(content) ? 4 : 2) | $changed;
        if (composer.shouldExecute((bits & 3) != 2, bits & 1)) {
            androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
            float f = 16;
            RibbonKt.Ribbon(fillModifier, null, new y.g2_2(f, f, f, f), y.k_2.g(10), null, false, content, composer,
                    bits << 21 & 29360128 | 24966, 106);
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new b0.i_2($changed, 3, content));
        }
    }

    /**
     * Passes the Shape, contentColor and BorderStroke arguments to b1.fa_2.a with a FrameTask
     * content lambda built from contentColor and content. The BorderStroke defaults to null when
     * bit 8 of $default is set.
     */
    public static final void StyledCard(
            androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.Shape background,
            long contentColor,
            androidx.compose.foundation.BorderStroke shape,
            androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer,
            int $changed,
            int $default) {

        composer.startRestartGroup(1207833351);

        // The composer is asked about the Shape and contentColor even when $changed already holds
        // their bits. modifier and content take their state only from $changed.
        int bits = $changed;
        bits |= composer.changed(background) ? 32 : 16;
        bits |= composer.changed(contentColor) ? 256 : 128;

        int def4 = $default & 8;
        if (def4 != 0) {
            bits |= 3072;
        } else {
            bits |= composer.changed(shape) ? 2048 : 1024;
        }

        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bits of the five arguments. The body
        // is skipped only when all five are marked unchanged and bit 0 is clear.
        if (composer.shouldExecute((bits & 9363) != 9362, bits & 1)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (def4 != 0) {
                shape = null;
            }

            composer.endDefaults();

            b1.fa_2.a(modifier, background, contentColor, 0L, 0.0F, 0.0F, shape,
                    p1.k_2.d(-455377246, new FrameTask(contentColor, content, 2), composer), composer,
                    bits & 112 | 12582918 | bits & 896 | bits << 9 & 3670016, 56);
        } else {
            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new b1.a6_2(modifier, background, contentColor, shape, content, $changed, $default));
        }
    }
}
