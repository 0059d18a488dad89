/*
 * Edit target that carries a paragraph index, start and end offsets, an expected string, a
 * DocxPasteFragment and a RevisionRecording. All of these are fixed at construction and exposed
 * through getters. The constructor does not check start against end or the index against any
 * bounds.
 */
package app.docx;

import docx.DocxPasteFragment;
import docx.RevisionRecording;

public final class TextRange extends EditTarget {
    public final int index;
    public final String expected;
    public final int start;
    public final int end;
    public final DocxPasteFragment paragraph;
    public final RevisionRecording style;

    public TextRange(int index, int start, int end, String expected, DocxPasteFragment paragraph, RevisionRecording style) {
        super();
        ae.l_2.g(expected, "expected");
        this.index = index;
        this.expected = expected;
        this.start = start;
        this.end = end;
        this.paragraph = paragraph;
        this.style = style;
    }

    public final int getEnd() {
        return this.end;
    }

    public final String getExpected() {
        return this.expected;
    }

    public final DocxPasteFragment getParagraph() {
        return this.paragraph;
    }

    public final int getIndex() {
        return this.index;
    }

    public final RevisionRecording getStyle() {
        return this.style;
    }

    public final int getStart() {
        return this.start;
    }
}
