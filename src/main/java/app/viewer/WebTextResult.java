/*
 * Immutable value holding a text string and a complete flag, with equality, hash and toString over
 * both fields.
 */
package app.viewer;

import docx.model.ShapeHelpers;

public final class WebTextResult {
    public final boolean complete;
    public final String text;

    public WebTextResult(String text, boolean complete) {
        le.k_2.g(text, "text");
        this.text = text;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebTextResult)) {
            return false;
        }
        WebTextResult webTextResult = (WebTextResult) obj;
        if (!le.k_2.c(this.text, webTextResult.text) || this.complete != webTextResult.complete) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash is multiplied by 31 and the flag's hash is added: for text "a" (hash 97)
        // and complete true this gives 97 × 31 + 1231 = 4238.
        return Boolean.hashCode(this.complete) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ShapeHelpers.concatWithBoolean("WebTextResult(text=", this.text, ", complete=", ")", this.complete);
    }
}
