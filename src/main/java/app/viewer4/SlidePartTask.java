/*
 * Defers an edit of one slide part of a presentation file as a no-argument function. Kind 0 builds
 * a ShapeGeometryAdjuster from index and the two offsets and applies it through
 * ListUtils.applySlidePartEdit. Any other kind passes the same values to
 * ListUtils.applySlidePartRange. Both read the part path from the DocumentPart and return the
 * callee's result unchanged.
 */
package app.viewer4;

import java.io.File;
import pptx.ShapeGeometryAdjuster;
import slides.ListUtils;

public final class SlidePartTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final File source;
    public final DocumentPart slide;
    public final int index;
    public final long startOffset;
    public final long endOffset;

    public SlidePartTask(File source, DocumentPart slide, int index, long startOffset, long endOffset,
                         int kind) {
        this.kind = kind;
        this.source = source;
        this.slide = slide;
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String b = slide.partPath;
                File c = this.source;

                // A null file or part path fails here, naming the parameter, before any editing
                // starts.
                ae.l_2.g(c, "source");
                ae.l_2.g(b, "slidePart");
                return ListUtils.applySlidePartEdit(c, b, new ShapeGeometryAdjuster(this.index, this.startOffset, this.endOffset));
            default:
                String b2 = slide.partPath;
                long startTime = this.startOffset;
                long endTime = this.endOffset;

                // Argument order differs from the edit branch: index and offsets come first, then
                // the file and part path.
                return ListUtils.applySlidePartRange(this.index, startTime, endTime, this.source, b2);
        }
    }
}
