/*
 * Acts as one of twelve callbacks, chosen by the variant index fixed at construction. Variant 0 is
 * a layout measure block that limits a child's width, and variant 5 builds a Modifier. The other
 * variants are composable content blocks: lazy-list items, a screen body, a capabilities card,
 * tool tiles, row content and a ribbon button. Every variant uses the shared Function0 `state`,
 * either invoking it for a width or passing it to the callee. Content variants read Compose change
 * flags from arg3 and either emit UI or skip their group.
 */
package app.ui.editor;

import app.browse.BrowseLambdas;
import app.browse.BrowseUiKt;

import app.viewer4.ArchiveBrowser;
import app.viewer4.FileTree;
import app.viewer4.ViewerUtils;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.m3_2;
import b1.pb_2;

import badges.FormatBadgeKt;

import cards.LikeUiKt;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.List;

import ribbon.RibbonButtonKt;

import screens.ScreenBodyKt;

import tools.FileGridKt;
import tools.ToolLambdas;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import y.n2_2;
import y.p1_2;
import y.x1_2;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Instances differ only in `variant`, so whoever calls invoke must pass the argument types that
 * the chosen case casts to; otherwise the cast throws a ClassCastException.
 */
public final class EditorComposables implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 10 select their own case in invoke. Any other value runs the default case, which
     * builds the ribbon button.
     */
    public final int variant;
    /**
     * Only case 0 invokes this; it reads field h of the result as a dp width. Every other case
     * hands the same Function0 to the code it calls, unchanged.
     */
    public final kotlin.jvm.functions.Function0 state;

    /**
     * Neither argument is checked. With a null state, case 0 throws a NullPointerException when it
     * invokes it.
     */
    public EditorComposables(int variant, kotlin.jvm.functions.Function0 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.layout.MeasureScope modifier = (androidx.compose.ui.layout.MeasureScope) arg1;
                androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) arg2;
                // arg3 carries the constraints as a boxed packed long, which is unboxed here
                // before any reads.
                long constraints = s3.a_2.unbox(arg3);
                // Caps the max width at the supplied size, clamped to the incoming constraints.
                float maxWidthDp = ((s3.f_2) this.state.invoke()).h;
                // When s3.f_2.c matches the width against Float.NaN, 0 px is used instead of
                // converting the dp value with the scope's density.
                int maxWidth = s3.b_2.f(s3.f_2.c(maxWidthDp, Float.NaN) ? 0 : e2.DensityBridge.roundToPx(modifier, maxWidthDp), constraints);
                // The child is measured once, against constraints built from the incoming ones and
                // maxWidth.
                androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(measurable, s3.a_2.b(constraints, 0, 0, maxWidth, 0, 11));
                // The layout takes exactly the child's measured width and height, so this wrapper
                // adds no space of its own.
                return modifier.o0(placeable.getWidth(), placeable.getHeight(), ld.w_2.h, new b1.z_2(placeable, 4));
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                ae.l_2.g(item, "$this$item");
                // The body runs unless flags & 17 equals exactly 16. For example, flags 16 pass
                // false so the composer may skip the group, while flags 0 or 17 pass true and the
                // body always runs.
                if (composer.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Flags 0 are passed on, so clickableItem gets no change information about
                    // state.
                    BrowseUiKt.clickableItem(this.state, composer, 0);
                } else {
                    // Skipping keeps what this group emitted on the previous composition instead
                    // of re-running the body.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                ae.l_2.g(item2, "$this$item");
                if (composer2.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Builds a rounded shape with size 24 and a modifier chain from v1.o_2.h with
                    // the values 1.0f, 8 and 48. The button gets state as its first argument and
                    // BrowseLambdas.buttonContent as its content.
                    androidx.compose.foundation.shape.RoundedCornerShape shapes = g0.e_2.a(24);
                    androidx.compose.ui.Modifier m = n2_2.g(x1_2.A(n2_2.e(v1.o_2.h, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), 48);
                    ce.b_2.f(this.state, m, false, shapes, null, null, null, BrowseLambdas.buttonContent, composer2, 805306416, 500);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) arg1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg2;
                int intValue5 = ((Integer) arg3).intValue();
                ae.l_2.g(inner, "inner");
                // When bits 1 and 2 of the flags are both clear, they are set to 4 or 2 from
                // composer3.changed(inner) before the test below reads them.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.changed(inner) ? 4 : 2;
                }
                // Mask 19 adds bit 1 to the usual 17. Worked example: flags 16 with inner
                // unchanged become 18, so 18 & 19 = 18 and the composer may skip. If inner
                // changed, they become 20, 20 & 19 = 16, and the body runs.
                if (composer3.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    // intValue5 & 14 keeps only bits 1 to 3, the bits that describe inner, so
                    // screenBody learns whether its first argument changed.
                    ScreenBodyKt.screenBody(inner, this.state, composer3, intValue5 & 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                androidx.compose.ui.layout.MeasurePolicy clickableRoom = (androidx.compose.ui.layout.MeasurePolicy) arg1;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg2;
                int intValue6 = ((Integer) arg3).intValue();
                ae.l_2.g(clickableRoom, "$this$OrbitCard");
                if (composer4.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // The card title comes first, followed by a spacer built from v1.o_2.h with
                    // the value 16.
                    LikeUiKt.sectionTitle(b4.d_2.k0(R.string.capabilities_title, composer4), null, composer4, 0, 2);
                    x1_2.i(composer4, n2_2.g(v1.o_2.h, 16));
                    // The loop is wrapped in its own replace group, closed at endReplaceGroup
                    // after it, so the rows are grouped apart from the title before them and the
                    // intro after them.
                    composer4.startReplaceGroup(888571102);
                    // Six fixed pairs of chip text and a string-resource id. Their order here is
                    // the order in which the rows are emitted.
                    kotlin.Pair[] formats = new kotlin.Pair[] {
                        new kotlin.Pair("PDF", Integer.valueOf(R.string.capabilities_group_documents_title)),
                        new kotlin.Pair("XLSX", Integer.valueOf(R.string.capabilities_group_spreadsheets_title)),
                        new kotlin.Pair("PNG", Integer.valueOf(R.string.capabilities_group_images_title)),
                        new kotlin.Pair("MP4", Integer.valueOf(R.string.capabilities_group_video_title)),
                        new kotlin.Pair("ZIP", Integer.valueOf(R.string.capabilities_group_archives_title)),
                        new kotlin.Pair("TXT", Integer.valueOf(R.string.capabilities_group_code_data_title))
                    };
                    // One clickable row per sample format: badge, description and chevron.
                    for (kotlin.Pair pair2 : (List<kotlin.Pair>) w7.u_2.d0(formats)) {
                        String chip = (String) pair2.getFirst();
                        int intValue22 = ((Number) pair2.getSecond()).intValue();
                        // Each row gets a fresh modifier chain built from the same state, so every
                        // row is wired to one shared Function0.
                        androidx.compose.ui.Modifier clip = x1_2.y(q.o_2.l(n2_2.i(n2_2.e(v1.o_2.h, 1.0f), 64, 0.0f, 2), false, null,
                                new d3.m_2(0), this.state, 11), 0.0f, 8, 1);
                        // Children of the row are centered vertically, with y.k_2.h(12) as the
                        // arrangement.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.h(12), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer4, 54);
                        // The key hash and composition locals are read before the node starts, so
                        // they belong to the enclosing group.
                        int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer4, clip);
                        v2.g_2 factory = v2.h_2.b;
                        // Starts a reusable layout node: it is created while the composer is
                        // inserting and reused otherwise. Policy, locals, key hash and modifier
                        // are then set on it, and endNode must close it at the end of each
                        // iteration.
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        f1.t_2.R(composer4, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer4, locals, v2.h_2.e);
                        f1.t_2.R(composer4, hashCode, v2.h_2.g);
                        f1.t_2.N(composer4, v2.h_2.h);
                        f1.t_2.R(composer4, materialized, v2.h_2.d);
                        // The badge shows the chip text at size 40.
                        FormatBadgeKt.formatBadge(chip, 40, null, composer4, 48, 4);
                        String description = b4.d_2.k0(intValue22, composer4);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((ic_2) composer4.consume(jc_2.a)).h;
                        if (!(1.0f > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0f with fill true makes the description take the row width left
                        // over after the badge and the size-20 icon that follows.
                        pb_2.b(description, new p1_2(1.0f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer4, 0, 0, 131068);
                        m3_2.b(me.u_2.y(), null, n2_2.o(v1.o_2.h, 20), 0L, composer4, 432, 8);
                        composer4.endNode();
                    }
                    composer4.endReplaceGroup();
                    // The intro paragraph is emitted after all rows, with style k and color s read
                    // from composition locals.
                    String k02 = b4.d_2.k0(R.string.capabilities_intro, composer4);
                    androidx.compose.ui.text.TextStyle style = ((ic_2) composer4.consume(jc_2.a)).k;
                    pb_2.b(k02, null, ((b1.z1_2) composer4.consume(b2_2.a)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, style, composer4, 0, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 5:
                androidx.compose.ui.Modifier bounceClick = (androidx.compose.ui.Modifier) arg1;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg2;
                // The whole modifier build sits in a replace group closed just before the return,
                // so each call starts and ends one group.
                composer5.startReplaceGroup(-756081143);
                androidx.compose.foundation.Indication indication = (androidx.compose.foundation.Indication) composer5.consume(androidx.compose.foundation.IndicationKt.getLocalIndication());
                // An interaction source is only remembered when no indication is provided.
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = null;
                // The two branches open groups with different keys. Switching between having and
                // not having an indication therefore replaces the remembered source instead of
                // reusing it.
                if (indication != null) {
                    composer5.startReplaceGroup(-1604682242);
                } else {
                    composer5.startReplaceGroup(-1604549624);
                    Object remembered = composer5.rememberedValue();
                    // When rememberedValue returns f1.m_2.a, a new source comes from
                    // q.w_2.p(composer5). Otherwise the value stored earlier is cast and reused.
                    interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == f1.m_2.a ? q.w_2.p(composer5) : remembered);
                }
                composer5.endReplaceGroup();
                // With an indication present, interactionSource stays null and only the indication
                // is passed, together with true and state.
                androidx.compose.ui.Modifier result2 = q.o_2.j(v1.o_2.h, interactionSource, indication, true, null, this.state);
                composer5.endReplaceGroup();
                return result2;
            case 6:
                androidx.compose.ui.Modifier tileModifier = (androidx.compose.ui.Modifier) arg1;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) arg2;
                int intValue10 = ((Integer) arg3).intValue();
                ae.l_2.g(tileModifier, "tileModifier");
                // Fills bits 1 and 2 the same way as the inner-body case, using
                // composer6.changed(tileModifier).
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer6.changed(tileModifier) ? 4 : 2;
                }
                if (composer6.shouldExecute((intValue10 & 19) != 18, intValue10 & 1)) {
                    // Both text arguments use the editor_file_tools string. Shifting by 15 moves
                    // the flag bits 1 to 3 for tileModifier into bits 16 to 18 (mask 458752), then
                    // 3072 is OR-ed in. For example, flags 4 become 131072 | 3072 = 134144.
                    FileGridKt.wideToolTile(b4.d_2.k0(R.string.editor_file_tools, composer6),
                            b4.d_2.k0(R.string.editor_file_tools, composer6), z0.c_2.e(), true, this.state, tileModifier, false,
                            composer6, ((intValue10 << 15) & 458752) | 3072, 192);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 7:
                androidx.compose.ui.Modifier tileModifier2 = (androidx.compose.ui.Modifier) arg1;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                ae.l_2.g(tileModifier2, "tileModifier");
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer7.changed(tileModifier2) ? 4 : 2;
                }
                if (composer7.shouldExecute((intValue11 & 19) != 18, intValue11 & 1)) {
                    String k03 = b4.d_2.k0(R.string.ui_edit, composer7);
                    // Shifting by 9 moves the flag bits 1 to 3 for tileModifier2 into bits 10 to
                    // 12 (mask 7168). For example, flags 4 give 2048 and flags 2 give 1024.
                    FileGridKt.toolTile((intValue11 << 9) & 7168, composer7, z0.d_2.d(), k03, tileModifier2, this.state);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 8:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) arg2;
                int intValue12 = ((Integer) arg3).intValue();
                ae.l_2.g(item3, "$this$item");
                if (composer8.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // The button content is ToolLambdas.outlinedButtonContent, and state is passed
                    // as the first argument, as in case 2's button.
                    androidx.compose.ui.Modifier m2 = x1_2.A(v1.o_2.h, 0.0f, 8, 0.0f, 0.0f, 13);
                    androidx.compose.runtime.internal.ComposableLambda icon = ToolLambdas.outlinedButtonContent;
                    ce.b_2.j(this.state, m2, false, null, null, null, icon, composer8, 805306416, 508);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 9:
                androidx.compose.foundation.lazy.LazyItemScope item4 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) arg2;
                int intValue13 = ((Integer) arg3).intValue();
                ae.l_2.g(item4, "$this$item");
                if (composer9.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Flags 0 are passed on, so itemContent gets no change information about
                    // state.
                    ArchiveBrowser.itemContent(this.state, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 10:
                androidx.compose.foundation.layout.RowScope Column = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                ae.l_2.g(Column, "$this$let");
                // Same flag filling as the inner-body case, using composer10.changed(Column).
                if ((intValue14 & 6) == 0) {
                    // Although named Column, the receiver is cast to RowScope and checked under
                    // the name "$this$let".
                    intValue14 |= composer10.changed(Column) ? 4 : 2;
                }
                if (composer10.shouldExecute((intValue14 & 19) != 18, intValue14 & 1)) {
                    // intValue14 & 14 passes on only the receiver's bits, so rowContent learns
                    // whether the scope changed.
                    FileTree.rowContent(Column, this.state, composer10, intValue14 & 14);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.foundation.layout.RowScope RibbonGroup = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) arg2;
                int intValue15 = ((Integer) arg3).intValue();
                ae.l_2.g(RibbonGroup, "$this$RibbonGroup");
                if (composer11.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    String label = b4.d_2.k0(R.string.pdf_markup_tools_button, composer11);
                    // The icon is cached in wh.a_2.j. When it is already set, the paths below are
                    // skipped and the stored vector is reused.
                    androidx.compose.ui.graphics.vector.ImageVector b = wh.a_2.j;
                    // Builds the Filled.Handyman vector once and caches it.
                    if (b == null) {
                        // Creates the vector named "Filled.Handyman" with four 24.0f size values.
                        i2.e_2 iconBuilder = new i2.e_2("Filled.Handyman", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = i2.h0_2.a;
                        long fillColor = c2.v_2.b;
                        c2.w0 fill = new c2.w0(fillColor);
                        // Each path is built by its own builder and added with the same fill
                        // color, alpha 1.0f and the same remaining fixed arguments.
                        androidx.lifecycle.b_2 builder = new androidx.lifecycle.b_2(9);
                        builder.E(21.67f, 18.17f);
                        builder.D(-5.3f, -5.3f);
                        builder.A(-0.99f);
                        builder.D(-2.54f, 2.54f);
                        builder.Q(0.99f);
                        builder.D(5.3f, 5.3f);
                        builder.u(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        builder.D(2.12f, -2.12f);
                        builder.t(22.06f, 19.2f, 22.06f, 18.56f, 21.67f, 18.17f);
                        builder.p();
                        // The first path's commands, read from builder.i, are added before the
                        // second builder starts, so they are drawn beneath it.
                        i2.e_2.a(iconBuilder, (ArrayList) builder.i, 0, fill, 1.0f, 2, 1.0f);
                        c2.w0 fill2 = new c2.w0(fillColor);
                        // The second path starts at 17.34f, 10.19f, and x0.a_2.d ends it back at
                        // that same point.
                        androidx.lifecycle.b_2 builder2 = ViewerUtils.startPath(17.34f, 10.19f, 1.41f, -1.41f);
                        builder2.D(2.12f, 2.12f);
                        builder2.u(1.17f, -1.17f, 1.17f, -3.07f, 0.0f, -4.24f);
                        builder2.D(-3.54f, -3.54f);
                        builder2.D(-1.41f, 1.41f);
                        builder2.P(1.71f);
                        builder2.C(15.22f, 1.0f);
                        builder2.D(-3.54f, 3.54f);
                        builder2.D(0.71f, 0.71f);
                        builder2.A(2.83f);
                        builder2.D(-1.41f, 1.41f);
                        builder2.D(1.06f, 1.06f);
                        builder2.D(-2.89f, 2.89f);
                        builder2.C(7.85f, 6.48f);
                        builder2.P(5.06f);
                        builder2.C(4.83f, 2.04f);
                        builder2.C(2.0f, 4.87f);
                        builder2.D(3.03f, 3.03f);
                        builder2.A(1.41f);
                        builder2.D(4.13f, 4.13f);
                        builder2.D(-0.85f, 0.85f);
                        builder2.z(7.6f);
                        builder2.D(-5.3f, 5.3f);
                        builder2.u(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        builder2.D(2.12f, 2.12f);
                        builder2.u(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        builder2.D(5.3f, -5.3f);
                        builder2.Q(-2.12f);
                        x0.a_2.d(builder2, 5.15f, -5.15f, 17.34f, 10.19f);
                        i2.e_2.a(iconBuilder, (ArrayList) builder2.i, 0, fill2, 1.0f, 2, 1.0f);
                        // The finished vector is stored back into wh.a_2.j, so later compositions
                        // reach the ribbonButton call without rebuilding it.
                        b = iconBuilder.b();
                        wh.a_2.j = b;
                    }
                    // The button gets the localized label, the cached icon and state. All other
                    // options are left at the values given here.
                    RibbonButtonKt.ribbonButton(label, null, b, false, false, null, null, false, this.state, composer11, 0, 0, 2042);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
