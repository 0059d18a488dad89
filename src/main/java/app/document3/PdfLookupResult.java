package app.document3;

import java.util.Objects;

/**
 * A dictionary lookup: whether the key is there, and its value's text when it is.
 */
public final class PdfLookupResult {
    public final boolean found;
    public final String value;

    public PdfLookupResult(boolean found, String value) {
        this.found = found;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfLookupResult)) {
            return false;
        }
        PdfLookupResult result = (PdfLookupResult) other;
        return this.found == result.found && Objects.equals(this.value, result.value);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.found) * 31 + Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "PdfLookupResult(found=" + this.found + ", value=" + this.value + ")";
    }
}
