/*
 * Renders one fixed piece of localized UI as a composable lambda, with kind choosing which piece:
 * plain text through Button.show, a caption through UpsellComponents.Caption, or an icon whose
 * accessibility label comes from a string resource through Icon2.draw. Every branch has the same
 * shape: it asks the composer whether the body must run, resolves the string inside that branch,
 * draws it or else skips the group, and returns Unit. Kind 0 leaves the switch and is handled by
 * the block after it, while any kind outside 0 to 28 falls to the default branch. The object holds
 * no state besides kind.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import docx.Closeables;
import docx.OfficeIcons;
import docx.OfficeUtils;
import docx.XmlReaderKt;
import kotlin.jvm.functions.Function2;
import icons.IconSet;
import app.office2.OfficeDocument;
import app.viewer.ViewerUtils;
import results.VoidResult;
import androidx.compose.runtime.Composer;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.billing.upsell.UpsellComponents;
import app.viewer3.Button;

public final class StringResourceComposable implements Function2 {
    /**
     * Chooses the branch of invoke and is set once, in the constructor.
     */
    public final int kind;

    public StringResourceComposable(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String string2;
        Composer composer;
        // Every path returns this same Unit instance, since Function2 must return an Object.
        kotlin.Unit unit = VoidResult.INSTANCE;
        switch (this.kind) {
            // Any kind not listed below, such as 29 or -1, lands here and shows the page-numbers
            // label as text.
            default: {
                composer = (Composer)object;
                int n = (Integer)object2;
                // Passing (n & 3) != 2 makes the body run for any low two bits other than 2; for 2
                // the composer may skip it. For example, n = 2 gives false and allows a skip,
                // while n = 1 gives true and forces the body to run. n & 1 is passed on as the
                // second argument.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_page_numbers, composer);
                    // Button.show receives just the text and the composer; every other argument is
                    // null, zero or false.
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When the body is skipped, skipToGroupEnd moves past this lambda's group, so
                    // the composer stays in step with what was composed before.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 28 shows the add-page-numbers dialog title through Caption instead of
            // Button.show, with the same trailing 0 and 2 used by kinds 6, 15 and 19.
            case 28: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_dialog_add_page_numbers, composer);
                    UpsellComponents.Caption(string2, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 27 shows the suffix label as text; the resource is looked up only inside the
            // executing branch, so a skipped pass does no lookup.
            case 27: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_suffix, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 26 shows the prefix label; kind 20 draws the same resource, so a change to that
            // string affects both kinds.
            case 26: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_prefix, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 25 shows the pdf_viewer_1_12 text with the same Button.show arguments as the
            // other text kinds; only the string differs.
            case 25: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_1_12, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 24 shows the digits label as text.
            case 24: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_digits, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23 shows the start label; kind 21 is identical, so either number gives the same
            // output.
            case 23: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_start, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 22 shows the page-numbering hint as text.
            case 22: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_numbering_pages_hint, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 21 repeats kind 23 exactly, showing pdf_viewer_start through Button.show.
            case 21: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_start, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 20 repeats kind 26, showing the prefix label.
            case 20: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_prefix, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 19 shows the page-labels dialog title as a Caption.
            case 19: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_dialog_page_labels, composer);
                    UpsellComponents.Caption(string2, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 18 shows the separator-percent label as text.
            case 18: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_separator_percent, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 17 shows the pdf_office_page label as text.
            case 17: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_office_page, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16 shows the custom-stamp label as text.
            case 16: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_markup_custom_stamp, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15 shows the add-stamp dialog title as a Caption.
            case 15: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_dialog_add_stamp, composer);
                    UpsellComponents.Caption(string2, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 9 to 14 draw an icon instead of text, with the string resource as the icon's
            // accessibility description and 0L as the colour argument; kind 14 pairs the redo icon
            // with a11y_redo.
            case 14: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    Icon2.draw(XmlReaderKt.redoIcon(), ViewerUtils.stringResource(R.string.a11y_redo, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13 pairs the undo icon, fetched from OfficeDocument, with a11y_undo.
            case 13: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    Icon2.draw(OfficeDocument.getUndoIcon(), ViewerUtils.stringResource(R.string.a11y_undo, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 12 pairs the rotate-left icon with a11y_rotate_left.
            case 12: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    Icon2.draw(OfficeIcons.rotateLeftIcon(), ViewerUtils.stringResource(R.string.a11y_rotate_left, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11 pairs the next-page icon with a11y_next_page.
            case 11: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    Icon2.draw(Closeables.nextPageIcon(), ViewerUtils.stringResource(R.string.a11y_next_page, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10 pairs the rotate-right icon with a11y_rotate_right.
            case 10: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    Icon2.draw(IconSet.rotateRightIcon(), ViewerUtils.stringResource(R.string.a11y_rotate_right, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 uses the left keyboard-arrow icon, labelled with a11y_previous_page.
            case 9: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    Icon2.draw(OfficeUtils.keyboardArrowLeft(), ViewerUtils.stringResource(R.string.a11y_previous_page, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 draws the delete icon with an explicit tint instead of 0L, and passes 4
            // rather than 12 as the last argument.
            case 8: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    String string4 = ViewerUtils.stringResource(R.string.a11y_delete_selected, composer);
                    // The tint comes from the AppColors provided under LocalColors.KEY and is read
                    // with consume, so the read has to happen during composition, inside the
                    // executing branch.
                    long l = ((AppColors)composer.consume(LocalColors.KEY)).tint;
                    Icon2.draw(Closeables.deleteIcon(), string4, null, l, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 shows the note hint as text.
            case 7: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_note_hint, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 shows the note dialog title as a Caption.
            case 6: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_note_dialog_title, composer);
                    UpsellComponents.Caption(string2, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 shows the pdf_form_type_a_value prompt as text.
            case 5: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_form_type_a_value, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 shows the pdf_stamp_without_cover text.
            case 4: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_stamp_without_cover, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 shows the all-pages tool label.
            case 3: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_tool_group_all_pages, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 shows the watermark pages hint.
            case 2: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_watermark_pages_hint, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 shows the pdf_viewer_e_g_1_3_5 example text.
            case 1: {
                composer = (Composer)object;
                int n = (Integer)object2;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    string2 = ViewerUtils.stringResource(R.string.pdf_viewer_e_g_1_3_5, composer);
                    Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 0 breaks out of the switch instead of returning, so control reaches the block
            // after it.
            case 0:
                break;
        }
        // Kind 0 is the sole kind that arrives here, since every other case returns inside the
        // switch; it shows the header-footer pages label with the same skip logic.
        composer = (Composer)object;
        int n = (Integer)object2;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            string2 = ViewerUtils.stringResource(R.string.pdf_header_footer_pages, composer);
            Button.show(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
