/*
 * Draws one small piece of a document-formatting toolbar or menu, with a single class covering
 * many items chosen by an integer id. Compose invokes an instance with a Composer and a
 * change-flag int. Each call either emits one element (an icon through Icon2.draw, a localized
 * label through Button.text, or a caption through UpsellComponents.Caption) or tells the composer
 * to skip the group. The id is fixed at construction, so an instance always draws the same item,
 * and every call returns Unit.INSTANCE.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import glyphs.ListUtils;
import docx.Closeables;
import icons.DocumentUtils;
import docx.DocumentUtils2;
import docx.OfficeUtil;
import docx.OfficeUtils;
import docx.OfficeXmlUtils;
import lang.Unit;
import app.ui.Icon2;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.office2.OfficeDocument;
import app.viewer3.Button;
import app.billing.upsell.UpsellComponents;

/**
 * Implements the two-argument function interface so an instance can be passed wherever a body
 * taking (Composer, Integer) is expected. The Object parameters are cast inside each case, so
 * arguments of other types fail with ClassCastException.
 */
public final class FormatActionHandler implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each pick a specific item, and any other value,
     * whether negative or above 28, goes to the default branch.
     */
    public final int $id;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch follows the same pattern: cast the arguments, ask the composer whether to
        // run, then draw or skip. Branches differ only in the call that produces content, so
        // adding an item means adding a case with a new id and keeping the default arm last.
        switch (this.$id) {
            case 0:
                {
                    // This is the active Composer Compose passed in. The drawing call below writes
                    // into it, and the string lookups read through it.
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    // shouldExecute is given two values: whether the low two bits of the flags
                    // differ from 2, and bit 0 on its own. For flags 2 or 6 the first value is
                    // false (6 & 3 is 2); for flags 0, 1 or 3 it is true. When shouldExecute
                    // returns false, nothing is drawn.
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The second argument is a localized string resolved through the composer.
                        // Cases 0 and 1 are the only icon branches that pass a string here; the
                        // other icon branches pass null.
                        Icon2.draw(Closeables.underlineIcon(), ViewerUtils.getStringRes(R.string.a11y_underline_selection, current), null, 0L, current, 0, 12);
                    } else {
                        // On the skip path the composer is told to move past this group's recorded
                        // content instead of emitting it again.
                        current.skipToGroupEnd();
                    }
                    // Unit.INSTANCE is returned because the function interface needs an Object
                    // result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Same shape as case 0, but with the strikethrough icon and its own
                        // localized string.
                        Icon2.draw(OfficeUtils.formatStrikethrough(), ViewerUtils.getStringRes(R.string.a11y_strike_selection, current), null, 0L, current, 0, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Case 2 is the only branch that uses UpsellComponents.Caption; it draws
                        // the find-and-replace string with null as its second argument.
                        UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.office_dialog_find_replace, current), null, current, 0, 2);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Every Button.text call in this class passes identical arguments apart
                        // from the string resource, including all the trailing ints, so text items
                        // differ only in their text.
                        Button.text(ViewerUtils.getStringRes(R.string.common_find, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Case 4 draws the normal-formatting label. Its id sits between find (3)
                        // and the add icon (5), so ids do not group icons and labels separately.
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_normal, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Icon branches without a label pass null where cases 0 and 1 pass a
                        // string, and 48 instead of 0 as the sixth argument. Every such icon case
                        // here uses that same pair with 12.
                        Icon2.draw(DocumentUtils2.filledAddIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Like every text case, the uppercase label is resolved through the
                        // composer on each run, not once at construction.
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_uppercase, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // By resource name, cases 7 and 8 pair a label and an icon for images.
                        // Cases 9 and 10 do the same for links, 11 and 12 for text boxes, and 13
                        // and 14 for tables.
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_image, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Icon2.draw(OfficeXmlUtils.imageIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_link, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Icon2.draw(DocumentUtils.getLinkIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_text_box, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Icon2.draw(OfficeUtils.textFields(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_table, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Icon2.draw(OfficeUtil.tableChartIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Case 15 draws the decrease-indent icon from OfficeDocument. The
                        // increase-indent entry (26) is a text label, so the two indent items are
                        // not adjacent ids.
                        Icon2.draw(OfficeDocument.getFormatIndentDecreaseIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The rectangle icon of case 16 has no label case next to it. Id 17 is the
                        // page-break text and 19 its icon, with small caps (18) between them.
                        Icon2.draw(OfficeUtils.rectangle(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_page_break, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_small_caps, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Icon2.draw(OfficeUtil.insertPageBreakIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The emoji and symbols icon comes from OfficeDocument, the same holder as
                        // the indent icon of case 15.
                        Icon2.draw(OfficeDocument.getEmojiSymbolsIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_comment, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Case 22 draws a list icon after the comment label of case 21. Case 24's
                        // notes icon likewise follows the footnote label of case 23.
                        Icon2.draw(ListUtils.listIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_footnote, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Icon2.draw(DocumentUtils.getNotesIcon(), null, null, 0L, current, 48, 12);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Cases 25, 27, 28 and the default cover row and column edits, with indent
                        // (26) sitting among them.
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_add_row_below, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_increase_indent, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_delete_row, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_add_column_left, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The default arm handles 29 and every id outside 0..28, so an unexpected id shows the
            // add-column-right label rather than throwing.
            default:
                {
                    Composer current = (Composer) composer;
                    int flags = (Integer) changed;
                    if (current.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Button.text(ViewerUtils.getStringRes(R.string.office_fmt_add_column_right, current), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131070);
                    } else {
                        current.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the branch id as given; any value is accepted, because the default arm handles
     * anything unmatched.
     */
    public FormatActionHandler(int $id) {
        this.$id = $id;
    }
}
