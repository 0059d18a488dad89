/*
 * Draws one piece of composable content, chosen by caseIndex, each time it is invoked with a
 * Composer and an Integer of changed flags. Every branch follows the same steps: cast the
 * arguments, ask the composer through shouldExecute whether the body must run, then either pass a
 * string resource id through b4.d_2.k0 and hand the result to a drawing call, or call
 * skipToGroupEnd. Branches differ only in the resource id and in which of sc.x_2.a, jc.e_2.b,
 * b1.pb_2.b or b1.m3_2.b receives it.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

// Composable label content for the tool dialogs; the case index picks which label is shown.
public final class ToolDialogLauncher implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; the values 0 to 28 select a numbered case, and any other value,
     * including negatives, falls through to the default branch.
     */
    public final int caseIndex;

    /**
     * p1 must be an androidx.compose.runtime.Composer and p2 an Integer, or the casts throw ClassCastException; a null p2
     * throws NullPointerException on unboxing. Every branch returns kd.o_2.a, so the caller learns
     * nothing about which label was drawn.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case is self-contained, with its own casts, guard and return; a new case needs the
        // full guard-and-skip block copied, not just the drawing call.
        switch (this.caseIndex) {
            case 0: {
                // Casting happens inside each case, so an unknown caseIndex still casts in the
                // default branch and fails the same way on wrong argument types.
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                // When the low two bits of the flags equal 2, the first argument is false and the
                // composer may skip; for example, flags 6 give 6 & 3 = 2, while flags 1 give true
                // and the body runs. Bit 0 is passed on as the second argument.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // Only the text and the composer are real inputs here; the nulls, zero longs,
                    // zero ints, false and the trailing ints fill the remaining positional slots
                    // of sc.x_2.a.
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_subject, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    // Skipping must still close the current group, so the composer's group
                    // structure stays balanced with the run where the body executed.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Same shape as case 0, with the keywords resource instead of the subject one.
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_keywords, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // jc.e_2.b takes a shorter argument list than sc.x_2.a: the text, a null, the composer
            // and the ints 0 and 2. Cases 2, 4, 6, 9, 10, 13, 14 and 15 use this call.
            case 2: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_dialog_compress, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Back to sc.x_2.a with the target size resource; case 3 sits between the two jc.e_2.b
            // cases 2 and 4.
            case 3: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_target_kib, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // jc.e_2.b again, this time with the split resource.
            case 4: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_dialog_split, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // The resource id is passed unchanged; its text lives in the string resources, and
            // this branch adds no formatting of its own.
            case 5: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_e_g_1_3_4_7_8, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // jc.e_2.b with the protect resource; cases 7 and 8, which follow, both go to
            // sc.x_2.a.
            case 6: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_dialog_protect, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 7 and case 8 differ only in the resource id, so both draw through the same
            // sc.x_2.a call shape.
            case 7: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.common_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 8: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_confirm_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Cases 9 and 10 run back to back through jc.e_2.b with different resource ids.
            case 9: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_dialog_crop_margins, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 10: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_dialog_fill_form, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Cases 11 and 12 return to sc.x_2.a with the same trailing arguments as case 0.
            case 11: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_form_filter_names, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 12 shares its call and trailing arguments with case 11 directly above.
            case 12: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tools_custom_value, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Cases 13, 14 and 15 form the last run that uses jc.e_2.b.
            case 13: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_tools_edit_paragraph, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 14 uses jc.e_2.b like cases 13 and 15 around it.
            case 14: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_page_size, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 15: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    jc.e_2.b(b4.d_2.k0(R.string.pdf_dialog_add_watermark, composer), null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // From case 16 to case 22, every branch uses sc.x_2.a and differs only in the resource
            // id.
            case 16: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_standard_characters_only, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 17: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_viewer_watermark_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 18 and case 20 pass different ids even though their names share a prefix; keep
            // them distinct when editing.
            case 18: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_watermark_pages, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 19's resource id is passed as is; any example text it holds comes from the
            // resources.
            case 19: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_viewer_e_g_1_3_5, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 20 is the last of the watermark-named ids before the tool-group entry at case
            // 21.
            case 20: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_watermark_pages_hint, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 21: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_tool_group_all_pages, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 22 is the last branch routed through sc.x_2.a.
            case 22: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    sc.x_2.a(b4.d_2.k0(R.string.pdf_stamp_without_cover, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // From case 23 on, the text goes to b1.pb_2.b, whose argument order differs from
            // sc.x_2.a: the fourth and fifth arguments swap a long and a null, and its trailing
            // int is 262142 rather than 131070.
            case 23: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.pptx_notes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 24 is identical to case 23, pptx_notes resource included, so either index
            // produces the same output.
            case 24: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.pptx_notes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Cases 25 to 28 keep the b1.pb_2.b call and change only the resource id.
            case 25: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.office_fmt_link, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Case 26 uses the same call shape as case 25; only the resource differs.
            case 26: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_ribbon_https, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 27: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_ribbon_rows, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 28: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    b1.pb_2.b(b4.d_2.k0(R.string.docx_ribbon_columns, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Reached for any caseIndex outside 0 to 28; this is the only branch that calls
            // b1.m3_2.b.
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                final int intValue = (int)p2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // b1.m3_2.b receives z0.f_2.j(), the a11y_decrease_font_size text,
                    // y.n2_2.o(v1.o_2.h, 18) and the ints 384 and 8; unlike the other branches,
                    // the text is the second argument, not the first.
                    b1.m3_2.b(z0.f_2.j(), b4.d_2.k0(R.string.a11y_decrease_font_size, composer), y.n2_2.o(v1.o_2.h, 18), 0L, composer, 384, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                // An out-of-range caseIndex is therefore never rejected; it always yields this
                // default content.
                return kd.o_2.a;
            }
        }
    }
    
    /**
     * Holds no other state, so instances with the same caseIndex draw the same content.
     */
    public ToolDialogLauncher(final int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
