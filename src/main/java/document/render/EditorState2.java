/*
 * Document item that carries an inline element together with its text and an inventory token,
 * exposed through plain getters.
 */
package document.render;

import docx.model.InlineContent;
import kotlin.jvm.internal.Intrinsics;

public final class EditorState2 extends DocumentItem {
    public final InlineContent inline;
    public final String inventoryToken;
    public final String text;

    public EditorState2(InlineContent inline, String inventoryToken, String text) {
        super();
        // Only token and text are null-checked; inline is stored as given and may be null.
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        Intrinsics.checkNotNullParameter(text, "text");
        this.inline = inline;
        this.inventoryToken = inventoryToken;
        this.text = text;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }

    public final InlineContent getInline() {
        return this.inline;
    }

    public final String getText() {
        return this.text;
    }
}
