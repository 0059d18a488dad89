/*
 * Rule value pairing a search text with an XlsxCellFormat, with the match mode fixed at
 * TextMatchMode.Contains rather than stored.
 */
package xlsx;

import text2.HashUtils;

public final class TextContains extends CfRule {
    public final String text;
    public final XlsxCellFormat format;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextContains)) {
            return false;
        }
        TextContains textContains = (TextContains) other;
        // Both text and format are dereferenced here and in hashCode, so both must be non-null.
        return this.text.equals(textContains.text) && this.format.equals(textContains.format);
    }

    public final int hashCode() {
        // The fixed mode is mixed into the hash even though equals ignores it; because it is the
        // same for every instance, equal objects still hash alike.
        int operatorHash = TextMatchMode.Contains.hashCode();
        return this.format.hashCode() + HashUtils.mixHash(operatorHash * 31, 31, this.text);
    }

    public final String toString() {
        return "TextContains(operator=" + TextMatchMode.Contains + ", text=" + this.text + ", format=" + this.format + ")";
    }

    public TextContains(String text, XlsxCellFormat format) {
        this.text = text;
        this.format = format;
    }
}
