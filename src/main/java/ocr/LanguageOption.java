/*
 * Pairs an OCR language code with a string resource for its label, as a value object compared on
 * both fields.
 */
package ocr;

import billing2.Helpers;

public final class LanguageOption {
    public final String code;
    public final int labelResource;

    public LanguageOption(String code, int labelResource) {
        this.code = code;
        this.labelResource = labelResource;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LanguageOption) {
                LanguageOption other = (LanguageOption) obj;
                // Two options are equal only if both the code and the label resource match, so the
                // same code with another label is a distinct option.
                if (this.code.equals(other.code) && this.labelResource == other.labelResource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors the equals fields: code hash times 31 plus the label resource id, so code must
        // be non-null.
        return Integer.hashCode(this.labelResource) + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Helpers.buildString5(this.labelResource, "Option(code=", this.code, ", labelResource=", ")");
    }
}
