/*
 * Packs many small Compose content lambdas into one Function2, with the constructor-chosen
 * selector deciding which branch invoke runs. Each call receives the current Composer and an int
 * bit mask. Each branch first asks shouldExecute whether it may run and otherwise calls
 * skipToGroupEnd. Most branches emit an icon with a string, or text through Button.Content,
 * b1.pb_2.b or UpsellComponents.Caption. Branches 3, 7, 8 and 9 build row or box nodes with the
 * composer's reusable-node calls, and four branches emit nothing. The only state is the selector
 * and the static icon cache z0.g_2.a, which branch 3 fills.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.UpsellComponents;
import app.opener.StringHelper;
import app.viewer3.Button;
import database.ValueHelpers;
import util.StringConcat;

import java.util.ArrayList;

/**
 * Uses the raw Function2 type, so invoke takes and returns Object; instances differ only in
 * selector, which is the sole instance field.
 */
public final class ComposeLambdaDispatch implements kotlin.jvm.functions.Function2 {

    /**
     * Fixed at construction and read once per invoke to pick the branch; values 0 to 28 have their
     * own cases, and any other value, negative ones included, runs the default branch.
     */
    public final int selector;

    public ComposeLambdaDispatch(int selector) {
        this.selector = selector;
    }

    /**
     * In every branch p1 is cast to androidx.compose.runtime.Composer, and p2 is unboxed to int. A null p2 throws
     * NullPointerException, and a non-Integer p2 throws ClassCastException. Every path returns
     * kd.o_2.a.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int sel = selector;
        int mask = (int) p2;
        switch (sel) {
        case 0: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            // The value of (mask & 3) != 2 is passed as the changed flag and bit 0 as the second
            // argument. For mask 2, (2 & 3) is 2, so changed is false and the bit is 0, which lets
            // shouldExecute return false. For mask 3 the result is 3, so changed is true and the
            // bit is 1. The same test opens every branch.
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                // On the skip path the group's previously emitted content stays in place, and the
                // branch returns without emitting anything.
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            // Passes the ImageVector from ye.a_2.k and the string b4.d_2.k0 returns for the
            // resource id to b1.m3_2.b with a null modifier and tint 0L. Branches 1, 10, 12 and 13
            // repeat this shape with other icons and ids.
            b1.m3_2.b(ye.a_2.k(),
                    b4.d_2.k0(R.string.a11y_rotate_right, $composer),
                    null, 0L, $composer, 0, 12);
            return kd.o_2.a;
        }
        case 1: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            b1.m3_2.b(z0.e_2.f(),
                    b4.d_2.k0(R.string.a11y_flip_horizontal, $composer),
                    null, 0L, $composer, 0, 12);
            return kd.o_2.a;
        }
        case 2: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            androidx.compose.ui.graphics.vector.ImageVector icon = z0.e_2.f();
            String desc = b4.d_2.k0(R.string.a11y_flip_vertical, $composer);

            // When rememberedValue returns the sentinel f1.m_2.a, a PreviewTransform(2) is created
            // and stored with updateRememberedValue. Later recompositions then reuse the same
            // instance instead of allocating a new one each pass.
            Object rotated = $composer.rememberedValue();
            if (rotated == f1.m_2.a) {
                rotated = new PreviewTransform(2);
                $composer.updateRememberedValue(rotated);
            }
            // The remembered object is cast to Function1 and passed with the base modifier
            // v1.o_2.h to c2.e0_2.r. This modifier is what sets this glyph apart from branch 1,
            // which draws the same z0.e_2.f icon without it.
            androidx.compose.ui.Modifier mirrored = c2.e0_2.r(v1.o_2.h, (kotlin.jvm.functions.Function1) rotated);
            b1.m3_2.b(icon, desc, mirrored, 0L, $composer, 384, 8);
            return kd.o_2.a;
        }
        case 3: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            // The outer row modifier is built from the base v1.o_2.h with the values 10 and 8;
            // branch 9 passes the same 10 with its gap of 8.
            androidx.compose.ui.Modifier outer = y.x1_2.x(v1.o_2.h, 10, 8);

            androidx.compose.ui.Alignment.Vertical vCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // y.k_2.h(7) and vertical centering form the row's measure policy; the row's children
            // are the sparkle icon followed by the label.
            androidx.compose.ui.layout.MeasurePolicy rowMp = y.i2_2.a(y.k_2.h(7), vCenter, $composer, 54);

            // Long.hashCode folds the 64-bit composite key hash into an int as (int)(v ^ (v >>>
            // 32)). For example, a hash of 0x100000001 gives 1 ^ 1 = 0. The boxed result is later
            // written to the node.
            int rowRestart = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMod = me.j_2.u0($composer, outer);

            // Dereferences v2.i_2.e, so a null there throws NullPointerException before any node
            // is started.
            v2.i_2.e.getClass();
            v2.g_2 rowFactory = v2.h_2.b;

            // Node sequence shared by branches 3, 7, 8 and 9. It starts with startReusableNode,
            // then calls createNode with the factory while the composer is inserting, or useNode
            // to reuse the existing node. The measure policy, locals map, key hash, the f1.t_2.N
            // step and the modifier are then applied in that order. The children are emitted
            // before a matching endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(rowFactory);
            else $composer.useNode();
            f1.t_2.R($composer, rowMp, v2.h_2.f);
            f1.t_2.R($composer, rowLocals, v2.h_2.e);
            f1.t_2.R($composer, Integer.valueOf(rowRestart), v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, rowMod, v2.h_2.d);

            // Manually-built sparkle glyph, cached after the first build
            androidx.compose.ui.graphics.vector.ImageVector icon = z0.g_2.a;
            // z0.g_2.a is a static cache: the paths are built only while it is null, so later
            // compositions in any instance reuse the stored ImageVector.
            if (icon == null) {
                i2.e_2 b =
                        new i2.e_2("Outlined.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = i2.h0_2.a;
                long blackColor = c2.v_2.b;

                // Each of the three paths gets its own c2.w0 wrapping the same color value
                // c2.v_2.b. Each is added to builder b with the same trailing arguments 1.0f, 2
                // and 1.0f.
                c2.w0 black = new c2.w0(blackColor);
                // The second path repeats the first with every offset negated, in startPath, each
                // D step and appendLinePair. It starts at (19, 15) instead of (19, 9).
                androidx.lifecycle.b_2 p = ViewerUtils.startPath(19.0f, 9.0f, 1.25f, -2.75f);
                p.D(2.75f, -1.25f);
                p.D(-2.75f, -1.25f);
                p.D(-1.25f, -2.75f);
                p.D(-1.25f, 2.75f);
                ViewerUtils.appendLinePair(p, -2.75f, 1.25f, 2.75f, 1.25f);
                // p.i is cast to a raw ArrayList before it is added to b; the cast throws
                // ClassCastException if that field holds another type.
                i2.e_2.a(b, (ArrayList) p.i, 0, black,
                        1.0f, 2, 1.0f);

                c2.w0 black2 = new c2.w0(blackColor);
                androidx.lifecycle.b_2 path2 = ViewerUtils.startPath(19.0f, 15.0f, -1.25f, 2.75f);
                path2.D(-2.75f, 1.25f);
                path2.D(2.75f, 1.25f);
                path2.D(1.25f, 2.75f);
                path2.D(1.25f, -2.75f);
                ViewerUtils.appendLinePair(path2, 2.75f, -1.25f, -2.75f, -1.25f);
                i2.e_2.a(b, (ArrayList) path2.i, 0, black2,
                        1.0f, 2, 1.0f);

                c2.w0 black3 = new c2.w0(blackColor);
                // The third path starts from StringConcat.createRoundedRect and mixes C, D and E
                // steps. It closes two sub-shapes with StringConcat.appendArc, whose last two
                // arguments repeat each sub-shape's first point, (11.5, 9.5) and (9.99, 12.99).
                androidx.lifecycle.b_2 p3 = StringConcat.createRoundedRect(11.5f, 9.5f, 9.0f, 4.0f);
                p3.C(6.5f, 9.5f);
                p3.C(1.0f, 12.0f);
                p3.D(5.5f, 2.5f);
                p3.C(9.0f, 20.0f);
                p3.D(2.5f, -5.5f);
                StringConcat.appendArc(p3, 17.0f, 12.0f, 11.5f, 9.5f);
                p3.E(9.99f, 12.99f);
                p3.C(9.0f, 15.17f);
                p3.D(-0.99f, -2.18f);
                p3.C(5.83f, 12.0f);
                p3.D(2.18f, -0.99f);
                p3.C(9.0f, 8.83f);
                p3.D(0.99f, 2.18f);
                StringConcat.appendArc(p3, 12.17f, 12.0f, 9.99f, 12.99f);
                i2.e_2.a(b, (ArrayList) p3.i, 0, black3,
                        1.0f, 2, 1.0f);

                // b.b() runs only after all three paths are added. Storing the result in z0.g_2.a
                // straight away makes the null check above skip this block next time.
                icon = b.b();
                z0.g_2.a = icon;
            }
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
            androidx.compose.ui.Modifier iconSize = y.n2_2.o(v1.o_2.h, 18);
            // The icon tint is field a of the b1.z1_2 value consumed from the composition local
            // b1.b2_2.a; the label color below reads field q of the same local.
            long iconTint = ((b1.z1_2) $composer.consume(colorsLocal)).a;
            b1.m3_2.b(icon, null, iconSize, iconTint,
                    $composer, 432, 0);

            // The label text, its style (field n of the b1.ic_2 from b1.jc_2.a) and its color go
            // to Button.Content as the row's second child, after the icon.
            String label = b4.d_2.k0(R.string.image_editor_auto, $composer);
            androidx.compose.ui.text.TextStyle labelStyle =
                    ((b1.ic_2) $composer.consume(b1.jc_2.a)).n;
            long labelColor = ((b1.z1_2) $composer.consume(colorsLocal)).q;
            Button.Content(label, null, labelColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null,
                    labelStyle, $composer, 0, 3072, 57338);

            // Closes the row started above; it has to come after both children.
            $composer.endNode();
            return kd.o_2.a;
        }
        case 4: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            // Branches 4, 5, 27, 28 and the default pass only a string and the composer to
            // Button.Content. Every other argument is zero, null or false, with the same mask of
            // 131070.
            Button.Content(b4.d_2.k0(R.string.image_editor_filled, $composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 131070);
            return kd.o_2.a;
        }
        case 5: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            Button.Content(b4.d_2.k0(R.string.image_editor_smooth, $composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 131070);
            return kd.o_2.a;
        }
        case 6: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            // Executing this branch emits nothing; branches 19, 21 and 23 behave the same way, so
            // only the skip path does anything with the composer.
            return kd.o_2.a;
        }
        case 7: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            // A box measure policy with center alignment and false as the second argument; the box
            // holds one icon.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy =
                    y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int restartCtx = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconModifier = me.j_2.u0($composer, v1.o_2.h);

            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, boxPolicy, v2.h_2.f);
            f1.t_2.R($composer, locals, v2.h_2.e);
            f1.t_2.R($composer, Integer.valueOf(restartCtx),
                    v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, iconModifier, v2.h_2.d);

            // The z0.c_2.h icon at size 20, with no content description and tint 0L, is the box's
            // only child, so endNode follows it directly.
            androidx.compose.ui.graphics.vector.ImageVector deleteIcon = z0.c_2.h();
            androidx.compose.ui.Modifier deleteSize = y.n2_2.o(v1.o_2.h, 20);
            b1.m3_2.b(deleteIcon, null, deleteSize, 0L, $composer, 432, 8);

            $composer.endNode();
            return kd.o_2.a;
        }
        case 8: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            boolean changed = (mask & 3) != 2;
            androidx.compose.runtime.Applier applier = $composer.getApplier();
            if (!$composer.shouldExecute(changed, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            androidx.compose.ui.Alignment.Vertical vCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The outer row uses y.k_2.a with vertical centering. It holds a 36-unit element from
            // b1.ea_2.a, a spacer of 10 and a weighted box with the caption.
            androidx.compose.ui.layout.MeasurePolicy rowMp = y.i2_2.a(y.k_2.a, vCenter, $composer, 48);
            int restartCtx =
                    Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier barModifier =
                    me.j_2.u0($composer, v1.o_2.h);

            v2.i_2.e.getClass();
            v2.g_2 factory2 = v2.h_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            // The factory and the five v2.h_2 handles are kept in locals so the inner box below
            // can apply them in the same order.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R($composer, rowMp, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R($composer, locals, setLocals);
            // Autoboxed to Integer so it can be passed as an Object value, as Integer.valueOf does
            // in the other branches.
            Integer keyHash = restartCtx;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R($composer, keyHash, setKeyHash);
            v2.e_2 initNode = v2.h_2.h;
            f1.t_2.N($composer, initNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R($composer, barModifier, setModifier);

            // The corner shape comes from g0.e_2.a(12). b1.ea_2.a receives a 36-unit modifier,
            // this shape, fields c and d of the consumed b1.z1_2 and ComposeActions.trackColor.
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(12);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.b2_2.a;
            long primaryColor = ((b1.z1_2) $composer.consume(colorsLocal)).c;
            long secondaryColor = ((b1.z1_2) $composer.consume(colorsLocal)).d;
            b1.ea_2.a(y.n2_2.o(v1.o_2.h, 36),
                    shape,
                    primaryColor,
                    secondaryColor,
                    0.0f, 0.0f, null, ComposeActions.trackColor, $composer, 12582918, 112);
            // Inserts the element built by y.n2_2.s with 10 between the row's first child and the
            // box, through y.x1_2.i.
            y.x1_2.i($composer, y.n2_2.s(v1.o_2.h, 10));
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight of 1.0, with true as the second argument, becomes the inner box's
            // modifier after passing through me.j_2.u0 like every other node modifier here.
            y.p1_2 weight = new y.p1_2(1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxRestart = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMod = me.j_2.u0($composer, weight);
            // The inner box is nested in the row and reuses factory2 and the same handles. It
            // therefore follows the same start, create-or-reuse and apply order as the row.
            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(factory2);
            else $composer.useNode();
            f1.t_2.R($composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R($composer, boxLocals, setLocals);
            // ValueHelpers.applyKeyHashAndInit receives the box key hash, setKeyHash and initNode.
            // The outer row applied these with a separate f1.t_2.R and f1.t_2.N.
            ValueHelpers.applyKeyHashAndInit(boxRestart, $composer, setKeyHash, $composer, initNode);
            f1.t_2.R($composer, boxMod, setModifier);

            // The caption is the only child of the inner box.
            UpsellComponents.Caption(
                    b4.d_2.k0(R.string.image_dialog_remove_metadata, $composer),
                    null, $composer, 0, 2);
            // The two endNode calls close the inner box first and then the row, matching the two
            // startReusableNode calls in reverse.
            $composer.endNode();
            $composer.endNode();
            return kd.o_2.a;
        }
        case 9: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            androidx.compose.ui.Alignment.Vertical innerV = androidx.compose.ui.Alignment.Companion.getTop();
            // gap holds 8 and is used twice: as the third value for the row modifier and as the
            // float passed to StringHelper.formatStyledString.
            float gap = 8;
            androidx.compose.ui.Modifier notice = y.x1_2.x(v1.o_2.h, 10, gap);
            // The row is aligned to the top, with the md.e_2.s icon at size 18 first and the text
            // carrying the weight second.
            androidx.compose.ui.layout.MeasurePolicy rowMp = y.i2_2.a(y.k_2.a, innerV, $composer, 48);

            int rowRestart = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMod = me.j_2.u0($composer, notice);

            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;

            $composer.startReusableNode();
            if ($composer.getInserting()) $composer.createNode(factory);
            else $composer.useNode();
            f1.t_2.R($composer, rowMp, v2.h_2.f);
            f1.t_2.R($composer, rowLocals, v2.h_2.e);
            f1.t_2.R($composer, Integer.valueOf(rowRestart), v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, rowMod, v2.h_2.d);

            b1.m3_2.b(md.e_2.s(), null,
                    y.n2_2.o(v1.o_2.h, 18), 0L, $composer, 432, 8);

            // StringHelper.formatStyledString receives the base modifier, the gap, the composer,
            // the resource id and the composer again, and returns the body String.
            String bodyText = StringHelper.formatStyledString(
                            v1.o_2.h, gap,
                            $composer, R.string.image_metadata_inspection_incomplete, $composer);
            androidx.compose.ui.text.TextStyle bodyStyle =
                    ((b1.ic_2) $composer.consume(b1.jc_2.a)).l;
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight object is passed as Button.Content's second argument, where the other
            // callers pass null, and the mask here is 65532.
            y.p1_2 rowScope = new y.p1_2(1.0f, true);
            Button.Content(bodyText, rowScope, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0,
                    0, null, bodyStyle, $composer, 0, 0, 65532);

            // Closes the row after its two children.
            $composer.endNode();
            return kd.o_2.a;
        }
        case 10: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            // From here on the test is inverted: content is emitted inside the if and
            // skipToGroupEnd runs after it, which matches the early-return form used above.
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String closeLabel = b4.d_2.k0(R.string.common_close, $composer);
                b1.m3_2.b(z0.f_2.d(), closeLabel, null, 0L, $composer, 0, 12);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 11: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String dialogLabel = b4.d_2.k0(R.string.photo_mode_preview, $composer);
                // b1.pb_2.b takes a similar long argument list. Only the string and the composer
                // are real values here, with mask 262142.
                b1.pb_2.b(dialogLabel, null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 12: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = yc.q_2.k();
                b1.m3_2.b(icon,
                        b4.d_2.k0(R.string.a11y_previous_match, $composer),
                        null, 0L, $composer, 0, 12);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 13: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = me.j_2.m0();
                b1.m3_2.b(icon,
                        b4.d_2.k0(R.string.a11y_next_match, $composer),
                        null, 0L, $composer, 0, 12);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 14: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = z0.f_2.j();
                String desc = b4.d_2.k0(R.string.a11y_decrease_font_size, $composer);
                androidx.compose.ui.Modifier glyphModifier = y.n2_2.o(v1.o_2.h, 18);
                b1.m3_2.b(icon, desc, glyphModifier, 0L, $composer, 384, 8);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 15: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = md.e_2.r();
                String desc = b4.d_2.k0(R.string.a11y_increase_font_size, $composer);
                androidx.compose.ui.Modifier glyphModifier = y.n2_2.o(v1.o_2.h, 18);
                b1.m3_2.b(icon, desc, glyphModifier, 0L, $composer, 384, 8);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 16: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            // Branches 16 and 17 tint the icon with field v of the b1.z1_2 consumed from b1.b2_2.a
            // instead of passing 0L, and end with 0, 4 rather than 0, 12.
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = pb.r8_2.t();
                String desc = b4.d_2.k0(R.string.a11y_previous_match, $composer);
                b1.z1_2 disabled =
                        (b1.z1_2) $composer.consume(b1.b2_2.a);
                long disabledColor = disabled.v;
                b1.m3_2.b(icon, desc, null, disabledColor, $composer, 0, 4);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 17: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = me.u_2.y();
                String desc = b4.d_2.k0(R.string.a11y_next_match, $composer);
                b1.z1_2 disabled =
                        (b1.z1_2) $composer.consume(b1.b2_2.a);
                b1.m3_2.b(icon, desc, null, disabled.v, $composer, 0, 4);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 18: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                // Branches 18, 20, 22, 24 and 26 each show a single UpsellComponents.Caption with
                // one string; 24 and 26 use the same resource id.
                String blurb = b4.d_2.k0(R.string.media_dialog_video_to_gif, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 19: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 20: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String blurb = b4.d_2.k0(R.string.media_dialog_speed_copy, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 21: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 22: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String blurb = b4.d_2.k0(R.string.media_dialog_rotate_video, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 23: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 24: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String blurb = b4.d_2.k0(R.string.media_dialog_edit_tags, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 25: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                // The text style is field k of the b1.ic_2 from b1.jc_2.a, and the mask is 65534,
                // unlike the 131070 used when no style is passed.
                String loading = b4.d_2.k0(R.string.media_tools_reading_tags, $composer);
                androidx.compose.ui.text.TextStyle loadingStyle =
                        ((b1.ic_2) $composer.consume(b1.jc_2.a)).k;
                Button.Content(loading, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        loadingStyle, $composer, 0, 0, 65534);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 26: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if (!$composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                $composer.skipToGroupEnd();
                return kd.o_2.a;
            }
            UpsellComponents.Caption(
                    b4.d_2.k0(R.string.media_dialog_edit_tags, $composer),
                    null, $composer, 0, 2);
            return kd.o_2.a;
        }
        case 27: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String add = b4.d_2.k0(R.string.media_tools_year, $composer);
                Button.Content(add, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        case 28: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String add = b4.d_2.k0(R.string.media_tools_track, $composer);
                Button.Content(add, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        // Reached for every selector outside 0 to 28. It renders the
        // R.string.video_edit_start_handle text the same way branches 27 and 28 render theirs.
        default: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
            if ($composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                String start = b4.d_2.k0(R.string.video_edit_start_handle, $composer);
                Button.Content(start, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return kd.o_2.a;
            }
            $composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        }
    }
}
