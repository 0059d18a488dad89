/*
 * Turns a pair of arguments into a localized string from the Resources given at construction. The
 * mode fixed in the constructor decides how the two untyped arguments are cast and which resource
 * is read, and every branch returns the formatted string after a non-null check. For DOCX issues
 * the enum constant is mapped to its resource through its ordinal, and the argument list becomes
 * the format arguments.
 */
package app.viewer4;

import android.content.res.Resources;

import app.docx.DocumentIssueKind;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;

import com.cynevex.universalfileopener.R;

import java.util.Arrays;
import java.util.List;

// Mode 0 formats a DOCX issue message, mode 1 a string resource with one value, other modes a numbered media track label.
public final class LocalizedMessageFormatter implements Function2 {
    /**
     * Compared only against 0 and 1 in invoke; any other value takes the media track branch.
     */
    public final int mode;
    public final Resources resources;

    public LocalizedMessageFormatter(Resources resources, int mode) {
        this.mode = mode;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (mode == 0) {
            // A wrong argument type for the active mode fails here with ClassCastException before
            // any resource is read.
            DocumentIssueKind id = (DocumentIssueKind) first;
            List<?> args = (List) second;
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(args, "args");
            
            int resId;
            // The mapping depends on ordinal position, so inserting or reordering constants in
            // DocumentIssueKind shifts every later message to a different resource.
            switch (id.ordinal()) {
                case 0: resId = R.string.recovered_document_notice; break;
                case 1: resId = R.string.word_text_box_layout_omitted; break;
                case 2: resId = R.string.ebook_pictures_omitted; break;
                case 3: resId = R.string.docx_pagination_incomplete; break;
                case 4: resId = R.string.docx_tracking_structure; break;
                case 5: resId = R.string.docx_paste_incomplete; break;
                case 6: resId = R.string.docx_ui_save_required; break;
                case 7: resId = R.string.docx_ui_page_header; break;
                case 8: resId = R.string.docx_ui_page_footer; break;
                case 9: resId = R.string.docx_ui_chrome_preview; break;
                case 10: resId = R.string.docx_ui_edit_header; break;
                case 11: resId = R.string.docx_ui_edit_footer; break;
                case 12: resId = R.string.docx_ui_heading; break;
                case 13: resId = R.string.docx_ui_list_item; break;
                case 14: resId = R.string.docx_ui_table; break;
                case 15: resId = R.string.docx_ui_header_cell; break;
                case 16: resId = R.string.docx_ui_cell_row; break;
                case 17: resId = R.string.docx_ui_cell_column; break;
                case 18: resId = R.string.docx_ui_span_rows; break;
                case 19: resId = R.string.docx_ui_span_columns; break;
                case 20: resId = R.string.docx_ui_table_context; break;
                case 21: resId = R.string.docx_ui_previous_heading; break;
                case 22: resId = R.string.docx_ui_next_heading; break;
                case 23: resId = R.string.docx_ui_open_link; break;
                case 24: resId = R.string.docx_ui_document_editor; break;
                case 25: resId = R.string.docx_ui_updating; break;
                case 26: resId = R.string.docx_ui_read_only_selection; break;
                case 27: resId = R.string.docx_ui_editable_document; break;
                case 28: resId = R.string.docx_ui_previous_text; break;
                case 29: resId = R.string.docx_ui_next_text; break;
                case 30: resId = R.string.docx_ui_footnotes; break;
                case 31: resId = R.string.docx_ui_endnotes; break;
                case 32: resId = R.string.docx_ui_footnote_reference; break;
                case 33: resId = R.string.docx_ui_endnote_reference; break;
                case 34: resId = R.string.docx_ui_unsupported; break;
                case 35: resId = R.string.docx_ui_read_only; break;
                case 36: resId = R.string.docx_ui_bookmark_missing; break;
                case 37: resId = R.string.docx_ui_protected_link; break;
                case 38: resId = R.string.docx_ui_cross_block; break;
                case 39: resId = R.string.docx_ui_select_paragraph; break;
                case 40: resId = R.string.docx_ui_select_cell; break;
                case 41: resId = R.string.docx_ui_stale_selection; break;
                case 42: resId = R.string.docx_ui_invalid_value; break;
                case 43: resId = R.string.docx_ui_header_text_limit; break;
                case 44: resId = R.string.docx_ui_unavailable; break;
                case 45: resId = R.string.docx_ui_review_formatting; break;
                case 46: resId = R.string.docx_ui_skipped; break;
                case 47: resId = R.string.docx_ui_edit_failed; break;
                case 48: resId = R.string.docx_ui_save_failed; break;
                case 49: resId = R.string.docx_ui_find_limit; break;
                case 50: resId = R.string.docx_ui_replace_limit; break;
                case 51: resId = R.string.docx_ui_image_format; break;
                case 52: resId = R.string.docx_ui_image_size; break;
                case 53: resId = R.string.docx_ui_table_size; break;
                case 54: resId = R.string.docx_ui_link_value; break;
                // An ordinal above 54 has no resource and ends the call with IllegalStateError
                // instead of returning a string.
                default: throw new IllegalStateError(0);
            }

            // The list is turned into an array so each element becomes one positional format
            // argument; an empty list yields a lookup with no arguments.
            Object[] argsArray = args.toArray(new Object[0]);
            // Arrays.copyOf with the same length copies the array unchanged, and the copy is
            // spread as the varargs of getString.
            String s = resources.getString(resId, Arrays.copyOf(argsArray, argsArray.length));
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            return s;
        } else if (mode == 1) {
            // The first argument is unboxed to an int resource id, so a null value throws
            // NullPointerException here.
            int resId = (Integer) first;
            String str = (String) second;
            Intrinsics.checkNotNullParameter(str, "value");
            String s = resources.getString(resId, str);
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            return s;
        } else {
            String label = (String) first;
            int index = ((Integer) second).intValue();
            Intrinsics.checkNotNullParameter(label, "label");
            // The label fills the first placeholder and the index the second, in that order.
            String s = resources.getString(R.string.media_track_numbered, label, index);
            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
            return s;
        }
    }
}
