/*
 * Holds a hyperlink's href and optional display text as a value, compared, hashed and printed by
 * both fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class HyperlinkTarget {
    public final String href;
    public final String displayText;

    /**
     * Only href is checked for null; displayText is stored as given.
     */
    public HyperlinkTarget(String href, String displayText) {
        Intrinsics.checkNotNullParameter(href, "href");
        this.href = href;
        this.displayText = displayText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HyperlinkTarget)) {
            return false;
        }
        HyperlinkTarget hyperlinkTarget = (HyperlinkTarget) other;
        if (!Intrinsics.areEqual(this.href, hyperlinkTarget.href)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayText, hyperlinkTarget.displayText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 times the href hash plus the display text hash, in
        // step with the field-by-field equals.
        int i2 = this.href.hashCode() * 31;
        return this.displayText.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return HashUtil.concat("DocxHyperlinkFieldTarget(href=", this.href, ", displayText=", this.displayText, ")");
    }
}
