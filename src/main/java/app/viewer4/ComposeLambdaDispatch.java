package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.UpsellComponents;
import app.opener.StringHelper;
import app.viewer3.Button;
import database.ValueHelpers;
import util.StringConcat;

import java.util.ArrayList;

/**
 * One dispatcher for many small content bodies. The selector is fixed at construction, and n runs
 * the body for that value. Values 0 to 28 each have their own case, and any other value, including
 * negatives, falls through to the start-handle label.
 */
public final class ComposeLambdaDispatch implements zd.e_2 {

    /**
     * Read once per call of n. The field is final, so one instance always renders the same body.
     */
    public final int selector;

    public ComposeLambdaDispatch(int selector) {
        this.selector = selector;
    }

    /**
     * In every branch p1 is cast to f1.l0_2, and p2 is unboxed to int. A null p2 throws
     * NullPointerException, and a non-Integer p2 throws ClassCastException. Every path returns
     * kd.o_2.a.
     */
    @Override
    public final Object n(Object p1, Object p2) {
        int sel = selector;
        int mask = (int) p2;
        switch (sel) {
        case 0: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            // Only the low two bits of mask are used here. With mask = 2, (2 & 3) == 2 gives false
            // and bit 0 is 0. With mask = 3 it gives true and bit 0 is 1. When W returns false,
            // the body only calls Z() and draws nothing.
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            b1.m3_2.b(ye.a_2.k(),
                    b4.d_2.k0(R.string.a11y_rotate_right, $composer),
                    null, 0L, $composer, 0, 12);
            return kd.o_2.a;
        }
        case 1: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            b1.m3_2.b(z0.e_2.f(),
                    b4.d_2.k0(R.string.a11y_flip_horizontal, $composer),
                    null, 0L, $composer, 0, 12);
            return kd.o_2.a;
        }
        case 2: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            i2.f_2 icon = z0.e_2.f();
            String desc = b4.d_2.k0(R.string.a11y_flip_vertical, $composer);

