/*
 * Holds the render owner, selection generation and OCR completion flag that one billing render was
 * issued for, all in final fields. matches tests a receipt against a ReadyState using only the
 * owner and the generation. equals, hashCode and toString cover all three fields, so two receipts
 * can both match the same state and still be unequal.
 */
package app.viewer3;

public final class BillingRenderReceipt {
    public final ViewerRenderOwner owner;
    public final long selectionGeneration;
    public final boolean ocrCompleted;

    public BillingRenderReceipt(ViewerRenderOwner viewerRenderOwner, long j, boolean z) {
        this.owner = viewerRenderOwner;
        this.selectionGeneration = j;
        this.ocrCompleted = z;
    }

    // True when this receipt was issued for the state's current owner and selection.
    public final boolean matches(ReadyState readyState) {
        // ocrCompleted plays no part here, so receipts from before and after OCR finished both
        // match the same state. The owner is compared by equals against the owner that
        // ComposeUtils.renderOwnerOf derives from the state.
        return this.owner.equals(ComposeUtils.renderOwnerOf(readyState)) && this.selectionGeneration == readyState.selectionGeneration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingRenderReceipt)) {
            return false;
        }
        BillingRenderReceipt billingRenderReceipt = (BillingRenderReceipt) obj;
        if (this.owner.equals(billingRenderReceipt.owner) && this.selectionGeneration == billingRenderReceipt.selectionGeneration && this.ocrCompleted == billingRenderReceipt.ocrCompleted) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int iF = k5.e_2.f(this.owner.hashCode() * 31, 31, this.selectionGeneration);
        Boolean boolValueOf = Boolean.valueOf(this.ocrCompleted);
        return iF + boolValueOf.hashCode();
    }

    public final String toString() {
        Boolean boolValueOf = Boolean.valueOf(this.ocrCompleted);
        StringBuilder sb = new StringBuilder("BillingRenderReceipt(owner=");
        sb.append(this.owner);
        sb.append(", selectionGeneration=");
        sb.append(this.selectionGeneration);
        sb.append(", ocrCompleted=");
        sb.append(boolValueOf);
        sb.append(")");
        return sb.toString();
    }
}
