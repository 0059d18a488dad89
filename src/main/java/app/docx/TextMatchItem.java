/*
 * Immutable record of one text match: start, end and length values, the expected and the actual
 * text, plus a revision recording and a run format. The constructor rejects null for the two
 * strings but not for indicator or style, which may therefore be null. Getters return the stored
 * fields unchanged.
 */
package app.docx;

import app.util.Intrinsics;
import docx.RevisionRecording;
import ooxml.RunFormat;

public final class TextMatchItem extends AbstractMarker {
    public final int start;

    public final int end;

    public final int length;

    public final String expected;

    public final String text;

    public final RevisionRecording indicator;

    public final RunFormat style;

    /**
     * The start, end and length arguments are stored as given, with no check that they agree with
     * each other or with either string.
     */
    public TextMatchItem(int start2, int end2, int length2, String expected2, String text2, RevisionRecording indicator2, RunFormat style2) {
        Intrinsics.checkNotNullParameter(expected2, "expected");
        Intrinsics.checkNotNullParameter(text2, "text");
        this.start = start2;
        this.end = end2;
        this.length = length2;
        this.expected = expected2;
        this.text = text2;
        this.indicator = indicator2;
        this.style = style2;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getLength() {
        return this.length;
    }

    public final String getExpected() {
        return this.expected;
    }

    public final String getText() {
        return this.text;
    }

    public final RevisionRecording getIndicator() {
        return this.indicator;
    }

    public final RunFormat getStyle() {
        return this.style;
    }
}
