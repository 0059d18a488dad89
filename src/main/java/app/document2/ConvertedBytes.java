/*
 * Holds converted output bytes as one kind of ConversionResult. equals, hashCode and toString work
 * on the array's contents through java.util.Arrays, so two results holding equal bytes in
 * different arrays compare equal.
 */
package app.document2;

import java.util.Arrays;

public final class ConvertedBytes implements ConversionResult {

    public final byte[] bytes;

    public ConvertedBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConvertedBytes) || !Arrays.equals(this.bytes, ((ConvertedBytes) obj).bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "Converted(bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
