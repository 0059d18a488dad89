/*
 * Carries one string as a ConfirmPayload, with equality, hash and printed form all taken from that
 * string alone.
 */
package app.viewer3;

import geom.Intrinsics;
import text2.HashUtils;

public final class TextResult implements ConfirmPayload {
    public final String text;

    public TextResult(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextResult)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, ((TextResult) other).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Result(text=...), not under the class name.
        return HashUtils.concat3("Result(text=", this.text, ")");
    }
}
