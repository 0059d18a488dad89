/*
 * Immutable value holding one int message resource id; equality, hashing and the
 * Failed(messageRes=…) text all come from that single field.
 */
package app.document3;

import app.ripple.StringUtils;

public final class FailedResult2 extends DecoderBase {
    public final int messageRes;

    public FailedResult2(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Nulls and any other type, including other DecoderBase subclasses, fail the instanceof
        // check before the ids are compared.
        if (!(other instanceof FailedResult2) || this.messageRes != ((FailedResult2) other).messageRes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return StringUtils.joinInt(this.messageRes, "Failed(messageRes=", ")");
    }
}
