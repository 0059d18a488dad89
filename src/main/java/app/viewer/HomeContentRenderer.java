/*
 * Renders ten pieces of the home and viewer screens as one three-argument function and picks the
 * piece by the index fixed at construction. Most branches are composable bodies: they cast the
 * arguments to a receiver scope, a Composer and change bits, and either emit UI wired to the
 * stored callback or skip the group. Branch 3 is a layout measure step that calls the callback to
 * get a width. Branch 4 builds a clickable Modifier. The callback is shared by every branch, and
 * nothing else is kept between calls except the lazily built icon in AppUtilsKt.homeIcon.
 */
package app.viewer;

import app.browse.BrowseScreenKt;
import app.docs2.AppUtilsKt;
import app.fileicon.FileColors;
import app.home.CardComponents;
import app.home.FileTypes;
import app.review.PaywallKt;
import app.strings.CapabilityStrings;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfMarkupStrings;
import app.ui.icon.IconRenderer;
import app.ui2.ComponentsKt;
import app.viewer3.ViewerUiKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is a reusable lambda whose behaviour is fully determined by its two final fields,
 * so the same class can stand in for many different call sites.
 */
public final class HomeContentRenderer implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch branch in invoke; values 0 to 9 have their own cases and any other value
     * falls through to default.
     */
    public final int index;
    /**
     * In branches 3 and 4 it is used differently from the others: branch 3 invokes it and reads a
     * width from the result, and branch 4 passes it to the modifier factory as the click action.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public HomeContentRenderer(int index, kotlin.jvm.functions.Function0 callback) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * The argument types depend on index: composable branches get a scope, a Composer and an
     * Integer of change bits, branch 3 gets a measure scope, a measurable and constraints, and
     * branch 4 gets a Modifier and a Composer. A wrong pairing fails at the cast.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int index = this.index;
        androidx.compose.foundation.interaction.MutableInteractionSource errorSink = null;
        // Flag ORed into the change bits when the composer reports that the first argument differs
        // from the last composition.
        int four = 4;
        androidx.compose.ui.Modifier.Companion fill = v1.o_2.g;
        kotlin.jvm.functions.Function0 callback = this.callback;
        // Every composable branch returns this Unit, while branch 3 returns a measure result and
        // branch 4 returns a Modifier.
        kotlin.Unit unit = ud.o_2.a;
        // With defaultZero these constants make the skip conditions read as plain booleans:
        // defaultZero != 0 is always false.
        boolean defaultTrue = true;
        int defaultZero = 0;
        switch (index) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(item, "$this$item");
                // Compose passes bit 0 as a force flag and the higher bits as parameter state.
                // When (bits & 0x11) equals 16, shouldExecute may let the composer skip, and
                // skipToGroupEnd then keeps what was emitted last time.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    AppUtilsKt2.ActionButton(0, composer, callback);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                y.n2_2 scope = (y.n2_2) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(scope, "$this$let");
                // When bits 1 and 2 are both clear, the scope's state is unknown, so the composer
                // is asked directly. For example, 16 with an unchanged scope becomes 18.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : four;
                }
                // Continuing the example, 18 & 0x13 is 18, so the body may be skipped. A changed
                // scope gives 20, which does not match, so the body runs.
                if (composer.shouldExecute((intValue & 0x13) == 18 ? false : defaultTrue, intValue & 1)) {
                    // intValue & 0xe forwards only the scope's own change bits, so the callee can
                    // skip on its own.
                    ChartMenuItemKt.ChartMenuItem(scope, callback, composer, intValue & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                y.n2_2 scope = (y.n2_2) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(scope, "$this$RibbonGroup");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Resolving through the composer lets the label follow the current locale on
                    // recomposition.
                    String label = LocalizedStrings.resolve(PdfMarkupStrings.toolsButtonLabel, new Object[0], composer);
                    androidx.compose.ui.graphics.vector.ImageVector icon = AppUtilsKt.homeIcon;
                    // Builds the icon once and caches it
                    if (icon == null) {
                        // The vector is built from two filled paths and assigned to the static
                        // field at the end, so every later call reuses the same ImageVector
                        // instead of rebuilding the paths.
                        i2.e_2 builder = new i2.e_2("Filled.Handyman", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int tint = i2.h0_2.a;
                        long color;
                        c2.w0_2 value = new c2.w0_2(color = c2.v_2.b);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                        path.E(21.67F, 18.17F);
                        path.C(-5.3F, -5.3F);
                        path.z(-0.99F);
                        path.C(-2.54F, 2.54F);
                        path.R(0.99F);
                        path.C(5.3F, 5.3F);
                        path.s(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.C(2.12F, -2.12F);
                        path.r(22.06F, 19.2F, 22.06F, 18.56F, 21.67F, 18.17F);
                        path.n();
                        // The finished segment list of the first path is appended to the builder
                        // before the second path starts. Both use the same colour value.
                        i2.e_2.a(builder, (ArrayList) path.h, 0, value, 1.0F, 2, 1.0F);
                        c2.w0_2 pathBuilder = new c2.w0_2(color);
                        androidx.lifecycle.b_2 path2 = w0.a_2.b(17.34F, 10.19F, 1.41F, -1.41F);
                        path2.C(2.12F, 2.12F);
                        path2.s(1.17F, -1.17F, 1.17F, -3.07F, 0.0F, -4.24F);
                        path2.C(-3.54F, -3.54F);
                        path2.C(-1.41F, 1.41F);
                        path2.Q(1.71F);
                        path2.B(15.22F, 1.0F);
                        path2.C(-3.54F, 3.54F);
                        path2.C(0.71F, 0.71F);
                        path2.z(2.83F);
                        path2.C(-1.41F, 1.41F);
                        path2.C(1.06F, 1.06F);
                        path2.C(-2.89F, 2.89F);
                        path2.B(7.85F, 6.48F);
                        path2.Q(5.06F);
                        path2.B(4.83F, 2.04F);
                        path2.B(2.0F, 4.87F);
                        path2.C(3.03F, 3.03F);
                        path2.z(1.41F);
                        path2.C(4.13F, 4.13F);
                        path2.C(-0.85F, 0.85F);
                        path2.y(7.6F);
                        path2.C(-5.3F, 5.3F);
                        path2.s(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path2.C(2.12F, 2.12F);
                        path2.s(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path2.C(5.3F, -5.3F);
                        path2.R(-2.12F);
                        w0.a_2.q(path2, 5.15F, -5.15F, 17.34F, 10.19F);
                        i2.e_2.a(builder, (ArrayList) path2.h, 0, pathBuilder, 1.0F, 2, 1.0F);
                        icon = builder.b();
                        AppUtilsKt.homeIcon = icon;
                    }
                    // The trailing 2042 tells RibbonButton which optional arguments were left at
                    // their defaults. Only the label, icon, callback and composer are supplied.
                    ComponentsKt.RibbonButton(label, null, icon, false, false, null, null, false, callback, composer, 0, 0, 2042);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                androidx.compose.ui.layout.MeasureScope metrics = (androidx.compose.ui.layout.MeasureScope) a;
                androidx.compose.ui.layout.Measurable measurer = (androidx.compose.ui.layout.Measurable) b;
                androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) c;
                // The callback here must return an s3.f_2, otherwise the cast throws. Its g field
                // is the requested minimum width before density conversion.
                float rawMinWidth = ((s3.f_2) callback.invoke()).g;
                long constraintBits = s3.a_2.unbox(constraints);
                // A NaN width means no minimum was given, so 0 pixels is used. Otherwise the value
                // is rounded to whole pixels for the current density.
                int minWidth = !s3.f_2.c(rawMinWidth, Float.NaN) ? e2.DensityBridge.roundToPx(metrics, rawMinWidth) : defaultZero;
                int columnIndex = s3.b_2.f(minWidth, constraintBits);
                // The child is measured once with a copy of the incoming constraints built from
                // columnIndex. The resulting Placeable's width and height become this layout's
                // size.
                androidx.compose.ui.layout.Placeable layoutBox = e2.DensityBridge.measure(measurer, s3.a_2.b(s3.a_2.unbox(constraints), 0, 0, columnIndex, 0, 11));
                int boxWidth = layoutBox.getWidth();
                int boxHeight = layoutBox.getHeight();
                b1.z_2 lambda = new b1.z_2(layoutBox, 5);
                // The lambda holds the placeable so it can be placed when the layout runs its
                // placement phase.
                return metrics.x0(boxWidth, boxHeight, vd.w_2.g, lambda);
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                ((Integer) c).getClass();
                // The outer replace group wraps the whole factory. It must be closed by the
                // endReplaceGroup just before returning, or the composer's group stack is left
                // unbalanced.
                composer.startReplaceGroup(-756081143);
                androidx.compose.foundation.Indication owner = (androidx.compose.foundation.Indication) composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication());
                // Separate group keys for the two branches keep slot positions stable when
                // LocalIndication switches between null and non-null.
                if (owner != null) {
                    composer.startReplaceGroup(-1604682242);
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object value2 = composer.rememberedValue();
                    // The sentinel means nothing has been remembered yet in this slot, so a new
                    // interaction source is created and stored. Later recompositions reuse the
                    // same instance.
                    if (value2 == f1.l_2.a) {
                        value2 = a1.j_2.v(composer);
                    }
                    errorSink = (androidx.compose.foundation.interaction.MutableInteractionSource) value2;
                }
                composer.endReplaceGroup();
                // When an indication is provided, errorSink stays null and the interaction source
                // is left to the clickable code.
                androidx.compose.ui.Modifier l1 = q.o_2.j(v1.o_2.g, errorSink, owner, true, null, callback);
                composer.endReplaceGroup();
                return l1;
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(item, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    BrowseScreenKt.BrowseEntry(0, composer, callback);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(item, "$this$item");
                // Since defaultZero != 0 is false, this condition is the same as in branches 0 and
                // 5.
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : defaultZero != 0, intValue & 1)) {
                    androidx.compose.foundation.shape.RoundedCornerShape spec = g0.e_2.a(24);
                    // The row is full width, has 8 of top padding and a height of 48.
                    androidx.compose.ui.Modifier modifier = y.q2_2.g(y.a2_2.A(y.q2_2.e(fill, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), 48);
                    // 805306416 and 500 are the change and default masks for the button call.
                    // buttonContent supplies the inner content, and the callback is the click
                    // action.
                    ib.n_2.d(callback, modifier, false, spec, null, null, null, BrowseScreenKt.buttonContent, composer, 805306416, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(inner, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(inner) ? 2 : four;
                }
                if (composer.shouldExecute((intValue & 0x13) == 18 ? false : defaultTrue, intValue & 1)) {
                    // Like branch 1, only the padding parameter's change bits are passed down.
                    CardComponents.CardContent(inner, callback, composer, intValue & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                androidx.compose.foundation.layout.ColumnScope inner = (androidx.compose.foundation.layout.ColumnScope) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(inner, "$this$OrbitCard");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = w2.x2.M(fill, "home-first-pick");
                    app.strings.LocalizedString title = HomeStrings.firstPickTitle;
                    app.strings.LocalizedString subtitle = HomeStrings.firstPickSubtitle;
                    // Only this first row is made clickable with the callback. The share row below
                    // has no click handling.
                    CardComponents.FeatureRow(o7.r_2.h0(), title, subtitle, q.o_2.l(modifier, false, null, new d3.m_2(0), callback, 11), composer, 0);
                    y.a2_2.i(composer, y.q2_2.o(fill, 4));
                    app.strings.LocalizedString shareTitle = HomeStrings.firstShareTitle;
                    app.strings.LocalizedString shareSubtitle = HomeStrings.firstShareSubtitle;
                    CardComponents.FeatureRow(r4.b0_2.t(), shareTitle, shareSubtitle, w2.x2.M(fill, "home-first-share"), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                androidx.compose.foundation.layout.ColumnScope inner = (androidx.compose.foundation.layout.ColumnScope) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(inner, "$this$OrbitCard");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String label2 = LocalizedStrings.resolve(CapabilityStrings.formatsTitle, new Object[0], composer);
                    FileColors.SectionTitle(label2, null, composer, 0, 2);
                    y.a2_2.i(composer, y.q2_2.g(fill, 16));
                    // Wrapping the loop in its own group lets the number of format rows change
                    // between compositions without misaligning later slots.
                    composer.startReplaceGroup(888558106);
                    // One row per supported file format
                    for (kotlin.Pair pair : (List<kotlin.Pair>) FileTypes.formats) {
                        String extension = (String) pair.g;
                        app.strings.LocalizedString labelKey = (app.strings.LocalizedString) pair.h;
                        // Each row is full width, at least 64 tall, clickable with the same
                        // callback, and padded vertically by 8.
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.y(q.o_2.l(y.q2_2.i(y.q2_2.e(fill, 1.0F), 64, 0.0F, 2), false, null,
                                new d3.m_2(0), callback, 11), 0.0F, 8, 1);
                        androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy boxMeasure = y.l2_2.a(y.k_2.g(12), alignment, composer, 54);
                        // The lines through endNode emit a row layout node by hand: on first
                        // insertion a node is created, otherwise the existing one is reused. Its
                        // measure policy, locals, key hash and modifier are then written, and the
                        // children are emitted in between.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 applier = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxMeasure, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, hashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        PaywallKt.ExtensionBadge(extension, 40, null, composer, 48, 4);
                        String dimensionLabel = LocalizedStrings.resolve(labelKey, new Object[0], composer);
                        androidx.compose.ui.text.TextStyle typography = ((b1.oc_2) composer.consume(b1.pc_2.a)).h;
                        float weight = 1.0F;
                        // The check can never fail for 1.0. It guards the weight modifier against
                        // zero or negative values.
                        if (!(weight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The tag ends with the extension, for example "home-format-label-pdf", so
                        // each row's label has a distinct tag.
                        FileTypes.FileTypeChip(dimensionLabel, new y.s1_2(weight, true), typography, 0L, "home-format-label-".concat(extension), composer, 0, 8);
                        IconRenderer.draw(o7.s_2.t(), null, y.q2_2.o(fill, 20), 0L, composer, 432, 8);
                        // Closes the node opened by startReusableNode in the same iteration. Every
                        // pass through the loop must reach it.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    String browseLabel = LocalizedStrings.resolve(CapabilityStrings.formatsFooter, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle typography2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                    // The footer text uses a colour taken from the theme local and the k text
                    // style, with every other text option left at its default.
                    b1.ub_2.b(browseLabel, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).s, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, typography2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) b;
                int intValue = (Integer) c;
                le.k_2.g(item, "$this$item");
                // The default branch is reached for index 9 upward, not only for a single value.
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : defaultZero != 0, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = y.a2_2.A(v1.o_2.g, 0.0F, 8, 0.0F, 0.0F, 13);
                    androidx.compose.runtime.internal.ComposableLambda lambda2 = ViewerUiKt.actionButtonContent;
                    // The action button uses the callback as its click handler,
                    // actionButtonContent as its content, and top padding of 8 on a bare modifier.
                    w7.u_2.g(callback, modifier, false, null, null, null, lambda2, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
