/*
 * Holds accessibility text for an element: a content description, a state description and an
 * optional action label. Value equality and hashing cover all three.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import geom.Checks;
import text2.HashUtils;

public final class PageBorders {
    public final String contentDescription;
    public final String stateDescription;
    public final String actionLabel;

    public PageBorders(String contentDescription, String stateDescription, String actionLabel) {
        // Only the two descriptions are required; actionLabel may be null.
        Checks.checkNotNullParameter(contentDescription, "contentDescription");
        Checks.checkNotNullParameter(stateDescription, "stateDescription");
        this.contentDescription = contentDescription;
        this.stateDescription = stateDescription;
        this.actionLabel = actionLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageBorders)) return false;
        PageBorders pageBorders = (PageBorders) other;
        if (!Checks.areEqual(this.contentDescription, pageBorders.contentDescription)) return false;
        if (!Checks.areEqual(this.stateDescription, pageBorders.stateDescription)) return false;
        if (!Checks.areEqual(this.actionLabel, pageBorders.actionLabel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combineString(this.contentDescription.hashCode() * 31, 31, this.stateDescription);
        String str = this.actionLabel;
        // A null actionLabel contributes 0 to the hash, matching equals, which treats two null
        // labels as equal.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // actionLabel is appended as-is, so a null label shows up in the text.
        return HashUtil.appendClose2(HashUtils.startFields("DocxPageChromeActivationPresentation(contentDescription=", this.contentDescription, ", stateDescription=",
                this.stateDescription, ", actionLabel="), this.actionLabel, ")");
    }
}
