/*
 * Value object pairing a hyperlink href with optional display text; equality and hashing cover
 * both fields.
 */
package docx;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class HyperlinkFieldTarget {
    public final String href;
    public final String displayText;

    public HyperlinkFieldTarget(String href, String displayText) {
        // href must be non-null, while displayText is stored as given and may be null.
        Intrinsics.checkNotNullParameter(href, "href");
        this.href = href;
        this.displayText = displayText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HyperlinkFieldTarget)) {
            return false;
        }
        HyperlinkFieldTarget other = (HyperlinkFieldTarget) o;
        if (!Intrinsics.areEqual(this.href, other.href)) {
            return false;
        }
        // areEqual treats two null display texts as equal.
        if (!Intrinsics.areEqual(this.displayText, other.displayText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.href.hashCode() * 31;
        return this.displayText.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label reads DocxHyperlinkFieldTarget, not the class name, so logs show that prefix.
        return StringUtils.concatFive("DocxHyperlinkFieldTarget(href=", this.href, ", displayText=", this.displayText, ")");
    }
}
