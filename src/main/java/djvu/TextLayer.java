/*
 * Immutable pair of text and a raw list of runs. Equality and hashing combine both, the list
 * through its own equals and hashCode.
 */
package djvu;

import java.util.List;
import java.util.Objects;

/** Text layer of a page: its text and its positioned runs. */
public final class TextLayer {
    public final String text;
    public final List runs;

    public TextLayer(String text, List runs) {
        this.text = text;
        this.runs = runs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextLayer)) {
            return false;
        }
        TextLayer layer = (TextLayer) o;
        if (!Objects.equals(text, layer.text)) {
            return false;
        }
        if (!Objects.equals(runs, layer.runs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives text hash * 31 + runs hash; both fields must be non-null here.
        int result = text.hashCode() * 31;
        return runs.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Null fields print as null in the text form.
        return "TextLayer(text=" + text + ", runs=" + runs + ")";
    }
}
