/*
 * A ScanSettings value that pairs a display name with a byte array. Its text form prints the bytes
 * one by one.
 */
package app.batch;

import java.util.Arrays;

import app.ripple.StringUtils;

public final class SuccessResult implements ScanSettings {
    public final String displayName;
    public final byte[] bytes;

    public SuccessResult(String displayName, byte[] bytes) {
        this.displayName = displayName;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return ae.l_2.c(this.displayName, successResult.displayName) && ae.l_2.c(this.bytes, successResult.bytes);
    }

    @Override
    public final int hashCode() {
        // The array contributes by content through Arrays.hashCode, added to 31 times the name's
        // hash. Two arrays holding {1, 2} give the same term.
        return Arrays.hashCode(this.bytes) + (this.displayName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label reads "Success" rather than the class name. Arrays.toString lists each byte,
        // so a two-byte array {1, 2} prints as "[1, 2]".
        return StringUtils.n("Success(displayName=", this.displayName, ", bytes=", Arrays.toString(this.bytes), ")");
    }
}
