/*
 * Six optional refusal messages, one per transform kind. Null means the transform is allowed; a
 * non-null value is the reason it is refused. Only selection has a boolean helper. Equality,
 * hashing and toString use all six fields in the constructor's parameter order.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import runtime.Intrinsics;
import textutil.HashUtils;

public final class TransformCapabilities {
    public final String aspectRatioRefusal;
    public final String cropRefusal;
    public final String flipRefusal;
    public final String resizeRefusal;
    public final String rotationRefusal;
    public final String selectionRefusal;

    /**
     * Parameters map in order to rotation, flip, selection, resize, aspect ratio and crop. This
     * differs from the alphabetical order of the field declarations.
     */
    public TransformCapabilities(String str, String str2, String str3, String str4, String str5, String str6) {
        this.rotationRefusal = str;
        this.flipRefusal = str2;
        this.selectionRefusal = str3;
        this.resizeRefusal = str4;
        this.aspectRatioRefusal = str5;
        this.cropRefusal = str6;
    }

    /**
     * Selection is allowed exactly when no refusal message is set.
     */
    public final boolean isSelectionAllowed() {
        return this.selectionRefusal == null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformCapabilities)) {
            return false;
        }
        TransformCapabilities transformCapabilities = (TransformCapabilities) obj;
        return Intrinsics.areEqual(this.rotationRefusal, transformCapabilities.rotationRefusal) && Intrinsics.areEqual(this.flipRefusal, transformCapabilities.flipRefusal) && Intrinsics.areEqual(this.selectionRefusal, transformCapabilities.selectionRefusal) && Intrinsics.areEqual(this.resizeRefusal, transformCapabilities.resizeRefusal) && Intrinsics.areEqual(this.aspectRatioRefusal, transformCapabilities.aspectRatioRefusal) && Intrinsics.areEqual(this.cropRefusal, transformCapabilities.cropRefusal);
    }

    @Override
    public final int hashCode() {
        // Null-safe 31-multiplier fold in constructor order, with a null field contributing 0.
        // When all six fields are null the hash is 0.
        String str = this.rotationRefusal;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.flipRefusal;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.selectionRefusal;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.resizeRefusal;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.aspectRatioRefusal;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.cropRefusal;
        return iHashCode5 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is built across three helper calls, continuing the same StringBuilder in
        // constructor order and closing with ")".
        StringBuilder sb = HashUtils.concatFields("TransformCapabilities(rotationRefusal=", this.rotationRefusal, ", flipRefusal=", this.flipRefusal, ", selectionRefusal=");
        HashUtils.appendFields(sb, this.selectionRefusal, ", resizeRefusal=", this.resizeRefusal, ", aspectRatioRefusal=");
        return HashUtil.finishFields(sb, this.aspectRatioRefusal, ", cropRefusal=", this.cropRefusal, ")");
    }
}
