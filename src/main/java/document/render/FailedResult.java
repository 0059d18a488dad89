/*
 * Draft state that carries only a detail message, and is compared and hashed by that message
 * alone.
 */
package document.render;

import text2.HashUtils;

public final class FailedResult implements DraftState {
    public final String detail;

    public FailedResult(String detail) {
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult result = (FailedResult) other;
        if (!le.k_2.c(detail, result.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // detail must be non-null, or hashing throws NullPointerException.
        return detail.hashCode();
    }

    @Override
    public final String toString() {
        // The detail is placed between the Failed(detail= prefix and a closing parenthesis.
        return HashUtils.concat("Failed(detail=", detail, ")");
    }
}
