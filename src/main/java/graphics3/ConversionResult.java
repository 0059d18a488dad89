/*
 * Holds the output of an asset conversion: the produced bytes, their media type and whether the
 * output is marked incomplete.
 */
package graphics3;

import java.util.Arrays;

public final class ConversionResult {
    public final byte[] bytes;
    public final String mediaType;
    public final boolean incomplete;

    /**
     * Bit 4 of flags forces incomplete to false, so flags 4 with incomplete true still yields
     * false. The bytes array is stored as passed.
     */
    public ConversionResult(int flags, String mediaType, boolean incomplete, byte[] bytes) {
        boolean incompleteValue = (flags & 4) != 0 ? false : incomplete;
        this.bytes = bytes;
        this.mediaType = mediaType;
        this.incomplete = incompleteValue;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversionResult)) return false;
        ConversionResult that = (ConversionResult) other;
        return this.bytes.equals(that.bytes)
            && this.mediaType.equals(that.mediaType)
            && this.incomplete == that.incomplete;
    }

    public int hashCode() {
        int h = Arrays.hashCode(this.bytes);
        h = h * 31 + this.mediaType.hashCode();
        h = h * 31 + Boolean.hashCode(this.incomplete);
        // reducedResolution is always false
        return h * 31 + Boolean.hashCode(false);
    }

    /**
     * Prints every byte through Arrays.toString, so the string grows with the payload.
     */
    public String toString() {
        return "OfficeAssetConversionResult(bytes=" + Arrays.toString(this.bytes)
            + ", mediaType=" + this.mediaType
            + ", incomplete=" + this.incomplete
            + ", reducedResolution=false)";
    }
}
