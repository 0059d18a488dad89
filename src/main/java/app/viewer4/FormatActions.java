package app.viewer4;

import app.ui.m3_2;
import app.viewer.d_2;
import com.cynevex.universalfileopener.R;
import app.compose.runtime.l0_2;
import kd.o_2;
import docx.aa_2;
import docx.jb_2;
import docx.o5_2;
import app.viewer3.x_2;
import app.functions.e_2;

/**
 * Each instance renders exactly one label for a formatting command, chosen by variant. Every
 * branch has the same shape, and only the source of the label differs. Casting, the flag test, the
 * fallback to Z and the o_2.a result are repeated in every case, so a change to one of them has to
 * be made in all thirty branches.
 */
public final class FormatActions implements e_2 {
    // Selects which of the merged composable lambdas this instance runs.
    public final int variant;

    /**
     * The variant is stored without a range check. The values 0 to 28 each pick their own case.
     * Any other value, including a negative one, falls to the default branch and shows the
     * numbered-list label.
     */
    public FormatActions(int i) {
        this.variant = i;
    }

    @Override // zd.e_2
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                l0_2 composer = (l0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // W receives bit 0 of the flags and whether bits 0 and 1 differ from the pattern
                // 2. Some worked values: 2 gives (0, false), 3 gives (1, true), 6 gives (0, false)
                // because 6 & 3 is 2, and 7 gives (1, true). Bits above bit 1 never affect the
                // result.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // Every text branch passes the same fixed argument list, including 131070, the
                    // run of nulls and the zeros. Only the string resource changes between
                    // branches. If one call is edited and the others are not, that label stops
                    // matching its siblings.
                    x_2.a(d_2.k0(R.string.office_fmt_uppercase, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return o_2.a;
                }
                // Z is reached only when W returned false. Each call therefore takes exactly one
                // of the two paths and never both.
                composer.Z();
                return o_2.a;
            case 1:
                l0_2 composer2 = (l0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_delete_column, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return o_2.a;
                }
                composer2.Z();
                return o_2.a;
            case 2:
                l0_2 composer3 = (l0_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_merge_with_cell_right, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return o_2.a;
                }
                composer3.Z();
                return o_2.a;
            case 3:
                l0_2 composer4 = (l0_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_merge_with_cell_below, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    return o_2.a;
                }
                composer4.Z();
                return o_2.a;
            case 4:
                l0_2 composer5 = (l0_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_split_merged_cell, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    return o_2.a;
                }
                composer5.Z();
                return o_2.a;
            case 5:
                l0_2 composer6 = (l0_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_cell_align_top, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    return o_2.a;
                }
                composer6.Z();
                return o_2.a;
            case 6:
                l0_2 composer7 = (l0_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.W(intValue7 & 1, (intValue7 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_cell_align_middle, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    return o_2.a;
                }
                composer7.Z();
                return o_2.a;
            case 7:
                l0_2 composer8 = (l0_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.W(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Variants 7, 26 and 28 do not use a string resource. They pass the result of
                    // aa_2.z(), jb_2.p() or o5_2.s() to m3_2.b, with the fixed arguments 48 and
                    // 12.
                    m3_2.b(aa_2.z(), null, null, 0L, composer8, 48, 12);
                    return o_2.a;
                }
                composer8.Z();
                return o_2.a;
            case 8:
                l0_2 composer9 = (l0_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.W(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // The case numbers are not grouped by meaning. Align top and middle are 5 and
                    // 6, align bottom is 8, and an m3_2.b branch sits at 7 between them. A label
                    // belongs to whatever number its case carries. Renumbering a case changes what
                    // every instance built with that number shows.
                    x_2.a(d_2.k0(R.string.office_fmt_cell_align_bottom, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    return o_2.a;
                }
                composer9.Z();
                return o_2.a;
            case 9:
                l0_2 composer10 = (l0_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.W(intValue10 & 1, (intValue10 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_insert_table, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    return o_2.a;
                }
                composer10.Z();
                return o_2.a;
            case 10:
                l0_2 composer11 = (l0_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.W(intValue11 & 1, (intValue11 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_portrait, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                    return o_2.a;
                }
                composer11.Z();
                return o_2.a;
            case 11:
                l0_2 composer12 = (l0_2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.W(intValue12 & 1, (intValue12 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_landscape, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                    return o_2.a;
                }
                composer12.Z();
                return o_2.a;
            case 12:
                l0_2 composer13 = (l0_2) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.W(intValue13 & 1, (intValue13 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_lowercase, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                    return o_2.a;
                }
                composer13.Z();
                return o_2.a;
            case 13:
                l0_2 composer14 = (l0_2) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.W(intValue14 & 1, (intValue14 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_up, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    return o_2.a;
                }
                composer14.Z();
                return o_2.a;
            case 14:
                l0_2 composer15 = (l0_2) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.W(intValue15 & 1, (intValue15 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_down, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                    return o_2.a;
                }
                composer15.Z();
                return o_2.a;
            case 15:
                l0_2 composer16 = (l0_2) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.W(intValue16 & 1, (intValue16 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_left, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                    return o_2.a;
                }
                composer16.Z();
                return o_2.a;
            case 16:
                l0_2 composer17 = (l0_2) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.W(intValue17 & 1, (intValue17 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_right, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    return o_2.a;
                }
                composer17.Z();
                return o_2.a;
            case 17:
                l0_2 composer18 = (l0_2) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.W(intValue18 & 1, (intValue18 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_top, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                    return o_2.a;
                }
                composer18.Z();
                return o_2.a;
            case 18:
                l0_2 composer19 = (l0_2) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.W(intValue19 & 1, (intValue19 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_bulleted_list, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                    return o_2.a;
                }
                composer19.Z();
                return o_2.a;
            case 19:
                l0_2 composer20 = (l0_2) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.W(intValue20 & 1, (intValue20 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_middle, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                    return o_2.a;
                }
                composer20.Z();
                return o_2.a;
            case 20:
                l0_2 composer21 = (l0_2) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.W(intValue21 & 1, (intValue21 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_bottom, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                    return o_2.a;
                }
                composer21.Z();
                return o_2.a;
            case 21:
                l0_2 composer22 = (l0_2) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.W(intValue22 & 1, (intValue22 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_do_not_autofit, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                    return o_2.a;
                }
                composer22.Z();
                return o_2.a;
            case 22:
                l0_2 composer23 = (l0_2) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.W(intValue23 & 1, (intValue23 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_shrink_text_to_fit, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                    return o_2.a;
                }
                composer23.Z();
                return o_2.a;
            case 23:
                l0_2 composer24 = (l0_2) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.W(intValue24 & 1, (intValue24 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_resize_shape_to_text, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                    return o_2.a;
                }
                composer24.Z();
                return o_2.a;
            case 24:
                l0_2 composer25 = (l0_2) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.W(intValue25 & 1, (intValue25 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_title_case, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                    return o_2.a;
                }
                composer25.Z();
                return o_2.a;
            case 25:
                l0_2 composer26 = (l0_2) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.W(intValue26 & 1, (intValue26 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_delete_shape_text_box, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    return o_2.a;
                }
                composer26.Z();
                return o_2.a;
            case 26:
                l0_2 composer27 = (l0_2) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.W(intValue27 & 1, (intValue27 & 3) != 2)) {
                    // This call takes the same fixed arguments 48 and 12 as variant 7, but passes
                    // a different source value.
                    m3_2.b(jb_2.p(), null, null, 0L, composer27, 48, 12);
                    return o_2.a;
                }
                composer27.Z();
                return o_2.a;
            case 27:
                l0_2 composer28 = (l0_2) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.W(intValue28 & 1, (intValue28 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_add_speaker_notes, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                    return o_2.a;
                }
                composer28.Z();
                return o_2.a;
            case 28:
                l0_2 composer29 = (l0_2) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.W(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // This is the last explicitly numbered variant. Any higher number lands in the
                    // default branch below.
                    m3_2.b(o5_2.s(), null, null, 0L, composer29, 48, 12);
                    return o_2.a;
                }
                composer29.Z();
                return o_2.a;
            // This branch catches every variant not listed above, not only 29. An out-of-range
            // variant therefore shows the numbered-list label instead of failing.
            default:
                l0_2 composer30 = (l0_2) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (composer30.W(intValue30 & 1, (intValue30 & 3) != 2)) {
                    x_2.a(d_2.k0(R.string.office_fmt_numbered_list, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                    return o_2.a;
                }
                composer30.Z();
                return o_2.a;
        }
    }
}
