/*
 * Wraps one text string as a value type: equality compares text through le.k_2.c, the hash is the
 * string's hash, and toString prints CanonicalBase(text=...).
 */
package app.document2;

import text2.HashUtils;

public final class CanonicalBase {
    public final String text;

    public CanonicalBase(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanonicalBase)) {
            return false;
        }
        return le.k_2.c(this.text, ((CanonicalBase) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return HashUtils.concatThree("CanonicalBase(text=", this.text, ")");
    }
}
