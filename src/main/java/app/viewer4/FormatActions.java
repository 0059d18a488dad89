/*
 * Renders one small piece of composable content, picked by an integer fixed at construction, for
 * any two-argument composable slot that receives a Composer and an Integer change mask. Each call
 * casts its arguments and asks the Composer whether the group must run. If it must, the call emits
 * the content; if not, it skips to the group end. Every branch returns o_2.a. Twenty-seven
 * variants pass a string resource id through d_2.k0 into x_2.a with the same trailing arguments.
 * Variants 7, 26 and 28 instead call m3_2.b with aa_2.z(), jb_2.p() or o5_2.s().
 */
package app.viewer4;

import b1.m3_2;
import app.viewer.d_2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import kd.o_2;
import docx.aa_2;
import docx.jb_2;
import docx.o5_2;
import app.viewer3.x_2;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state except variant, so one instance can be invoked on every recomposition. What it
 * produces depends only on that int and the mask passed in.
 */
public final class FormatActions implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable lambdas this instance runs.
    public final int variant;

    /**
     * Any int is accepted. Values 0 through 28 select a specific case, and every other value,
     * negatives included, falls through to the numbered-list label in the default branch.
     */
    public FormatActions(int i) {
        this.variant = i;
    }

    /**
     * obj must be a Composer and obj2 an Integer. Any other type throws ClassCastException at the
     * casts, before anything is emitted.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int a caller passes is the only link to a label, so renumbering or reordering cases
        // changes what existing constructions display. Case order does not follow label order:
        // variants 5 and 6 are top and middle alignment, but bottom alignment is variant 8.
        switch (this.variant) {
            // Variant 0 shows the uppercase label and sets the pattern that every other text
            // variant copies.
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the mask drive skipping. For intValue 2, 2 & 3 gives 2, so
                // false is passed. For intValue 3 the result is 3, not 2, so true is passed, and 3
                // & 1 gives 1 as the second argument.
                int intValue = ((Integer) obj2).intValue();
                // When shouldExecute returns true, the content is emitted and o_2.a is returned at
                // once; otherwise control reaches the skip call below.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Across the text variants only the first argument changes; the nulls, zeros,
                    // false and trailing ints are identical. A styling change made here must be
                    // repeated in every text case to keep the labels consistent.
                    x_2.a(d_2.k0(R.string.office_fmt_uppercase, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return o_2.a;
                }
                // Reached only when shouldExecute returned false. The Composer is told to keep
                // what this group produced before instead of emitting it again.
                composer.skipToGroupEnd();
                return o_2.a;
            // Variant 1 uses the same gate as variant 0, with the delete-column resource id.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_delete_column, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return o_2.a;
                }
                composer2.skipToGroupEnd();
                return o_2.a;
            // Variants 2 through 6 differ from variant 0 only in resource id: merge right, merge
            // below, split merged cell, align top and align middle.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_merge_with_cell_right, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return o_2.a;
                }
                composer3.skipToGroupEnd();
                return o_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_merge_with_cell_below, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    return o_2.a;
                }
                composer4.skipToGroupEnd();
                return o_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_split_merged_cell, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    return o_2.a;
                }
                composer5.skipToGroupEnd();
                return o_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_cell_align_top, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    return o_2.a;
                }
                composer6.skipToGroupEnd();
                return o_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_cell_align_middle, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    return o_2.a;
                }
                composer7.skipToGroupEnd();
                return o_2.a;
            // Variant 7 breaks the text pattern. It hands aa_2.z() to m3_2.b with the composer in
            // fifth position and 48 and 12 as trailing ints, so this case cannot be relabeled by
            // changing a resource id.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    m3_2.b(aa_2.z(), null, null, 0L, composer8, 48, 12);
                    return o_2.a;
                }
                composer8.skipToGroupEnd();
                return o_2.a;
            // Variant 8 returns to the text pattern with bottom alignment, completing the group
            // that variants 5 and 6 start.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_cell_align_bottom, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    return o_2.a;
                }
                composer9.skipToGroupEnd();
                return o_2.a;
            // Variant 9 carries the insert-table label and follows the same mask test as variant
            // 0.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_insert_table, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    return o_2.a;
                }
                composer10.skipToGroupEnd();
                return o_2.a;
            // Variants 10 and 11 carry the portrait and landscape labels, with identical arguments
            // apart from the id.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_portrait, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                    return o_2.a;
                }
                composer11.skipToGroupEnd();
                return o_2.a;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_landscape, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                    return o_2.a;
                }
                composer12.skipToGroupEnd();
                return o_2.a;
            // Variant 12 is the lowercase label; uppercase is variant 0 and title case is variant
            // 24, so the three case labels are not adjacent.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_lowercase, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                    return o_2.a;
                }
                composer13.skipToGroupEnd();
                return o_2.a;
            // Variants 13 through 17 carry the up, down, left, right and top labels. Variants 19
            // and 20, after the bulleted list, carry middle and bottom.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_up, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    return o_2.a;
                }
                composer14.skipToGroupEnd();
                return o_2.a;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_down, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                    return o_2.a;
                }
                composer15.skipToGroupEnd();
                return o_2.a;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_left, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                    return o_2.a;
                }
                composer16.skipToGroupEnd();
                return o_2.a;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_right, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    return o_2.a;
                }
                composer17.skipToGroupEnd();
                return o_2.a;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_top, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                    return o_2.a;
                }
                composer18.skipToGroupEnd();
                return o_2.a;
            // Variant 18 is the bulleted-list label. Its numbered-list counterpart is not a
            // numbered case but the default branch.
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_bulleted_list, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                    return o_2.a;
                }
                composer19.skipToGroupEnd();
                return o_2.a;
            // Variant 19 is the middle label, distinct from variant 6, which carries the
            // cell-specific middle alignment.
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_middle, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                    return o_2.a;
                }
                composer20.skipToGroupEnd();
                return o_2.a;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_bottom, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                    return o_2.a;
                }
                composer21.skipToGroupEnd();
                return o_2.a;
            // Variants 21 through 23 carry the do-not-autofit, shrink-text-to-fit and
            // resize-shape-to-text labels.
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_do_not_autofit, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                    return o_2.a;
                }
                composer22.skipToGroupEnd();
                return o_2.a;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_shrink_text_to_fit, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                    return o_2.a;
                }
                composer23.skipToGroupEnd();
                return o_2.a;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_resize_shape_to_text, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                    return o_2.a;
                }
                composer24.skipToGroupEnd();
                return o_2.a;
            // Variant 24 is the title-case label, with the same gate and arguments as the other
            // text cases.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_title_case, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                    return o_2.a;
                }
                composer25.skipToGroupEnd();
                return o_2.a;
            // Variant 25 carries the delete-shape-text-box label.
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_delete_shape_text_box, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    return o_2.a;
                }
                composer26.skipToGroupEnd();
                return o_2.a;
            // Like variant 7, variant 26 calls m3_2.b, here with jb_2.p(), and passes the same 48
            // and 12.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    m3_2.b(jb_2.p(), null, null, 0L, composer27, 48, 12);
                    return o_2.a;
                }
                composer27.skipToGroupEnd();
                return o_2.a;
            // Variant 27 carries the add-speaker-notes label.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_add_speaker_notes, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                    return o_2.a;
                }
                composer28.skipToGroupEnd();
                return o_2.a;
            // Variant 28 is the third and last m3_2.b case, passing o5_2.s() with the same
            // trailing ints as variants 7 and 26.
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    m3_2.b(o5_2.s(), null, null, 0L, composer29, 48, 12);
                    return o_2.a;
                }
                composer29.skipToGroupEnd();
                return o_2.a;
            // Reached for every variant outside 0 to 28, so an out-of-range int shows the
            // numbered-list label instead of failing.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                // Uses the same mask test as every other branch: only a mask whose low two bits
                // equal 2 passes false.
                if (composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    x_2.a(d_2.k0(R.string.office_fmt_numbered_list, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                    return o_2.a;
                }
                composer30.skipToGroupEnd();
                return o_2.a;
        }
    }
}
