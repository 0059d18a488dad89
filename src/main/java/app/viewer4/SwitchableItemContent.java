/*
 * Holds thirty small composable bodies behind one Function3 and picks one by the variant fixed at
 * construction. Values 0 to 28 choose a matching case, and any other value falls to the default.
 * Every case casts its receiver, checks it is non-null and asks the composer whether to run. It
 * then either emits one element (a divider, a spacer, or a text or dialog call with a string
 * resource) or skips to the group end. Every path returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.graphics.Color3;
import app.layout.SizeRange;
import app.material.ButtonScope;
import app.material.Padding;
import app.material.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import com.cynevex.universalfileopener.R;
import kotlin.Unit;

public final class SwitchableItemContent implements Function3 {
    /**
     * Set once in the constructor and never reassigned, so an instance always renders the same
     * case.
     */
    public final int variant;

    public SwitchableItemContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases differ in the receiver they cast obj to. SizeRange is used for list items (cases
        // 0–3, 5, 7, 8, 19, 22–24, 26, 27), and ButtonScope for button contents (4, 6, 9–18, 20,
        // 21, 25, 28 and default). Pairing a variant with the wrong receiver fails with
        // ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                SizeRange item = (SizeRange) obj;
                // The composer is used both for the run-or-skip decision and for resolving the
                // string resource and theme values in the calls below.
                Composer $composer = (Composer) obj2;
                // obj3 must be a non-null Integer; a null throws NullPointerException on unboxing.
                int $changed = ((Integer) obj3).intValue();
                // A null receiver passes the cast above and is rejected here under the name
                // $this$item.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The first argument is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 & 17 = 16 gives false, while 0 gives 0 and 17 gives 17, both true.
                // Bit 0 alone is passed as the second argument. Every case repeats this same test.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Divider with vertical padding built from Modifier.Companion using the value
                    // 8. Cases 5 and 7 use 6 instead, and case 24 repeats this call exactly.
                    ProgressIndicators.Divider(Padding.vertical(Modifier.Companion, 0.0f, 8, 1), 0.0f, 0L, $composer, 6, 6);
                } else {
                    // When the composer declines, skipToGroupEnd skips this group, so nothing is
                    // emitted and the case still returns Unit.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SizeRange item2 = (SizeRange) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    // Shows the dicom_tags_unavailable string through AlertDialog2.AlertDialog. In
                    // the mask 262142 only bit 0 is clear, which lines up with the single argument
                    // supplied, the text; the rest are nulls and zeros.
                    AlertDialog2.AlertDialog(ViewerUtils.getStringRes(R.string.dicom_tags_unavailable, $composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                SizeRange item3 = (SizeRange) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    // Header label that, unlike the plain buttons, passes FontWeight.heading and
                    // the headerStyle read from LocalTheme. Its mask 65502 has bits 0, 5 and 16
                    // clear, the positions of the text, the weight and the style. The flags value
                    // 196608 has bits 16 and 17 set, where the other calls pass 0.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.docx_hf_headers_footers, $composer3), null, 0L, 0L, null, FontWeight.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) $composer3.consume(LocalTheme.current)).headerStyle, $composer3, 196608, 0, 65502);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                SizeRange item4 = (SizeRange) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ($composer4.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    // Placeholder text drawn in the secondary colour from LocalColors at alpha
                    // 0.62 with placeholderStyle. Mask 65530 leaves bits 0, 2 and 16 clear, for
                    // the text, colour and style. Cases 22 and 26 draw the same way with other
                    // strings.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.docx_hf_none_yet, $composer4), null, Color3.withAlpha(0.62f, ((AppColors) $composer4.consume(LocalColors.current)).secondary), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) $composer4.consume(LocalTheme.current)).placeholderStyle, $composer4, 0, 0, 65530);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Button-content cases take a ButtonScope receiver, and their null check reports
                // the name $this$TextButton instead of $this$item.
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int $changed5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (composer.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    // Plain button label whose mask 131070 sets bits 1 to 16 and clears only bit
                    // 0, so only the string differs from the null and zero arguments. Cases 6,
                    // 9–16, 25, 28 and default use this same form with their own strings.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_edit, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                SizeRange item5 = (SizeRange) obj;
                Composer $composer5 = (Composer) obj2;
                int $changed6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ($composer5.shouldExecute(($changed6 & 17) != 16, $changed6 & 1)) {
                    // Same divider as case 0, except the padding value is 6 instead of 8.
                    ProgressIndicators.Divider(Padding.vertical(Modifier.Companion, 0.0f, 6, 1), 0.0f, 0L, $composer5, 6, 6);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope TextButton2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int $changed7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer2.shouldExecute(($changed7 & 17) != 16, $changed7 & 1)) {
                    // Add label in the plain button form of case 4.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_add, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                SizeRange item6 = (SizeRange) obj;
                Composer $composer6 = (Composer) obj2;
                int $changed8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ($composer6.shouldExecute(($changed8 & 17) != 16, $changed8 & 1)) {
                    // Identical to case 5.
                    ProgressIndicators.Divider(Padding.vertical(Modifier.Companion, 0.0f, 6, 1), 0.0f, 0L, $composer6, 6, 6);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                SizeRange item7 = (SizeRange) obj;
                Composer $composer7 = (Composer) obj2;
                int $changed9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ($composer7.shouldExecute(($changed9 & 17) != 16, $changed9 & 1)) {
                    // Emits only a spacer of height 24 from SizeKt.height; note that
                    // Padding.Spacer takes the composer first and the modifier second. Case 27 is
                    // identical.
                    Padding.Spacer($composer7, SizeKt.height(Modifier.Companion, 24));
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ButtonScope TextButton3 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int $changed10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer3.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    // Cases 9 and 11 render the same apply label, so either variant gives the same
                    // output.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_apply, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ButtonScope TextButton4 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int $changed11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (composer4.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    // Cancel label; cases 13, 15 and 28 repeat this call exactly.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_cancel, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ButtonScope TextButton5 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int $changed12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer5.shouldExecute(($changed12 & 17) != 16, $changed12 & 1)) {
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_apply, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ButtonScope TextButton6 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int $changed13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer6.shouldExecute(($changed13 & 17) != 16, $changed13 & 1)) {
                    // Remove label in the plain button form.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_remove, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope TextButton7 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int $changed14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer7.shouldExecute(($changed14 & 17) != 16, $changed14 & 1)) {
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_cancel, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ButtonScope TextButton8 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int $changed15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer8.shouldExecute(($changed15 & 17) != 16, $changed15 & 1)) {
                    // Insert label in the plain button form.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_insert, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ButtonScope TextButton9 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int $changed16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer9.shouldExecute(($changed16 & 17) != 16, $changed16 & 1)) {
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_cancel, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope TextButton10 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int $changed17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (composer10.shouldExecute(($changed17 & 17) != 16, $changed17 & 1)) {
                    // Keep-text-only label in the plain button form.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.docx_keep_text_only, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ButtonScope TextButton11 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int $changed18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer11.shouldExecute(($changed18 & 17) != 16, $changed18 & 1)) {
                    // Done label drawn through AlertDialog2.AlertDialog rather than
                    // Button.TextButton, even though the receiver is a ButtonScope. Case 18 is
                    // identical.
                    AlertDialog2.AlertDialog(ViewerUtils.getStringRes(R.string.common_done, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ButtonScope TextButton12 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int $changed19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (composer12.shouldExecute(($changed19 & 17) != 16, $changed19 & 1)) {
                    AlertDialog2.AlertDialog(ViewerUtils.getStringRes(R.string.common_done, composer12), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                SizeRange item8 = (SizeRange) obj;
                Composer $composer8 = (Composer) obj2;
                int $changed20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ($composer8.shouldExecute(($changed20 & 17) != 16, $changed20 & 1)) {
                    // Message shown as a list item when the spelling result is empty, drawn
                    // through AlertDialog2 with the same mask 262142 as case 1.
                    AlertDialog2.AlertDialog(ViewerUtils.getStringRes(R.string.docx_no_spelling_issues_found, $composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ButtonScope TextButton13 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int $changed21 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (composer13.shouldExecute(($changed21 & 17) != 16, $changed21 & 1)) {
                    // Add-to-dictionary label in a button scope, drawn through AlertDialog2.
                    AlertDialog2.AlertDialog(ViewerUtils.getStringRes(R.string.docx_add_to_dictionary, composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ButtonScope TextButton14 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int $changed22 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if (composer14.shouldExecute(($changed22 & 17) != 16, $changed22 & 1)) {
                    // Cancel label drawn through AlertDialog2, unlike cases 10, 13, 15 and 28,
                    // which use Button.TextButton.
                    AlertDialog2.AlertDialog(ViewerUtils.getStringRes(R.string.common_cancel, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                SizeRange item9 = (SizeRange) obj;
                Composer $composer9 = (Composer) obj2;
                int $changed23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item9, "$this$item");
                if ($composer9.shouldExecute(($changed23 & 17) != 16, $changed23 & 1)) {
                    // Same dimmed placeholder styling as case 3: the secondary colour at 0.62
                    // alpha, placeholderStyle, and mask 65530.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.docx_no_tracked_changes, $composer9), null, Color3.withAlpha(0.62f, ((AppColors) $composer9.consume(LocalColors.current)).secondary), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) $composer9.consume(LocalTheme.current)).placeholderStyle, $composer9, 0, 0, 65530);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                SizeRange item10 = (SizeRange) obj;
                Composer $composer10 = (Composer) obj2;
                int $changed24 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item10, "$this$item");
                if ($composer10.shouldExecute(($changed24 & 17) != 16, $changed24 & 1)) {
                    // Body text that supplies bodyStyle from LocalTheme and keeps the default
                    // colour, so mask 65534 clears only bits 0 and 16.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.docx_bounded_inventory, $composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) $composer10.consume(LocalTheme.current)).bodyStyle, $composer10, 0, 0, 65534);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                SizeRange item11 = (SizeRange) obj;
                Composer $composer11 = (Composer) obj2;
                int $changed25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item11, "$this$item");
                if ($composer11.shouldExecute(($changed25 & 17) != 16, $changed25 & 1)) {
                    // Same as case 0, with padding 8.
                    ProgressIndicators.Divider(Padding.vertical(Modifier.Companion, 0.0f, 8, 1), 0.0f, 0L, $composer11, 6, 6);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ButtonScope TextButton15 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int $changed26 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if (composer15.shouldExecute(($changed26 & 17) != 16, $changed26 & 1)) {
                    // Add-comment label in the plain button form.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.docx_review_add_comment, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                SizeRange item12 = (SizeRange) obj;
                Composer $composer12 = (Composer) obj2;
                int $changed27 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item12, "$this$item");
                if ($composer12.shouldExecute(($changed27 & 17) != 16, $changed27 & 1)) {
                    // Placeholder for an empty comment list, styled like cases 3 and 22.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.docx_no_comments, $composer12), null, Color3.withAlpha(0.62f, ((AppColors) $composer12.consume(LocalColors.current)).secondary), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) $composer12.consume(LocalTheme.current)).placeholderStyle, $composer12, 0, 0, 65530);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                SizeRange item13 = (SizeRange) obj;
                Composer $composer13 = (Composer) obj2;
                int $changed28 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item13, "$this$item");
                if ($composer13.shouldExecute(($changed28 & 17) != 16, $changed28 & 1)) {
                    // Spacer of height 24, the same as case 8.
                    Padding.Spacer($composer13, SizeKt.height(Modifier.Companion, 24));
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ButtonScope TextButton16 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int $changed29 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if (composer16.shouldExecute(($changed29 & 17) != 16, $changed29 & 1)) {
                    // Cancel label, matching case 10.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_cancel, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Catches every variant outside 0 to 28, including negatives, so every value
                // reaches a return and no variant leaves invoke without emitting or skipping.
                ButtonScope TextButton17 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int $changed30 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if (composer17.shouldExecute(($changed30 & 17) != 16, $changed30 & 1)) {
                    // Go label in the plain button form with mask 131070.
                    Button.TextButton(ViewerUtils.getStringRes(R.string.common_go, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