            // When T() returns the f1.m_2.a marker, a PreviewTransform(2) is built and passed to
            // q0. Any other value returned by T() is used as it is, so a new transform is not
            // built on every pass.
            Object rotated = $composer.T();
            if (rotated == f1.m_2.a) {
                rotated = new PreviewTransform(2);
                $composer.q0(rotated);
            }
            // The stored object must be a zd.c_2, or this cast throws.
            v1.r_2 mirrored = c2.e0_2.r(v1.o_2.h, (zd.c_2) rotated);
            b1.m3_2.b(icon, desc, mirrored, 0L, $composer, 384, 8);
            return kd.o_2.a;
        }
        case 3: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            // 10 and 8 are the two padding values. Case 9 pairs the same 10 with its own gap of 8.
            v1.r_2 outer = y.x1_2.x(v1.o_2.h, 10, 8);

            v1.h_2 vCenter = v1.b_2.r;
            y.j2_2 rowMp = y.i2_2.a(y.k_2.h(7), vCenter, $composer, 54);

            // Long.hashCode folds the two halves together as (int)(v ^ (v >>> 32)). For example, T
            // = 0x1_0000_0002 gives 1 ^ 2 = 3.
            int rowRestart = Long.hashCode($composer.T);
            f1.u1_2 rowLocals = $composer.n();
            v1.r_2 rowMod = me.j_2.u0($composer, outer);

            // This is a plain dereference. It throws NullPointerException if v2.i_2.e is null and
            // has no other effect.
            v2.i_2.e.getClass();
            v2.g_2 rowFactory = v2.h_2.b;

            // Every j0() here is closed by one r(true) before the branch returns. Adding an early
            // return between the two would leave the group open.
            $composer.j0();
            // When S is set, the node is created through the factory with m. Otherwise t0() is
            // called instead.
            if ($composer.S) $composer.m(rowFactory);
            else $composer.t0();
            // The setter order is measure policy, locals, key hash, the N init step, then
            // modifier. Cases 7, 8 and 9 use the same order.
            f1.t_2.R($composer, rowMp, v2.h_2.f);
            f1.t_2.R($composer, rowLocals, v2.h_2.e);
            f1.t_2.R($composer, Integer.valueOf(rowRestart), v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, rowMod, v2.h_2.d);

            // Manually-built sparkle glyph, cached after the first build
            i2.f_2 icon = z0.g_2.a;
            // The cache is a static field, so every instance and selector shares one glyph. It is
            // assigned only after all three paths are added and b.b() has run.
            if (icon == null) {
                // The width, height and viewport are all 24, so path coordinates map one to one
                // onto the 24 by 24 box.
                i2.e_2 b =
                        new i2.e_2("Outlined.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = i2.h0_2.a;
                long blackColor = c2.v_2.b;

                c2.w0 black = new c2.w0(blackColor);
                androidx.lifecycle.b_2 p = ViewerUtils.startPath(19.0f, 9.0f, 1.25f, -2.75f);
                p.D(2.75f, -1.25f);
                p.D(-2.75f, -1.25f);
                p.D(-1.25f, -2.75f);
                p.D(-1.25f, 2.75f);
                ViewerUtils.appendLinePair(p, -2.75f, 1.25f, 2.75f, 1.25f);
                // All three paths go to the same builder in order, each with its own black fill
                // and the same trailing arguments 1.0f, 2, 1.0f.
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

                icon = b.b();
                z0.g_2.a = icon;
            }
            f1.b3_2 colorsLocal = b1.b2_2.a;
            v1.r_2 iconSize = y.n2_2.o(v1.o_2.h, 18);
            // The glyph is 18 units and is tinted from field a of the colors read through
            // colorsLocal. The label below takes field q from the same object.
            long iconTint = ((b1.z1_2) $composer.l(colorsLocal)).a;
            b1.m3_2.b(icon, null, iconSize, iconTint,
                    $composer, 432, 0);

            String label = b4.d_2.k0(R.string.image_editor_auto, $composer);
            g3.s0_2 labelStyle =
                    ((b1.ic_2) $composer.l(b1.jc_2.a)).n;
            long labelColor = ((b1.z1_2) $composer.l(colorsLocal)).q;
            Button.Content(label, null, labelColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null,
                    labelStyle, $composer, 0, 3072, 57338);

            // This closes the row opened by j0() above.
            $composer.r(true);
            return kd.o_2.a;
        }
        case 4: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            Button.Content(b4.d_2.k0(R.string.image_editor_filled, $composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 131070);
            return kd.o_2.a;
        }
        case 5: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            Button.Content(b4.d_2.k0(R.string.image_editor_smooth, $composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 131070);
            return kd.o_2.a;
        }
        case 6: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            // This case draws nothing in either state. It only differs by calling Z() on the skip
            // path.
            return kd.o_2.a;
        }
        case 7: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            t2.x0_2 boxPolicy =
                    y.r_2.d(v1.b_2.l, false);
            int restartCtx = Long.hashCode($composer.T);
            f1.u1_2 locals = $composer.n();
            v1.r_2 iconModifier = me.j_2.u0($composer, v1.o_2.h);

            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            $composer.j0();
            if ($composer.S) {
                $composer.m(factory);
            } else {
                $composer.t0();
            }
            f1.t_2.R($composer, boxPolicy, v2.h_2.f);
            f1.t_2.R($composer, locals, v2.h_2.e);
            f1.t_2.R($composer, Integer.valueOf(restartCtx),
                    v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, iconModifier, v2.h_2.d);

            i2.f_2 deleteIcon = z0.c_2.h();
            v1.r_2 deleteSize = y.n2_2.o(v1.o_2.h, 20);
            // This icon is sized 20, while the icons in cases 3 and 9 are sized 18.
            b1.m3_2.b(deleteIcon, null, deleteSize, 0L, $composer, 432, 8);

            $composer.r(true);
            return kd.o_2.a;
        }
        case 8: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            boolean changed = (mask & 3) != 2;
            // This value is read before the W check but is not used afterwards.
            com.google.android.gms.internal.play_billing.x3_2 applier = $composer.a;
            if (!$composer.W(mask & 1, changed)) {
                $composer.Z();
                return kd.o_2.a;
            }
            v1.h_2 vCenter = v1.b_2.r;
            y.j2_2 rowMp = y.i2_2.a(y.k_2.a, vCenter, $composer, 48);
            int restartCtx =
                    Long.hashCode($composer.T);
            f1.u1_2 locals = $composer.n();
            v1.r_2 barModifier =
                    me.j_2.u0($composer, v1.o_2.h);

            v2.i_2.e.getClass();
            v2.g_2 factory2 = v2.h_2.b;
            // Outer row. It stays open until the second r(true) at the end of this case.
            $composer.j0();
            if ($composer.S) {
                $composer.m(factory2);
            } else {
                $composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R($composer, rowMp, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R($composer, locals, setLocals);
            Integer keyHash = restartCtx;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R($composer, keyHash, setKeyHash);
            v2.e_2 initNode = v2.h_2.h;
            f1.t_2.N($composer, initNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R($composer, barModifier, setModifier);

            g0.d_2 shape = g0.e_2.a(12);
            f1.b3_2 colorsLocal = b1.b2_2.a;
            long primaryColor = ((b1.z1_2) $composer.l(colorsLocal)).c;
            long secondaryColor = ((b1.z1_2) $composer.l(colorsLocal)).d;
            // A 36-unit element with corner shape g0.e_2.a(12), filled from fields c and d of the
            // same colors object, with ComposeActions.trackColor.
            b1.ea_2.a(y.n2_2.o(v1.o_2.h, 36),
                    shape,
                    primaryColor,
                    secondaryColor,
                    0.0f, 0.0f, null, ComposeActions.trackColor, $composer, 12582918, 112);
            // A 10-unit horizontal gap sits between the element and the text box.
            y.x1_2.i($composer, y.n2_2.s(v1.o_2.h, 10));
            // The literal 1.0f always passes this check, so the message is never raised with the
            // current weight.
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0f, true);
            t2.x0_2 boxPolicy = y.r_2.d(v1.b_2.h, false);
            int boxRestart = Long.hashCode($composer.T);
            f1.u1_2 boxLocals = $composer.n();
            v1.r_2 boxMod = me.j_2.u0($composer, weight);
            // Nested box inside the row, built with the same factory and setters as the row.
            $composer.j0();
            if ($composer.S) $composer.m(factory2);
            else $composer.t0();
            f1.t_2.R($composer, boxPolicy, setMeasurePolicy);
            f1.t_2.R($composer, boxLocals, setLocals);
            // This covers the key-hash setter and the N init step in one call, keeping the same
            // position in the order as the other blocks.
            ValueHelpers.applyKeyHashAndInit(boxRestart, $composer, setKeyHash, $composer, initNode);
            f1.t_2.R($composer, boxMod, setModifier);

            UpsellComponents.Caption(
                    b4.d_2.k0(R.string.image_dialog_remove_metadata, $composer),
                    null, $composer, 0, 2);
            // The first r(true) closes the inner box.
            $composer.r(true);
            // The second r(true) closes the outer row. Removing either one unbalances the two j0()
            // calls.
            $composer.r(true);
            return kd.o_2.a;
        }
        case 9: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            v1.h_2 innerV = v1.b_2.q;
            float gap = 8;
            // The gap of 8 is used both as the second padding value here and as the value passed
            // to formatStyledString below.
            v1.r_2 notice = y.x1_2.x(v1.o_2.h, 10, gap);
            y.j2_2 rowMp = y.i2_2.a(y.k_2.a, innerV, $composer, 48);

            int rowRestart = Long.hashCode($composer.T);
            f1.u1_2 rowLocals = $composer.n();
            v1.r_2 rowMod = me.j_2.u0($composer, notice);

            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;

            $composer.j0();
            if ($composer.S) $composer.m(factory);
            else $composer.t0();
            f1.t_2.R($composer, rowMp, v2.h_2.f);
            f1.t_2.R($composer, rowLocals, v2.h_2.e);
            f1.t_2.R($composer, Integer.valueOf(rowRestart), v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, rowMod, v2.h_2.d);

            b1.m3_2.b(md.e_2.s(), null,
                    y.n2_2.o(v1.o_2.h, 18), 0L, $composer, 432, 8);

            String bodyText = StringHelper.formatStyledString(
                            v1.o_2.h, gap,
                            $composer, R.string.image_metadata_inspection_incomplete, $composer);
            g3.s0_2 bodyStyle =
                    ((b1.ic_2) $composer.l(b1.jc_2.a)).l;
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 rowScope = new y.p1_2(1.0f, true);
            Button.Content(bodyText, rowScope, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0,
                    0, null, bodyStyle, $composer, 0, 0, 65532);

            $composer.r(true);
            return kd.o_2.a;
        }
        case 10: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            // From here on the branches are written the other way round: they draw when W returns
            // true and call only Z() otherwise. The behaviour is the same as in the earlier cases.
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String closeLabel = b4.d_2.k0(R.string.common_close, $composer);
                b1.m3_2.b(z0.f_2.d(), closeLabel, null, 0L, $composer, 0, 12);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 11: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String dialogLabel = b4.d_2.k0(R.string.photo_mode_preview, $composer);
                b1.pb_2.b(dialogLabel, null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 12: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                i2.f_2 icon = yc.q_2.k();
                b1.m3_2.b(icon,
                        b4.d_2.k0(R.string.a11y_previous_match, $composer),
                        null, 0L, $composer, 0, 12);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 13: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                i2.f_2 icon = me.j_2.m0();
                b1.m3_2.b(icon,
                        b4.d_2.k0(R.string.a11y_next_match, $composer),
                        null, 0L, $composer, 0, 12);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 14: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                i2.f_2 icon = z0.f_2.j();
                String desc = b4.d_2.k0(R.string.a11y_decrease_font_size, $composer);
                v1.r_2 glyphModifier = y.n2_2.o(v1.o_2.h, 18);
                b1.m3_2.b(icon, desc, glyphModifier, 0L, $composer, 384, 8);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 15: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                i2.f_2 icon = md.e_2.r();
                String desc = b4.d_2.k0(R.string.a11y_increase_font_size, $composer);
                v1.r_2 glyphModifier = y.n2_2.o(v1.o_2.h, 18);
                b1.m3_2.b(icon, desc, glyphModifier, 0L, $composer, 384, 8);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 16: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                i2.f_2 icon = pb.r8_2.t();
                // This reuses the descriptions from cases 12 and 13 with different icons. The tint
                // comes from field v of the colors object, not the default 0L.
                String desc = b4.d_2.k0(R.string.a11y_previous_match, $composer);
                b1.z1_2 disabled =
                        (b1.z1_2) $composer.l(b1.b2_2.a);
                long disabledColor = disabled.v;
                b1.m3_2.b(icon, desc, null, disabledColor, $composer, 0, 4);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 17: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                i2.f_2 icon = me.u_2.y();
                String desc = b4.d_2.k0(R.string.a11y_next_match, $composer);
                b1.z1_2 disabled =
                        (b1.z1_2) $composer.l(b1.b2_2.a);
                b1.m3_2.b(icon, desc, null, disabled.v, $composer, 0, 4);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 18: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String blurb = b4.d_2.k0(R.string.media_dialog_video_to_gif, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 19: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                // Cases 19, 21 and 23 return without drawing when W returns true.
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 20: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String blurb = b4.d_2.k0(R.string.media_dialog_speed_copy, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 21: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 22: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String blurb = b4.d_2.k0(R.string.media_dialog_rotate_video, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 23: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 24: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String blurb = b4.d_2.k0(R.string.media_dialog_edit_tags, $composer);
                UpsellComponents.Caption(blurb, null, $composer, 0, 2);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 25: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String loading = b4.d_2.k0(R.string.media_tools_reading_tags, $composer);
                g3.s0_2 loadingStyle =
                        ((b1.ic_2) $composer.l(b1.jc_2.a)).k;
                Button.Content(loading, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        loadingStyle, $composer, 0, 0, 65534);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 26: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if (!$composer.W(mask & 1, (mask & 3) != 2)) {
                $composer.Z();
                return kd.o_2.a;
            }
            UpsellComponents.Caption(
                    b4.d_2.k0(R.string.media_dialog_edit_tags, $composer),
                    null, $composer, 0, 2);
            return kd.o_2.a;
        }
        case 27: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String add = b4.d_2.k0(R.string.media_tools_year, $composer);
                Button.Content(add, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        case 28: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String add = b4.d_2.k0(R.string.media_tools_track, $composer);
                Button.Content(add, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        // Any selector outside 0 to 28 ends up here.
        default: {
            f1.l0_2 $composer = (f1.l0_2) p1;
            if ($composer.W(mask & 1, (mask & 3) != 2)) {
                String start = b4.d_2.k0(R.string.video_edit_start_handle, $composer);
                Button.Content(start, null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return kd.o_2.a;
            }
            $composer.Z();
            return kd.o_2.a;
        }
        }
    }
}
