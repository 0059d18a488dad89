/*
 * Pairs a form field with its rectangle and a read-only flag, and decides whether an action on
 * that field must be refused. resolveFormAction returns the StringKey of the refusal message, or
 * null when the action may go ahead. Equality, hashing and text cover all three fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.document2.FormField2;
import app.document2.PdfObjectParser;
import app.document2.Rect2;
import app.strings.PdfMarkupStrings;
import app.strings.StringKey;
import app.strings.ToolStrings;
import geom.Intrinsics;

public final class PdfFormWidgetInfo {
    public final FormField2 field;
    public final boolean readOnly;
    public final Rect2 rect;

    public PdfFormWidgetInfo(FormField2 formField2, Rect2 rect2, boolean z) {
        this.field = formField2;
        this.rect = rect2;
        this.readOnly = z;
    }

    public final FormField2 getField() {
        return this.field;
    }

    /**
     * The checks run in priority order. A read-only widget always yields fieldReadOnly, even if
     * the field is also comb or inspect-only. Otherwise, a comb field or a non-null
     * inspectOnlyReason yields the unavailable message.
     */
    public final StringKey resolveFormAction() {
        if (this.readOnly) {
            return ToolStrings.fieldReadOnly;
        }
        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
        if (PdfObjectParser.isComb(this.field) || this.field.inspectOnlyReason != null) {
            return PdfMarkupStrings.pdfMsgActionUnavailableForThisPdf;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfFormWidgetInfo)) {
            return false;
        }
        PdfFormWidgetInfo pdfFormWidgetInfo = (PdfFormWidgetInfo) obj;
        return Intrinsics.c(this.field, pdfFormWidgetInfo.field) && Intrinsics.c(this.rect, pdfFormWidgetInfo.rect) && this.readOnly == pdfFormWidgetInfo.readOnly;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. That value is added to ((field
        // × 31) + rect) × 31.
        return Boolean.hashCode(this.readOnly) + ((this.rect.hashCode() + (this.field.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfFormWidget(field=");
        sb.append(this.field);
        sb.append(", rect=");
        sb.append(this.rect);
        sb.append(", readOnly=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.readOnly);
    }
}
