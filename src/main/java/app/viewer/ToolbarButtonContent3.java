/*
 * Supplies the inner content lambda for text buttons, one instance per label. Each invoke call
 * casts its three untyped arguments to the receiver, the Composer and the change flags, then
 * either emits a single text label or skips. The variant is fixed at construction, so the same
 * branch runs on every recomposition. Values 29 and up, and negatives, fall to the default add
 * label.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.StringKeys;
import b1.ub_2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import font.loader.d0_2;
import kotlin.jvm.functions.Function3;
import le.k_2;
import ne.b_2;
import ud.o_2;
import y.n2_2;
import app.viewer3.x_2;

/** Label content of the text buttons; the variant selects the label. */
public final class ToolbarButtonContent3 implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 to 28 each have a case, and anything else shows common_add.
     * Several values give the same label: 3 and 6, 4 and 7, and 22, 24 and 28.
     */
    public final int variant;

    /**
     * There is no range check here; any int is accepted and an unknown one reaches the default
     * branch.
     */
    public ToolbarButtonContent3(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns this value, because Function3 needs an Object result even though
        // the content only emits UI.
        kotlin.Unit unit = o_2.a;
        switch (this.variant) {
            case 0:
                // The arguments arrive untyped through Function3, so these casts throw
                // ClassCastException if a caller passes a different receiver, composer or
                // non-Integer flags.
                n2_2 TextButton = (n2_2) obj;
                Composer $composer = (Composer) obj2;
                // Unboxing throws NullPointerException if the flags argument is null.
                int intValue = (Integer) obj3;
                // The receiver goes to k_2.g with its name before anything else, and no branch
                // reads it afterward.
                k_2.g(TextButton, "$this$TextButton");
                // Only bits 0 and 4 of the flags count. For example, 16 & 17 = 16 gives false,
                // while 0, 1 and 17 all give true.
                boolean skipToGroupEnd = (intValue & 17) != 16;
                // When shouldExecute returns false, the else path runs instead of emitting the
                // label.
                if ($composer.shouldExecute(skipToGroupEnd, intValue & 1)) {
                    // The label comes from LocalizedStrings with the odpFullEditor key and no
                    // format arguments. All other parameters are zero or null, and the mask 131070
                    // (0x1FFFE) has bits 1 to 16 set and bit 0 clear, so only the first argument
                    // carries a real value.
                    x_2.b(LocalizedStrings.getString(OcrAndOfficeStrings.odpFullEditor, new Object[0], $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    // Moves the composer past this group so the label composed earlier stays as it
                    // is.
                    $composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                n2_2 TextButton2 = (n2_2) obj;
                Composer $composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                k_2.g(TextButton2, "$this$TextButton");
                boolean skipToGroupEnd2 = (intValue2 & 17) != 16;
                if ($composer2.shouldExecute(skipToGroupEnd2, intValue2 & 1)) {
                    // This cancel label comes from StringKeys.commonCancel through
                    // LocalizedStrings, a different lookup path from variants 22, 24 and 28, which
                    // use R.string.common_cancel through b_2.d0.
                    x_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                n2_2 TextButton3 = (n2_2) obj;
                Composer $composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                k_2.g(TextButton3, "$this$TextButton");
                boolean skipToGroupEnd3 = (intValue3 & 17) != 16;
                if ($composer3.shouldExecute(skipToGroupEnd3, intValue3 & 1)) {
                    // This is the only branch that sets a sixth argument, d0_2.m. To match, its
                    // first flags word is 196608 (0x30000) instead of 0, and its mask is 131038,
                    // which is 131070 with bit 5 (value 32) cleared. A change to that argument has
                    // to keep these three values in step.
                    x_2.b(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], $composer3), null, 0L, 0L, null, d0_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 196608, 0, 131038);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            // Variants 3 to 7 draw through ub_2.b instead of x_2.b.
            case 3:
                n2_2 TextButton4 = (n2_2) obj;
                Composer $composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                k_2.g(TextButton4, "$this$TextButton");
                boolean skipToGroupEnd4 = (intValue4 & 17) != 16;
                if ($composer4.shouldExecute(skipToGroupEnd4, intValue4 & 1)) {
                    // ub_2.b takes null before the second 0L, unlike x_2.b, and its mask 262142
                    // (0x3FFFE) sets bits 1 to 17, one bit wider than 131070. The text is an
                    // Android string resource passed with the composer to b_2.d0.
                    ub_2.b(b_2.d0(R.string.deck_previous, $composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 262142);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                n2_2 TextButton5 = (n2_2) obj;
                Composer $composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                k_2.g(TextButton5, "$this$TextButton");
                boolean skipToGroupEnd5 = (intValue5 & 17) != 16;
                if ($composer5.shouldExecute(skipToGroupEnd5, intValue5 & 1)) {
                    // This has the same call shape as variant 3, with the deck_next resource.
                    ub_2.b(b_2.d0(R.string.deck_next, $composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                n2_2 TextButton6 = (n2_2) obj;
                Composer $composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                k_2.g(TextButton6, "$this$TextButton");
                boolean skipToGroupEnd6 = (intValue6 & 17) != 16;
                if ($composer6.shouldExecute(skipToGroupEnd6, intValue6 & 1)) {
                    // Shows deck_thumbnails, again with mask 262142 and the ub_2.b argument order.
                    ub_2.b(b_2.d0(R.string.deck_thumbnails, $composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                n2_2 TextButton7 = (n2_2) obj;
                Composer $composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                k_2.g(TextButton7, "$this$TextButton");
                boolean skipToGroupEnd7 = (intValue7 & 17) != 16;
                if ($composer7.shouldExecute(skipToGroupEnd7, intValue7 & 1)) {
                    // This repeats variant 3 exactly, so a change to one deck_previous label has
                    // to be made in both.
                    ub_2.b(b_2.d0(R.string.deck_previous, $composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 0, 0, 262142);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                n2_2 TextButton8 = (n2_2) obj;
                Composer $composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                k_2.g(TextButton8, "$this$TextButton");
                boolean skipToGroupEnd8 = (intValue8 & 17) != 16;
                if ($composer8.shouldExecute(skipToGroupEnd8, intValue8 & 1)) {
                    // This repeats variant 4 exactly, a second deck_next label.
                    ub_2.b(b_2.d0(R.string.deck_next, $composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return unit;
            // From here on the branches go back to x_2.b with mask 131070 and read Android string
            // resources through b_2.d0.
            case 8:
                n2_2 TextButton9 = (n2_2) obj;
                Composer $composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                k_2.g(TextButton9, "$this$TextButton");
                boolean skipToGroupEnd9 = (intValue9 & 17) != 16;
                if ($composer9.shouldExecute(skipToGroupEnd9, intValue9 & 1)) {
                    // Each of these x_2.b calls passes only the label, with every other argument
                    // zero or null.
                    x_2.b(b_2.d0(R.string.csv_cut, $composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 0, 0, 131070);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                n2_2 TextButton10 = (n2_2) obj;
                Composer $composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                k_2.g(TextButton10, "$this$TextButton");
                boolean skipToGroupEnd10 = (intValue10 & 17) != 16;
                if ($composer10.shouldExecute(skipToGroupEnd10, intValue10 & 1)) {
                    // This is the same shape as the cut label before it, with only the resource
                    // changed.
                    x_2.b(b_2.d0(R.string.common_paste, $composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 131070);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                n2_2 TextButton11 = (n2_2) obj;
                Composer $composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                k_2.g(TextButton11, "$this$TextButton");
                boolean skipToGroupEnd11 = (intValue11 & 17) != 16;
                if ($composer11.shouldExecute(skipToGroupEnd11, intValue11 & 1)) {
                    // The flags test and the skip path are copied in every branch, so a change to
                    // the skip logic has to be repeated in each one.
                    x_2.b(b_2.d0(R.string.common_clear, $composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 131070);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                n2_2 TextButton12 = (n2_2) obj;
                Composer $composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                k_2.g(TextButton12, "$this$TextButton");
                boolean skipToGroupEnd12 = (intValue12 & 17) != 16;
                if ($composer12.shouldExecute(skipToGroupEnd12, intValue12 & 1)) {
                    // Deselect uses the same default-only call as its neighbours.
                    x_2.b(b_2.d0(R.string.common_deselect, $composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 0, 0, 131070);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                n2_2 TextButton13 = (n2_2) obj;
                Composer $composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                k_2.g(TextButton13, "$this$TextButton");
                boolean skipToGroupEnd13 = (intValue13 & 17) != 16;
                if ($composer13.shouldExecute(skipToGroupEnd13, intValue13 & 1)) {
                    // The label is the grid go-to-cell resource, with no format arguments.
                    x_2.b(b_2.d0(R.string.viewer_grid_go_to_cell, $composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 0, 0, 131070);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                n2_2 TextButton14 = (n2_2) obj;
                Composer $composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                k_2.g(TextButton14, "$this$TextButton");
                boolean skipToGroupEnd14 = (intValue14 & 17) != 16;
                if ($composer14.shouldExecute(skipToGroupEnd14, intValue14 & 1)) {
                    // Variants 13 and 14 form a previous and next pair from the common strings,
                    // separate from the deck pair in variants 3, 4, 6 and 7.
                    x_2.b(b_2.d0(R.string.common_previous, $composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 0, 0, 131070);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                n2_2 TextButton15 = (n2_2) obj;
                Composer $composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                k_2.g(TextButton15, "$this$TextButton");
                boolean skipToGroupEnd15 = (intValue15 & 17) != 16;
                if ($composer15.shouldExecute(skipToGroupEnd15, intValue15 & 1)) {
                    x_2.b(b_2.d0(R.string.common_next, $composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 0, 0, 131070);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                n2_2 TextButton16 = (n2_2) obj;
                Composer $composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                k_2.g(TextButton16, "$this$TextButton");
                boolean skipToGroupEnd16 = (intValue16 & 17) != 16;
                if ($composer16.shouldExecute(skipToGroupEnd16, intValue16 & 1)) {
                    // Copy, edit and done in variants 15 to 17 follow the same pattern.
                    x_2.b(b_2.d0(R.string.common_copy, $composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 0, 0, 131070);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                n2_2 TextButton17 = (n2_2) obj;
                Composer $composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                k_2.g(TextButton17, "$this$TextButton");
                boolean skipToGroupEnd17 = (intValue17 & 17) != 16;
                if ($composer17.shouldExecute(skipToGroupEnd17, intValue17 & 1)) {
                    x_2.b(b_2.d0(R.string.common_edit, $composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 0, 0, 131070);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                n2_2 TextButton18 = (n2_2) obj;
                Composer $composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                k_2.g(TextButton18, "$this$TextButton");
                boolean skipToGroupEnd18 = (intValue18 & 17) != 16;
                if ($composer18.shouldExecute(skipToGroupEnd18, intValue18 & 1)) {
                    // This done label reads R.string.common_done through b_2.d0 with default
                    // styling, unlike variant 2, which reads commonDone through LocalizedStrings
                    // and sets d0_2.m.
                    x_2.b(b_2.d0(R.string.common_done, $composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 0, 0, 131070);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                n2_2 TextButton19 = (n2_2) obj;
                Composer $composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                // Passes "<this>" as the name where every other branch passes "$this$TextButton".
                k_2.g(TextButton19, "<this>");
                // Empty content
                if (!$composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // With nothing to draw, the flag test only decides whether to call
                    // skipToGroupEnd. When shouldExecute returns true, the branch returns without
                    // emitting anything, so the button has no visible label.
                    $composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                n2_2 TextButton20 = (n2_2) obj;
                Composer $composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                k_2.g(TextButton20, "$this$TextButton");
                boolean skipToGroupEnd19 = (intValue20 & 17) != 16;
                if ($composer20.shouldExecute(skipToGroupEnd19, intValue20 & 1)) {
                    // Variants 19 and 20 give undo and redo, read from resources like the others.
                    x_2.b(b_2.d0(R.string.common_undo, $composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer20, 0, 0, 131070);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                n2_2 TextButton21 = (n2_2) obj;
                Composer $composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                k_2.g(TextButton21, "$this$TextButton");
                boolean skipToGroupEnd20 = (intValue21 & 17) != 16;
                if ($composer21.shouldExecute(skipToGroupEnd20, intValue21 & 1)) {
                    x_2.b(b_2.d0(R.string.common_redo, $composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer21, 0, 0, 131070);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                n2_2 TextButton22 = (n2_2) obj;
                Composer $composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                k_2.g(TextButton22, "$this$TextButton");
                boolean skipToGroupEnd21 = (intValue22 & 17) != 16;
                if ($composer22.shouldExecute(skipToGroupEnd21, intValue22 & 1)) {
                    // The insert label uses the standard x_2.b call.
                    x_2.b(b_2.d0(R.string.common_insert, $composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer22, 0, 0, 131070);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                n2_2 TextButton23 = (n2_2) obj;
                Composer $composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                k_2.g(TextButton23, "$this$TextButton");
                boolean skipToGroupEnd22 = (intValue23 & 17) != 16;
                if ($composer23.shouldExecute(skipToGroupEnd22, intValue23 & 1)) {
                    // This is the first of three identical cancel branches, 22, 24 and 28; each
                    // reads the same resource the same way.
                    x_2.b(b_2.d0(R.string.common_cancel, $composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer23, 0, 0, 131070);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                n2_2 TextButton24 = (n2_2) obj;
                Composer $composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                k_2.g(TextButton24, "$this$TextButton");
                boolean skipToGroupEnd23 = (intValue24 & 17) != 16;
                if ($composer24.shouldExecute(skipToGroupEnd23, intValue24 & 1)) {
                    // The add-link label comes from an officetexteditor resource instead of a
                    // common one.
                    x_2.b(b_2.d0(R.string.officetexteditor_add_link, $composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer24, 0, 0, 131070);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                n2_2 TextButton25 = (n2_2) obj;
                Composer $composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                k_2.g(TextButton25, "$this$TextButton");
                boolean skipToGroupEnd24 = (intValue25 & 17) != 16;
                if ($composer25.shouldExecute(skipToGroupEnd24, intValue25 & 1)) {
                    // This is identical to variant 22.
                    x_2.b(b_2.d0(R.string.common_cancel, $composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer25, 0, 0, 131070);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                n2_2 TextButton26 = (n2_2) obj;
                Composer $composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                k_2.g(TextButton26, "$this$TextButton");
                boolean skipToGroupEnd25 = (intValue26 & 17) != 16;
                if ($composer26.shouldExecute(skipToGroupEnd25, intValue26 & 1)) {
                    // Like variant 23, this reads from the officetexteditor resources.
                    x_2.b(b_2.d0(R.string.officetexteditor_edit_on_slides, $composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer26, 0, 0, 131070);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                n2_2 TextButton27 = (n2_2) obj;
                Composer $composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                k_2.g(TextButton27, "$this$TextButton");
                boolean skipToGroupEnd26 = (intValue27 & 17) != 16;
                if ($composer27.shouldExecute(skipToGroupEnd26, intValue27 & 1)) {
                    // Save and remove, variants 26 and 27, use common resources with the
                    // default-only call.
                    x_2.b(b_2.d0(R.string.common_save, $composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer27, 0, 0, 131070);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                n2_2 TextButton28 = (n2_2) obj;
                Composer $composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                k_2.g(TextButton28, "$this$TextButton");
                boolean skipToGroupEnd27 = (intValue28 & 17) != 16;
                if ($composer28.shouldExecute(skipToGroupEnd27, intValue28 & 1)) {
                    x_2.b(b_2.d0(R.string.common_remove, $composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer28, 0, 0, 131070);
                } else {
                    $composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                n2_2 TextButton29 = (n2_2) obj;
                Composer $composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                k_2.g(TextButton29, "$this$TextButton");
                boolean skipToGroupEnd28 = (intValue29 & 17) != 16;
                if ($composer29.shouldExecute(skipToGroupEnd28, intValue29 & 1)) {
                    // This is identical to variants 22 and 24.
                    x_2.b(b_2.d0(R.string.common_cancel, $composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer29, 0, 0, 131070);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return unit;
            // This catches every variant outside 0 to 28, including negatives, and shows the add
            // label.
            default:
                n2_2 TextButton30 = (n2_2) obj;
                Composer $composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                k_2.g(TextButton30, "$this$TextButton");
                boolean skipToGroupEnd29 = (intValue30 & 17) != 16;
                if ($composer30.shouldExecute(skipToGroupEnd29, intValue30 & 1)) {
                    x_2.b(b_2.d0(R.string.common_add, $composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer30, 0, 0, 131070);
                } else {
                    $composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
