/*
 * Renders one small piece of Compose UI per instance, picked by a fixed index. Most branches draw
 * a localized label through Button.Text, AlertDialog2.Label or UpsellComponents.Caption, and the
 * rest draw an Icon2.Icon. An instance can be passed anywhere a Function2 taking a Composer and an
 * Integer is accepted. On each call, invoke reads the change flags, asks the Composer whether the
 * group must run, and then either emits its content or skips the group. Instances share no state,
 * and the index cannot change after construction.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import core.VoidResult;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import fonts.TextWeight;
import kotlin.jvm.functions.Function2;
import docx.Closeables;
import docx.DocumentUtils2;
import layout.UiModifier;
import androidx.compose.runtime.Composer;
import spacing.Padding;
import styling.TextStyle2;
import app.util3.BatchActions;
import app.util3.NavigationUtilKt;
import app.billing.upsell.UpsellComponents;
import app.icons.EventAvailableCache;
import app.viewer.ViewerUtils;
import app.viewer3.Button;

public final class PdfActionHandler implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, while 29 and any
     * other value, negatives included, fall through to default and draw the author label.
     */
    public final int caseIndex;

    /**
     * The index is not range-checked. An out-of-range value is accepted here and only shows up at
     * render time as the default label.
     */
    public PdfActionHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Each case draws one fixed label or icon; when nothing changed the group is skipped.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // In every case p0 must be a Composer and p1 a boxed Integer. Anything else fails with
        // ClassCastException, and a null p1 fails with NullPointerException when it is unboxed.
        switch (caseIndex) {
            case 0:
                Composer it1 = (Composer) p0;
                int $changed1 = (Integer) p1;
                // Both inputs to shouldExecute come from the flags: whether the low two bits
                // differ from 2 (binary 10), and bit 0 alone. For $changed1 = 2 that gives (false,
                // 0), for 3 it gives (true, 1), and for 0 it gives (true, 0). When the Composer
                // answers false, the else branch runs instead of drawing.
                if (it1.shouldExecute(($changed1 & 3) != 2, $changed1 & 1)) {
                    // The label is resolved through the Composer, so it follows the resources in
                    // effect for this composition. Every optional Text argument is passed as 0,
                    // 0L, null or false, so the label takes no explicit modifier, color or style.
                    Button.Text(ViewerUtils.getStringRes(R.string.pdf_viewer_bates_custom_sequence, it1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it1, 0, 0, 131070);
                } else {
                    // skipToGroupEnd makes the Composer keep what this group emitted last time.
                    // Without it, a skipped pass would leave the group with no content.
                    it1.skipToGroupEnd();
                }
                // Every branch returns the same VoidResult.INSTANCE, so the result tells a caller
                // nothing about which case ran.
                return VoidResult.INSTANCE;
            case 1:
                Composer it2 = (Composer) p0;
                int $changed2 = (Integer) p1;
                if (it2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    // Same plain-Text pattern as case 0; only the string resource differs.
                    Button.Text(ViewerUtils.getStringRes(R.string.pdf_numbering_pages, it2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it2, 0, 0, 131070);
                } else {
                    it2.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 2:
                Composer it3 = (Composer) p0;
                int $changed3 = (Integer) p1;
                if (it3.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
                    // Case 13 draws this same example string, so indices 2 and 13 produce
                    // identical output.
                    Button.Text(ViewerUtils.getStringRes(R.string.pdf_viewer_e_g_1_3_5, it3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it3, 0, 0, 131070);
                } else {
                    it3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 3:
                Composer it4 = (Composer) p0;
                int $changed4 = (Integer) p1;
                if (it4.shouldExecute(($changed4 & 3) != 2, $changed4 & 1)) {
                    // Cases 3, 4 and 11 use AlertDialog2.Label instead of Button.Text. Its
                    // argument order differs: the third and fifth arguments are longs and the
                    // fourth is null, where Text takes longs in third and fourth place.
                    AlertDialog2.Label(ViewerUtils.getStringRes(R.string.pdf_markup_smaller, it4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it4, 0, 0, 262142);
                } else {
                    it4.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 4:
                Composer it5 = (Composer) p0;
                int $changed5 = (Integer) p1;
                if (it5.shouldExecute(($changed5 & 3) != 2, $changed5 & 1)) {
                    // Paired with case 3; the two differ only in the string resource.
                    AlertDialog2.Label(ViewerUtils.getStringRes(R.string.pdf_markup_bigger, it5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it5, 0, 0, 262142);
                } else {
                    it5.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 5:
                Composer it6 = (Composer) p0;
                int $changed6 = (Integer) p1;
                if (it6.shouldExecute(($changed6 & 3) != 2, $changed6 & 1)) {
                    // Caption takes just the text, a null modifier, the Composer and two ints, far
                    // fewer arguments than the Text and Label calls. Cases 5, 7, 12, 26 and 27 use
                    // it.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.pdf_dialog_draw_signature, it6), null, it6, 0, 2);
                } else {
                    it6.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 6:
                Composer it7 = (Composer) p0;
                int $changed7 = (Integer) p1;
                if (it7.shouldExecute(($changed7 & 3) != 2, $changed7 & 1)) {
                    // Plain Text again, with every optional argument left empty.
                    Button.Text(ViewerUtils.getStringRes(R.string.pdf_sign_type_name, it7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it7, 0, 0, 131070);
                } else {
                    it7.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 7:
                Composer it8 = (Composer) p0;
                int $changed8 = (Integer) p1;
                if (it8.shouldExecute(($changed8 & 3) != 2, $changed8 & 1)) {
                    // Same Caption call as case 5, with a different string.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.pdf_dialog_signature, it8), null, it8, 0, 2);
                } else {
                    it8.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 8:
                Composer it9 = (Composer) p0;
                int $changed9 = (Integer) p1;
                if (it9.shouldExecute(($changed9 & 3) != 2, $changed9 & 1)) {
                    // The tint is read from the AppColors supplied through LocalColors at this
                    // point in the tree, so it follows whatever colors the surrounding theme
                    // provides. This case uses errorColor, whereas cases 14, 15 and 16 use
                    // iconColor.
                    Icon2.Icon(Closeables.getDeleteIcon(), ViewerUtils.getStringRes(R.string.a11y_delete_signature, it9), null, ((AppColors) it9.consume(LocalColors.key)).errorColor, it9, 0, 4);
                } else {
                    it9.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 9:
                Composer it10 = (Composer) p0;
                int $changed10 = (Integer) p1;
                if (it10.shouldExecute(($changed10 & 3) != 2, $changed10 & 1)) {
                    // Like case 0, only the label text is supplied.
                    Button.Text(ViewerUtils.getStringRes(R.string.pdf_font_matching_title, it10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it10, 0, 0, 131070);
                } else {
                    it10.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 10:
                Composer it11 = (Composer) p0;
                int $changed11 = (Integer) p1;
                if (it11.shouldExecute(($changed11 & 3) != 2, $changed11 & 1)) {
                    // Plain Text label, with no color or style of its own.
                    Button.Text(ViewerUtils.getStringRes(R.string.pdf_text_edit_original_colors, it11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it11, 0, 0, 131070);
                } else {
                    it11.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 11:
                Composer it12 = (Composer) p0;
                int $changed12 = (Integer) p1;
                if (it12.shouldExecute(($changed12 & 3) != 2, $changed12 & 1)) {
                    // Same Label call shape as cases 3 and 4.
                    AlertDialog2.Label(ViewerUtils.getStringRes(R.string.common_reset, it12), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it12, 0, 0, 262142);
                } else {
                    it12.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 12:
                Composer it13 = (Composer) p0;
                int $changed13 = (Integer) p1;
                if (it13.shouldExecute(($changed13 & 3) != 2, $changed13 & 1)) {
                    // Caption shape as in case 5.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.pdf_dialog_extract_pages, it13), null, it13, 0, 2);
                } else {
                    it13.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 13:
                Composer it14 = (Composer) p0;
                int $changed14 = (Integer) p1;
                if (it14.shouldExecute(($changed14 & 3) != 2, $changed14 & 1)) {
                    // Identical to case 2: same string, same call.
                    Button.Text(ViewerUtils.getStringRes(R.string.pdf_viewer_e_g_1_3_5, it14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it14, 0, 0, 131070);
                } else {
                    it14.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 14:
                Composer it15 = (Composer) p0;
                int $changed15 = (Integer) p1;
                if (it15.shouldExecute(($changed15 & 3) != 2, $changed15 & 1)) {
                    // Cases 14 and 15 form a pair. They share the iconColor tint and differ only
                    // in the icon getter and the string passed beside it.
                    Icon2.Icon(DocumentUtils2.autoMirroredKeyboardArrowLeftIcon(), ViewerUtils.getStringRes(R.string.a11y_previous_page, it15), null, ((AppColors) it15.consume(LocalColors.key)).iconColor, it15, 0, 4);
                } else {
                    it15.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 15:
                Composer it16 = (Composer) p0;
                int $changed16 = (Integer) p1;
                if (it16.shouldExecute(($changed16 & 3) != 2, $changed16 & 1)) {
                    // Icon and string both differ from case 14, but the tint source is the same.
                    Icon2.Icon(NavigationUtilKt.getKeyboardArrowRightIcon(), ViewerUtils.getStringRes(R.string.a11y_next_page, it16), null, ((AppColors) it16.consume(LocalColors.key)).iconColor, it16, 0, 4);
                } else {
                    it16.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 16:
                Composer it17 = (Composer) p0;
                int $changed17 = (Integer) p1;
                if (it17.shouldExecute(($changed17 & 3) != 2, $changed17 & 1)) {
                    // Tinted with iconColor like the page arrows; its string resource comes from
                    // the xlsx group of keys.
                    Icon2.Icon(BatchActions.getHideIcon(), ViewerUtils.getStringRes(R.string.xlsx_menu_hide, it17), null, ((AppColors) it17.consume(LocalColors.key)).iconColor, it17, 0, 4);
                } else {
                    it17.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 17:
                Composer it18 = (Composer) p0;
                int $changed18 = (Integer) p1;
                if (it18.shouldExecute(($changed18 & 3) != 2, $changed18 & 1)) {
                    // Cases 17 to 22 share one pattern. Each time the group runs, it reads the
                    // text color from LocalColors and the theme color from LocalTheme, builds a
                    // Normal-weight style, and pads the Companion modifier by 14 and 7.
                    String stringRes = ViewerUtils.getStringRes(R.string.pdf_pages_read_text_with_ocr, it18);
                    long j = ((AppColors) it18.consume(LocalColors.key)).textColor;
                    // The style takes ThemeColors.color, while AppColors.textColor is passed
                    // separately as Text's own color argument, so two color sources feed one
                    // label.
                    androidx.compose.ui.text.TextStyle style = TextStyle2.create(((ThemeColors) it18.consume(LocalTheme.key)).color, 0L, 0L, TextWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    // Unlike the plain Text cases, this call passes a modifier, a color and a
                    // style, and gives 48 as the first int after the Composer.
                    Button.Text(stringRes, Padding.padding(UiModifier.Companion, 14, 7), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, it18, 48, 0, 65528);
                } else {
                    it18.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 18:
                Composer it19 = (Composer) p0;
                int $changed19 = (Integer) p1;
                if (it19.shouldExecute(($changed19 & 3) != 2, $changed19 & 1)) {
                    // Only the string resource differs from case 17.
                    String stringRes2 = ViewerUtils.getStringRes(R.string.image_tool_highlight, it19);
                    long j2 = ((AppColors) it19.consume(LocalColors.key)).textColor;
                    androidx.compose.ui.text.TextStyle style2 = TextStyle2.create(((ThemeColors) it19.consume(LocalTheme.key)).color, 0L, 0L, TextWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.Text(stringRes2, Padding.padding(UiModifier.Companion, 14, 7), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, it19, 48, 0, 65528);
                } else {
                    it19.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 19:
                Composer it20 = (Composer) p0;
                int $changed20 = (Integer) p1;
                if (it20.shouldExecute(($changed20 & 3) != 2, $changed20 & 1)) {
                    // Same padded, styled pattern as case 17.
                    String stringRes3 = ViewerUtils.getStringRes(R.string.action_dock_copy, it20);
                    long j3 = ((AppColors) it20.consume(LocalColors.key)).textColor;
                    androidx.compose.ui.text.TextStyle style3 = TextStyle2.create(((ThemeColors) it20.consume(LocalTheme.key)).color, 0L, 0L, TextWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.Text(stringRes3, Padding.padding(UiModifier.Companion, 14, 7), j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, it20, 48, 0, 65528);
                } else {
                    it20.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 20:
                Composer it21 = (Composer) p0;
                int $changed21 = (Integer) p1;
                if (it21.shouldExecute(($changed21 & 3) != 2, $changed21 & 1)) {
                    // Same as case 17 apart from the label.
                    String stringRes4 = ViewerUtils.getStringRes(R.string.action_dock_all, it21);
                    long j4 = ((AppColors) it21.consume(LocalColors.key)).textColor;
                    androidx.compose.ui.text.TextStyle style4 = TextStyle2.create(((ThemeColors) it21.consume(LocalTheme.key)).color, 0L, 0L, TextWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.Text(stringRes4, Padding.padding(UiModifier.Companion, 14, 7), j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, it21, 48, 0, 65528);
                } else {
                    it21.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 21:
                Composer it22 = (Composer) p0;
                int $changed22 = (Integer) p1;
                if (it22.shouldExecute(($changed22 & 3) != 2, $changed22 & 1)) {
                    // Same as case 17 apart from the label.
                    String stringRes5 = ViewerUtils.getStringRes(R.string.action_category_share, it22);
                    long j5 = ((AppColors) it22.consume(LocalColors.key)).textColor;
                    androidx.compose.ui.text.TextStyle style5 = TextStyle2.create(((ThemeColors) it22.consume(LocalTheme.key)).color, 0L, 0L, TextWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.Text(stringRes5, Padding.padding(UiModifier.Companion, 14, 7), j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style5, it22, 48, 0, 65528);
                } else {
                    it22.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 22:
                Composer it23 = (Composer) p0;
                int $changed23 = (Integer) p1;
                if (it23.shouldExecute(($changed23 & 3) != 2, $changed23 & 1)) {
                    // Last of the padded, styled group; only the string differs.
                    String stringRes6 = ViewerUtils.getStringRes(R.string.media_tool_group_edit, it23);
                    long j6 = ((AppColors) it23.consume(LocalColors.key)).textColor;
                    androidx.compose.ui.text.TextStyle style6 = TextStyle2.create(((ThemeColors) it23.consume(LocalTheme.key)).color, 0L, 0L, TextWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.Text(stringRes6, Padding.padding(UiModifier.Companion, 14, 7), j6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style6, it23, 48, 0, 65528);
                } else {
                    it23.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 23:
                Composer it24 = (Composer) p0;
                int $changed24 = (Integer) p1;
                if (it24.shouldExecute(($changed24 & 3) != 2, $changed24 & 1)) {
                    // Back to the plain Text call with every optional argument empty.
                    Button.Text(ViewerUtils.getStringRes(R.string.common_password, it24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it24, 0, 0, 131070);
                } else {
                    it24.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 24:
                Composer it25 = (Composer) p0;
                int $changed25 = (Integer) p1;
                if (it25.shouldExecute(($changed25 & 3) != 2, $changed25 & 1)) {
                    // Plain Text with only the string supplied.
                    Button.Text(ViewerUtils.getStringRes(R.string.common_find, it25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it25, 0, 0, 131070);
                } else {
                    it25.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 25:
                Composer it26 = (Composer) p0;
                int $changed26 = (Integer) p1;
                if (it26.shouldExecute(($changed26 & 3) != 2, $changed26 & 1)) {
                    // Unlike the other icons, this one passes 0L for the tint and 12 as the final
                    // int, rather than reading a color from LocalColors and passing 4.
                    Icon2.Icon(EventAvailableCache.getClearIcon(), ViewerUtils.getStringRes(R.string.a11y_clear_search, it26), null, 0L, it26, 0, 12);
                } else {
                    it26.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 26:
                Composer it27 = (Composer) p0;
                int $changed27 = (Integer) p1;
                if (it27.shouldExecute(($changed27 & 3) != 2, $changed27 & 1)) {
                    // Case 27 draws this same caption, so indices 26 and 27 give identical output.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.pdf_dialog_document_properties, it27), null, it27, 0, 2);
                } else {
                    it27.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 27:
                Composer it28 = (Composer) p0;
                int $changed28 = (Integer) p1;
                if (it28.shouldExecute(($changed28 & 3) != 2, $changed28 & 1)) {
                    // Duplicate of case 26.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.pdf_dialog_document_properties, it28), null, it28, 0, 2);
                } else {
                    it28.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 28:
                Composer it29 = (Composer) p0;
                int $changed29 = (Integer) p1;
                if (it29.shouldExecute(($changed29 & 3) != 2, $changed29 & 1)) {
                    // Plain Text label like case 0.
                    Button.Text(ViewerUtils.getStringRes(R.string.common_title, it29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it29, 0, 0, 131070);
                } else {
                    it29.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            default:
                // Reached for index 29 and for any value outside 0 to 28, so an unexpected index
                // still draws this label and never throws.
                Composer it30 = (Composer) p0;
                int $changed30 = (Integer) p1;
                if (it30.shouldExecute(($changed30 & 3) != 2, $changed30 & 1)) {
                    Button.Text(ViewerUtils.getStringRes(R.string.common_author, it30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it30, 0, 0, 131070);
                } else {
                    it30.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
        }
    }
}
