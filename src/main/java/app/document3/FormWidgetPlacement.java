/*
 * Immutable placement of a form widget, made of a page index paired with a Rect2, and compared and
 * hashed by both values.
 */
package app.document3;

import app.util.Intrinsics;

public final class FormWidgetPlacement {
    public final int pageIndex;
    public final Rect2 rect;

    public FormWidgetPlacement(int pageIndex, Rect2 rect) {
        this.pageIndex = pageIndex;
        this.rect = rect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormWidgetPlacement)) {
            return false;
        }
        FormWidgetPlacement formWidgetPlacement = (FormWidgetPlacement) obj;
        return this.pageIndex == formWidgetPlacement.pageIndex && Intrinsics.areEqual(this.rect, formWidgetPlacement.rect);
    }

    public final int hashCode() {
        // pageIndex is weighted by 31 and rect's hash is added, so the same rectangle on two
        // different pages hashes differently in most cases.
        return this.rect.hashCode() + (Integer.hashCode(this.pageIndex) * 31);
    }

    public final String toString() {
        return "FormWidgetPlacement(pageIndex=" + this.pageIndex + ", rect=" + this.rect + ")";
    }
}
