/*
 * Pairs a DOM paragraph element with a list of runs. Equality and hash use both fields, and the
 * constructor takes the runs first.
 */
package docx;

import java.util.ArrayList;
import org.w3c.dom.Element;

public final class IsolatedRange {

    public final Element paragraph;
    public final ArrayList runs;

    public IsolatedRange(ArrayList runs, Element paragraph) {
        this.paragraph = paragraph;
        this.runs = runs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The paragraph is compared with Element.equals, so equality follows whatever that DOM
        // implementation defines.
        if (other instanceof IsolatedRange && this.paragraph.equals(((IsolatedRange) other).paragraph) && this.runs.equals(((IsolatedRange) other).runs)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.paragraph.hashCode() * 31 + this.runs.hashCode();
    }

    @Override
    public String toString() {
        return "IsolatedRange(paragraph=" + this.paragraph + ", runs=" + this.runs + ")";
    }
}
