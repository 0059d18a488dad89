/*
 * RenderMarker pairing a drawing locator with an inventory token, giving value equality, a hash
 * and a toString built from both fields.
 */
package document.render;

import docx.model.DocxDrawingLocator;
import geom.Intrinsics;

public final class ReadyState implements RenderMarker {
    public final DocxDrawingLocator locator;
    public final String inventoryToken;

    public ReadyState(DocxDrawingLocator locator, String inventoryToken) {
        // Only the token is null-checked; the locator is stored as given.
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        this.locator = locator;
        this.inventoryToken = inventoryToken;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            if (o instanceof ReadyState) {
                ReadyState other = (ReadyState)o;
                // Equal only when both the locator and the token match. areEqual treats two nulls
                // as matching.
                if (Intrinsics.areEqual(this.locator, other.locator) && Intrinsics.areEqual(this.inventoryToken, other.inventoryToken)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as locator*31 + token, so equal instances hash alike.
        int result = this.locator.hashCode();
        result = result * 31 + this.inventoryToken.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Printed with the prefix Ready rather than the class name.
        return "Ready(locator=" + this.locator + ", inventoryToken=" + this.inventoryToken + ")";
    }
}
