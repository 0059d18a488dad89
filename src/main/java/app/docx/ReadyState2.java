/*
 * Value type implementing MapperMarker that pairs a locator and inventory token with a current and
 * a desired Transform. equals compares all four fields through ae.l_2.c, and toString labels the
 * value "Ready". hashCode calls hashCode on the locator, current and desired transforms, so all
 * three must be non-null when a ReadyState2 is hashed.
 */
package app.docx;

import docx.FileIndexKey;
import docx.Transform;

public final /* data */ class ReadyState2 implements MapperMarker {
    public final FileIndexKey locator;
    public final String inventoryToken;
    public final Transform current;
    public final Transform desired;

    public ReadyState2(FileIndexKey locator, String inventoryToken, Transform current, Transform desired) {
        ae.l_2.g(inventoryToken, "inventoryToken");
        this.locator = locator;
        this.inventoryToken = inventoryToken;
        this.current = current;
        this.desired = desired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState2 = (ReadyState2) obj;
        return ae.l_2.c(this.locator, readyState2.locator) && ae.l_2.c(this.inventoryToken, readyState2.inventoryToken) && ae.l_2.c(this.current, readyState2.current) && ae.l_2.c(this.desired, readyState2.desired);
    }

    @Override
    public final int hashCode() {
        // The hash combines the locator's hash with the token through q.w_2.c, then adds current
        // and desired in turn, each step scaled by 31.
        return this.desired.hashCode() + ((this.current.hashCode() + q.w_2.c(this.locator.hashCode() * 31, this.inventoryToken, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Ready(locator=" + this.locator + ", inventoryToken=" + this.inventoryToken + ", current=" + this.current + ", desired=" + this.desired + ")";
    }
}
