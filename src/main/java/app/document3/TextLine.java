/*
 * Holds the runs of one line with its style, height and index, and flattens the runs into plain
 * text.
 */
package app.document3;

import app.util.Checks;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TextLine {

    public final List runs;

    public final TextBounds style;

    public final float lineHeight;

    public final int lineIndex;

    public TextLine(List runs, TextBounds style, float lineHeight, int lineIndex) {
        // Only runs is checked on entry; style may be null.
        Checks.checkParameter(runs, "runs");
        this.runs = runs;
        this.style = style;
        this.lineHeight = lineHeight;
        this.lineIndex = lineIndex;
    }

    // Joins the non-empty runs, putting a space before each run marked as a word break.
    public final String toText() {
        Set operators = ContentStreamInterpreter.OPERATORS;
        StringBuilder builder = new StringBuilder();
        List runList = this.runs;
        // markWordBreaks returns one flag per run, and index keeps those flags in step with the
        // iterator below.
        boolean[] breaks = ContentStreamInterpreter.markWordBreaks(runList);
        int index = 0;
        Iterator iterator = runList.iterator();

        while (iterator.hasNext()) {
            int current = index++;
            Run run = (Run) iterator.next();
            // Empty runs add nothing, and their break flags are ignored. Example: runs "a", "" and
            // "b", with the third flagged, give "a b".
            if (run.text.length() != 0) {
                if (breaks[current]) {
                    builder.append(' ');
                }

                builder.append(run.text);
            }
        }
        return builder.toString();
    }
}
