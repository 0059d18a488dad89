/*
 * DocxElement that holds a text string tied to a part path, an index and an inventory token, each
 * exposed through a getter. The three string arguments are passed, with their names, to ae.l_2.g
 * before any field is stored.
 */
package app.docx;

public final class PartTextItem extends DocxElement {
    public final String partPath;
    public final int index;
    public final String inventoryToken;
    public final String text;

    public PartTextItem(int index, String partPath, String inventoryToken, String text) {
        super();
        ae.l_2.g(partPath, "partPath");
        ae.l_2.g(inventoryToken, "inventoryToken");
        ae.l_2.g(text, "text");
        this.partPath = partPath;
        this.index = index;
        this.inventoryToken = inventoryToken;
        this.text = text;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getPartPath() {
        return this.partPath;
    }

    public final String getText() {
        return this.text;
    }
}
