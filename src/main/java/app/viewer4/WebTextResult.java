/*
 * An immutable value pairing text with a completeness flag. equals, hashCode and toString all use
 * both fields, so two results are equal only when the text matches and the flags agree.
 */
package app.viewer4;

import docx.AtomicCasUtils;

public final class WebTextResult {
    public final String text;
    public final boolean complete;
    public WebTextResult(String text, boolean complete) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.complete = complete;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebTextResult)) {
            return false;
        }
        WebTextResult webTextResult = (WebTextResult) other;
        if (!ae.l_2.c(this.text, webTextResult.text)) {
            return false;
        }
        return this.complete == webTextResult.complete;
    }
    @Override
    public final int hashCode() {
        // This is 31 times the text hash plus the flag's hash. Equal results therefore always
        // produce equal hashes, as equals requires.
        return Boolean.hashCode(this.complete) + (this.text.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return AtomicCasUtils.joinWithFlag("WebTextResult(text=", this.text, ", complete=", ")", this.complete);
    }
}
