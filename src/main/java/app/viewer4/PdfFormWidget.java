/*
 * Pairs a PDF form field with its on-page rectangle and a widget-level read-only flag. Equality
 * covers all three, and the class reports which message, if any, blocks editing the field.
 */
package app.viewer4;

import app.util.l_2;
import app.layout.LayoutMath;
import app.document3.FormField2;
import app.document3.PdfUtils;
import app.document3.Rect2;
import com.cynevex.universalfileopener.R;

public final class PdfFormWidget {
    public final FormField2 field;
    public final Rect2 rect;
    public final boolean readOnly;

    public PdfFormWidget(FormField2 formField, Rect2 rect, boolean readOnly) {
        this.field = formField;
        this.rect = rect;
        this.readOnly = readOnly;
    }

    public final FormField2 getField() {
        return this.field;
    }

    /**
     * Returns a string resource id, or null when editing is allowed. The widget flag is checked
     * first and gets its own read-only message; a read-only field flag or any inspect-only reason
     * gets the general not-available message.
     */
    public final Integer getBlockMessage() {
        if (this.readOnly) {
            return Integer.valueOf((int) R.string.pdfmk_msg_this_field_is_read_only);
        }
        FormField2 form2 = this.field;
        PdfUtils pdfUtils = PdfUtils.INSTANCE;
        if (PdfUtils.hasReadOnlyFlag(form2) || form2.inspectOnlyReason != null) {
            return Integer.valueOf((int) R.string.pdf_msg_that_action_isn_t_available_for_this_pdf);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfFormWidget)) {
            return false;
        }
        PdfFormWidget pdfFormWidget = (PdfFormWidget) obj;
        return l_2.c(this.field, pdfFormWidget.field) && l_2.c(this.rect, pdfFormWidget.rect) && this.readOnly == pdfFormWidget.readOnly;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rect.hashCode();
        // Uses the same three fields as equals. With field hash 1, rect hash 2 and readOnly true
        // (1231), the result is (1*31+2)*31+1231 = 2254.
        return Boolean.hashCode(this.readOnly) + ((hashCode + (this.field.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return LayoutMath.appendBoolAndTrim(")", new StringBuilder("PdfFormWidget(field=").append(this.field).append(", rect=").append(this.rect).append(", readOnly="), this.readOnly);
    }
}
