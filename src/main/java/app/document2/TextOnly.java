/*
 * Wraps a single text string with value-based equals, hashCode and toString.
 */
package app.document2;

import text2.HashUtils;

public final class TextOnly {
    public final String text;

    public TextOnly(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOnly)) {
            return false;
        }
        if (!le.k_2.c(this.text, ((TextOnly) obj).text)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only the text's hash, which matches equals on text. A null text throws
     * NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.wrap("TextOnly(text=", this.text, ")");
    }
}
