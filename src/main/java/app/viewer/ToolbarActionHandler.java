/*
 * Gathers thirty small composable bodies behind one two-argument lambda, with the branch fixed by
 * the variant given to the constructor. Compose invokes it with a Composer and a changed-flags
 * int. Each branch asks the composer whether it must run and, if so, draws one element labelled
 * from a localized string: an icon, a dialog heading, a plain text line, a toolbar text button, a
 * toolbar icon button or a centred medium-weight label. Otherwise the branch skips to the end of
 * its group. Every branch returns Unit.
 */
package app.viewer;

import app.document4.DocumentUtils;
import app.navigation.ArrowIcons;
import app.navigation.MathUtils;
import app.review.PaywallKt;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfStrings;
import app.strings.StringKeys;
import app.ui.ActionIcon;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.ToolbarTextButton;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import icons.AutoMirroredKt;
import layout.BoxHelper;
import modifier.Alignment2;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import text.TextStyle2;

/**
 * Holds no state besides variant, so every invocation of an instance draws the same kind of
 * element. Its strings are resolved through whichever Composer is passed in.
 */
public final class ToolbarActionHandler implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick a case; any other value, including
     * negatives, reaches the default heading branch.
     */
    public final int variant;

    public ToolbarActionHandler(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows the same steps. It casts obj to the Composer, unboxes obj2 as the
        // changed flags, and calls shouldExecute with two inputs: whether the low two bits differ
        // from 2, and bit 0 as the force flag. For example, changed = 6 gives 6 & 3 = 2, so the
        // first input is false and the composer may skip. changed = 5 gives 1, so it is true and
        // the body runs. A second argument that is not a Number fails the cast.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // drawIcon gets the undo icon and its localized accessibility text, passing an
                // empty array for the string's arguments. The final 12 sets bits 2 and 3 of the
                // default mask, so the third and fourth arguments, null and 0L, are replaced by
                // the callee's defaults.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconRenderer.drawIcon(DocumentUtils.getUndoIcon(), LocalizedStrings.getString(AccessibilityStrings.undo, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    // Skipping to the group end leaves the output from the previous run in place
                    // and moves the composer past this group. It must happen whenever the body is
                    // not run, so the composer's position stays aligned with the group structure.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Same as variant 0, but with the redo icon and its accessibility text. The
                    // default mask is again 12.
                    IconRenderer.drawIcon(MiscUtils.getRedoIcon(), LocalizedStrings.getString(AccessibilityStrings.redo, new Object[0], composer2), null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Dialog heading for adding a stamp. The trailing mask 2 sets only bit 1, so
                    // only the second argument, the null modifier, takes its default; the 0 before
                    // it is the changed word.
                    PaywallKt.Heading(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogAddStamp, new Object[0], composer3), null, composer3, 0, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Plain text line. Mask 131070 is 2^17 - 2, so bits 1 through 16 are set and
                    // every argument after the label uses its default; only the string is
                    // supplied. The two zeros before the mask are the changed words.
                    ViewerUiKt.viewerText$default(LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupCustomStamp, new Object[0], composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // Label comes from an Android string resource read through the composer rather
                    // than the LocalizedStrings table. The all-defaults mask 131070 matches
                    // variant 3.
                    ViewerUiKt.viewerText$default(StringResources.stringResource(R.string.pdf_office_page, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // Another resource-backed plain text line; every optional argument is
                    // defaulted by mask 131070.
                    ViewerUiKt.viewerText$default(StringResources.stringResource(R.string.pdf_separator_percent, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // Toolbar text button for the smaller label. Mask 262142 is 2^18 - 2, so every
                    // mask bit from 1 to 17 is set and only the label is taken as given.
                    ToolbarTextButton.PdfToolbarTextButton(LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupSmaller, new Object[0], composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    // Same toolbar text button pattern and 262142 mask as variant 6, with the
                    // bigger label.
                    ToolbarTextButton.PdfToolbarTextButton(LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupBigger, new Object[0], composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Number) obj2).intValue();
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Plain text line with the common find string; mask 131070 defaults all
                    // optional arguments.
                    ViewerUiKt.viewerText$default(LocalizedStrings.getString(StringKeys.commonFind, new Object[0], composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Number) obj2).intValue();
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // Close icon described by the clear-search accessibility string. It uses the
                    // same default mask 12 as the undo and redo icons, so no tint is supplied.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(AccessibilityStrings.clearSearch, new Object[0], composer10), null, 0L, composer10, 0, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Number) obj2).intValue();
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // Heading for the draw-signature dialog; mask 2 defaults only the modifier, as
                    // in variant 2.
                    PaywallKt.Heading(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogDrawSignature, new Object[0], composer11), null, composer11, 0, 2);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Number) obj2).intValue();
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    // Plain text line for the sign type name, with all optional arguments
                    // defaulted.
                    ViewerUiKt.viewerText$default(LocalizedStrings.getString(PdfStrings.signTypeName, new Object[0], composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Number) obj2).intValue();
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    // Heading for the signature dialog, again with mask 2.
                    PaywallKt.Heading(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogSignature, new Object[0], composer13), null, composer13, 0, 2);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Number) obj2).intValue();
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    // Unlike variants 0, 1 and 9, this icon passes a tint: the accentColor of the
                    // Typography read from the LocalTypography composition local. The mask
                    // therefore drops to 4, where only bit 2 is set, so only the null third
                    // argument takes its default.
                    IconRenderer.drawIcon(app.docs2.DocumentUtils.getTextFieldsIcon(), LocalizedStrings.getString(AccessibilityStrings.deleteSignature, new Object[0], composer14), null, ((Typography) composer14.consume(LocalTypography.key)).accentColor, composer14, 0, 4);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Number) obj2).intValue();
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    // Plain text line for the font matching title; mask 131070.
                    ViewerUiKt.viewerText$default(LocalizedStrings.getString(PdfDocumentStrings.pdfFontMatchingTitle, new Object[0], composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = ((Number) obj2).intValue();
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    // Plain text line for the original colours option; mask 131070.
                    ViewerUiKt.viewerText$default(LocalizedStrings.getString(PdfStrings.textEditOriginalColors, new Object[0], composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = ((Number) obj2).intValue();
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    // Toolbar text button with the common reset string, using the same 262142 mask
                    // as variants 6 and 7.
                    ToolbarTextButton.PdfToolbarTextButton(LocalizedStrings.getString(StringKeys.commonReset, new Object[0], composer17), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = ((Number) obj2).intValue();
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    // Heading read from an Android string resource instead of LocalizedStrings,
                    // with mask 2.
                    PaywallKt.Heading(StringResources.stringResource(R.string.pdf_dialog_extract_pages, composer18), null, composer18, 0, 2);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = ((Number) obj2).intValue();
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    // Resource-backed plain text line with every optional argument defaulted.
                    ViewerUiKt.viewerText$default(StringResources.stringResource(R.string.pdf_viewer_e_g_1_3_5, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = ((Number) obj2).intValue();
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    // Toolbar icon button with the auto-mirrored left arrow, which Compose flips
                    // in right-to-left layouts. The tint is the iconColor of the current
                    // Typography, and mask 4 defaults only the third argument.
                    ActionIcon.PdfToolbarIconButton(AutoMirroredKt.getAutoMirroredKeyboardArrowLeft(), StringResources.stringResource(R.string.a11y_previous_page, composer20), null, ((Typography) composer20.consume(LocalTypography.key)).iconColor, composer20, 0, 4);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = ((Number) obj2).intValue();
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    // Right-arrow counterpart of variant 19, with the next-page accessibility
                    // string, the same iconColor tint and the same mask 4.
                    ActionIcon.PdfToolbarIconButton(ArrowIcons.getAutoMirroredKeyboardArrowRight(), StringResources.stringResource(R.string.a11y_next_page, composer21), null, ((Typography) composer21.consume(LocalTypography.key)).iconColor, composer21, 0, 4);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = ((Number) obj2).intValue();
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    // Toolbar icon button with the hide icon, the iconColor tint and mask 4.
                    ActionIcon.PdfToolbarIconButton(MathUtils.getHideIcon(), StringResources.stringResource(R.string.xlsx_menu_hide, composer22), null, ((Typography) composer22.consume(LocalTypography.key)).iconColor, composer22, 0, 4);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = ((Number) obj2).intValue();
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    // Variants 22 to 27 share this centred-label layout and differ only in the
                    // string resource they read.
                    String label = StringResources.stringResource(R.string.pdf_pages_read_text_with_ocr, composer23);
                    // Colour is read from the LocalTypography composition local on each run, so
                    // the label follows whatever Typography the surrounding tree provides.
                    long color = ((Typography) composer23.consume(LocalTypography.key)).textColor;
                    // Copies the contentStyle from the ContentColorKey local with only the font
                    // weight changed. Mask 16777211 is 2^24 - 1 - 4, so every bit except bit 2 is
                    // set, and the third parameter, FontWeight.medium, is the only override.
                    androidx.compose.ui.text.TextStyle style = TextStyle2.copy$default(((AppSettings) composer23.consume(ContentColorKey.key)).contentStyle, 0L, 0L, FontWeight.medium, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    // Mask 65528 is 2^16 - 8. Bits 0 to 2 are clear, so the label, the
                    // centre-aligned modifier and the colour are supplied; bit 16 is also clear,
                    // so the copied style is supplied too. 48 is 3 << 4, placed in the changed
                    // word at the slot of the second argument, the modifier.
                    ViewerUiKt.viewerText$default(label, BoxHelper.align(Alignment2.center, 14, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer23, 48, 0, 65528);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = ((Number) obj2).intValue();
                if (composer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    // Same centred label, built the same way, with the highlight string.
                    String label2 = StringResources.stringResource(R.string.image_tool_highlight, composer24);
                    long color2 = ((Typography) composer24.consume(LocalTypography.key)).textColor;
                    androidx.compose.ui.text.TextStyle style2 = TextStyle2.copy$default(((AppSettings) composer24.consume(ContentColorKey.key)).contentStyle, 0L, 0L, FontWeight.medium, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    ViewerUiKt.viewerText$default(label2, BoxHelper.align(Alignment2.center, 14, 7), color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer24, 48, 0, 65528);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = ((Number) obj2).intValue();
                if (composer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    // Same centred label with the copy string.
                    String label3 = StringResources.stringResource(R.string.action_dock_copy, composer25);
                    long color3 = ((Typography) composer25.consume(LocalTypography.key)).textColor;
                    androidx.compose.ui.text.TextStyle style3 = TextStyle2.copy$default(((AppSettings) composer25.consume(ContentColorKey.key)).contentStyle, 0L, 0L, FontWeight.medium, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    ViewerUiKt.viewerText$default(label3, BoxHelper.align(Alignment2.center, 14, 7), color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer25, 48, 0, 65528);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = ((Number) obj2).intValue();
                if (composer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    // Same centred label with the all string.
                    String label4 = StringResources.stringResource(R.string.action_dock_all, composer26);
                    long color4 = ((Typography) composer26.consume(LocalTypography.key)).textColor;
                    androidx.compose.ui.text.TextStyle style4 = TextStyle2.copy$default(((AppSettings) composer26.consume(ContentColorKey.key)).contentStyle, 0L, 0L, FontWeight.medium, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    ViewerUiKt.viewerText$default(label4, BoxHelper.align(Alignment2.center, 14, 7), color4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, composer26, 48, 0, 65528);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = ((Number) obj2).intValue();
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    // Same centred label with the share category string.
                    String label5 = StringResources.stringResource(R.string.action_category_share, composer27);
                    long color5 = ((Typography) composer27.consume(LocalTypography.key)).textColor;
                    androidx.compose.ui.text.TextStyle style5 = TextStyle2.copy$default(((AppSettings) composer27.consume(ContentColorKey.key)).contentStyle, 0L, 0L, FontWeight.medium, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    ViewerUiKt.viewerText$default(label5, BoxHelper.align(Alignment2.center, 14, 7), color5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style5, composer27, 48, 0, 65528);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = ((Number) obj2).intValue();
                if (composer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    // Same centred label with the edit group string.
                    String label6 = StringResources.stringResource(R.string.media_tool_group_edit, composer28);
                    long color6 = ((Typography) composer28.consume(LocalTypography.key)).textColor;
                    androidx.compose.ui.text.TextStyle style6 = TextStyle2.copy$default(((AppSettings) composer28.consume(ContentColorKey.key)).contentStyle, 0L, 0L, FontWeight.medium, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    ViewerUiKt.viewerText$default(label6, BoxHelper.align(Alignment2.center, 14, 7), color6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style6, composer28, 48, 0, 65528);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = ((Number) obj2).intValue();
                if (composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    // Plain text line for the password label; mask 131070 defaults every optional
                    // argument.
                    ViewerUiKt.viewerText$default(StringResources.stringResource(R.string.common_password, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by variant 29 and by any value not matched above, negatives included.
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = ((Number) obj2).intValue();
                if (composer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    // Heading from an Android string resource with mask 2, as in the other heading
                    // branches.
                    PaywallKt.Heading(StringResources.stringResource(R.string.pdf_tools_edit_paragraph, composer30), null, composer30, 0, 2);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
