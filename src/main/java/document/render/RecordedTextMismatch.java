/*
 * Immutable record holding an index, an expected string, a start and an end with a text, a
 * recording and a run format, built on ChartRendererBase. Only the start, end and text have
 * getters; the other fields are read directly.
 */
package document.render;

import ooxml.RunFormat;
import docx.model.DocxRecording;

public final class RecordedTextMismatch extends ChartRendererBase {
    public final int index;
    public final String expected;
    public final int start;
    public final int end;
    public final String text;
    public final DocxRecording recording;
    public final RunFormat annotation;

    public RecordedTextMismatch(int index, String expected, int start, int end, String text, DocxRecording recording, RunFormat annotation) {
        super();
        this.index = index;
        this.expected = expected;
        this.start = start;
        this.end = end;
        this.text = text;
        this.recording = recording;
        this.annotation = annotation;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final String getText() {
        return this.text;
    }
}
