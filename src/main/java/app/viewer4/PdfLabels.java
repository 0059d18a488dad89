package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.Map;

/**
 * Maps PDF link, action and annotation type labels to localized string resources.
 */
public abstract class PdfLabels {
    /**
     * Keys are the English labels exactly as callers pass them. The lookup in localizedLabel is an
     * exact, case-sensitive Map lookup, so "web link" or "Web link " finds no entry. The field is
     * declared as Object, so every reader must cast it to Map, as localizedLabel does. Keys must
     * stay distinct: "Link", "Page link" and "Web link" are separate entries, and so are "Close"
     * and "Page close".
     */
    public static final Object LABELS = ld.b0_2.A0(new kd.g_2[]{
            new kd.g_2("Web link", Integer.valueOf((int) R.string.pdf_link_type_web)),
            new kd.g_2("Page link", Integer.valueOf((int) R.string.pdf_link_type_page)),
            new kd.g_2("Link", Integer.valueOf((int) R.string.pdf_link_type_other)),
            new kd.g_2("Launch file", Integer.valueOf((int) R.string.pdf_action_type_launch)),
            new kd.g_2("Submit form", Integer.valueOf((int) R.string.pdf_action_type_submit_form)),
            new kd.g_2("Import data", Integer.valueOf((int) R.string.pdf_action_type_import_data)),
            new kd.g_2("Remote go-to", Integer.valueOf((int) R.string.pdf_action_type_remote_goto)),
            new kd.g_2("Embedded go-to", Integer.valueOf((int) R.string.pdf_action_type_embedded_goto)),
            new kd.g_2("Named action", Integer.valueOf((int) R.string.pdf_action_type_named)),
            new kd.g_2("Enter", Integer.valueOf((int) R.string.pdf_action_trigger_enter)),
            new kd.g_2("Exit", Integer.valueOf((int) R.string.pdf_action_trigger_exit)),
            new kd.g_2("Mouse down", Integer.valueOf((int) R.string.pdf_action_trigger_mouse_down)),
            new kd.g_2("Mouse up", Integer.valueOf((int) R.string.pdf_action_trigger_mouse_up)),
            new kd.g_2("Focus", Integer.valueOf((int) R.string.pdf_action_trigger_focus)),
            new kd.g_2("Blur", Integer.valueOf((int) R.string.pdf_action_trigger_blur)),
            new kd.g_2("Page open", Integer.valueOf((int) R.string.pdf_action_trigger_page_open)),
            new kd.g_2("Page close", Integer.valueOf((int) R.string.pdf_action_trigger_page_close)),
            new kd.g_2("Page visible", Integer.valueOf((int) R.string.pdf_action_trigger_page_visible)),
            new kd.g_2("Page invisible", Integer.valueOf((int) R.string.pdf_action_trigger_page_invisible)),
            new kd.g_2("Open", Integer.valueOf((int) R.string.pdf_action_trigger_open)),
            new kd.g_2("Close", Integer.valueOf((int) R.string.pdf_action_trigger_close)),
            new kd.g_2("Will close", Integer.valueOf((int) R.string.pdf_action_trigger_will_close)),
            new kd.g_2("Will save", Integer.valueOf((int) R.string.pdf_action_trigger_will_save)),
            new kd.g_2("Did save", Integer.valueOf((int) R.string.pdf_action_trigger_did_save)),
            new kd.g_2("Will print", Integer.valueOf((int) R.string.pdf_action_trigger_will_print)),
            new kd.g_2("Did print", Integer.valueOf((int) R.string.pdf_action_trigger_did_print)),
            new kd.g_2("Note", Integer.valueOf((int) R.string.pdf_annotation_type_note)),
            new kd.g_2("Typed text", Integer.valueOf((int) R.string.pdf_annotation_type_typed_text)),
            new kd.g_2("Highlight", Integer.valueOf((int) R.string.pdf_annotation_type_highlight)),
            new kd.g_2("Underline", Integer.valueOf((int) R.string.pdf_annotation_type_underline)),
            new kd.g_2("Squiggly", Integer.valueOf((int) R.string.pdf_annotation_type_squiggly)),
            new kd.g_2("Strikeout", Integer.valueOf((int) R.string.pdf_annotation_type_strikeout)),
            new kd.g_2("Ink", Integer.valueOf((int) R.string.pdf_annotation_type_ink)),
            new kd.g_2("Box", Integer.valueOf((int) R.string.pdf_annotation_type_box)),
            new kd.g_2("Circle", Integer.valueOf((int) R.string.pdf_annotation_type_circle)),
            new kd.g_2("Line", Integer.valueOf((int) R.string.pdf_annotation_type_line)),
            new kd.g_2("Polygon", Integer.valueOf((int) R.string.pdf_annotation_type_polygon)),
            new kd.g_2("Polyline", Integer.valueOf((int) R.string.pdf_annotation_type_polyline)),
            new kd.g_2("Stamp", Integer.valueOf((int) R.string.pdf_annotation_type_stamp)),
            new kd.g_2("Caret", Integer.valueOf((int) R.string.pdf_annotation_type_caret)),
            new kd.g_2("Attachment", Integer.valueOf((int) R.string.pdf_annotation_type_attachment)),
            new kd.g_2("Sound", Integer.valueOf((int) R.string.pdf_annotation_type_sound)),
            new kd.g_2("Redaction", Integer.valueOf((int) R.string.pdf_annotation_type_redaction))
    });

    /**
     * Returns the localized string for a listed token. Any other token comes back unchanged, so an
     * unmapped label still shows, in English.
     */
    public static final String localizedLabel(Context context, String token) {
        ae.l_2.g(context, "context");
        ae.l_2.g(token, "token");
        // A token missing from LABELS gives null here and goes straight to the fallback.
        Integer res = (Integer) ((Map) LABELS).get(token);
        if (res != null) {
            String string = context.getString(res.intValue());
            // A null string from the resource lookup also falls back to the raw token, so this
            // method never returns null.
            if (string != null) {
                return string;
            }
        }
        // Unknown labels are shown as they are
        return token;
    }
}
