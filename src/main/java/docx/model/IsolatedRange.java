/*
 * Pairs a paragraph DOM element with a list of its runs, as a value compared and hashed on both
 * fields.
 */
package docx.model;

import java.util.ArrayList;

import org.w3c.dom.Element;

public final class IsolatedRange {
    public final Element paragraph;
    public final ArrayList runs;

    public IsolatedRange(ArrayList runs, Element paragraph) {
        this.paragraph = paragraph;
        this.runs = runs;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IsolatedRange) {
                IsolatedRange isolatedRange = (IsolatedRange) other;
                // The runs are compared as lists, so their order matters; neither field may be
                // null, because both are dereferenced here and in hashCode.
                if (this.paragraph.equals(isolatedRange.paragraph) && this.runs.equals(isolatedRange.runs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int h = this.paragraph.hashCode() * 31;
        return this.runs.hashCode() + h;
    }

    public final String toString() {
        return "IsolatedRange(paragraph=" + this.paragraph + ", runs=" + this.runs + ")";
    }
}
