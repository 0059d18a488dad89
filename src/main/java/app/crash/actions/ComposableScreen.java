/*
 * Renders one string in one of many Compose forms, chosen by an integer kind fixed at
 * construction, with cases 0 to 28 and a default. The object is a two-argument function that is
 * called with a Composer and an Integer of change bits. Most branches pass those bits to
 * composer.shouldExecute and then either emit their content or call skipToGroupEnd. Kinds 16, 20
 * and 21 hand the text to another composable together with bits from t_2.T(1). The other branches
 * differ in the call they emit, the theme style or color they read from composition locals, the
 * modifier they build on a shared base, and how they change the text first.
 */
package app.crash.actions;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.m3_2;
import b1.pb_2;
import b1.z1_2;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;

import g3.s0_2;

import app.viewer2.MiscLambda;

import ie.m_2;

import k3.r_2;

import app.ui5.HomeScreenKt;

import app.util3.j_2;

import androidx.compose.runtime.internal.ComposableLambda;

import docx.j7_2;

import q.w_2;

import r3.k_2;

import app.viewer3.x_2;

import androidx.compose.ui.layout.MeasurePolicy;

import v1.o_2;

import v2.h_2;

import y.n2_2;
import y.x1_2;

import app.parquet.q_2;

import app.icons.f_2;

import app.billing.upsell.UpsellComponents;

import app.support.SettingsComponents;

/**
 * Both fields are final and are set once, so every call on the same instance takes the same branch
 * with the same text, and one instance can be invoked again on each recomposition.
 */
