/*
 * Immutable record, extending ChartRendererBase, that ties an expected string and a RunFormat to
 * an offset, a limit, a size and a DocxRecording target, each exposed through a plain getter.
 */
package document.render;

import geom.Intrinsics;
import ooxml.RunFormat;
import docx.model.DocxRecording;

public final class ExpectedValue extends ChartRendererBase {
    public final int offset;
    public final String expected;
    public final int limit;
    public final int size;
    public final RunFormat format;
    public final DocxRecording target;

    /**
     * Constructor order is offset, limit, size, format, expected, target, which differs from the
     * field order, so positional callers must follow the constructor.
     */
    public ExpectedValue(int offset, int limit, int size, RunFormat format, String expected, DocxRecording target) {
        // expected and format are passed to Intrinsics.g with their names before super runs;
        // target is not, and offset, limit and size are stored without range checks.
        Intrinsics.g(expected, "expected");
        Intrinsics.g(format, "format");
        super();
        this.offset = offset;
        this.expected = expected;
        this.limit = limit;
        this.size = size;
        this.format = format;
        this.target = target;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getExpected() {
        return this.expected;
    }

    public final RunFormat getFormat() {
        return this.format;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final DocxRecording getTarget() {
        return this.target;
    }

    public final int getLimit() {
        return this.limit;
    }
}
