/*
 * Value object for a drawing found by a DocxDrawingLocator, holding an inventory token and two
 * transforms named current and desired. It implements PageChromeMarker, and its text form labels
 * it Ready.
 */
package document.render;

import docx.model.DocxDrawingLocator;
import docx.model.Transform;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class ReadyState2 implements PageChromeMarker {
    public final DocxDrawingLocator locator;
    public final String inventoryToken;
    public final Transform current;
    public final Transform desired;

    public ReadyState2(DocxDrawingLocator docxDrawingLocator, String str, Transform transform, Transform transform2) {
        // Only the token is checked for null here; the locator and both transforms are stored as
        // given.
        Intrinsics.checkNotNullParameter(str, "inventoryToken");
        this.locator = docxDrawingLocator;
        this.inventoryToken = str;
        this.current = transform;
        this.desired = transform2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState2 = (ReadyState2) obj;
        // All four fields take part in equality, and Intrinsics.areEqual counts two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.locator, readyState2.locator) || !Intrinsics.areEqual(this.inventoryToken, readyState2.inventoryToken) || !Intrinsics.areEqual(this.current, readyState2.current) || !Intrinsics.areEqual(this.desired, readyState2.desired)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing calls hashCode on the locator, current and desired directly, so all three must
        // be non-null for a ReadyState2 to be hashed or used as a key.
        return this.desired.hashCode() + ((this.current.hashCode() + HashUtils.combine(this.locator.hashCode() * 31, 31, this.inventoryToken)) * 31);
    }

    public final String toString() {
        return "Ready(locator=" + this.locator + ", inventoryToken=" + this.inventoryToken + ", current=" + this.current + ", desired=" + this.desired + ")";
    }
}
