/*
 * A value type holding a locator, an inventory token and the current item, with equality over all
 * three in order.
 */
package app.docx;

import docx.FileIndexKey;
import docx.ItemCurrent;
import util.StringConcat;

public final class ReadyState3 {
    public final ItemCurrent current;
    public final FileIndexKey locator;
    public final String inventoryToken;

    public ReadyState3(FileIndexKey locator, String inventoryToken, ItemCurrent current) {
        // Only the token is checked in the constructor; the locator and current item are stored
        // without a check.
        ae.l_2.g(inventoryToken, "inventoryToken");
        this.locator = locator;
        this.inventoryToken = inventoryToken;
        this.current = current;
    }

    public final ItemCurrent getCurrent() {
        return current;
    }

    public final boolean equals(Object obj) {
        boolean c;
        boolean c2;
        boolean c3;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState3)) {
            return false;
        }
        ReadyState3 readyState3 = (ReadyState3) obj;
        c = ae.l_2.c(this.locator, readyState3.locator);
        if (!c) {
            return false;
        }
        c2 = ae.l_2.c(this.inventoryToken, readyState3.inventoryToken);
        if (!c2) {
            return false;
        }
        c3 = ae.l_2.c(this.current, readyState3.current);
        if (!c3) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both locator.hashCode() and current.hashCode() are called directly, so hashing needs
        // both to be non-null; the token is mixed in through StringConcat.combineHash using the
        // multiplier 31.
        return this.current.hashCode() + StringConcat.combineHash(this.locator.hashCode() * 31, this.inventoryToken, 31);
    }

    public final String toString() {
        return "Ready(locator=" + this.locator + ", inventoryToken=" + this.inventoryToken + ", current=" + this.current + ")";
    }
}
