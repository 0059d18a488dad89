/*
 * Translates English label tokens for PDF links, actions, action triggers and annotations into
 * text from the app's string resources. LABELS pairs each token with a resource id. localizedLabel
 * looks the token up, resolves the id through the given Context and falls back to the token itself
 * when no entry exists, so callers can pass any label and get a displayable string back.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.Map;

/**
 * Maps PDF link, action and annotation type labels to localized string resources.
 */
public abstract class PdfLabels {
    /**
     * Built once when the class initializes, from 43 token-to-id pairs: grouped by resource name
     * prefix, 3 link types, 6 action types, 17 triggers and 17 annotation types, with no token
     * appearing twice. The field is typed Object, so localizedLabel casts it to Map and would
     * throw ClassCastException if ld.b0_2.A0 returned anything else. A new label needs both a pair
     * here and its string resource.
     */
    public static final Object LABELS = ld.b0_2.A0(new kotlin.Pair[]{
            new kotlin.Pair("Web link", Integer.valueOf((int) R.string.pdf_link_type_web)),
            new kotlin.Pair("Page link", Integer.valueOf((int) R.string.pdf_link_type_page)),
            new kotlin.Pair("Link", Integer.valueOf((int) R.string.pdf_link_type_other)),
            new kotlin.Pair("Launch file", Integer.valueOf((int) R.string.pdf_action_type_launch)),
            new kotlin.Pair("Submit form", Integer.valueOf((int) R.string.pdf_action_type_submit_form)),
            new kotlin.Pair("Import data", Integer.valueOf((int) R.string.pdf_action_type_import_data)),
            new kotlin.Pair("Remote go-to", Integer.valueOf((int) R.string.pdf_action_type_remote_goto)),
            new kotlin.Pair("Embedded go-to", Integer.valueOf((int) R.string.pdf_action_type_embedded_goto)),
            new kotlin.Pair("Named action", Integer.valueOf((int) R.string.pdf_action_type_named)),
            new kotlin.Pair("Enter", Integer.valueOf((int) R.string.pdf_action_trigger_enter)),
            new kotlin.Pair("Exit", Integer.valueOf((int) R.string.pdf_action_trigger_exit)),
            new kotlin.Pair("Mouse down", Integer.valueOf((int) R.string.pdf_action_trigger_mouse_down)),
            new kotlin.Pair("Mouse up", Integer.valueOf((int) R.string.pdf_action_trigger_mouse_up)),
            new kotlin.Pair("Focus", Integer.valueOf((int) R.string.pdf_action_trigger_focus)),
            new kotlin.Pair("Blur", Integer.valueOf((int) R.string.pdf_action_trigger_blur)),
            new kotlin.Pair("Page open", Integer.valueOf((int) R.string.pdf_action_trigger_page_open)),
            new kotlin.Pair("Page close", Integer.valueOf((int) R.string.pdf_action_trigger_page_close)),
            new kotlin.Pair("Page visible", Integer.valueOf((int) R.string.pdf_action_trigger_page_visible)),
            new kotlin.Pair("Page invisible", Integer.valueOf((int) R.string.pdf_action_trigger_page_invisible)),
            new kotlin.Pair("Open", Integer.valueOf((int) R.string.pdf_action_trigger_open)),
            new kotlin.Pair("Close", Integer.valueOf((int) R.string.pdf_action_trigger_close)),
            new kotlin.Pair("Will close", Integer.valueOf((int) R.string.pdf_action_trigger_will_close)),
            new kotlin.Pair("Will save", Integer.valueOf((int) R.string.pdf_action_trigger_will_save)),
            new kotlin.Pair("Did save", Integer.valueOf((int) R.string.pdf_action_trigger_did_save)),
            new kotlin.Pair("Will print", Integer.valueOf((int) R.string.pdf_action_trigger_will_print)),
            new kotlin.Pair("Did print", Integer.valueOf((int) R.string.pdf_action_trigger_did_print)),
            new kotlin.Pair("Note", Integer.valueOf((int) R.string.pdf_annotation_type_note)),
            new kotlin.Pair("Typed text", Integer.valueOf((int) R.string.pdf_annotation_type_typed_text)),
            new kotlin.Pair("Highlight", Integer.valueOf((int) R.string.pdf_annotation_type_highlight)),
            new kotlin.Pair("Underline", Integer.valueOf((int) R.string.pdf_annotation_type_underline)),
            new kotlin.Pair("Squiggly", Integer.valueOf((int) R.string.pdf_annotation_type_squiggly)),
            new kotlin.Pair("Strikeout", Integer.valueOf((int) R.string.pdf_annotation_type_strikeout)),
            new kotlin.Pair("Ink", Integer.valueOf((int) R.string.pdf_annotation_type_ink)),
            new kotlin.Pair("Box", Integer.valueOf((int) R.string.pdf_annotation_type_box)),
            new kotlin.Pair("Circle", Integer.valueOf((int) R.string.pdf_annotation_type_circle)),
            new kotlin.Pair("Line", Integer.valueOf((int) R.string.pdf_annotation_type_line)),
            new kotlin.Pair("Polygon", Integer.valueOf((int) R.string.pdf_annotation_type_polygon)),
            new kotlin.Pair("Polyline", Integer.valueOf((int) R.string.pdf_annotation_type_polyline)),
            new kotlin.Pair("Stamp", Integer.valueOf((int) R.string.pdf_annotation_type_stamp)),
            new kotlin.Pair("Caret", Integer.valueOf((int) R.string.pdf_annotation_type_caret)),
            new kotlin.Pair("Attachment", Integer.valueOf((int) R.string.pdf_annotation_type_attachment)),
            new kotlin.Pair("Sound", Integer.valueOf((int) R.string.pdf_annotation_type_sound)),
            new kotlin.Pair("Redaction", Integer.valueOf((int) R.string.pdf_annotation_type_redaction))
    });

    /**
     * Returns the localized text for token, or token unchanged when it has no entry. For example,
     * "Highlight" resolves pdf_annotation_type_highlight through the context's resources, while
     * "highlight" or "Free text" find no key and come back as given.
     */
    public static final String localizedLabel(Context context, String token) {
        ae.l_2.g(context, "context");
        ae.l_2.g(token, "token");
        // The lookup compares Strings by equality, so case and spacing must match a key exactly; a
        // missing key gives null and skips to the fallback.
        Integer res = (Integer) ((Map) LABELS).get(token);
        if (res != null) {
            // The id is unboxed only after the null check, since unboxing a null Integer would
            // throw NullPointerException.
            String string = context.getString(res.intValue());
            // A null string also falls through to returning the token.
            if (string != null) {
                return string;
            }
        }
        // Unknown labels are shown as they are
        return token;
    }
}
