/*
 * Pairs a title prompt with a body-text prompt, using value equality on both strings.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import geom.Checks;

public final class PptxPlaceholderPrompts {
    public final String text;
    public final String title;

    /**
     * The constructor takes title first and text second, the reverse of the field declaration
     * order.
     */
    public PptxPlaceholderPrompts(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxPlaceholderPrompts)) {
            return false;
        }
        PptxPlaceholderPrompts pptxPlaceholderPrompts = (PptxPlaceholderPrompts) obj;
        return Checks.areEqual(this.title, pptxPlaceholderPrompts.title) && Checks.areEqual(this.text, pptxPlaceholderPrompts.text);
    }

    @Override
    public int hashCode() {
        // The title hash is weighted by 31 and the text hash is added, so swapping the two strings
        // changes the result.
        return (this.title.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        String str = this.title;
        return HashUtil.formatStrings("PptxPlaceholderPrompts(title=", str, ", text=", this.text, ")");
    }
}