public final class ComposableScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0 to 28 each have their own case; any other value, negatives included, takes the
     * default branch, which makes the same call as kinds 10 and 17.
     */
    public final int kind;
    /**
     * Every branch reads this text: most show it as is, kinds 3 and 13 format it into a string
     * resource, kinds 15, 22 and 26 pass it as the second argument to m3_2.b, and kinds 6, 14 and
     * 25 change it first.
     */
    public final String text;

    /**
     * The arguments come in the order text then kind, the reverse of the field order, so two int
     * arguments at a call site are easy to swap by mistake.
     */
    public ComposableScreen(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    // The middle int only tells this overload apart; it is not stored.
    public ComposableScreen(String text, int tag, int kind) {
        this.kind = kind;
        this.text = text;
    }

    // Each kind renders the same text with a different composable.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts composerArg to Composer, which throws ClassCastException for any
        // other type. Branches that read changedArg unbox it, so a null there throws
        // NullPointerException. All paths return the same unit value.
        int kind = this.kind;
        // Only kinds 3, 5, 8, 13, 15, 22, 24 and 26 use this as the start of their modifier chain;
        // the other branches pass null or no modifier.
        androidx.compose.ui.Modifier.Companion baseModifier = o_2.h;
        String text = this.text;
        kotlin.Unit unit = kd.o_2.a;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The composable is emitted only when composer.W accepts these bits. For example,
                // changed = 2 gives false for the second argument and changed = 3 gives true. On
                // refusal only composer.skipToGroupEnd() runs. Every branch follows this pattern except 16, 20
                // and 21.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds a style with s0_2.a from the theme style l, supplying r_2.k and
                    // leaving the other arguments at zero or null. Because a style is passed, the
                    // final mask of pb_2.b is 131070 rather than 262142.
                    androidx.compose.ui.text.TextStyle style = s0_2.a(((ic_2) composer.consume(jc_2.a)).l, 0L, 0L, null, null, r_2.k, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777183);
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 1, 2, 4, 7, 9, 18 and 19 make exactly this call: plain text, with no
                    // modifier or style, the optional arguments at zero or null, and final mask
                    // 262142.
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // b4.d_2.l0 fills the text into R.string.password_remove_keyword, and that
                    // formatted string, not the raw text, goes in as the second argument. The
                    // fourth argument is 0L and goes with a final argument of 8.
                    m3_2.b(j7_2.A(), b4.d_2.l0(R.string.password_remove_keyword, new Object[]{text}, composer), n2_2.o(baseModifier, 16), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // x1_2.w is applied with a single 8 here, while kind 24 uses x1_2.x with 16
                    // and 8.
                    androidx.compose.ui.Modifier padded = x1_2.w(baseModifier, 8);
                    androidx.compose.ui.text.TextStyle style = ((ic_2) composer.consume(jc_2.a)).o;
                    // This call has the same shape as kind 24: a modifier, 2 and 1 in the twelfth
                    // and fourteenth positions, and masks 48, 24960 and 110588. The two kinds
                    // differ only in the modifier and the style source, o here and n there.
                    pb_2.b(text, padded, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 48, 24960, 110588);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text passes through m_2.h2 with 64 before display; everything else
                    // matches kind 1.
                    pb_2.b(m_2.h2(64, text), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // The content lambda is read before the skip check but is invoked only when the
                // branch executes.
                ComposableLambda content = x_2.a_3;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Padded box node hosting the text content.
                    androidx.compose.ui.Modifier padded = x1_2.x(baseModifier, 12, 8);
                    // measurePolicy, compositeKeyHash, localMap and materialized are gathered
                    // before the node starts. They are then written onto the node by the t_2.R
                    // calls below, each keyed by a different h_2 field.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(v1.b_2.h, false);
                    // Long.hashCode folds the 64-bit key into an int by XORing its high and low
                    // halves; for example, a key of 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // j_2.u0 turns the modifier built from baseModifier with 12 and 8 into the
                    // value written under h_2.d.
                    androidx.compose.ui.Modifier materialized = j_2.u0(composer, padded);
                    v2.g_2 factory = h_2.b;
                    // composer.endNode() at the end pairs with this call. Both stay inside the W
                    // branch, so a skipped pass emits neither.
                    composer.startReusableNode();
                    // Either m(factory) or t0() runs, chosen by composer.getInserting(). In both cases the
                    // t_2.R and t_2.N calls below come after it and before the content.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These writes need the node that was just created or reused, so they must
                    // stay after that choice and before the content call.
                    t_2.R(composer, measurePolicy, h_2.f);
                    t_2.R(composer, localMap, h_2.e);
                    t_2.R(composer, compositeKeyHash, h_2.g);
                    t_2.N(composer, h_2.h);
                    t_2.R(composer, materialized, h_2.d);
                    // The style combines theme style l with color field s of the b2_2.a local, so
                    // it uses mask 16777214 instead of kind 0's 16777183.
                    androidx.compose.ui.text.TextStyle style = s0_2.a(((ic_2) composer.consume(jc_2.a)).l, ((z1_2) composer.consume(b2_2.a)).s, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                    // maxLines and contentChanged are boxed because content.invoke takes Object
                    // arguments.
                    Integer maxLines = Integer.MAX_VALUE;
                    // A MiscLambda(18) is built only when composer.rememberedValue() returns the f1.m_2.a
                    // marker, and it is then passed to q0. Otherwise the value returned by T() is
                    // reused unchanged.
                    Object remembered = composer.rememberedValue();
                    // The == test compares identity with the marker object. Any value already
                    // stored in the slot, even one equal to it, is reused rather than rebuilt.
                    if (remembered == f1.m_2.a) {
                        remembered = new MiscLambda(18);
                        composer.updateRememberedValue(remembered);
                    }
                    // The cast assumes the slot holds a Function1; if a value of any other type
                    // were stored there, this line would throw ClassCastException.
                    kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) remembered;
                    Integer contentChanged = 28032;
                    // endNode comes after this call, so whatever the content emits is placed
                    // inside the node opened above.
                    content.invoke(text, style, null, maxLines, onTextLayout, composer, contentChanged);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 10, 17 and the default make this same call, passing null and a final
                    // argument of 2. Kind 12 passes a k_2(3) instead and a final argument of 0.
                    UpsellComponents.Caption(text, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses theme style k with the same 131070 mask as kind 0; kind 23 reads the
                    // same style but passes it to x_2.a.
                    androidx.compose.ui.text.TextStyle style = ((ic_2) composer.consume(jc_2.a)).k;
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(text, new k_2(3), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This follows kind 3 but uses R.string.browse_remove_named_folder, icon
                    // f_2.d() and size 20. The fourth argument is computed from color o of the
                    // b2_2.a local with 0.45F, so the final argument is 0 rather than 8.
                    m3_2.b(f_2.d(), b4.d_2.l0(R.string.browse_remove_named_folder, new Object[]{text}, composer), n2_2.o(baseModifier, 20), c2.v_2.c(0.45F, ((z1_2) composer.consume(b2_2.a)).o), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // For the text "pdf" this shows ".pdf"; a null text makes concat throw
                    // NullPointerException.
                    pb_2.b(".".concat(text), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = q_2.l();
                    // The color q from the b2_2.a local goes through c2.v_2.c with 0.68F; because
                    // that argument is supplied, the final argument is 0.
                    long tint = c2.v_2.c(0.68F, ((z1_2) composer.consume(b2_2.a)).q);
                    androidx.compose.ui.Modifier size = n2_2.o(baseModifier, 20);
                    // The text goes in directly as the second argument, where kinds 3 and 13 pass
                    // a formatted resource string.
                    m3_2.b(icon, text, size, tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                // Kinds 16, 20 and 21 neither check shouldExecute nor read changedArg, so for
                // these kinds changedArg can be any object. The callee gets its bits from
                // t_2.T(1).
                HomeScreenKt.HomeLabel(text, composer, t_2.T(1));
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(text, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                // Same pattern as kind 16: no skip check, and bits from t_2.T(1).
                SettingsComponents.SectionHeader(text, composer, t_2.T(1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                SettingsComponents.PaddedText(text, composer, t_2.T(1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = ye.a_2.b();
                    androidx.compose.ui.Modifier size = n2_2.o(baseModifier, 20);
                    // Kinds 22 and 26 share this shape, with 0L for the fourth argument and a
                    // final argument of 8. They differ in the icon source and the size argument,
                    // 20 here and 24 in kind 26.
                    m3_2.b(icon, text, size, 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.text.TextStyle style = ((ic_2) composer.consume(jc_2.a)).k;
                    // x_2.a takes 0L as its fourth argument where pb_2.b takes null. With a style
                    // supplied its mask is 65534, while kinds 27 and 28, which pass no style, use
                    // 131070.
                    x_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The 16 and 8 here contrast with kind 5's single 8 passed to x1_2.w; this
                    // modifier is passed as the second argument.
                    androidx.compose.ui.Modifier padded = x1_2.x(baseModifier, 16, 8);
                    // Tabular figures so the digits line up.
                    androidx.compose.ui.text.TextStyle style = s0_2.a(((ic_2) composer.consume(jc_2.a)).n, 0L, 0L, null, null, null, "tnum", 0L, null, null, null, 0, 0L, null, null, 0, 16777151);
                    pb_2.b(text, padded, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 48, 24960, 110588);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text goes through w_2.j with ".". The third argument is color q scaled
                    // by c2.v_2.c with 0.62F, which is why the mask is 131066 rather than the
                    // 131070 used by kinds 27 and 28.
                    x_2.a(w_2.j(".", text), null, c2.v_2.c(0.62F, ((z1_2) composer.consume(b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = q_2.l();
                    androidx.compose.ui.Modifier size = n2_2.o(baseModifier, 24);
                    m3_2.b(icon, text, size, 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 27 and 28 make this identical call, with no style, no color and mask
                    // 131070.
                    x_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    x_2.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Every kind not matched above lands here, so an out-of-range kind draws the same
                // output as kinds 10 and 17 instead of failing.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(text, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
