/*
 * Immutable record of a drawing locator, an inventory token and the current properties; equality,
 * hashing and the text form use all three.
 */
package document.render;

import docx.model.DocxDrawingLocator;
import docx.model.DocxProperties;

public final class Ready {
    public final DocxDrawingLocator locator;
    public final String inventoryToken;
    public final DocxProperties current;

    public Ready(DocxDrawingLocator locator, String inventoryToken, DocxProperties current) {
        // Only inventoryToken goes through le.k_2.g, while locator and current are stored as
        // given.
        le.k_2.g(inventoryToken, "inventoryToken");
        this.locator = locator;
        this.inventoryToken = inventoryToken;
        this.current = current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) obj;
        if (!le.k_2.c(this.locator, ready.locator)) {
            return false;
        }
        if (!le.k_2.c(this.inventoryToken, ready.inventoryToken)) {
            return false;
        }
        if (!le.k_2.c(this.current, ready.current)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on locator and current directly, so hashing needs both to be
        // non-null, whereas equals compares them through le.k_2.c.
        return this.current.hashCode() + q5.x_2.c(this.locator.hashCode() * 31, 31, this.inventoryToken);
    }

    @Override
    public final String toString() {
        return "Ready(locator=" + this.locator + ", inventoryToken=" + this.inventoryToken + ", current=" + this.current + ")";
    }
}
