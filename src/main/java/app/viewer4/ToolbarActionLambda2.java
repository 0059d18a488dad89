/*
 * Emits one of thirty small pieces of Compose UI each time it is invoked as a two-argument
 * function with a Composer and an Integer, and switchId, fixed at construction, picks which one.
 * Every branch reads the Integer as a flag word and asks the composer through shouldExecute
 * whether to run. If not, it calls skipToGroupEnd; otherwise it makes a single call, most often
 * passing a string resource id through b4.d_2.k0 together with the composer. The only state
 * written here is z0.d_2.b, which case 4 fills on first use.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.UpsellComponents;
import i2.j_2;
import i2.m_2;
import i2.n_2;
import i2.u_2;

import java.util.ArrayList;

public final class ToolbarActionLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for the life of the instance. Values 0 to 28 pick named cases, and any other
     * int, such as 29 or -1, reaches the default branch.
     */
    public final int switchId;

    public ToolbarActionLambda2(int i) {
        this.switchId = i;
    }

    /**
     * obj must be an androidx.compose.runtime.Composer and obj2 a non-null Integer. Anything else fails the cast or the
     * unboxing before any branch runs. The result is always kd.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch reads switchId once. unit is fetched before it so that every branch,
        // including those that skip, returns the same object after its break.
        int i = this.switchId;
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            case 0:
                // Each case declares its own composerN and intValueN names because all cases of a
                // Java switch share one block scope, so reusing a name would not compile.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the low two bits of the flag word equal 2, and
                // the second is bit 0: 2 gives (false, 0), 3 gives (true, 1), and 0 gives (true,
                // 0). When shouldExecute returns false, only skipToGroupEnd runs. Every later case
                // repeats this gate unchanged.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Passes the a11y_previous_change id with y.n2_2.o(v1.o_2.h, 24) as the third
                    // argument, 0L as the fourth and the ints 384 and 8, the same tail that case 1
                    // and case 22 use.
                    b1.m3_2.b(yc.q_2.k(), b4.d_2.k0(R.string.a11y_previous_change, composer), y.n2_2.o(v1.o_2.h, 24), 0L, composer, 384, 8);
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Differs from case 0 only in the first argument, me.j_2.m0() instead of
                    // yc.q_2.k(), and in the string id, a11y_next_change.
                    b1.m3_2.b(me.j_2.m0(), b4.d_2.k0(R.string.a11y_next_change, composer2), y.n2_2.o(v1.o_2.h, 24), 0L, composer2, 384, 8);
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Case 2 passes dicom_remove to sc.x_2.l with null second and third arguments;
                    // case 4 reuses the same id for a different call.
                    sc.x_2.l(b4.d_2.k0(R.string.dicom_remove, composer3), null, null, composer3, 0, 6);
                    break;
                }
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Unlike most cases, no string id is passed here and the second argument is
                    // null. Case 21 is the same call except that it uses z0.c_2.i() instead of
                    // z0.c_2.h().
                    b1.m3_2.b(z0.c_2.h(), null, null, 0L, composer4, 48, 12);
                    break;
                }
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // The vector is built only while z0.d_2.b is null and is then stored there, so
                    // later runs of this branch, in this or any other instance, skip the build and
                    // reuse the same object.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = z0.d_2.b;
                    if (imageVector == null) {
                        // Builder labelled Outlined.ChevronRight with four 24.0f values; the path
                        // list below is pre-sized to 32 but receives eight entries, the last being
                        // j_2.c.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = i2.h0_2.a;
                        c2.w0 solidColor = new c2.w0(c2.v_2.b);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new n_2(10.0f, 6.0f));
                        arrayList.add(new m_2(8.59f, 7.41f));
                        arrayList.add(new m_2(13.17f, 12.0f));
                        arrayList.add(new u_2(-4.58f, 4.59f));
                        arrayList.add(new m_2(10.0f, 18.0f));
                        arrayList.add(new u_2(6.0f, -6.0f));
                        arrayList.add(new u_2(-6.0f, -6.0f));
                        arrayList.add(j_2.c);
                        i2.e_2.a(imageVectorBuilder, arrayList, 0, solidColor, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.b();
                        z0.d_2.b = imageVector;
                    }
                    // Uses the cached or just-built vector with the same dicom_remove id as case
                    // 2, a null third argument and 0L fourth.
                    b1.m3_2.b(imageVector, b4.d_2.k0(R.string.dicom_remove, composer5), null, 0L, composer5, 0, 12);
                    break;
                }
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Calls b1.pb_2.b with only the first argument and the composer set; cases 13,
                    // 14, 15 and 20 make the same call with docx_width_in, docx_height_in,
                    // docx_alt_text_accessibility and map_search.
                    b1.pb_2.b(b4.d_2.k0(R.string.dicom_search, composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    break;
                }
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // This sc.x_2.a call, with only the string id and the composer set, is shared
                    // by cases 6, 8, 9, 16, 24, 25, 26, 27, 28 and the default branch, each with
                    // its own id.
                    sc.x_2.a(b4.d_2.k0(R.string.docx_ribbon_https, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    break;
                }
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // UpsellComponents.Caption receives the id, a null second argument and the
                    // composer; cases 10, 11, 12 and 23 make the same call with other ids.
                    UpsellComponents.Caption(b4.d_2.k0(R.string.docx_ribbon_insert_table, composer8), null, composer8, 0, 2);
                    break;
                }
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.docx_ribbon_rows, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    break;
                }
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.docx_ribbon_columns, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    break;
                }
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.office_dialog_word_count, composer11), null, composer11, 0, 2);
                    break;
                }
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.office_dialog_spelling, composer12), null, composer12, 0, 2);
                    break;
                }
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.docx_picture_size_alt_text, composer13), null, composer13, 0, 2);
                    break;
                }
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_width_in, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                    break;
                }
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_height_in, composer15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                    break;
                }
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_alt_text_accessibility, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    break;
                }
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.docx_review_author, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    break;
                }
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    // Cases 17 and 18 follow case 4's argument layout. Their first argument comes
                    // from pb.r8_2.m() and pb.y8_2.l(), and they pass the epub_previous_chapter
                    // and epub_next_chapter ids.
                    b1.m3_2.b(pb.r8_2.m(), b4.d_2.k0(R.string.epub_previous_chapter, composer18), null, 0L, composer18, 0, 12);
                    break;
                }
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    b1.m3_2.b(pb.y8_2.l(), b4.d_2.k0(R.string.epub_next_chapter, composer19), null, 0L, composer19, 0, 12);
                    break;
                }
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (!composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    // The fourth argument is recomputed on every run: consume reads b1.b2_2.a, the
                    // result is cast to b1.z1_2, and its field o goes to c2.v_2.c with 0.5f. A
                    // value of any other type there makes the cast throw. This case shares
                    // z0.f_2.d() with case 22 but uses 18 instead of 20 in the third argument.
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.a11y_clear_preview_text, composer20), y.n2_2.o(v1.o_2.h, 18), c2.v_2.c(0.5f, ((b1.z1_2) composer20.consume(b1.b2_2.a)).o), composer20, 384, 0);
                    break;
                }
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (!composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    b1.pb_2.b(b4.d_2.k0(R.string.map_search, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                    break;
                }
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (!composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    // Same as case 3 except for the first argument.
                    b1.m3_2.b(z0.c_2.i(), null, null, 0L, composer22, 48, 12);
                    break;
                }
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (!composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    // Uses the a11y_cancel_cell_edit id, with 20 in the third argument; otherwise
                    // it has the same shape and trailing ints as cases 0 and 1.
                    b1.m3_2.b(z0.f_2.d(), b4.d_2.k0(R.string.a11y_cancel_cell_edit, composer23), y.n2_2.o(v1.o_2.h, 20), 0L, composer23, 384, 8);
                    break;
                }
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (!composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    UpsellComponents.Caption(b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer24), null, composer24, 0, 2);
                    break;
                }
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.viewer_grid_cell_reference, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                    break;
                }
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (!composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.xlsx_b12, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    break;
                }
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (!composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_hex, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                    break;
                }
            case 27:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (!composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_text, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                    break;
                }
            case 28:
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (!composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_line, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (!composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    // Reached for switchId 29 and for every int outside 0 to 28. It passes
                    // hex_copy_offset, following the other hex_copy ids used by cases 26 to 28.
                    sc.x_2.a(b4.d_2.k0(R.string.hex_copy_offset, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                    break;
                }
        }
        // Each branch ends with break, so control always arrives here, and the result never
        // depends on switchId or the flag word.
        return unit;
    }
}
