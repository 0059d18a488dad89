/*
 * Composable slot content for slide, paragraph, zoom and dialog controls. kind picks one of thirty
 * branches, and each renders one of three things: a text label from a string resource through
 * Button.render, an icon through IconImage.draw, or, once, a caption through
 * UpsellComponents.Caption. Every branch first asks the Composer whether it must run, using the
 * caller's change flags. If not, it skips to the end of its group so the previously composed
 * output stays. The instance holds no state besides kind.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import app.ui.IconImage;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.billing.upsell.UpsellComponents;
import kd.Unit;
import md.ZoomIcons;
import app.util3.NavigationUtilKt;
import docx.Closeables;
import docx.DocumentHelpers;
import docx.DocumentUtils2;
import docx.OfficeUtils;
import docx.OfficeXmlUtils;
import app.viewer3.Button;
import wh.ListUtils;
import app.parquet.RichTextUtils;
import app.icons.EventAvailableCache;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot content (a label or an icon) for toolbar and dialog entries, selected by {@code kind}.
 */
public final class ToolbarActions implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own case, and anything
     * else renders the common text label.
     */
    public final int kind;

    /**
     * No range check happens here; an out-of-range kind is handled only in invoke, by the default
     * branch.
     */
    public ToolbarActions(int kind) {
        this.kind = kind;
    }

    /**
     * Expects a Composer and a boxed Integer of change flags. Any other type throws
     * ClassCastException, and a null flags argument throws NullPointerException when it is
     * unboxed. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body only when shouldExecute agrees. Its first argument is false
                // exactly when the low two bits of the flags equal 2. For example, changed 2 gives
                // 2 & 3 = 2 and may skip, while 0, 1 or 3 give true. The low bit itself is passed
                // as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label branches share this call. Only the text and composer are supplied,
                    // zeros and nulls fill the rest, and the final mask is the same in every label
                    // branch.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_add_slide, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    // Skipped branches still advance past their group, leaving the previously
                    // composed content in place.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                // Every case casts and unboxes the arguments on its own; none of this work is
                // shared before the switch.
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icon-only branches pass null where cases 21, 22 and 24 to 26 pass a string,
                    // and use 48 and 12 as the last two arguments.
                    IconImage.draw(DocumentUtils2.filledAddIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Label for duplicating a slide; case 3 draws the copy icon.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_duplicate_slide, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Copy icon shown next to the duplicate-slide label of case 2.
                    IconImage.draw(OfficeXmlUtils.contentCopyIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Moving a slide up is labelled here and case 5 draws the up arrow; cases 7
                    // and 8 do the same for moving down.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_move_slide_up, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.draw(OfficeUtils.keyboardArrowUp(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 6 sits between the move-up and move-down pairs and renders the sentence
                    // case label.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_sentence_case, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Move-down label; its arrow icon is drawn by case 8.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_move_slide_down, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.draw(DocumentHelpers.getKeyboardArrowDownIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Delete-slide label, with no icon case directly after it.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_delete_slide, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 10 through 20 cover list and paragraph formatting labels together with
                    // icons from Closeables, ListUtils and others.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_no_list, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 11 and 19 draw the same primaryIcon, and cases 12 and 13 both draw
                    // secondaryIcon, so changing one icon source changes both branches.
                    IconImage.draw(Closeables.primaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.draw(Closeables.secondaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.draw(Closeables.secondaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // extraIcon appears only in case 14.
                    IconImage.draw(Closeables.extraIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Clear-formatting label; case 16 follows with an icon from ListUtils.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_clear_formatting, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.draw(ListUtils.icon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 17, 18 and 20 are labels for decrease indent, delete paragraph and
                    // paragraph below, with case 19 drawing primaryIcon between them.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_decrease_indent, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_delete_paragraph, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.draw(Closeables.primaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_paragraph_below, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // From case 21 on, icons carry a string resource in the second argument, here
                    // the previous-slide text, and pass 0 instead of 48 as the flags.
                    IconImage.draw(DocumentUtils2.autoMirroredKeyboardArrowLeftIcon(), ViewerUtils.getStringRes(R.string.deck_previous_slide, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Next-slide arrow, the counterpart of case 21 for slide navigation.
                    IconImage.draw(NavigationUtilKt.getKeyboardArrowRightIcon(), ViewerUtils.getStringRes(R.string.deck_next_slide, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Password label for office documents, drawn with the same call as the slide
                    // actions.
                    Button.render(ViewerUtils.getStringRes(R.string.viewer_office_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 24 to 26 form the zoom controls, zoom out, zoom in and reset, each
                    // with its own a11y string resource.
                    IconImage.draw(EventAvailableCache.zoomOutIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_out, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Zoom-in icon with its own string, drawn with the same flags as zoom out.
                    IconImage.draw(ZoomIcons.zoomInIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_in, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reset-zoom icon, last of the three zoom branches.
                    IconImage.draw(RichTextUtils.restartAltIcon(), ViewerUtils.getStringRes(R.string.a11y_reset_zoom, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 27 and 28 are PDF dialog texts: the appearance label and the header
                    // and footer caption.
                    Button.render(ViewerUtils.getStringRes(R.string.pdf_appearance, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only this branch uses UpsellComponents.Caption instead of Button.render,
                    // with its own flags 0 and 2.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.pdf_dialog_header_footer, composer), null, composer, 0, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Catches every kind outside 0 to 28, including negatives, so an unexpected kind still
            // renders the common text label rather than failing.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // common_text is rendered with the same label call as the slide and paragraph
                    // branches.
                    Button.render(ViewerUtils.getStringRes(R.string.common_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // All branches end here, so the result is Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
