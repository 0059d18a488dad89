/*
 * Holds a header/footer kind, an inventory token and a text as a document element; only the token
 * and text are null-checked, so the kind may be null.
 */
package app.docx;

import app.docx.HeaderFooterType;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryTextItem extends DocxElement {
    public final String inventoryToken;
    public final HeaderFooterType element;
    public final String text;

    public InventoryTextItem(HeaderFooterType partKind, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "inventoryToken");
        Intrinsics.checkNotNullParameter(str2, "text");
        this.element = partKind;
        this.inventoryToken = str;
        this.text = str2;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }

    public final HeaderFooterType getElement() {
        return this.element;
    }

    public final String getText() {
        return this.text;
    }
}
