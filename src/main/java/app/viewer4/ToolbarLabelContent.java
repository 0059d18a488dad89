/*
 * Draws one of 30 small Compose pieces chosen by index: 29 explicit cases (0 to 28) plus a
 * default. Each invoke call casts its arguments to a composer and an Integer of change flags, asks
 * the composer whether to run the content, and otherwise emits an icon through b1.m3_2.b, a text
 * through sc.x_2.a or b1.pb_2.b, or, for index 23 only, a layout node wrapping a text. Labels come
 * from string resources resolved against the composer on each pass. Index 19 builds its icon
 * vector once and keeps it in the static field yc.t_2.f for later passes and instances.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;

/**
 * Label and icon content lambdas; {@link #index} selects which one is drawn.
 */
public final class ToolbarLabelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only in the constructor, so one instance always draws the same branch; 0 to 28 pick
     * their own case and every other value, negatives included, falls to the default that shows
     * xlsx_depth_range.
     */
    public final int index;

    public ToolbarLabelContent(int i) {
        this.index = i;
    }

    /**
     * Draws the label or icon picked by index. obj must be an androidx.compose.runtime.Composer and obj2 an Integer of
     * flags, or the casts throw; a null obj2 throws on unboxing. Every branch returns the same
     * kd.o_2.a value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;

        // Every branch repeats the same skip guard before drawing, so a change to the guard has to
        // be made in all 30 branches.
        switch (i) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is true unless the low two bits of the flags are exactly 2,
                // and the second passes bit 0. Example: flags 2 gives (false, 0), so the composer
                // may answer false and skip; flags 3 gives (true, 1) and flags 0 gives (true, 0).
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // On the skip path the composer keeps what the previous pass emitted for this
                    // group, so nothing is redrawn here.
                    composer.skipToGroupEnd();

                } else {
                    // Index 0 passes the z0.f_2.j() icon with a null second argument and
                    // y.n2_2.o(v1.o_2.h, 18) third; index 21 uses the same icon with an
                    // accessibility string second, a null third argument and flags 0 and 12
                    // instead of 432 and 8.
                    b1.m3_2.b(z0.f_2.j(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer, 432, 8);
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();

                } else {
                    // Same argument pattern as index 0 with the md.e_2.r() icon; index 22 draws
                    // this icon again with a11y_increase_font_size as its second argument.
                    b1.m3_2.b(md.e_2.r(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer2, 432, 8);
                }
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();

                } else {
                    // The text cases resolve a string resource with b4.d_2.k0 against the composer
                    // and hand it to sc.x_2.a, leaving every other parameter at null, 0, 0L or
                    // false with the trailing constant 131070.
                    sc.x_2.a(b4.d_2.k0(R.string.editor_sync_timing, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 3: {
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = (Integer) obj2;
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();

                } else {
                    // Unlike indices 0 and 1, the third argument is null and the int flags are 48
                    // and 12 rather than 432 and 8; those pairs travel with the argument pattern,
                    // so copying one icon case into another needs its flags too.
                    b1.m3_2.b(yc.q_2.o(), null, null, 0L, composer4, 48, 12);
                }
                return kd.o_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = (Integer) obj2;
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();

                } else {
                    // Indices 4 through 14 map to format JSON, minify JSON, duplicate line, move
                    // up, move down, cycle case, toggle comment, join lines, sort A to Z, sort Z
                    // to A and trim trailing spaces in that order; renumbering changes the label
                    // every caller with that index shows.
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_format_json, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = (Integer) obj2;
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_minify_json, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = (Integer) obj2;
                if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer7.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_duplicate_line, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 7: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = (Integer) obj2;
                if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer8.skipToGroupEnd();

                } else {
                    // Indices 7 and 8 differ only in the resource id, so swapping them swaps the
                    // two labels without any other effect.
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_move_up, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 8: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = (Integer) obj2;
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_move_down, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 9: {
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = (Integer) obj2;
                if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer10.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_cycle_case, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 10: {
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = (Integer) obj2;
                if (!composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer11.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_toggle_comment, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 11: {
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue12 = (Integer) obj2;
                if (!composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer12.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_join_lines, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 12: {
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue13 = (Integer) obj2;
                if (!composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer13.skipToGroupEnd();

                } else {
                    // Indices 12 and 13 likewise differ only in the resource id.
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_sort_a_z, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 13: {
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue14 = (Integer) obj2;
                if (!composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer14.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_sort_z_a, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 14: {
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue15 = (Integer) obj2;
                if (!composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer15.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.text_viewer_trim_trailing_spaces, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 15: {
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int intValue16 = (Integer) obj2;
                if (!composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composer16.skipToGroupEnd();

                } else {
                    // Indices 15 and 16 pair video_transcode_target with
                    // video_transcode_target_help, both through the same plain text call.
                    sc.x_2.a(b4.d_2.k0(R.string.video_transcode_target, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 16: {
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int intValue17 = (Integer) obj2;
                if (!composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composer17.skipToGroupEnd();

                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.video_transcode_target_help, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 17: {
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int intValue18 = (Integer) obj2;
                if (!composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composer18.skipToGroupEnd();

                } else {
                    // Index 17 switches to b1.pb_2.b, which takes the same number of arguments as
                    // sc.x_2.a but with null and 0L swapped in the fourth and fifth places and
                    // 262142 as the trailing constant; indices 18, 28 and the default use this
                    // call too.
                    b1.pb_2.b(b4.d_2.k0(R.string.video_edit_start_handle, composer18), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
            case 18: {
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                int intValue19 = (Integer) obj2;
                if (!composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composer19.skipToGroupEnd();

                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.video_edit_end_handle, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
            case 19: {
                final androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                int intValue20 = (Integer) obj2;
                if (!composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composer20.skipToGroupEnd();

                } else {
                    // Build the double-arrow icon once and cache it
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = yc.t_2.f;
                    // A null field means no vector has been stored yet; once it is set, this block
                    // is skipped and every instance with index 19 reuses the stored vector.
                    if (imageVector == null) {
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.KeyboardDoubleArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0 solidColor = new c2.w0(c2.v_2.b);
                        // Each list gets seven entries: one i2.n_2 start point, five i2.u_2
                        // entries and the shared i2.j_2.c entry, well under the initial capacity
                        // of 32.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new i2.n_2(17.59f, 18.0f));
                        arrayList.add(new i2.u_2(1.41f, -1.41f));
                        arrayList.add(new i2.u_2(-4.58f, -4.59f));
                        arrayList.add(new i2.u_2(4.58f, -4.59f));
                        arrayList.add(new i2.u_2(-1.41f, -1.41f));
                        arrayList.add(new i2.u_2(-6.0f, 6.0f));
                        arrayList.add(i2.j_2.c);
                        // Each list is handed to i2.e_2.a with its own i2-independent c2.w0 object
                        // wrapping c2.v_2.b, plus the values 1.0f, 2 and 1.0f.
                        i2.e_2.a(imageVectorBuilder, arrayList, 0, solidColor, 1.0f, 2, 1.0f);
                        c2.w0 solidColor2 = new c2.w0(c2.v_2.b);
                        ArrayList arrayList2 = new ArrayList(32);
                        // The second list copies the first except its start x, 11.0f against
                        // 17.59f, so the second shape sits 6.59 units to the left of the first.
                        arrayList2.add(new i2.n_2(11.0f, 18.0f));
                        arrayList2.add(new i2.u_2(1.41f, -1.41f));
                        arrayList2.add(new i2.u_2(-4.58f, -4.59f));
                        arrayList2.add(new i2.u_2(4.58f, -4.59f));
                        arrayList2.add(new i2.u_2(-1.41f, -1.41f));
                        arrayList2.add(new i2.u_2(-6.0f, 6.0f));
                        arrayList2.add(i2.j_2.c);
                        i2.e_2.a(imageVectorBuilder, arrayList2, 0, solidColor2, 1.0f, 2, 1.0f);
                        // b() runs only after both lists are added, so any further list for this
                        // icon must be added before this line.
                        imageVector = imageVectorBuilder.b();
                        // Storing the finished vector makes the null check above fail on later
                        // passes, so the lists are not rebuilt.
                        yc.t_2.f = imageVector;
                    }
                    // The second argument is a11y_show_view_options and the fourth is field v of
                    // the b1.z1_2 value read from composition local b1.b2_2.a, so it follows
                    // whatever that local provides at this point of the tree; flags are 0 and 4.
                    b1.m3_2.b(imageVector, b4.d_2.k0(R.string.a11y_show_view_options, composer20), null, ((b1.z1_2) composer20.consume(b1.b2_2.a)).v, composer20, 0, 4);
                }
                return kd.o_2.a;
            }
            case 20: {
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                int intValue21 = (Integer) obj2;
                if (!composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer21.skipToGroupEnd();

                } else {
                    // Index 20 shows pdf_appearance through the plain text call.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_appearance, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 21: {
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                int intValue22 = (Integer) obj2;
                if (!composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    composer22.skipToGroupEnd();

                } else {
                    // Same icon source as index 0, but with a11y_decrease_font_size second, a null
                    // third argument and flags 0 and 12.
                    b1.m3_2.b(z0.f_2.j(), b4.d_2.k0(R.string.a11y_decrease_font_size, composer22), null, 0L, composer22, 0, 12);
                }
                return kd.o_2.a;
            }
            case 22: {
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                int intValue23 = (Integer) obj2;
                if (!composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composer23.skipToGroupEnd();

                } else {
                    b1.m3_2.b(md.e_2.r(), b4.d_2.k0(R.string.a11y_increase_font_size, composer23), null, 0L, composer23, 0, 12);
                }
                return kd.o_2.a;
            }
            case 23: {
                final androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer24.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer24.skipToGroupEnd();

                } else {
                    // Box layout node holding the "opening document" text
                    androidx.compose.ui.Modifier modifier = y.n2_2.c;
                    // Children are placed at Alignment center; the false argument is passed
                    // unchanged to y.r_2.d.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the composite key to an int by XOR of its upper and
                    // lower 32 bits; for example 0x0000000100000002 becomes 3, and that value is
                    // written to the node below.
                    int hashCode = Long.hashCode(composer24.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer24.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer24, modifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // This must be matched by endNode at the end of the branch; the text emitted
                    // between the two calls becomes the node's content.
                    composer24.startReusableNode();
                    // On the first pass the composer is inserting and builds the node from
                    // nodeFactory; on later passes it reuses the existing node, and the setter
                    // calls below run either way.
                    if (composer24.getInserting()) {
                        composer24.createNode(nodeFactory);
                    } else {
                        composer24.useNode();
                    }
                    // Each f1.t_2.R call pairs a value with a v2.h_2 key: measure policy, local
                    // map and key hash go first, then f1.t_2.N with key h, then the materialized
                    // modifier.
                    f1.t_2.R(composer24, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer24, compositionLocalMap, v2.h_2.e);
                    f1.t_2.R(composer24, hashCode, v2.h_2.g);
                    f1.t_2.N(composer24, v2.h_2.h);
                    f1.t_2.R(composer24, materializedModifier, v2.h_2.d);
                    String stringRes = b4.d_2.k0(R.string.viewer_ui_opening_document, composer24);
                    b1.ic_2 typography = (b1.ic_2) composer24.consume(b1.jc_2.a);
                    // The third argument is built by c2.v_2.c from 0.62f and field o of the same
                    // b1.z1_2 local used by the icon cases, the style argument is typography field
                    // k, and the trailing constant is 65530 instead of 131070.
                    sc.x_2.a(stringRes, null, c2.v_2.c(0.62f, ((b1.z1_2) composer24.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.k, composer24, 0, 0, 65530);
                    composer24.endNode();
                }
                return kd.o_2.a;
            }
            case 24: {
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                int intValue24 = (Integer) obj2;
                if (!composer25.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composer25.skipToGroupEnd();

                } else {
                    // Index 24 draws the z0.f_2.d() icon with a11y_clear_search as its second
                    // argument.
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.a11y_clear_search, composer25), null, 0L, composer25, 0, 12);
                }
                return kd.o_2.a;
            }
            case 25: {
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                int intValue25 = (Integer) obj2;
                if (!composer26.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composer26.skipToGroupEnd();

                } else {
                    // Index 25 shows common_find through the plain text call.
                    sc.x_2.a(b4.d_2.k0(R.string.common_find, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                }
                return kd.o_2.a;
            }
            case 26: {
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                int intValue26 = (Integer) obj2;
                if (!composer27.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composer27.skipToGroupEnd();

                } else {
                    // Index 26 draws the z0.d_2.d() icon with xlsx_chart_edit_title as its second
                    // argument.
                    b1.m3_2.b(z0.d_2.d(), b4.d_2.k0(R.string.xlsx_chart_edit_title, composer27), null, 0L, composer27, 0, 12);
                }
                return kd.o_2.a;
            }
            case 27: {
                final androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                int intValue27 = (Integer) obj2;
                if (!composer28.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    composer28.skipToGroupEnd();

                } else {
                    // Passes field w of the same local value where index 19 passes v, with the
                    // same flags 0 and 4.
                    b1.m3_2.b(z0.h_2.b(), b4.d_2.k0(R.string.a11y_delete_chart, composer28), null, ((b1.z1_2) composer28.consume(b1.b2_2.a)).w, composer28, 0, 4);
                }
                return kd.o_2.a;
            }
            case 28: {
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                int intValue28 = (Integer) obj2;
                if (!composer29.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    composer29.skipToGroupEnd();

                } else {
                    // Index 28 and the default show the two xlsx depth labels, table and range,
                    // through b1.pb_2.b.
                    b1.pb_2.b(b4.d_2.k0(R.string.xlsx_depth_table, composer29), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
            default: {
                // Reached for any index with no case of its own, for example 29 or -1.
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                int intValue29 = (Integer) obj2;
                if (!composer30.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    composer30.skipToGroupEnd();

                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.xlsx_depth_range, composer30), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                }
                return kd.o_2.a;
            }
        }
    }
}
