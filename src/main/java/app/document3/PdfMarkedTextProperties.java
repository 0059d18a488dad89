/*
 * Pairs an actual-text string and an alternate-text string, either of which may be null, as a
 * value type. Equality, hashing and the text form treat null as an ordinary value.
 */
package app.document3;

import java.util.Objects;
import app.ripple.StringUtils;

public final class PdfMarkedTextProperties {
    public final String actualText;
    
    public final String altText;
    
    public PdfMarkedTextProperties(final String actualText, final String altText) {
        this.actualText = actualText;
        this.altText = altText;
    }
    
    public boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (!(other instanceof PdfMarkedTextProperties)) {
            return false;
        }
        final PdfMarkedTextProperties pdfMarkedTextProperties = (PdfMarkedTextProperties)other;
        // Objects.equals treats two nulls as equal, so an item with neither text equals any other
        // such item.
        if (!Objects.equals(this.actualText, pdfMarkedTextProperties.actualText)) {
            return false;
        }
        if (!Objects.equals(this.altText, pdfMarkedTextProperties.altText)) {
            b = false;
        }
        return b;
    }
    
    public int hashCode() {
        // Null strings hash as 0, so the hash is 0 when both texts are null; otherwise it is 31
        // times the actualText hash plus the altText hash.
        final String actualText = this.actualText;
        int actualHash;
        if (actualText == null) {
            actualHash = 0;
        } else {
            actualHash = actualText.hashCode();
        }
        final int n = actualHash * 31;
        final String altText = this.altText;
        int altHash;
        if (altText == null) {
            altHash = 0;
        } else {
            altHash = altText.hashCode();
        }
        return n + altHash;
    }
    
    public String toString() {
        return StringUtils.concat("PdfMarkedTextProperties(actualText=", this.actualText, ", altText=", this.altText, ")");
    }
}
