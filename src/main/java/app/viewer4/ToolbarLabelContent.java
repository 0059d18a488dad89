package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;

/**
 * Label and icon content lambdas; {@link #index} selects which one is drawn.
 */
public final class ToolbarLabelContent implements zd.e_2 {
    public final int index;

    /**
     * Any int is accepted; values outside 0–28 fall through to the default branch, not an error.
     */
    public ToolbarLabelContent(int i) {
        this.index = i;
    }

    /**
     * Draws the label or icon picked by index. obj must be an f1.l0_2 and obj2 an Integer of
     * flags, or the casts throw; a null obj2 throws on unboxing. Every branch returns the same
     * kd.o_2.a value.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.index;

        switch (i) {
            case 0: {
                final f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = (Integer) obj2;
                // W gets bit 0 of the flags and whether bits 0–1 equal 2. Flags 2 pass (0, false),
                // flags 3 pass (1, true). When W returns false the case only calls Z and draws
                // nothing, and every case keeps this same gate.
                if (!composer.W(intValue & 1, (intValue & 3) != 2)) {
                    composer.Z();

                } else {
                    // The trailing 8 sets only bit 3, the 0L argument, so the icon, null and size
                    // modifier are passed as given.
                    b1.m3_2.b(z0.f_2.j(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer, 432, 8);
                }
                return kd.o_2.a;
            }
            case 1: {
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.Z();

                } else {
                    b1.m3_2.b(md.e_2.r(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer2, 432, 8);
                }
                return kd.o_2.a;
            }
            case 2: {
                f1.l0_2 composer3 = (f1.l0_2) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.Z();

                } else {
                    // 131070 sets bits 1–16, every argument except the string at position 0.
                    sc.x_2.a(b4.d_2.k0(R.string.editor_sync_timing, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 3: {
                final f1.l0_2 composer4 = (f1.l0_2) obj;
                int intValue4 = (Integer) obj2;
                if (!composer4.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.Z();

                } else {
                    // Mask 12 covers the null modifier and 0L at positions 2 and 3; unlike cases 0
                    // and 1 no size modifier is applied.
                    b1.m3_2.b(yc.q_2.o(), null, null, 0L, composer4, 48, 12);
                }
                return kd.o_2.a;
            }
            case 4: {
                f1.l0_2 composer5 = (f1.l0_2) obj;
                int intValue5 = (Integer) obj2;
                if (!composer5.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_format_json, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 5: {
                f1.l0_2 composer6 = (f1.l0_2) obj;
                int intValue6 = (Integer) obj2;
                if (!composer6.W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_minify_json, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 6: {
                f1.l0_2 composer7 = (f1.l0_2) obj;
                int intValue7 = (Integer) obj2;
                if (!composer7.W(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_duplicate_line, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 7: {
                f1.l0_2 composer8 = (f1.l0_2) obj;
                int intValue8 = (Integer) obj2;
                if (!composer8.W(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_move_up, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 8: {
                f1.l0_2 composer9 = (f1.l0_2) obj;
                int intValue9 = (Integer) obj2;
                if (!composer9.W(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_move_down, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 9: {
                f1.l0_2 composer10 = (f1.l0_2) obj;
                int intValue10 = (Integer) obj2;
                if (!composer10.W(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_cycle_case, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 10: {
                f1.l0_2 composer11 = (f1.l0_2) obj;
                int intValue11 = (Integer) obj2;
                if (!composer11.W(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer11.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_toggle_comment, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 11: {
                f1.l0_2 composer12 = (f1.l0_2) obj;
                int intValue12 = (Integer) obj2;
                if (!composer12.W(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_join_lines, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 12: {
                f1.l0_2 composer13 = (f1.l0_2) obj;
                int intValue13 = (Integer) obj2;
                if (!composer13.W(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_sort_a_z, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 13: {
                f1.l0_2 composer14 = (f1.l0_2) obj;
                int intValue14 = (Integer) obj2;
                if (!composer14.W(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer14.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_sort_z_a, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 14: {
                f1.l0_2 composer15 = (f1.l0_2) obj;
                int intValue15 = (Integer) obj2;
                if (!composer15.W(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_trim_trailing_spaces, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 15: {
                f1.l0_2 composer16 = (f1.l0_2) obj;
                int intValue16 = (Integer) obj2;
                if (!composer16.W(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer16.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.video_transcode_target, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 16: {
                f1.l0_2 composer17 = (f1.l0_2) obj;
                int intValue17 = (Integer) obj2;
                if (!composer17.W(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer17.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.video_transcode_target_help, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 17: {
                f1.l0_2 composer18 = (f1.l0_2) obj;
                int intValue18 = (Integer) obj2;
                if (!composer18.W(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer18.Z();

                } else {
                    // 262142 sets bits 1–17; pb_2.b takes one more argument slot than sc.x_2.a, so
                    // the mask is one bit wider than 131070.
                    b1.pb_2.b(b4.d_2.k0(R.string.video_edit_start_handle, composer18), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
            case 18: {
                f1.l0_2 composer19 = (f1.l0_2) obj;
                int intValue19 = (Integer) obj2;
                if (!composer19.W(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer19.Z();

                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.video_edit_end_handle, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
            case 19: {
                final f1.l0_2 composer20 = (f1.l0_2) obj;
                int intValue20 = (Integer) obj2;
                if (!composer20.W(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer20.Z();

                } else {
                    // Build the double-arrow icon once and cache it
                    i2.f_2 imageVector = yc.t_2.f;
                    // The vector is built only while yc.t_2.f is null and then stored there, so
                    // later calls reuse the same instance.
                    if (imageVector == null) {
                        // The name string and size arguments only label the built vector; the
                        // shape comes from the two paths below.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.KeyboardDoubleArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0 solidColor = new c2.w0(c2.v_2.b);
                        ArrayList arrayList = new ArrayList(32);
                        // The first chevron starts at x=17.59, y=18; the steps after it are shared
                        // unchanged with the second path.
                        arrayList.add(new i2.n_2(17.59f, 18.0f));
                        arrayList.add(new i2.u_2(1.41f, -1.41f));
                        arrayList.add(new i2.u_2(-4.58f, -4.59f));
                        arrayList.add(new i2.u_2(4.58f, -4.59f));
                        arrayList.add(new i2.u_2(-1.41f, -1.41f));
                        arrayList.add(new i2.u_2(-6.0f, 6.0f));
                        arrayList.add(i2.j_2.c);
                        i2.e_2.a(imageVectorBuilder, arrayList, 0, solidColor, 1.0f, 2, 1.0f);
                        c2.w0 solidColor2 = new c2.w0(c2.v_2.b);
                        ArrayList arrayList2 = new ArrayList(32);
                        // Same steps as the first path with the start moved from x=17.59 to
                        // x=11.0, 6.59 units left, which draws the second arrow of the pair.
                        arrayList2.add(new i2.n_2(11.0f, 18.0f));
                        arrayList2.add(new i2.u_2(1.41f, -1.41f));
                        arrayList2.add(new i2.u_2(-4.58f, -4.59f));
                        arrayList2.add(new i2.u_2(4.58f, -4.59f));
                        arrayList2.add(new i2.u_2(-1.41f, -1.41f));
                        arrayList2.add(new i2.u_2(-6.0f, 6.0f));
                        arrayList2.add(i2.j_2.c);
                        i2.e_2.a(imageVectorBuilder, arrayList2, 0, solidColor2, 1.0f, 2, 1.0f);
                        // b() runs once here, after both paths are added; adding a path after it
                        // would not reach the cached vector.
                        imageVector = imageVectorBuilder.b();
                        yc.t_2.f = imageVector;
                    }
                    // Mask 4 defaults only the modifier at position 2; the color from the theme's
                    // v field is passed explicitly.
                    b1.m3_2.b(imageVector, b4.d_2.k0(R.string.a11y_show_view_options, composer20), null, ((b1.z1_2) composer20.l(b1.b2_2.a)).v, composer20, 0, 4);
                }
                return kd.o_2.a;
            }
            case 20: {
                f1.l0_2 composer21 = (f1.l0_2) obj;
                int intValue21 = (Integer) obj2;
                if (!composer21.W(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer21.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_appearance, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 21: {
                f1.l0_2 composer22 = (f1.l0_2) obj;
                int intValue22 = (Integer) obj2;
                if (!composer22.W(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer22.Z();

                } else {
                    // Same icon as case 0, but mask 12 defaults both the modifier and the color
                    // and a description string is passed.
                    b1.m3_2.b(z0.f_2.j(), b4.d_2.k0(R.string.a11y_decrease_font_size, composer22), null, 0L, composer22, 0, 12);
                }
                return kd.o_2.a;
            }
            case 22: {
                f1.l0_2 composer23 = (f1.l0_2) obj;
                int intValue23 = (Integer) obj2;
                if (!composer23.W(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composer23.Z();

                } else {
                    b1.m3_2.b(md.e_2.r(), b4.d_2.k0(R.string.a11y_increase_font_size, composer23), null, 0L, composer23, 0, 12);
                }
                return kd.o_2.a;
            }
            case 23: {
                final f1.l0_2 composer24 = (f1.l0_2) obj;
                int intValue = (Integer) obj2;
                if (!composer24.W(intValue & 1, (intValue & 3) != 2)) {
                    composer24.Z();

                } else {
                    // Box layout node holding the "opening document" text
                    y.j0_2 modifier = y.n2_2.c;
                    t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.l, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)).
                    int hashCode = Long.hashCode(composer24.T);
                    f1.u1_2 compositionLocalMap = composer24.n();
                    v1.r_2 materializedModifier = me.j_2.u0(composer24, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer24.j0();
                    // When S is set a node is made from nodeFactory; otherwise t0 is called, and
                    // the property writes below run in both paths.
                    if (composer24.S) {
                        composer24.m(nodeFactory);
                    } else {
                        composer24.t0();
                    }
                    // These writes must come after the node is opened by m or t0 and before any
                    // child is emitted.
                    f1.t_2.R(composer24, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer24, compositionLocalMap, v2.h_2.e);
                    f1.t_2.R(composer24, hashCode, v2.h_2.g);
                    f1.t_2.N(composer24, v2.h_2.h);
                    f1.t_2.R(composer24, materializedModifier, v2.h_2.d);
                    String stringRes = b4.d_2.k0(R.string.viewer_ui_opening_document, composer24);
                    b1.ic_2 typography = (b1.ic_2) composer24.l(b1.jc_2.a);
                    // The text call sits between j0 and r(true) so it lands inside that node; the
                    // two calls must stay paired around it. 65530 clears bits 0, 2 and 16 relative
                    // to 131070, matching the string, the color and typography.k passed here.
                    sc.x_2.a(stringRes, null, c2.v_2.c(0.62f, ((b1.z1_2) composer24.l(b1.b2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.k, composer24, 0, 0, 65530);
                    composer24.r(true);
                }
                return kd.o_2.a;
            }
            case 24: {
                f1.l0_2 composer25 = (f1.l0_2) obj;
                int intValue24 = (Integer) obj2;
                if (!composer25.W(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composer25.Z();

                } else {
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.a11y_clear_search, composer25), null, 0L, composer25, 0, 12);
                }
                return kd.o_2.a;
            }
            case 25: {
                f1.l0_2 composer26 = (f1.l0_2) obj;
                int intValue25 = (Integer) obj2;
                if (!composer26.W(intValue25 & 1, (intValue25 & 3) != 2)) {
                    composer26.Z();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.common_find, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 26: {
                f1.l0_2 composer27 = (f1.l0_2) obj;
                int intValue26 = (Integer) obj2;
                if (!composer27.W(intValue26 & 1, (intValue26 & 3) != 2)) {
                    composer27.Z();

                } else {
                    b1.m3_2.b(z0.d_2.d(), b4.d_2.k0(R.string.xlsx_chart_edit_title, composer27), null, 0L, composer27, 0, 12);
                }
                return kd.o_2.a;
            }
            case 27: {
                final f1.l0_2 composer28 = (f1.l0_2) obj;
                int intValue27 = (Integer) obj2;
                if (!composer28.W(intValue27 & 1, (intValue27 & 3) != 2)) {
                    composer28.Z();

                } else {
                    // Mask 4 leaves the color explicit, taken from the theme's w field rather than
                    // the v used in case 19.
                    b1.m3_2.b(z0.h_2.b(), b4.d_2.k0(R.string.a11y_delete_chart, composer28), null, ((b1.z1_2) composer28.l(b1.b2_2.a)).w, composer28, 0, 4);
                }
                return kd.o_2.a;
            }
            case 28: {
                f1.l0_2 composer29 = (f1.l0_2) obj;
                int intValue28 = (Integer) obj2;
                if (!composer29.W(intValue28 & 1, (intValue28 & 3) != 2)) {
                    composer29.Z();

                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.xlsx_depth_table, composer29), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
            // Index 29 and every value outside 0–28, negatives included, draw the xlsx_depth_range
            // label.
            default: {
                f1.l0_2 composer30 = (f1.l0_2) obj;
                int intValue29 = (Integer) obj2;
                if (!composer30.W(intValue29 & 1, (intValue29 & 3) != 2)) {
                    composer30.Z();

                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.xlsx_depth_range, composer30), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
        }
    }
}
