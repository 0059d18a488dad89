/*
 * Holds one line of text runs with its format, indent and position, and joins the runs' text into
 * one string.
 */
package app.document2;

import java.util.Iterator;
import java.util.List;

public final class TextLine {
    public final List<TextRun2> runs;
    public final Rect3 format;
    public final float indent;
    public final int position;

    public TextLine(List runs, Rect3 watermarkFormat, float f, int paragraphsLength) {
        this.runs = runs;
        this.format = watermarkFormat;
        this.indent = f;
        this.position = paragraphsLength;
    }

    public final String joinText() {
        StringBuilder sb = new StringBuilder();

        List<TextRun2> list = this.runs;
        boolean[] wordBreaks = StandardFonts.markWordBreaks(list);

        Iterator iterator = list.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            // i counts every run, empty ones too, so it stays aligned with the flag array; runs
            // "a", "", "b" with only index 2 flagged give "a b".
            int i2 = i + 1;
            TextRun2 run = (TextRun2) iterator.next();
            if (run.text.length() != 0) {
                if (wordBreaks[i]) {
                    sb.append(' ');
                }
                sb.append(run.text);
            }
            i = i2;
        }
        return sb.toString();
    }
}
